/*
 * Binds the item_performance_home_ticheng_list_count layout: a LinearLayout root with an amount
 * TextView and a label TextView, both required. inflate creates the view and passes it to bind,
 * which finds amount and then label and builds the holder. A missing child ends the search and
 * throws a NullPointerException naming its ID.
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

public final class ItemPerformanceHomeTichengListCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView label;

  private ItemPerformanceHomeTichengListCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView label) {
    this.rootView = rootView;
    this.amount = amount;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceHomeTichengListCountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root, since the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceHomeTichengListCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.item_performance_home_ticheng_list_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceHomeTichengListCountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search only below this root, so other rows that reuse the amount and label IDs do
    // not affect the result.
    missingId: {
      id = R.id.amount;
      // amount is checked before label, so if both are absent the message names amount.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root has to be a LinearLayout or this cast throws ClassCastException.
      return new ItemPerformanceHomeTichengListCountBinding((LinearLayout) rootView, amount, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failed ID is joined to the fixed prefix to form the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
