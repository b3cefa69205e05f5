// Stand-in for the AndroidPicker fork's OptionPicker (not served here): the item confirmed.
package com.github.androidpicker.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
