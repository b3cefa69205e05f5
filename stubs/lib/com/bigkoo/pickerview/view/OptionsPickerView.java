// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView 4.x, not served
// here): a bottom dialog with three linked wheels (e.g. province, city, district); the second and
// third follow the first, and confirm reports the three positions. It reuses the AndroidPicker
// stand-in's WheelView.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.github.androidpicker.wheelview.widget.WheelView;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        wheel1 = wheel();
        wheel2 = wheel();
        wheel3 = wheel();
        wheel1.setOnWheelChangedListener((view, position) -> {
            fillSecond(0);
            fillThird(0);
        });
        wheel2.setOnWheelChangedListener((view, position) -> fillThird(0));
        dialog.setContentView(createContentView());
    }

    private WheelView wheel() {
        WheelView wheel = new WheelView(builder.context);
        wheel.setTextSize(builder.contentTextSize);
        wheel.setSelectedTextColor(builder.textColorCenter);
        return wheel;
    }

    private View createContentView() {
        float density = builder.context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(builder.context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(builder.context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = new TextView(builder.context);
        title.setText(builder.titleText);
        title.setGravity(Gravity.CENTER);
        TextView ok = new TextView(builder.context);
        ok.setText("确定");
        ok.setPadding(pad, pad, pad, pad);
        ok.setOnClickListener(v -> {
            if (builder.listener != null && !options1.isEmpty()) {
                builder.listener.onOptionsSelect(wheel1.getCurrentPosition(), wheel2.getCurrentPosition(), wheel3.getCurrentPosition(), v);
            }
            dialog.dismiss();
        });
        header.addView(cancel);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(ok);
        root.addView(header);
        View divider = new View(builder.context);
        divider.setBackgroundColor(builder.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        LinearLayout wheels = new LinearLayout(builder.context);
        for (WheelView w : new WheelView[]{wheel1, wheel2, wheel3}) {
            wheels.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);
        return root;
    }

    /** The three levels: the second and third lists are indexed by the positions above them. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 != null ? options1 : Collections.emptyList();
        this.options2 = options2;
        this.options3 = options3;
        wheel1.setData(this.options1);
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fillSecond(0);
        fillThird(0);
    }

    private void fillSecond(int position) {
        int p1 = wheel1.getCurrentPosition();
        wheel2.setData(options2 != null && p1 < options2.size() ? options2.get(p1) : null, position);
    }

    private void fillThird(int position) {
        int p1 = wheel1.getCurrentPosition();
        int p2 = wheel2.getCurrentPosition();
        List<T> third = null;
        if (options3 != null && p1 < options3.size() && p2 < options3.get(p1).size()) third = options3.get(p1).get(p2);
        wheel3.setData(third, position);
    }

    /**
     * This stub always shows the picker in a Dialog, whereas the library by default adds the
     * picker's view to the activity's decor view and uses a dialog only in dialog mode.
     */
    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
