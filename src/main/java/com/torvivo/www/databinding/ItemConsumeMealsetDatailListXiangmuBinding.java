/*
 * Inflates or wraps the item_consume_mealset_datail_list_xiangmu layout and holds typed references
 * to its root LinearLayout and five child views. Both inflate overloads end in bind. bind looks up
 * each child by id and builds an instance only when all five are found; otherwise it throws an
 * exception naming the first id it could not find. All fields are final and set once by the
 * private constructor, so bind is the only path that creates an instance.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemConsumeMealsetDatailListXiangmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addItem;

  @NonNull
  public final TextView info;

  @NonNull
  public final ConstraintLayout itemLy;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView modify;

  private ItemConsumeMealsetDatailListXiangmuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addItem, @NonNull TextView info, @NonNull ConstraintLayout itemLy,
      @NonNull TextView label, @NonNull TextView modify) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.info = info;
    this.itemLy = itemLy;
    this.label = label;
    this.modify = modify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumeMealsetDatailListXiangmuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout_ attributes are not applied; use the three-argument overload when a parent is
    // available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumeMealsetDatailListXiangmuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterward lets the parent still supply
    // LayoutParams, while root stays the item's own view rather than the parent. Passing
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_consume_mealset_datail_list_xiangmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumeMealsetDatailListXiangmuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_item;
      TextView addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.item_ly;
      ConstraintLayout itemLy = ViewBindings.findChildViewById(rootView, id);
      if (itemLy == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.modify;
      TextView modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemConsumeMealsetDatailListXiangmuBinding((LinearLayout) rootView, addItem, info,
          itemLy, label, modify);
    }
    // Example: if label is absent, id still holds R.id.label from its last assignment, so the
    // message names that entry and modify is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
