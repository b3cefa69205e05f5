/*
 * Inflates or wraps the item_coupon_open layout and keeps typed, final references to its
 * RelativeLayout root and twelve child views. Callers either inflate a fresh view, with or without
 * a parent, or pass an existing view to bind; both paths end in bind. bind checks the children in
 * a fixed order, builds the instance only when every id resolves, and otherwise throws naming the
 * first id that did not. ItemCouponOpen2Binding binds the same twelve ids against a different
 * layout resource.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemCouponOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCardBalance;

  @NonNull
  public final TextView itemCardExpire;

  @NonNull
  public final TextView itemCardGift;

  @NonNull
  public final TextView itemCardLogo;

  @NonNull
  public final TextView itemCardPhone;

  @NonNull
  public final TextView itemCardShop;

  @NonNull
  public final TextView itemCardType;

  @NonNull
  public final TextView itemCardType1;

  @NonNull
  public final TextView itemCouponNum;

  /**
   * A nested RelativeLayout found under the root, so setting its background or visibility does not
   * touch rootView.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCardstatus;

  private ItemCouponOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemCardBalance, @NonNull TextView itemCardExpire,
      @NonNull TextView itemCardGift, @NonNull TextView itemCardLogo,
      @NonNull TextView itemCardPhone, @NonNull TextView itemCardShop,
      @NonNull TextView itemCardType, @NonNull TextView itemCardType1,
      @NonNull TextView itemCouponNum, @NonNull RelativeLayout rlBg, @NonNull TextView tvCardType,
      @NonNull TextView tvCardstatus) {
    this.rootView = rootView;
    this.itemCardBalance = itemCardBalance;
    this.itemCardExpire = itemCardExpire;
    this.itemCardGift = itemCardGift;
    this.itemCardLogo = itemCardLogo;
    this.itemCardPhone = itemCardPhone;
    this.itemCardShop = itemCardShop;
    this.itemCardType = itemCardType;
    this.itemCardType1 = itemCardType1;
    this.itemCouponNum = itemCouponNum;
    this.rlBg = rlBg;
    this.tvCardType = tvCardType;
    this.tvCardstatus = tvCardstatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent false, so the root is created with no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the item root; LayoutParams still come
    // from parent when one is given. addView below runs only on request and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_coupon_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponOpenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_card_balance;
      // Each lookup assigns to a typed local, so a view with a matching id but a different class
      // throws ClassCastException instead of reaching the null check.
      TextView itemCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemCardBalance == null) {
        break missingId;
      }

      id = R.id.item_card_expire;
      TextView itemCardExpire = ViewBindings.findChildViewById(rootView, id);
      if (itemCardExpire == null) {
        break missingId;
      }

      id = R.id.item_card_gift;
      TextView itemCardGift = ViewBindings.findChildViewById(rootView, id);
      if (itemCardGift == null) {
        break missingId;
      }

      id = R.id.item_card_logo;
      TextView itemCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemCardLogo == null) {
        break missingId;
      }

      id = R.id.item_card_phone;
      TextView itemCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemCardPhone == null) {
        break missingId;
      }

      id = R.id.item_card_shop;
      TextView itemCardShop = ViewBindings.findChildViewById(rootView, id);
      if (itemCardShop == null) {
        break missingId;
      }

      id = R.id.item_card_type;
      TextView itemCardType = ViewBindings.findChildViewById(rootView, id);
      if (itemCardType == null) {
        break missingId;
      }

      id = R.id.item_card_type1;
      TextView itemCardType1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardType1 == null) {
        break missingId;
      }

      // itemCouponNum and tvCardstatus are camelCase ids in the layout, and their fields carry the
      // same names.
      id = R.id.itemCouponNum;
      TextView itemCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponNum == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvCardstatus;
      TextView tvCardstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardstatus == null) {
        break missingId;
      }

      // The root cast comes after all twelve lookups, so a missing child is reported before a
      // wrongly typed root.
      return new ItemCouponOpenBinding((RelativeLayout) rootView, itemCardBalance, itemCardExpire,
          itemCardGift, itemCardLogo, itemCardPhone, itemCardShop, itemCardType, itemCardType1,
          itemCouponNum, rlBg, tvCardType, tvCardstatus);
    }
    // Example: if both item_card_gift and rl_bg are missing, the block exits at item_card_gift, so
    // only that name appears and rl_bg is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
