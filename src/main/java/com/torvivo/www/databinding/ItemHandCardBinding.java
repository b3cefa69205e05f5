/*
 * Binds the item_hand_card layout, a RelativeLayout root with two image views and three text
 * views, to typed fields. The inflate methods build the tree and pass its root to bind, which
 * finds the five children in a fixed order and either constructs the binding or throws naming the
 * first id it could not find. All fields are final, so the binding keeps the views found at bind
 * time.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemHandCardBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the incoming view to RelativeLayout, so the
   * root of another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemHandChecked;

  @NonNull
  public final TextView itemHandCode;

  @NonNull
  public final ImageView itemHandSex;

  @NonNull
  public final TextView itemHandState;

  @NonNull
  public final TextView itemMoney;

  /**
   * Private; only bind constructs instances, after all five lookups have succeeded.
   */
  private ItemHandCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemHandChecked, @NonNull TextView itemHandCode,
      @NonNull ImageView itemHandSex, @NonNull TextView itemHandState,
      @NonNull TextView itemMoney) {
    this.rootView = rootView;
    this.itemHandChecked = itemHandChecked;
    this.itemHandCode = itemHandCode;
    this.itemHandSex = itemHandSex;
    this.itemHandState = itemHandState;
    this.itemMoney = itemMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root and can be
    // passed straight to bind.
    View root = inflater.inflate(R.layout.item_hand_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If several views are absent, only the first in lookup order is reported; with
    // item_hand_state and item_money both missing, the message names item_hand_state.
    missingId: {
      id = R.id.item_hand_checked;
      ImageView itemHandChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemHandChecked == null) {
        break missingId;
      }

      id = R.id.item_hand_code;
      TextView itemHandCode = ViewBindings.findChildViewById(rootView, id);
      if (itemHandCode == null) {
        break missingId;
      }

      id = R.id.item_hand_sex;
      ImageView itemHandSex = ViewBindings.findChildViewById(rootView, id);
      if (itemHandSex == null) {
        break missingId;
      }

      id = R.id.item_hand_state;
      TextView itemHandState = ViewBindings.findChildViewById(rootView, id);
      if (itemHandState == null) {
        break missingId;
      }

      // Last of the five checks; passing it means every argument for the constructor is non-null.
      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      return new ItemHandCardBinding((RelativeLayout) rootView, itemHandChecked, itemHandCode,
          itemHandSex, itemHandState, itemMoney);
    }
    // Converts the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
