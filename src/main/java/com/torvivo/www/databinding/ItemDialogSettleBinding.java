/*
 * Wraps an inflated item_dialog_settle layout so its five TextViews and its root can be used as
 * typed, final fields. Both inflate overloads lead into bind, so every instance comes from one
 * full pass over the ids. That pass either finds every view or throws, and a field is never left
 * null.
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

public final class ItemDialogSettleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat cellBGView;

  @NonNull
  public final TextView itemDialogSettleDiscount;

  @NonNull
  public final TextView itemDialogSettleName;

  @NonNull
  public final TextView itemDialogSettleNum;

  @NonNull
  public final TextView itemDialogSettlePrice;

  @NonNull
  public final TextView itemDialogSettleTotal;

  private ItemDialogSettleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cellBGView, @NonNull TextView itemDialogSettleDiscount,
      @NonNull TextView itemDialogSettleName, @NonNull TextView itemDialogSettleNum,
      @NonNull TextView itemDialogSettlePrice, @NonNull TextView itemDialogSettleTotal) {
    this.rootView = rootView;
    this.cellBGView = cellBGView;
    this.itemDialogSettleDiscount = itemDialogSettleDiscount;
    this.itemDialogSettleName = itemDialogSettleName;
    this.itemDialogSettleNum = itemDialogSettleNum;
    this.itemDialogSettlePrice = itemDialogSettlePrice;
    this.itemDialogSettleTotal = itemDialogSettleTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root rather than parent, which
    // bind needs; parent only lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.item_dialog_settle, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSettleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException even when every child id is present. findChildViewById searches only
      // below the root, which is why the root's own view is taken by cast instead.
      LinearLayoutCompat cellBGView = (LinearLayoutCompat) rootView;

      id = R.id.item_dialog_settle_discount;
      TextView itemDialogSettleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogSettleDiscount == null) {
        break missingId;
      }

      id = R.id.item_dialog_settle_name;
      TextView itemDialogSettleName = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogSettleName == null) {
        break missingId;
      }

      id = R.id.item_dialog_settle_num;
      TextView itemDialogSettleNum = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogSettleNum == null) {
        break missingId;
      }

      id = R.id.item_dialog_settle_price;
      TextView itemDialogSettlePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogSettlePrice == null) {
        break missingId;
      }

      id = R.id.item_dialog_settle_total;
      TextView itemDialogSettleTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogSettleTotal == null) {
        break missingId;
      }

      return new ItemDialogSettleBinding((LinearLayoutCompat) rootView, cellBGView,
          itemDialogSettleDiscount, itemDialogSettleName, itemDialogSettleNum, itemDialogSettlePrice,
          itemDialogSettleTotal);
    }
    // id still holds the lookup that failed, so only the first missing view in the order above is
    // named. For example, if item_dialog_settle_num is absent, the message ends in a name of the
    // form <package>:id/item_dialog_settle_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
