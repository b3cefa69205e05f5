/*
 * Binds the item_tech_ticheng_sub_amount layout: a LinearLayout root and a single amount TextView.
 * inflate creates the views and bind resolves the child by id, so the binding is usable only once
 * bind has returned.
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

public final class ItemTechTichengSubAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  private ItemTechTichengSubAmountBinding(@NonNull LinearLayout rootView,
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
  public static ItemTechTichengSubAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechTichengSubAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Only an explicit true flag adds the
    // root, and that addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tech_ticheng_sub_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechTichengSubAmountBinding bind(@NonNull View rootView) {
    int id = R.id.amount;
    // With one required child there is no labeled block; the id is looked up once and reused in
    // the error message if the view is absent.
    TextView amount = ViewBindings.findChildViewById(rootView, id);
    if (amount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemTechTichengSubAmountBinding((LinearLayout) rootView, amount);
  }
}
