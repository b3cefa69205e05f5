// Stand-in for com.github.androidpicker.wheelpicker.impl.UnitDateFormatter (the app's fork of
// AndroidPicker 4.x, not served here): numbers with their unit, e.g. 2024年, 3月, 5日.
package com.github.androidpicker.wheelpicker.impl;

import com.github.androidpicker.wheelpicker.contract.DateFormatter;

public class UnitDateFormatter implements DateFormatter {
    @Override
    public String formatYear(int year) {
        return year + "年";
    }

    @Override
    public String formatMonth(int month) {
        return month + "月";
    }

    @Override
    public String formatDay(int day) {
        return day + "日";
    }
}
