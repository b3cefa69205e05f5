// Stand-in for the AndroidPicker fork's wheel view (not served here): told when the wheel settles
// on a new position.
package com.github.androidpicker.wheelview.contract;

import com.github.androidpicker.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelSelected(WheelView view, int position);
}
