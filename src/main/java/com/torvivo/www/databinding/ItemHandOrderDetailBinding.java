/*
 * Binds the item_hand_order_detail layout, a LinearLayoutCompat root with three text views, to
 * typed fields. The inflate methods build the tree and pass its root to bind, which finds the
 * three children in order and either constructs the binding or throws naming the first id it could
 * not find. Every field is final, so the references never change after bind.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemHandOrderDetailBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the incoming view to LinearLayoutCompat, so it
   * must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemHandOrder1;

  @NonNull
  public final TextView itemHandOrder2;

  @NonNull
  public final TextView itemHandOrder3;

  /**
   * Private; bind calls it only after all three lookups succeed.
   */
  private ItemHandOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemHandOrder1, @NonNull TextView itemHandOrder2,
      @NonNull TextView itemHandOrder3) {
    this.rootView = rootView;
    this.itemHandOrder1 = itemHandOrder1;
    this.itemHandOrder2 = itemHandOrder2;
    this.itemHandOrder3 = itemHandOrder3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns this layout's root for bind.
    View root = inflater.inflate(R.layout.item_hand_order_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run 1, 2, 3; if item_hand_order_2 is absent, id holds R.id.item_hand_order_2 when
    // the block is left and item_hand_order_3 is not searched.
    missingId: {
      id = R.id.item_hand_order_1;
      TextView itemHandOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (itemHandOrder1 == null) {
        break missingId;
      }

      id = R.id.item_hand_order_2;
      TextView itemHandOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (itemHandOrder2 == null) {
        break missingId;
      }

      id = R.id.item_hand_order_3;
      TextView itemHandOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (itemHandOrder3 == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new ItemHandOrderDetailBinding((LinearLayoutCompat) rootView, itemHandOrder1,
          itemHandOrder2, itemHandOrder3);
    }
    // Resolves the failing id to its package:type/entry name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
