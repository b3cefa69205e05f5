/*
 * Binds the item_tech_ticheng_list_sub_amount layout, a LinearLayout root with one required amount
 * TextView. Both inflate overloads end in bind, which fails fast with a NullPointerException
 * naming the id when amount is absent.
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

public final class ItemTechTichengListSubAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  private ItemTechTichengListSubAmountBinding(@NonNull LinearLayout rootView,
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
  public static ItemTechTichengListSubAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechTichengListSubAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false whatever the caller asked, and the view is
    // added to parent afterwards instead. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_tech_ticheng_list_sub_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechTichengListSubAmountBinding bind(@NonNull View rootView) {
    int id = R.id.amount;
    TextView amount = ViewBindings.findChildViewById(rootView, id);
    if (amount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
    return new ItemTechTichengListSubAmountBinding((LinearLayout) rootView, amount);
  }
}
