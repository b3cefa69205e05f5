/*
 * Binds the picker_item_price_change layout, a LinearLayoutCompat root over an EditText and a
 * TextView, to typed fields. The inflate overloads feed their new root into bind, which checks the
 * EditText first and the TextView second before building the holder.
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

public final class PickerItemPriceChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText pickerPriceChangeEt;

  @NonNull
  public final TextView pickerPriceChangeName;

  private PickerItemPriceChangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText pickerPriceChangeEt, @NonNull TextView pickerPriceChangeName) {
    this.rootView = rootView;
    this.pickerPriceChangeEt = pickerPriceChangeEt;
    this.pickerPriceChangeName = pickerPriceChangeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemPriceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent: no LayoutParams come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemPriceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is this layout's root, then attaches it by
    // hand; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.picker_item_price_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemPriceChangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.picker_price_change_et;
      EditText pickerPriceChangeEt = ViewBindings.findChildViewById(rootView, id);
      if (pickerPriceChangeEt == null) {
        break missingId;
      }

      id = R.id.picker_price_change_name;
      TextView pickerPriceChangeName = ViewBindings.findChildViewById(rootView, id);
      if (pickerPriceChangeName == null) {
        break missingId;
      }

      // Both children were found at this point, and the root is cast to LinearLayoutCompat, so a
      // root of another type throws ClassCastException.
      return new PickerItemPriceChangeBinding((LinearLayoutCompat) rootView, pickerPriceChangeEt,
          pickerPriceChangeName);
    }
    // id names the step that broke out, e.g. R.id.picker_price_change_et when the EditText is
    // missing, even if the TextView is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
