/*
 * Wraps the item_picker_tech_ticheng_sub_amount layout, whose one required child is the amount
 * text view; each inflate overload inflates the layout and passes its root to bind, which checks
 * that child and builds the instance.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemPickerTechTichengSubAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  private ItemPickerTechTichengSubAmountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount) {
    this.rootView = rootView;
    this.amount = amount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerTechTichengSubAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerTechTichengSubAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root and the parent, if any, only
    // provides layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_picker_tech_ticheng_sub_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerTechTichengSubAmountBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed, because the failure path already
    // knows to name R.id.amount.
    TextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
    if (amount == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.amount)
          )
      );
    }

    // The root must be a LinearLayout, or the cast throws.
    return new ItemPickerTechTichengSubAmountBinding((LinearLayout) rootView, amount);
  }
}
