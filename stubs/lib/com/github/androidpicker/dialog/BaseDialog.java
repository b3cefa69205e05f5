// Stand-in for com.github.androidpicker.dialog.BaseDialog (the app's fork of AndroidPicker 4.x,
// not served here): a Dialog whose subclass builds the content view, then sets it up in initView.
package com.github.androidpicker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public abstract class BaseDialog extends Dialog {
    protected final Activity activity;
    private View contentView;

    public BaseDialog(Activity activity) {
        this(activity, 0);
    }

    public BaseDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    /** Builds the dialog's content; called once, when the dialog is first created. */
    protected abstract View createContentView();

    /** Sets the content up after it is in place; the window is ready here. */
    protected void initView() {
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = createContentView();
        setContentView(contentView);
        initView();
    }
}
