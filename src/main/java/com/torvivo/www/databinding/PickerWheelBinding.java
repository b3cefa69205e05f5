/*
 * Binds the picker_wheel layout, a RelativeLayout root holding one WheelView from the
 * androidpicker wheel library, exposed as pickerWheel. bind returns a complete instance, or throws
 * a NullPointerException naming picker_wheel when that view is absent.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.androidpicker.wheelview.widget.WheelView;
import com.torvivo.www.R;

public final class PickerWheelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelView pickerWheel;

  private PickerWheelBinding(@NonNull RelativeLayout rootView, @NonNull WheelView pickerWheel) {
    this.rootView = rootView;
    this.pickerWheel = pickerWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; when attachToParent is true, it must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.picker_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerWheelBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      id = R.id.picker_wheel;
      WheelView pickerWheel = ViewBindings.findChildViewById(rootView, id);
      if (pickerWheel == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new PickerWheelBinding((RelativeLayout) rootView, pickerWheel);
    }
    // getResourceName converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
