// Part of the stand-in for the AndroidPicker fork's wheel layouts (not served here): fills a wheel
// with a run of numbers and keeps a chosen value in it.
package com.github.androidpicker.wheelpicker.widget;

import com.github.androidpicker.wheelview.widget.WheelView;
import java.util.ArrayList;
import java.util.List;

final class NumberWheels {
    private NumberWheels() {
    }

    /** Fills the wheel with min..max and selects value, or the nearest end when it is outside. */
    static void fill(WheelView wheel, int min, int max, int value) {
        List<Integer> items = new ArrayList<>();
        for (int i = min; i <= max; i++) items.add(i);
        int clamped = Math.max(min, Math.min(max, value));
        wheel.setData(items, clamped - min);
    }

    static int value(WheelView wheel, int fallback) {
        Object item = wheel.getCurrentItem();
        return item instanceof Integer ? (Integer) item : fallback;
    }
}
