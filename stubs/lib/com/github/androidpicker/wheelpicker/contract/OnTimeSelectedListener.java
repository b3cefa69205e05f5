// Stand-in for the AndroidPicker fork's TimeWheelLayout (not served here): told the time each time
// a wheel settles.
package com.github.androidpicker.wheelpicker.contract;

public interface OnTimeSelectedListener {
    void onTimeSelected(int hour, int minute, int second);
}
