/*
 * Binds the item_performance_home_ticheng_list_sub_amount layout: a LinearLayout root holding an
 * amount TextView and a label TextView that are both required. inflate builds the tree and
 * delegates to bind, which looks up amount, then label, and builds the holder only if both exist.
 * It uses the same amount and label IDs as the count item, which works because each search is
 * limited to its own root.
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

public final class ItemPerformanceHomeTichengListSubAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView label;

  private ItemPerformanceHomeTichengListSubAmountBinding(@NonNull LinearLayout rootView,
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
  public static ItemPerformanceHomeTichengListSubAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceHomeTichengListSubAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the layout's LinearLayout, whatever the parent is.
    View root = inflater.inflate(R.layout.item_performance_home_ticheng_list_sub_amount, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceHomeTichengListSubAmountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the child that was not found, skipping the
    // constructor.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another class throws ClassCastException.
      return new ItemPerformanceHomeTichengListSubAmountBinding((LinearLayout) rootView, amount,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
