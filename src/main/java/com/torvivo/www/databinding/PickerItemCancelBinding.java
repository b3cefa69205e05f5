/*
 * Binds the picker_item_cancel layout: a TextView and an EditText under a LinearLayoutCompat root.
 * inflate builds the tree and bind looks up both children, returning the binding or throwing
 * NullPointerException that names the first missing ID.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class PickerItemCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView pickerCancelName;

  @NonNull
  public final EditText pickerCancelReason;

  /**
   * Private, so both view fields are non-null in any instance.
   */
  private PickerItemCancelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView pickerCancelName, @NonNull EditText pickerCancelReason) {
    this.rootView = rootView;
    this.pickerCancelName = pickerCancelName;
    this.pickerCancelReason = pickerCancelReason;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_item_cancel, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemCancelBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required child view is missing; id holds its ID.
    int id;
    missingId: {
      // The name lookup comes first, so if both views are absent the message names
      // picker_cancel_name.
      id = R.id.picker_cancel_name;
      TextView pickerCancelName = ViewBindings.findChildViewById(rootView, id);
      if (pickerCancelName == null) {
        break missingId;
      }

      id = R.id.picker_cancel_reason;
      EditText pickerCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (pickerCancelReason == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed and throws ClassCastException for any
      // other root class.
      return new PickerItemCancelBinding((LinearLayoutCompat) rootView, pickerCancelName,
          pickerCancelReason);
    }
    // For example, "com.torvivo.www:id/picker_cancel_reason" when only the reason input is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
