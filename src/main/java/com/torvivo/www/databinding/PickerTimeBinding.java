/*
 * Binds the picker_time layout, a LinearLayoutCompat root around a single TimeWheelLayout from the
 * androidpicker wheel library, exposed as pickerTimeWheel. bind either returns an instance holding
 * that wheel or throws a NullPointerException naming its id when the wheel is absent.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.androidpicker.wheelpicker.widget.TimeWheelLayout;
import com.torvivo.www.R;

public final class PickerTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TimeWheelLayout pickerTimeWheel;

  private PickerTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TimeWheelLayout pickerTimeWheel) {
    this.rootView = rootView;
    this.pickerTimeWheel = pickerTimeWheel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that addView alone controls attachment; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.picker_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerTimeBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      id = R.id.picker_time_wheel;
      // Null here means no descendant of rootView has the id; a view of another class under that
      // id fails the assignment with ClassCastException instead.
      TimeWheelLayout pickerTimeWheel = ViewBindings.findChildViewById(rootView, id);
      if (pickerTimeWheel == null) {
        break missingId;
      }

      // Also requires rootView to be a LinearLayoutCompat for the cast to succeed.
      return new PickerTimeBinding((LinearLayoutCompat) rootView, pickerTimeWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
