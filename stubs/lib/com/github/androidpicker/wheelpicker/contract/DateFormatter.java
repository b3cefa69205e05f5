// Stand-in for the AndroidPicker fork's date wheels (not served here): the text of each wheel item.
package com.github.androidpicker.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
