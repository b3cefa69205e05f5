/*
 * Inflates or wraps the item_coupon_open2 layout and exposes its RelativeLayout root plus twelve
 * child views as final public fields. The two inflate overloads differ only in whether a parent
 * container is supplied, and both finish in bind. bind resolves the twelve ids one by one in
 * declaration order and builds the binding only if all are found; the first lookup that returns
 * null ends the search and produces an exception naming that id. The set of ids matches
 * ItemCouponOpenBinding; only the layout resource inflated here differs.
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

public final class ItemCouponOpen2Binding implements ViewBinding {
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
   * Looked up by the rl_bg id under the root, so it is a nested RelativeLayout and a different
   * object from rootView.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCardstatus;

  private ItemCouponOpen2Binding(@NonNull RelativeLayout rootView,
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
  public static ItemCouponOpen2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from a container and its layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponOpen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's LayoutParams while ensuring root is the item view,
    // not the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_coupon_open2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponOpen2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_card_balance;
      // findChildViewById searches below rootView; its result is assigned to a typed local, so a
      // view with this id of another class fails with ClassCastException rather than null.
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

      // This id and tvCardstatus are written in camelCase in the layout, unlike the snake_case ids
      // around them, and the field names follow the ids as written.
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

      // rootView is cast only here, after all twelve lookups pass.
      return new ItemCouponOpen2Binding((RelativeLayout) rootView, itemCardBalance, itemCardExpire,
          itemCardGift, itemCardLogo, itemCardPhone, itemCardShop, itemCardType, itemCardType1,
          itemCouponNum, rlBg, tvCardType, tvCardstatus);
    }
    // Example: if item_card_shop is missing, the five lookups before it succeed, id is left at
    // R.id.item_card_shop, and the six lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
