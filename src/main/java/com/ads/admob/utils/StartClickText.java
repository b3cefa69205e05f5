/*
 * Clickable text span whose look and click behaviour follow one flag set at construction. When
 * highlight is true, it draws in R.color.textColor_blue and a click starts TbWebViewActivity from
 * the stored activity. When false, it draws bold in R.color.textColor_666 and clicks do nothing.
 * Neither case underlines the text.
 */
package com.ads.admob.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ads.admob.R;
import com.ads.admob.more.TbWebViewActivity;

public class StartClickText extends ClickableSpan {

	private boolean highlight;
	private Context context;

	public StartClickText(Activity activity, boolean highlight) {
		context = activity;
		this.highlight = highlight;
	}

	@Override
	public void onClick(View widget) {
		if (highlight) {
			Intent intent = new Intent(context, TbWebViewActivity.class);
			context.startActivity(intent);
		}
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// The base call applies the link colour and underline first, so the setters below override
		// them.
		super.updateDrawState(ds);
		if (highlight) {
			ds.setColor(context.getResources().getColor(R.color.textColor_blue));
			ds.setUnderlineText(false);
		} else {
			ds.setColor(context.getResources().getColor(R.color.textColor_666));
			ds.setUnderlineText(false);
			ds.setTypeface(Typeface.DEFAULT_BOLD);
		}

	}
}
