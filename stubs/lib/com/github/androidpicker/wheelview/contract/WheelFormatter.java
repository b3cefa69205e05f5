// Stand-in for the AndroidPicker fork's wheel view (not served here): turns a wheel item into text.
package com.github.androidpicker.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
