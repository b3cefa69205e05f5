/*
 * Binds the item_bill_list_card_1 layout, a LinearLayoutCompat root with eight required children.
 * Six of these are TextViews, one is a nested LinearLayoutCompat and one is a plain View. inflate
 * creates the tree and hands it to bind, which resolves the children in field order. The binding
 * is constructed only when every child is found. Otherwise bind throws with the resource name of
 * the first missing id. All fields are final and non-null, so a binding refers to the same views
 * for as long as it is kept.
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

public final class ItemBillListCard1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemBillListCardChoose;

  @NonNull
  public final TextView itemBillListCardDiscount;

  @NonNull
  public final LinearLayoutCompat itemBillListCardLayout;

  @NonNull
  public final TextView itemBillListCardName;

  @NonNull
  public final TextView itemBillListInfo;

  /**
   * Declared as plain View, so any view class carrying item_bill_list_mask satisfies the lookup.
   * Callers get only View methods without casting.
   */
  @NonNull
  public final View itemBillListMask;

  @NonNull
  public final TextView itemBillListPriceCount;

  @NonNull
  public final TextView itemBillListTotalSmall;

  /**
   * Private, so instances exist only after bind has resolved all eight children.
   */
  private ItemBillListCard1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemBillListCardChoose, @NonNull TextView itemBillListCardDiscount,
      @NonNull LinearLayoutCompat itemBillListCardLayout, @NonNull TextView itemBillListCardName,
      @NonNull TextView itemBillListInfo, @NonNull View itemBillListMask,
      @NonNull TextView itemBillListPriceCount, @NonNull TextView itemBillListTotalSmall) {
    this.rootView = rootView;
    this.itemBillListCardChoose = itemBillListCardChoose;
    this.itemBillListCardDiscount = itemBillListCardDiscount;
    this.itemBillListCardLayout = itemBillListCardLayout;
    this.itemBillListCardName = itemBillListCardName;
    this.itemBillListInfo = itemBillListInfo;
    this.itemBillListMask = itemBillListMask;
    this.itemBillListPriceCount = itemBillListPriceCount;
    this.itemBillListTotalSmall = itemBillListTotalSmall;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillListCard1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillListCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attachment is done separately below, so root remains
    // this layout's LinearLayoutCompat, not the parent.
    View root = inflater.inflate(R.layout.item_bill_list_card_1, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillListCard1Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    // For example, if the card choose, discount, layout and name views resolve but
    // item_bill_list_info is missing, the fifth break fires with id set to item_bill_list_info,
    // and the last three ids are never looked up.
    missingId: {
      id = R.id.item_bill_list_card_choose;
      TextView itemBillListCardChoose = ViewBindings.findChildViewById(rootView, id);
      if (itemBillListCardChoose == null) {
        break missingId;
      }

      id = R.id.item_bill_list_card_discount;
      TextView itemBillListCardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemBillListCardDiscount == null) {
        break missingId;
      }

      id = R.id.item_bill_list_card_layout;
      LinearLayoutCompat itemBillListCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBillListCardLayout == null) {
        break missingId;
      }

      id = R.id.item_bill_list_card_name;
      TextView itemBillListCardName = ViewBindings.findChildViewById(rootView, id);
      if (itemBillListCardName == null) {
        break missingId;
      }

      id = R.id.item_bill_list_info;
      TextView itemBillListInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemBillListInfo == null) {
        break missingId;
      }

      id = R.id.item_bill_list_mask;
      // Because the declared type is View, this check fails only when the id is entirely absent,
      // never because of the view's class.
      View itemBillListMask = ViewBindings.findChildViewById(rootView, id);
      if (itemBillListMask == null) {
        break missingId;
      }

      id = R.id.item_bill_list_price_count;
      TextView itemBillListPriceCount = ViewBindings.findChildViewById(rootView, id);
      if (itemBillListPriceCount == null) {
        break missingId;
      }

      id = R.id.item_bill_list_total_small;
      TextView itemBillListTotalSmall = ViewBindings.findChildViewById(rootView, id);
      if (itemBillListTotalSmall == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed tree does not start with a
      // LinearLayoutCompat.
      return new ItemBillListCard1Binding((LinearLayoutCompat) rootView, itemBillListCardChoose,
          itemBillListCardDiscount, itemBillListCardLayout, itemBillListCardName, itemBillListInfo,
          itemBillListMask, itemBillListPriceCount, itemBillListTotalSmall);
    }
    // The full resource name replaces the bare integer id, so the exception names the first view
    // in field order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
