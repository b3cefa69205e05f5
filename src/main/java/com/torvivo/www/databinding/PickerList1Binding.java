/*
 * Binds the picker_list_1 layout, whose LinearLayoutCompat root holds a single WheelView. inflate
 * builds the tree and delegates to bind. bind looks up the wheel by ID and either wraps the root
 * and wheel in a new binding or throws with the wheel's resource name.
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

public final class PickerList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView pickerListWheel;

  /**
   * Private; instances come only from bind, after the wheel has been found.
   */
  private PickerList1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelView pickerListWheel) {
    this.rootView = rootView;
    this.pickerListWheel = pickerListWheel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params here. A true attachToParent adds the root through
   * addView and so needs a non-null parent.
   */
  @NonNull
  public static PickerList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_list_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerList1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the only ID this block can break out with is picker_list_wheel.
    missingId: {
      id = R.id.picker_list_wheel;
      WheelView pickerListWheel = ViewBindings.findChildViewById(rootView, id);
      if (pickerListWheel == null) {
        break missingId;
      }

      // The cast requires the root of picker_list_1 to be a LinearLayoutCompat.
      return new PickerList1Binding((LinearLayoutCompat) rootView, pickerListWheel);
    }
    // Gives the resource name of the wheel's ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
