// Stand-in for com.github.androidpicker.wheelpicker.impl.UnitTimeFormatter (the app's fork of
// AndroidPicker 4.x, not served here): numbers with their unit, e.g. 9时, 5分, 0秒.
package com.github.androidpicker.wheelpicker.impl;

import com.github.androidpicker.wheelpicker.contract.TimeFormatter;

public class UnitTimeFormatter implements TimeFormatter {
    @Override
    public String formatHour(int hour) {
        return hour + "时";
    }

    @Override
    public String formatMinute(int minute) {
        return minute + "分";
    }

    @Override
    public String formatSecond(int second) {
        return second + "秒";
    }
}
