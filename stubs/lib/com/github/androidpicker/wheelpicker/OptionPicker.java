// Stand-in for com.github.androidpicker.wheelpicker.OptionPicker (the app's fork of AndroidPicker
// 4.x, not served here): a bottom dialog with a title, cancel and confirm, and one wheel of options;
// confirm reports the chosen position and item.
package com.github.androidpicker.wheelpicker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.androidpicker.dialog.BaseDialog;
import com.github.androidpicker.wheelpicker.contract.OnOptionPickedListener;
import com.github.androidpicker.wheelview.widget.WheelView;
import java.util.List;

public class OptionPicker extends BaseDialog {
    private final WheelView wheelView;
    private final TextView titleView;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelView = new WheelView(activity);
        titleView = new TextView(activity);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setData(List<?> data) {
        wheelView.setData(data);
    }

    public void setDefaultValue(Object value) {
        wheelView.setDefaultValue(value);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createContentView() {
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = new TextView(activity);
        ok.setText("确定");
        ok.setTextColor(0xFFFB760C);
        ok.setPadding(pad, pad, pad, pad);
        ok.setOnClickListener(v -> {
            if (listener != null && wheelView.getCurrentItem() != null) {
                listener.onOptionPicked(wheelView.getCurrentPosition(), wheelView.getCurrentItem());
            }
            dismiss();
        });
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(0xFF222222);
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(ok);
        root.addView(header);
        root.addView(wheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
