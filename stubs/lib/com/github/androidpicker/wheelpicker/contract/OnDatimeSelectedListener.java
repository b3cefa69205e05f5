// Stand-in for the AndroidPicker fork's DatimeWheelLayout (not served here): told the date and
// time each time a wheel settles.
package com.github.androidpicker.wheelpicker.contract;

public interface OnDatimeSelectedListener {
    void onDatimeSelected(int year, int month, int day, int hour, int minute, int second);
}
