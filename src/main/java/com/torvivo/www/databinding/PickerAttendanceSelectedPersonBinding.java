/*
 * Binds the picker_attendance_selected_person layout, whose root is itself a MaxSizeRecyclerView
 * with no children looked up by id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.MaxSizeRecyclerView;

public final class PickerAttendanceSelectedPersonBinding implements ViewBinding {
  @NonNull
  private final MaxSizeRecyclerView rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final MaxSizeRecyclerView pickerListRv;

  private PickerAttendanceSelectedPersonBinding(@NonNull MaxSizeRecyclerView rootView,
      @NonNull MaxSizeRecyclerView pickerListRv) {
    this.rootView = rootView;
    this.pickerListRv = pickerListRv;
  }

  @Override
  @NonNull
  public MaxSizeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerAttendanceSelectedPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerAttendanceSelectedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_attendance_selected_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerAttendanceSelectedPersonBinding bind(@NonNull View rootView) {
    // Guards null explicitly because the casts below would let null through and build a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root rather than searching for it means a root of any other type throws
    // ClassCastException here.
    MaxSizeRecyclerView pickerListRv = (MaxSizeRecyclerView) rootView;

    return new PickerAttendanceSelectedPersonBinding((MaxSizeRecyclerView) rootView, pickerListRv);
  }
}
