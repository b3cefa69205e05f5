/*
 * Binds the item_statistics_sell layout: four TextViews under a LinearLayoutCompat root, plus a
 * field that refers to that root under its own name. inflate builds the view tree and calls bind.
 * bind looks up the four TextViews in order, takes the root item straight from the view it was
 * given, and returns the binding or throws naming the first missing id.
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

public final class ItemStatisticsSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemStatisticsSellItemCount;

  @NonNull
  public final TextView itemStatisticsSellItemName;

  @NonNull
  public final TextView itemStatisticsSellItemPrice;

  @NonNull
  public final TextView itemStatisticsSellItemPriceDiscount;

  /**
   * Refers to the same object as rootView, so getRoot() and this field return the same view.
   */
  @NonNull
  public final LinearLayoutCompat itemStatisticsSellItemRoot;

  private ItemStatisticsSellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemStatisticsSellItemCount, @NonNull TextView itemStatisticsSellItemName,
      @NonNull TextView itemStatisticsSellItemPrice,
      @NonNull TextView itemStatisticsSellItemPriceDiscount,
      @NonNull LinearLayoutCompat itemStatisticsSellItemRoot) {
    this.rootView = rootView;
    this.itemStatisticsSellItemCount = itemStatisticsSellItemCount;
    this.itemStatisticsSellItemName = itemStatisticsSellItemName;
    this.itemStatisticsSellItemPrice = itemStatisticsSellItemPrice;
    this.itemStatisticsSellItemPriceDiscount = itemStatisticsSellItemPriceDiscount;
    this.itemStatisticsSellItemRoot = itemStatisticsSellItemRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistics_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsSellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups go count, name, price, then price_discount; the first one that fails is the id put
      // in the message.
      id = R.id.item_statistics_sell_item_count;
      TextView itemStatisticsSellItemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsSellItemCount == null) {
        break missingId;
      }

      id = R.id.item_statistics_sell_item_name;
      TextView itemStatisticsSellItemName = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsSellItemName == null) {
        break missingId;
      }

      id = R.id.item_statistics_sell_item_price;
      TextView itemStatisticsSellItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsSellItemPrice == null) {
        break missingId;
      }

      id = R.id.item_statistics_sell_item_price_discount;
      TextView itemStatisticsSellItemPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsSellItemPriceDiscount == null) {
        break missingId;
      }

      // The root item is not looked up by id, because findChildViewById searches only the root's
      // descendants. The given view is used through a cast instead, so no null check is needed.
      LinearLayoutCompat itemStatisticsSellItemRoot = (LinearLayoutCompat) rootView;

      // rootView is cast a second time for the root field. Both casts assume the layout root is a
      // LinearLayoutCompat and fail with ClassCastException otherwise.
      return new ItemStatisticsSellBinding((LinearLayoutCompat) rootView,
          itemStatisticsSellItemCount, itemStatisticsSellItemName, itemStatisticsSellItemPrice,
          itemStatisticsSellItemPriceDiscount, itemStatisticsSellItemRoot);
    }
    // Only the four TextView ids can reach this line, since the root item never triggers the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
