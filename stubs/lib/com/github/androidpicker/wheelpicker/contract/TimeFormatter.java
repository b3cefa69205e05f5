// Stand-in for the AndroidPicker fork's time wheels (not served here): the text of each wheel item.
package com.github.androidpicker.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
