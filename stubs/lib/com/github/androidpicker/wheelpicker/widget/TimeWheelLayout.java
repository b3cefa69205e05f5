// Stand-in for com.github.androidpicker.wheelpicker.widget.TimeWheelLayout (the app's fork of
// AndroidPicker 4.x, not served here): hour, minute and second wheels (24-hour) kept inside a range.
// Modes: 0 hour-minute, 1 hour-minute-second.
package com.github.androidpicker.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import com.github.androidpicker.wheelpicker.contract.OnTimeSelectedListener;
import com.github.androidpicker.wheelpicker.contract.TimeFormatter;
import com.github.androidpicker.wheelpicker.entity.TimeEntity;
import com.github.androidpicker.wheelview.widget.WheelView;

public class TimeWheelLayout extends LinearLayout {
    private final WheelView hourWheelView;
    private final WheelView minuteWheelView;
    private final WheelView secondWheelView;
    private TimeEntity startValue = TimeEntity.target(0, 0, 0);
    private TimeEntity endValue = TimeEntity.target(23, 59, 59);
    private boolean resetWhenLinkage = true;
    private OnTimeSelectedListener listener;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourWheelView = new WheelView(context);
        minuteWheelView = new WheelView(context);
        secondWheelView = new WheelView(context);
        for (WheelView wheel : new WheelView[]{hourWheelView, minuteWheelView, secondWheelView}) {
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            wheel.setOnWheelChangedListener((view, position) -> onWheelSelected(view));
        }
        setTimeMode(0);
        setDefaultValue(TimeEntity.now());
    }

    public void setTimeMode(int timeMode) {
        // Only modes 0 and 1 are handled here: any other value just hides the second wheel, and
        // there is no 12-hour hour wheel or AM/PM wheel. In AndroidPicker, modes 2 and 3 give
        // 12-hour wheels with a meridiem wheel, and mode 3 also shows seconds.
        secondWheelView.setVisibility(timeMode == 1 ? VISIBLE : GONE);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        hourWheelView.setFormatter(item -> formatter.formatHour((Integer) item));
        minuteWheelView.setFormatter(item -> formatter.formatMinute((Integer) item));
        secondWheelView.setFormatter(item -> formatter.formatSecond((Integer) item));
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    /** Keeps the wheels between start and end and selects defaultValue (moved inside when outside). */
    public void setRange(TimeEntity start, TimeEntity end, TimeEntity defaultValue) {
        startValue = start;
        endValue = end;
        setDefaultValue(defaultValue != null ? defaultValue : start);
    }

    public void setDefaultValue(TimeEntity value) {
        TimeEntity v = value;
        if (v.toSecondOfDay() < startValue.toSecondOfDay()) v = startValue;
        if (v.toSecondOfDay() > endValue.toSecondOfDay()) v = endValue;
        NumberWheels.fill(hourWheelView, startValue.getHour(), endValue.getHour(), v.getHour());
        fillMinutes(v.getMinute());
        fillSeconds(v.getSecond());
    }

    public int getSelectedHour() {
        return NumberWheels.value(hourWheelView, 0);
    }

    public int getSelectedMinute() {
        return NumberWheels.value(minuteWheelView, 0);
    }

    public int getSelectedSecond() {
        return NumberWheels.value(secondWheelView, 0);
    }

    private void fillMinutes(int minute) {
        int hour = getSelectedHour();
        int min = hour == startValue.getHour() ? startValue.getMinute() : 0;
        int max = hour == endValue.getHour() ? endValue.getMinute() : 59;
        NumberWheels.fill(minuteWheelView, min, max, minute);
    }

    private void fillSeconds(int second) {
        int hour = getSelectedHour();
        int minute = getSelectedMinute();
        boolean atStart = hour == startValue.getHour() && minute == startValue.getMinute();
        boolean atEnd = hour == endValue.getHour() && minute == endValue.getMinute();
        NumberWheels.fill(secondWheelView, atStart ? startValue.getSecond() : 0, atEnd ? endValue.getSecond() : 59, second);
    }

    private void onWheelSelected(WheelView view) {
        if (view == hourWheelView) {
            fillMinutes(resetWhenLinkage ? 0 : getSelectedMinute());
            fillSeconds(resetWhenLinkage ? 0 : getSelectedSecond());
        } else if (view == minuteWheelView) {
            fillSeconds(resetWhenLinkage ? 0 : getSelectedSecond());
        }
        if (listener != null) listener.onTimeSelected(getSelectedHour(), getSelectedMinute(), getSelectedSecond());
    }
}
