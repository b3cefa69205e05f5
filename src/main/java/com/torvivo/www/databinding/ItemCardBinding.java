/*
 * Exposes the item_card layout as fifteen typed child views under a RelativeLayout root: fourteen
 * TextViews and one nested RelativeLayout, rlGroup. The inflate overloads delegate to bind, which
 * resolves every child in declaration order and builds the binding only once all fifteen are
 * found. The first missing ID makes bind throw with that ID's resource name. Every field is final
 * and non-null after construction.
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

public final class ItemCardBinding implements ViewBinding {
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

  @NonNull
  public final TextView itemCardType11;

  /**
   * Found by ID like the text views, unlike the root, which bind takes as passed in; it must be a
   * RelativeLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCardType9;

  /**
   * Its ID is spelled tvCardstatus in camel case, unlike the snake_case IDs of the other views, so
   * error messages show the name in that form.
   */
  @NonNull
  public final TextView tvCardstatus;

  /**
   * Called only from bind after every lookup has succeeded, so no argument reaching it is null.
   */
  private ItemCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemCardBalance,
      @NonNull TextView itemCardExpire, @NonNull TextView itemCardGift,
      @NonNull TextView itemCardGitag, @NonNull TextView itemCardLogo,
      @NonNull TextView itemCardNumber, @NonNull TextView itemCardPhone,
      @NonNull TextView itemCardShop, @NonNull TextView itemCardType,
      @NonNull TextView itemCardType1, @NonNull TextView itemCardType11,
      @NonNull RelativeLayout rlGroup, @NonNull TextView tvCardType, @NonNull TextView tvCardType9,
      @NonNull TextView tvCardstatus) {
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
    this.itemCardType11 = itemCardType11;
    this.rlGroup = rlGroup;
    this.tvCardType = tvCardType;
    this.tvCardType9 = tvCardType9;
    this.tvCardstatus = tvCardstatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root keeps default layout params until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the card root, not the parent. When attachToParent
    // is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after any break it holds the ID that was not found. For
    // example, if the first three views exist and item_card_gitag does not, id equals
    // R.id.item_card_gitag when control reaches the throw.
    missingId: {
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

      // item_card_type, item_card_type1 and item_card_type11 are three separate IDs, each checked
      // on its own. A missing one is reported by its exact name, not treated as the same as the
      // others.
      id = R.id.item_card_type1;
      TextView itemCardType1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardType1 == null) {
        break missingId;
      }

      id = R.id.item_card_type11;
      TextView itemCardType11 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardType11 == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_card_type9;
      TextView tvCardType9 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType9 == null) {
        break missingId;
      }

      id = R.id.tvCardstatus;
      TextView tvCardstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardstatus == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ItemCardBinding((RelativeLayout) rootView, itemCardBalance, itemCardExpire,
          itemCardGift, itemCardGitag, itemCardLogo, itemCardNumber, itemCardPhone, itemCardShop,
          itemCardType, itemCardType1, itemCardType11, rlGroup, tvCardType, tvCardType9, tvCardstatus);
    }
    // Only a break reaches this line. The resource name stands in for the numeric ID, and the view
    // that failed is always the first one missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
