/*
 * Binds the picker_date_time_range layout: a LinearLayoutCompat root holding one
 * DatimeWheelLayout. The inflate methods end in bind, which finds the wheel by id and wraps it
 * with the root in a new binding. If the wheel is absent, bind throws an exception naming the
 * missing id.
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

import com.github.androidpicker.wheelpicker.widget.DatimeWheelLayout;
import com.torvivo.www.R;

/**
 * Created only through bind, so pickerDateTimeWheel is never null on an instance.
 */
public final class PickerDateTimeRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DatimeWheelLayout pickerDateTimeWheel;

  private PickerDateTimeRangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DatimeWheelLayout pickerDateTimeWheel) {
    this.rootView = rootView;
    this.pickerDateTimeWheel = pickerDateTimeWheel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDateTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDateTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only contributes layout params, and attaching
    // is handled just below.
    View root = inflater.inflate(R.layout.picker_date_time_range, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDateTimeRangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Because id is assigned before the lookup, a break leaves it pointing at
    // picker_date_time_wheel, which the message then names.
    missingId: {
      id = R.id.picker_date_time_wheel;
      DatimeWheelLayout pickerDateTimeWheel = ViewBindings.findChildViewById(rootView, id);
      if (pickerDateTimeWheel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayoutCompat.
      return new PickerDateTimeRangeBinding((LinearLayoutCompat) rootView, pickerDateTimeWheel);
    }
    // getResourceName turns the int id into a package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
