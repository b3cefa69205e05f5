// Stand-in for com.github.androidpicker.wheelpicker.widget.DatimeWheelLayout (the app's fork of
// AndroidPicker 4.x, not served here): a date wheel layout and a time wheel layout side by side,
// kept inside one date-time range; on the first and last day the time wheels stop at the range's
// times.
package com.github.androidpicker.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import com.github.androidpicker.wheelpicker.contract.DateFormatter;
import com.github.androidpicker.wheelpicker.contract.OnDatimeSelectedListener;
import com.github.androidpicker.wheelpicker.contract.TimeFormatter;
import com.github.androidpicker.wheelpicker.entity.DateEntity;
import com.github.androidpicker.wheelpicker.entity.DatimeEntity;
import com.github.androidpicker.wheelpicker.entity.TimeEntity;

public class DatimeWheelLayout extends LinearLayout {
    private final DateWheelLayout dateWheelLayout;
    private final TimeWheelLayout timeWheelLayout;
    private DatimeEntity startValue;
    private DatimeEntity endValue;
    private boolean timeResetWhenLinkage = true;
    private OnDatimeSelectedListener listener;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dateWheelLayout = new DateWheelLayout(context);
        timeWheelLayout = new TimeWheelLayout(context);
        addView(dateWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f));
        addView(timeWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
        dateWheelLayout.setOnDateSelectedListener((year, month, day) -> {
            updateTimeRange(timeResetWhenLinkage ? null : selectedTime());
            notifySelected();
        });
        timeWheelLayout.setOnTimeSelectedListener((hour, minute, second) -> notifySelected());
        setRange(DatimeEntity.yearOnFuture(-10), DatimeEntity.yearOnFuture(10), DatimeEntity.now());
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public void setDateMode(int dateMode) {
        dateWheelLayout.setDateMode(dateMode);
    }

    public void setDateFormatter(DateFormatter formatter) {
        dateWheelLayout.setDateFormatter(formatter);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        timeWheelLayout.setTimeFormatter(formatter);
    }

    /** Whether a turned date wheel resets the wheels after it, and a new date resets the time. */
    public void setResetWhenLinkage(boolean dateResetWhenLinkage, boolean timeResetWhenLinkage) {
        dateWheelLayout.setResetWhenLinkage(dateResetWhenLinkage);
        timeWheelLayout.setResetWhenLinkage(timeResetWhenLinkage);
        this.timeResetWhenLinkage = timeResetWhenLinkage;
    }

    public void setOnDatimeSelectedListener(OnDatimeSelectedListener listener) {
        this.listener = listener;
    }

    public void setRange(DatimeEntity start, DatimeEntity end) {
        setRange(start, end, null);
    }

    /** Keeps the wheels between start and end and selects defaultValue (now when null). */
    public void setRange(DatimeEntity start, DatimeEntity end, DatimeEntity defaultValue) {
        startValue = start;
        endValue = end;
        setDefaultValue(defaultValue != null ? defaultValue : DatimeEntity.now());
    }

    /** Like setRange; a default that lies before the range starts the wheels at the range's start. */
    public void setBeforeRange(DatimeEntity start, DatimeEntity end, DatimeEntity defaultValue) {
        setRange(start, end, defaultValue);
    }

    /** Selects value, moved inside the range when it lies outside. */
    public void setDefaultValue(DatimeEntity value) {
        DatimeEntity v = value;
        if (v.toTimeInMillis() < startValue.toTimeInMillis()) v = startValue;
        if (v.toTimeInMillis() > endValue.toTimeInMillis()) v = endValue;
        dateWheelLayout.setRange(startValue.getDate(), endValue.getDate(), v.getDate());
        updateTimeRange(v.getTime());
    }

    public int getSelectedYear() {
        return dateWheelLayout.getSelectedYear();
    }

    public int getSelectedMonth() {
        return dateWheelLayout.getSelectedMonth();
    }

    public int getSelectedDay() {
        return dateWheelLayout.getSelectedDay();
    }

    public int getSelectedHour() {
        return timeWheelLayout.getSelectedHour();
    }

    public int getSelectedMinute() {
        return timeWheelLayout.getSelectedMinute();
    }

    public int getSelectedSecond() {
        return timeWheelLayout.getSelectedSecond();
    }

    private TimeEntity selectedTime() {
        return TimeEntity.target(getSelectedHour(), getSelectedMinute(), getSelectedSecond());
    }

    private void updateTimeRange(TimeEntity preferred) {
        DateEntity day = DateEntity.target(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        TimeEntity start = sameDay(day, startValue.getDate()) ? startValue.getTime() : TimeEntity.target(0, 0, 0);
        TimeEntity end = sameDay(day, endValue.getDate()) ? endValue.getTime() : TimeEntity.target(23, 59, 59);
        timeWheelLayout.setRange(start, end, preferred);
    }

    private static boolean sameDay(DateEntity a, DateEntity b) {
        return a.getYear() == b.getYear() && a.getMonth() == b.getMonth() && a.getDay() == b.getDay();
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onDatimeSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay(),
                    getSelectedHour(), getSelectedMinute(), getSelectedSecond());
        }
    }
}
