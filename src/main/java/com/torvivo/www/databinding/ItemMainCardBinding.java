/*
 * Holds references to the fifteen views inside the item_main_card layout, a RelativeLayout root
 * with text fields for balance, expiry, number, phone, shop, type and status, plus two nested
 * RelativeLayouts. inflate produces the root and bind resolves every view by ID in a fixed order.
 * Construction succeeds only when all fifteen are present; otherwise bind throws, naming the first
 * missing ID. Callers then set content through the public fields, and getRoot hands back the
 * container to place on screen.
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

public final class ItemMainCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCardBalance;

  @NonNull
  public final TextView itemCardExpire;

  @NonNull
  public final TextView itemCardGift;

  @NonNull
  public final TextView itemCardGitag;

  @NonNull
  public final TextView itemCardLogo;

  @NonNull
  public final TextView itemCardNumber;

  @NonNull
  public final TextView itemCardPhone;

  @NonNull
  public final TextView itemCardShop;

  @NonNull
  public final TextView itemCardType;

  @NonNull
  public final TextView itemCardType1;

  /**
   * rlBalance and rlCardBg are nested containers found by ID below the root, distinct from
   * rootView itself, so showing or hiding one affects only its own subtree.
   */
  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlCardBg;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCardType7;

  @NonNull
  public final TextView tvCardstatus;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each of the fifteen references is non-null.
   */
  private ItemMainCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemCardBalance, @NonNull TextView itemCardExpire,
      @NonNull TextView itemCardGift, @NonNull TextView itemCardGitag,
      @NonNull TextView itemCardLogo, @NonNull TextView itemCardNumber,
      @NonNull TextView itemCardPhone, @NonNull TextView itemCardShop,
      @NonNull TextView itemCardType, @NonNull TextView itemCardType1,
      @NonNull RelativeLayout rlBalance, @NonNull RelativeLayout rlCardBg,
      @NonNull TextView tvCardType, @NonNull TextView tvCardType7, @NonNull TextView tvCardstatus) {
    this.rootView = rootView;
    this.itemCardBalance = itemCardBalance;
    this.itemCardExpire = itemCardExpire;
    this.itemCardGift = itemCardGift;
    this.itemCardGitag = itemCardGitag;
    this.itemCardLogo = itemCardLogo;
    this.itemCardNumber = itemCardNumber;
    this.itemCardPhone = itemCardPhone;
    this.itemCardShop = itemCardShop;
    this.itemCardType = itemCardType;
    this.itemCardType1 = itemCardType1;
    this.rlBalance = rlBalance;
    this.rlCardBg = rlCardBg;
    this.tvCardType = tvCardType;
    this.tvCardType7 = tvCardType7;
    this.tvCardstatus = tvCardstatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_width and layout_height on the XML root are not resolved against
    // any container until the caller adds the root to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params during inflation; attaching happens afterwards through
    // addView and only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      // Each lookup assigns id before it searches, so a break leaves id on the failing view. If
      // item_card_gift is absent, balance and expire resolve, id then holds the gift ID, and the
      // exception reads "Missing required view with ID: " followed by the resource name ending in
      // id/item_card_gift. Views later in the order are not checked.
      id = R.id.item_card_balance;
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

      id = R.id.item_card_gitag;
      TextView itemCardGitag = ViewBindings.findChildViewById(rootView, id);
      if (itemCardGitag == null) {
        break missingId;
      }

      id = R.id.item_card_logo;
      TextView itemCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemCardLogo == null) {
        break missingId;
      }

      id = R.id.item_card_number;
      TextView itemCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemCardNumber == null) {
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

      // The IDs mix naming styles, such as rlBalance and tvCardstatus next to rl_card_bg and
      // tv_card_type7. Each must match the layout's ID exactly, or this lookup returns null and
      // bind throws.
      id = R.id.rlBalance;
      RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rl_card_bg;
      RelativeLayout rlCardBg = ViewBindings.findChildViewById(rootView, id);
      if (rlCardBg == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_card_type7;
      TextView tvCardType7 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType7 == null) {
        break missingId;
      }

      id = R.id.tvCardstatus;
      TextView tvCardstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardstatus == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout. Any other root type raises
      // ClassCastException even when all fifteen children are present.
      return new ItemMainCardBinding((RelativeLayout) rootView, itemCardBalance, itemCardExpire,
          itemCardGift, itemCardGitag, itemCardLogo, itemCardNumber, itemCardPhone, itemCardShop,
          itemCardType, itemCardType1, rlBalance, rlCardBg, tvCardType, tvCardType7, tvCardstatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
