/*
 * Wraps the item_card_pro layout: it inflates it or accepts an existing view, then resolves
 * thirteen required children into public final fields. Twelve of the children are typed TextView
 * and one, specify_card_item, is typed Button. Control always passes through bind, which checks
 * the children one by one in declaration order. It stops at the first absent id and turns that id
 * into an exception message instead of returning a partly filled binding. Each instance is
 * immutable once built, and it owns no state beyond these view references.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemCardProBinding implements ViewBinding {
  /**
   * Holds the inflated root. getRoot exposes it as RelativeLayout, which matches the cast made in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCardBalance;

  @NonNull
  public final TextView itemCardExpire;

  @NonNull
  public final TextView itemCardLogo;

  @NonNull
  public final TextView itemCardNumber;

  @NonNull
  public final TextView itemCardNumber9;

  @NonNull
  public final TextView itemCardPhone;

  @NonNull
  public final TextView itemCardType;

  @NonNull
  public final TextView itemCardType1;

  /**
   * Declared as Button, so the view under specify_card_item must be a Button or subclass. A plain
   * TextView there would fail the cast in bind.
   */
  @NonNull
  public final Button specifyCardItem;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCardType2;

  @NonNull
  public final TextView tvCardType3;

  @NonNull
  public final TextView tvCardType9;

  /**
   * Only bind constructs instances, so all thirteen arguments are non-null by the time they
   * arrive.
   */
  private ItemCardProBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemCardBalance,
      @NonNull TextView itemCardExpire, @NonNull TextView itemCardLogo,
      @NonNull TextView itemCardNumber, @NonNull TextView itemCardNumber9,
      @NonNull TextView itemCardPhone, @NonNull TextView itemCardType,
      @NonNull TextView itemCardType1, @NonNull Button specifyCardItem,
      @NonNull TextView tvCardType, @NonNull TextView tvCardType2, @NonNull TextView tvCardType3,
      @NonNull TextView tvCardType9) {
    this.rootView = rootView;
    this.itemCardBalance = itemCardBalance;
    this.itemCardExpire = itemCardExpire;
    this.itemCardLogo = itemCardLogo;
    this.itemCardNumber = itemCardNumber;
    this.itemCardNumber9 = itemCardNumber9;
    this.itemCardPhone = itemCardPhone;
    this.itemCardType = itemCardType;
    this.itemCardType1 = itemCardType1;
    this.specifyCardItem = specifyCardItem;
    this.tvCardType = tvCardType;
    this.tvCardType2 = tvCardType2;
    this.tvCardType3 = tvCardType3;
    this.tvCardType9 = tvCardType9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardProBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: it passes a null parent and false, which is the only
    // combination where a null parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. Forwarding true would make inflate return the
    // parent container, and bind would then look for these ids under it.
    View root = inflater.inflate(R.layout.item_card_pro, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardProBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved. Because it is set before each lookup, the code after the
    // labeled block knows which view caused the break. For example, if only tv_card_type3 is
    // absent, the first ten lookups succeed and id is left at R.id.tv_card_type3.
    int id;
    missingId: {
      id = R.id.item_card_balance;
      // Searches below rootView for the id. A null result jumps straight past every remaining
      // lookup, so later views are not examined once one is missing.
      TextView itemCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemCardBalance == null) {
        break missingId;
      }

      id = R.id.item_card_expire;
      TextView itemCardExpire = ViewBindings.findChildViewById(rootView, id);
      if (itemCardExpire == null) {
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

      id = R.id.item_card_number9;
      TextView itemCardNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardNumber9 == null) {
        break missingId;
      }

      id = R.id.item_card_phone;
      TextView itemCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemCardPhone == null) {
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

      id = R.id.specify_card_item;
      // Same lookup, but the result is assigned to a Button, so a view of a type that is not a
      // Button under this id fails with ClassCastException.
      Button specifyCardItem = ViewBindings.findChildViewById(rootView, id);
      if (specifyCardItem == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_card_type2;
      TextView tvCardType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType2 == null) {
        break missingId;
      }

      id = R.id.tv_card_type3;
      TextView tvCardType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType3 == null) {
        break missingId;
      }

      id = R.id.tv_card_type9;
      TextView tvCardType9 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType9 == null) {
        break missingId;
      }

      // Every one of the thirteen lookups passed. The root itself must be a RelativeLayout for
      // this cast to succeed.
      return new ItemCardProBinding((RelativeLayout) rootView, itemCardBalance, itemCardExpire,
          itemCardLogo, itemCardNumber, itemCardNumber9, itemCardPhone, itemCardType, itemCardType1,
          specifyCardItem, tvCardType, tvCardType2, tvCardType3, tvCardType9);
    }
    // Builds the message from the resource name, for example "com.torvivo.www:id/tv_card_type9",
    // so the failing view is identifiable without mapping numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
