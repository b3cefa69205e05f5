/*
 * Binds the item_tech_salary_total layout: a LinearLayout root holding an amount text view, a
 * label text view, an inner LinearLayout named bg, and two plain views named marginLeft and
 * marginRight. Both inflate methods end in bind. It finds the five children by id in the order
 * amount, bg, label, margin_left, margin_right, and returns a binding only when all are present. A
 * missing child ends bind with a NullPointerException naming the first id that failed.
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

public final class ItemTechSalaryTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView label;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View marginLeft;

  @NonNull
  public final View marginRight;

  private ItemTechSalaryTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout bg, @NonNull TextView label, @NonNull View marginLeft,
      @NonNull View marginRight) {
    this.rootView = rootView;
    this.amount = amount;
    this.bg = bg;
    this.label = label;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTechSalaryTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechSalaryTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps root as the new LinearLayout. If attachToParent is true,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tech_salary_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechSalaryTotalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bg;
      // The bg id must be a LinearLayout or a subclass of it; any other class throws
      // ClassCastException at this assignment.
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.margin_left;
      // No cast narrows this lookup beyond View, so only absence of the id can make it fail.
      View marginLeft = ViewBindings.findChildViewById(rootView, id);
      if (marginLeft == null) {
        break missingId;
      }

      id = R.id.margin_right;
      View marginRight = ViewBindings.findChildViewById(rootView, id);
      if (marginRight == null) {
        break missingId;
      }

      return new ItemTechSalaryTotalBinding((LinearLayout) rootView, amount, bg, label, marginLeft,
          marginRight);
    }
    // Example: the name is com.torvivo.www:id/margin_left when marginLeft is the first view
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
