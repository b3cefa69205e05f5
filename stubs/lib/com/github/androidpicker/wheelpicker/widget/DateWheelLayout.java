// Stand-in for com.github.androidpicker.wheelpicker.widget.DateWheelLayout (the app's fork of
// AndroidPicker 4.x, not served here): year, month and day wheels kept inside a range; the month
// and day wheels follow the chosen year and month. Modes: 0 year-month-day, 1 year-month,
// 2 month-day. Unit labels show beside the wheels unless a formatter already writes the units.
package com.github.androidpicker.wheelpicker.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.androidpicker.wheelpicker.contract.DateFormatter;
import com.github.androidpicker.wheelpicker.contract.OnDateSelectedListener;
import com.github.androidpicker.wheelpicker.entity.DateEntity;
import com.github.androidpicker.wheelview.widget.WheelView;
import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private final TextView yearLabelView;
    private final TextView monthLabelView;
    private final TextView dayLabelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private int dateMode;
    private DateFormatter formatter;
    private boolean resetWhenLinkage = true;
    private OnDateSelectedListener listener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheelView = new WheelView(context);
        monthWheelView = new WheelView(context);
        dayWheelView = new WheelView(context);
        yearLabelView = new TextView(context);
        monthLabelView = new TextView(context);
        dayLabelView = new TextView(context);
        WheelView[] wheels = {yearWheelView, monthWheelView, dayWheelView};
        TextView[] labels = {yearLabelView, monthLabelView, dayLabelView};
        for (int i = 0; i < 3; i++) {
            addView(wheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            labels[i].setVisibility(GONE);
            addView(labels[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            wheels[i].setOnWheelChangedListener((view, position) -> onWheelSelected(view));
        }
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 10, 1, 1), DateEntity.target(today.getYear() + 10, 12, 31), today);
    }

    public WheelView getYearWheelView() {
        return yearWheelView;
    }

    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
        yearWheelView.setVisibility(dateMode == 2 ? GONE : VISIBLE);
        dayWheelView.setVisibility(dateMode == 1 ? GONE : VISIBLE);
        updateLabels();
    }

    public void setDateLabel(String year, String month, String day) {
        yearLabelView.setText(year);
        monthLabelView.setText(month);
        dayLabelView.setText(day);
        updateLabels();
    }

    public void setDateFormatter(DateFormatter formatter) {
        this.formatter = formatter;
        yearWheelView.setFormatter(item -> formatter.formatYear((Integer) item));
        monthWheelView.setFormatter(item -> formatter.formatMonth((Integer) item));
        dayWheelView.setFormatter(item -> formatter.formatDay((Integer) item));
        updateLabels();
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setRange(DateEntity start, DateEntity end) {
        setRange(start, end, null);
    }

    /** Keeps the wheels between start and end and selects defaultValue (today when null). */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        startValue = start;
        endValue = end;
        setDefaultValue(defaultValue != null ? defaultValue : DateEntity.today());
    }

    /** Selects value, moved inside the range when it lies outside. */
    public void setDefaultValue(DateEntity value) {
        DateEntity v = clamp(value);
        NumberWheels.fill(yearWheelView, startValue.getYear(), endValue.getYear(), v.getYear());
        fillMonths(v.getMonth());
        fillDays(v.getDay());
    }

    public int getSelectedYear() {
        return NumberWheels.value(yearWheelView, startValue.getYear());
    }

    public int getSelectedMonth() {
        return NumberWheels.value(monthWheelView, 1);
    }

    public int getSelectedDay() {
        return NumberWheels.value(dayWheelView, 1);
    }

    private DateEntity clamp(DateEntity value) {
        if (key(value) < key(startValue)) return startValue;
        if (key(value) > key(endValue)) return endValue;
        return value;
    }

    private static int key(DateEntity d) {
        return d.getYear() * 10000 + d.getMonth() * 100 + d.getDay();
    }

    private void fillMonths(int month) {
        int year = getSelectedYear();
        int min = year == startValue.getYear() ? startValue.getMonth() : 1;
        int max = year == endValue.getYear() ? endValue.getMonth() : 12;
        NumberWheels.fill(monthWheelView, min, max, month);
    }

    private void fillDays(int day) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endValue.getYear() && month == endValue.getMonth()) max = Math.min(max, endValue.getDay());
        NumberWheels.fill(dayWheelView, min, max, day);
    }

    private void onWheelSelected(WheelView view) {
        if (view == yearWheelView) {
            fillMonths(resetWhenLinkage ? 1 : getSelectedMonth());
            fillDays(resetWhenLinkage ? 1 : getSelectedDay());
        } else if (view == monthWheelView) {
            fillDays(resetWhenLinkage ? 1 : getSelectedDay());
        }
        if (listener != null) listener.onDateSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay());
    }

    private void updateLabels() {
        showLabel(yearLabelView, dateMode != 2);
        showLabel(monthLabelView, true);
        showLabel(dayLabelView, dateMode != 1);
    }

    private void showLabel(TextView label, boolean wheelShown) {
        label.setVisibility(wheelShown && formatter == null && !TextUtils.isEmpty(label.getText()) ? VISIBLE : View.GONE);
    }
}
