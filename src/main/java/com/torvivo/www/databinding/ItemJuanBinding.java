/*
 * Binds the item_juan layout: fifteen required children under a RelativeLayout root. These include
 * an EditText with two TextViews named counter_add and counter_sub, a nested RelativeLayout, and a
 * run of TextViews for card and item details. The inflate overloads build the tree and hand it to
 * bind. bind checks the ids one by one in constructor-parameter order and either builds the
 * binding or throws a NullPointerException naming the first absent id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemJuanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView counterAdd;

  /**
   * The only EditText in this binding; counterAdd and counterSub are typed as plain TextViews, so
   * they offer no input editing.
   */
  @NonNull
  public final EditText counterEt;

  @NonNull
  public final TextView counterSub;

  @NonNull
  public final TextView itemCardExpire;

  @NonNull
  public final TextView itemCardLogo;

  @NonNull
  public final TextView itemCardShop;

  @NonNull
  public final TextView itemCardType;

  @NonNull
  public final TextView itemCardType1;

  @NonNull
  public final TextView itemJuanAmount;

  @NonNull
  public final TextView itemJuanName;

  @NonNull
  public final TextView itemJuanPrice;

  @NonNull
  public final TextView itemJuanType;

  /**
   * Distinct from rootView. This is a nested RelativeLayout found by id like the other children,
   * while rootView is the layout's top element and is exposed only through getRoot.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCardstatus;

  /**
   * Parameter order matches both the field list and the lookup order in bind. A new child has to
   * be added consistently in all three places and in the constructor call at the end of bind.
   */
  private ItemJuanBinding(@NonNull RelativeLayout rootView, @NonNull TextView counterAdd,
      @NonNull EditText counterEt, @NonNull TextView counterSub, @NonNull TextView itemCardExpire,
      @NonNull TextView itemCardLogo, @NonNull TextView itemCardShop, @NonNull TextView itemCardType,
      @NonNull TextView itemCardType1, @NonNull TextView itemJuanAmount,
      @NonNull TextView itemJuanName, @NonNull TextView itemJuanPrice,
      @NonNull TextView itemJuanType, @NonNull RelativeLayout rlBg, @NonNull TextView tvCardType,
      @NonNull TextView tvCardstatus) {
    this.rootView = rootView;
    this.counterAdd = counterAdd;
    this.counterEt = counterEt;
    this.counterSub = counterSub;
    this.itemCardExpire = itemCardExpire;
    this.itemCardLogo = itemCardLogo;
    this.itemCardShop = itemCardShop;
    this.itemCardType = itemCardType;
    this.itemCardType1 = itemCardType1;
    this.itemJuanAmount = itemJuanAmount;
    this.itemJuanName = itemJuanName;
    this.itemJuanPrice = itemJuanPrice;
    this.itemJuanType = itemJuanType;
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
  public static ItemJuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. When attachToParent is true, the root is
   * added afterwards with addView, which needs parent to be non-null.
   */
  @NonNull
  public static ItemJuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_juan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJuanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fifteen lookups run in sequence. For example, if the first seven succeed and item_card_type1
    // is missing, id is left at item_card_type1 and the remaining seven ids are never searched.
    // Only one missing view is reported per call, even when several are absent.
    missingId: {
      id = R.id.counter_add;
      TextView counterAdd = ViewBindings.findChildViewById(rootView, id);
      if (counterAdd == null) {
        break missingId;
      }

      id = R.id.counter_et;
      EditText counterEt = ViewBindings.findChildViewById(rootView, id);
      if (counterEt == null) {
        break missingId;
      }

      id = R.id.counter_sub;
      TextView counterSub = ViewBindings.findChildViewById(rootView, id);
      if (counterSub == null) {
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

      id = R.id.item_juan_amount;
      TextView itemJuanAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemJuanAmount == null) {
        break missingId;
      }

      id = R.id.item_juan_name;
      TextView itemJuanName = ViewBindings.findChildViewById(rootView, id);
      if (itemJuanName == null) {
        break missingId;
      }

      id = R.id.item_juan_price;
      TextView itemJuanPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemJuanPrice == null) {
        break missingId;
      }

      id = R.id.item_juan_type;
      TextView itemJuanType = ViewBindings.findChildViewById(rootView, id);
      if (itemJuanType == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      // Found below the root like the TextViews. A view with this id that is not a RelativeLayout
      // throws ClassCastException here rather than returning null.
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      // This id keeps the camel-case spelling tvCardstatus, unlike the snake_case ids above, and
      // the field name matches it exactly.
      id = R.id.tvCardstatus;
      TextView tvCardstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardstatus == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout. Every argument is non-null because each lookup
      // passed its check.
      return new ItemJuanBinding((RelativeLayout) rootView, counterAdd, counterEt, counterSub,
          itemCardExpire, itemCardLogo, itemCardShop, itemCardType, itemCardType1, itemJuanAmount,
          itemJuanName, itemJuanPrice, itemJuanType, rlBg, tvCardType, tvCardstatus);
    }
    // id here is whichever assignment ran last before the break, converted to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
