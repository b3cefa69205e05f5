/*
 * Binds the picker_month_default layout, which holds two WheelViews, one for the month and one for
 * the year, under a LinearLayoutCompat root. inflate builds the tree and hands it to bind. bind
 * finds the month wheel before the year wheel, and creates the binding only when both are present.
 * Callers then fill and read the two wheels through the public fields and show the layout through
 * getRoot.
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

import com.github.androidpicker.wheelview.widget.WheelView;
import com.torvivo.www.R;

public final class PickerMonthDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView dialogMonthWheelDefaultMonth;

  @NonNull
  public final WheelView dialogMonthWheelDefaultYear;

  private PickerMonthDefaultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelView dialogMonthWheelDefaultMonth,
      @NonNull WheelView dialogMonthWheelDefaultYear) {
    this.rootView = rootView;
    this.dialogMonthWheelDefaultMonth = dialogMonthWheelDefaultMonth;
    this.dialogMonthWheelDefaultYear = dialogMonthWheelDefaultYear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerMonthDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerMonthDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so root gets layout params for it; root is attached in the next step
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_month_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerMonthDefaultBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out of the block reports exactly the wheel
    // that failed.
    missingId: {
      id = R.id.dialog_month_wheel_default_month;
      WheelView dialogMonthWheelDefaultMonth = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonthWheelDefaultMonth == null) {
        break missingId;
      }

      // Reached only if the month wheel exists; with both wheels absent, the error names the month
      // wheel rather than this one.
      id = R.id.dialog_month_wheel_default_year;
      WheelView dialogMonthWheelDefaultYear = ViewBindings.findChildViewById(rootView, id);
      if (dialogMonthWheelDefaultYear == null) {
        break missingId;
      }

      // Both wheels were found; the root must be a LinearLayoutCompat, or the cast throws
      // ClassCastException.
      return new PickerMonthDefaultBinding((LinearLayoutCompat) rootView,
          dialogMonthWheelDefaultMonth, dialogMonthWheelDefaultYear);
    }
    // The absent wheel's resource name, e.g. one ending in id/dialog_month_wheel_default_year,
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
