// Stand-in for the AndroidPicker fork's DateWheelLayout (not served here): told the date each time
// a wheel settles.
package com.github.androidpicker.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
