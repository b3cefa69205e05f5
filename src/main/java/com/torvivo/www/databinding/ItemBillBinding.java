/*
 * Binds the item_bill layout, a LinearLayoutCompat root with fourteen required children. These
 * include text fields, a CheckBox, an ImageView, nested layouts, a ShadowLayout and a
 * RecyclerView. inflate builds the tree and passes it to bind, and callers holding an existing
 * tree may call bind directly. bind resolves the children one by one in field order and constructs
 * the binding only when all fourteen are found. Otherwise it throws with the resource name of the
 * first missing id. Every reference is final and non-null, so callers read them without null
 * checks and without repeating lookups.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class ItemBillBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to LinearLayoutCompat, and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemBillAmount;

  @NonNull
  public final CheckBox itemBillCheck;

  @NonNull
  public final LinearLayoutCompat itemBillContent;

  @NonNull
  public final ImageView itemBillFlag;

  @NonNull
  public final RelativeLayout itemBillLayout;

  @NonNull
  public final TextView itemBillName;

  @NonNull
  public final TextView itemBillNo;

  @NonNull
  public final TextView itemBillPriceCount;

  @NonNull
  public final LinearLayoutCompat itemBillPriceLayout;

  @NonNull
  public final TextView itemBillTotalOrigin;

  @NonNull
  public final TextView itemBillTotalSmall;

  @NonNull
  public final TextView itemBillTypeExt;

  /**
   * ShadowLayout comes from the com.lihang library. Its lookup fails like any other if the id is
   * absent or the layout changes its class.
   */
  @NonNull
  public final ShadowLayout layoutBillTypeExt;

  /**
   * bind only stores this reference. It sets no adapter or layout manager, so the caller must
   * configure both before the list can show rows.
   */
  @NonNull
  public final RecyclerView rvBillOpt;

  /**
   * Private, so the only route to an instance is bind, after all fourteen lookups have succeeded.
   */
  private ItemBillBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView itemBillAmount,
      @NonNull CheckBox itemBillCheck, @NonNull LinearLayoutCompat itemBillContent,
      @NonNull ImageView itemBillFlag, @NonNull RelativeLayout itemBillLayout,
      @NonNull TextView itemBillName, @NonNull TextView itemBillNo,
      @NonNull TextView itemBillPriceCount, @NonNull LinearLayoutCompat itemBillPriceLayout,
      @NonNull TextView itemBillTotalOrigin, @NonNull TextView itemBillTotalSmall,
      @NonNull TextView itemBillTypeExt, @NonNull ShadowLayout layoutBillTypeExt,
      @NonNull RecyclerView rvBillOpt) {
    this.rootView = rootView;
    this.itemBillAmount = itemBillAmount;
    this.itemBillCheck = itemBillCheck;
    this.itemBillContent = itemBillContent;
    this.itemBillFlag = itemBillFlag;
    this.itemBillLayout = itemBillLayout;
    this.itemBillName = itemBillName;
    this.itemBillNo = itemBillNo;
    this.itemBillPriceCount = itemBillPriceCount;
    this.itemBillPriceLayout = itemBillPriceLayout;
    this.itemBillTotalOrigin = itemBillTotalOrigin;
    this.itemBillTotalSmall = itemBillTotalSmall;
    this.itemBillTypeExt = itemBillTypeExt;
    this.layoutBillTypeExt = layoutBillTypeExt;
    this.rvBillOpt = rvBillOpt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper LayoutParams. Attaching is left to addView, so bind
    // receives the item_bill root rather than the parent.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    // This runs only when attachToParent is true, and parent must then be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    // Fourteen lookups run in field order and stop at the first null. If the first twelve succeed
    // and layout_bill_type_ext is absent, id holds R.id.layout_bill_type_ext at the break, and
    // rv_bill_opt is never searched.
    missingId: {
      id = R.id.item_bill_amount;
      TextView itemBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemBillAmount == null) {
        break missingId;
      }

      id = R.id.item_bill_check;
      // The lookup is generic, so each result is assigned to the declared local type. A view under
      // this id that is not a CheckBox fails the cast at assignment instead of returning null.
      CheckBox itemBillCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemBillCheck == null) {
        break missingId;
      }

      id = R.id.item_bill_content;
      LinearLayoutCompat itemBillContent = ViewBindings.findChildViewById(rootView, id);
      if (itemBillContent == null) {
        break missingId;
      }

      id = R.id.item_bill_flag;
      ImageView itemBillFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemBillFlag == null) {
        break missingId;
      }

      id = R.id.item_bill_layout;
      RelativeLayout itemBillLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBillLayout == null) {
        break missingId;
      }

      id = R.id.item_bill_name;
      TextView itemBillName = ViewBindings.findChildViewById(rootView, id);
      if (itemBillName == null) {
        break missingId;
      }

      id = R.id.item_bill_no;
      TextView itemBillNo = ViewBindings.findChildViewById(rootView, id);
      if (itemBillNo == null) {
        break missingId;
      }

      id = R.id.item_bill_price_count;
      TextView itemBillPriceCount = ViewBindings.findChildViewById(rootView, id);
      if (itemBillPriceCount == null) {
        break missingId;
      }

      id = R.id.item_bill_price_layout;
      LinearLayoutCompat itemBillPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBillPriceLayout == null) {
        break missingId;
      }

      id = R.id.item_bill_total_origin;
      TextView itemBillTotalOrigin = ViewBindings.findChildViewById(rootView, id);
      if (itemBillTotalOrigin == null) {
        break missingId;
      }

      id = R.id.item_bill_total_small;
      TextView itemBillTotalSmall = ViewBindings.findChildViewById(rootView, id);
      if (itemBillTotalSmall == null) {
        break missingId;
      }

      id = R.id.item_bill_type_ext;
      TextView itemBillTypeExt = ViewBindings.findChildViewById(rootView, id);
      if (itemBillTypeExt == null) {
        break missingId;
      }

      id = R.id.layout_bill_type_ext;
      ShadowLayout layoutBillTypeExt = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillTypeExt == null) {
        break missingId;
      }

      id = R.id.rv_bill_opt;
      RecyclerView rvBillOpt = ViewBindings.findChildViewById(rootView, id);
      if (rvBillOpt == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat, so bind
      // rejects trees from other layouts even if the ids happen to match.
      return new ItemBillBinding((LinearLayoutCompat) rootView, itemBillAmount, itemBillCheck,
          itemBillContent, itemBillFlag, itemBillLayout, itemBillName, itemBillNo,
          itemBillPriceCount, itemBillPriceLayout, itemBillTotalOrigin, itemBillTotalSmall,
          itemBillTypeExt, layoutBillTypeExt, rvBillOpt);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
