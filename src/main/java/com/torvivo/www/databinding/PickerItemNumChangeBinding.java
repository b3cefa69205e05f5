/*
 * Binds the picker_item_num_change layout, a LinearLayoutCompat root over a TextView and a
 * CounterView, to typed fields. Both inflate methods finish in bind, which locates each child by
 * ID and returns the holder or throws on the first absent one.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.CounterView;

public final class PickerItemNumChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView pickerNumChangeName;

  @NonNull
  public final CounterView pickerNumChangeNum;

  private PickerItemNumChangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView pickerNumChangeName, @NonNull CounterView pickerNumChangeNum) {
    this.rootView = rootView;
    this.pickerNumChangeName = pickerNumChangeName;
    this.pickerNumChangeNum = pickerNumChangeNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemNumChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root receives no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemNumChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; when
    // attachToParent is true, addView requires a non-null parent.
    View root = inflater.inflate(R.layout.picker_item_num_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemNumChangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.picker_num_change_name;
      TextView pickerNumChangeName = ViewBindings.findChildViewById(rootView, id);
      if (pickerNumChangeName == null) {
        break missingId;
      }

      // Reached only if the name view was found; if this counter lookup fails, id is left at
      // R.id.picker_num_change_num and that name goes into the exception.
      id = R.id.picker_num_change_num;
      CounterView pickerNumChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (pickerNumChangeNum == null) {
        break missingId;
      }

      return new PickerItemNumChangeBinding((LinearLayoutCompat) rootView, pickerNumChangeName,
          pickerNumChangeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
