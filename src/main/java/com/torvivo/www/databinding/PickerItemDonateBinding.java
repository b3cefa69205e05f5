/*
 * Binds the picker_item_donate layout, a LinearLayoutCompat root over a TextView and an EditText,
 * to typed fields. Both inflate methods end in bind, which looks up each child by ID and either
 * builds the holder or throws.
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

public final class PickerItemDonateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView pickerDonateName;

  @NonNull
  public final EditText pickerDonateReason;

  private PickerItemDonateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView pickerDonateName, @NonNull EditText pickerDonateReason) {
    this.rootView = rootView;
    this.pickerDonateName = pickerDonateName;
    this.pickerDonateReason = pickerDonateReason;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemDonateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent LayoutParams are generated for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent, which bind
    // requires; attaching is done separately below, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.picker_item_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemDonateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.picker_donate_name;
      TextView pickerDonateName = ViewBindings.findChildViewById(rootView, id);
      if (pickerDonateName == null) {
        break missingId;
      }

      id = R.id.picker_donate_reason;
      EditText pickerDonateReason = ViewBindings.findChildViewById(rootView, id);
      if (pickerDonateReason == null) {
        break missingId;
      }

      return new PickerItemDonateBinding((LinearLayoutCompat) rootView, pickerDonateName,
          pickerDonateReason);
    }
    // Only reached through a break, so id still holds the lookup that failed: if the name view is
    // found but the reason view is not, R.id.picker_donate_reason is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
