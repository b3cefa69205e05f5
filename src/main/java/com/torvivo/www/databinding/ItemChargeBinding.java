/*
 * Binds the item_charge layout, whose root is a RelativeLayout, to ten named TextViews exposed as
 * final fields. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * each view in a fixed order and builds the object only when all ten exist; otherwise it throws an
 * exception naming the first missing id.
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

/**
 * The TextViews come mostly in value and title pairs (amount, exp, juan, ticket), plus name and
 * price.
 */
public final class ItemChargeBinding implements ViewBinding {
  /**
   * Returned through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemChargeAmount;

  @NonNull
  public final TextView itemChargeAmountTitle;

  @NonNull
  public final TextView itemChargeExp;

  @NonNull
  public final TextView itemChargeExpTitle;

  @NonNull
  public final TextView itemChargeJuan;

  @NonNull
  public final TextView itemChargeJuanTitle;

  @NonNull
  public final TextView itemChargeName;

  @NonNull
  public final TextView itemChargePrice;

  @NonNull
  public final TextView itemChargeTicket;

  @NonNull
  public final TextView itemChargeTicketTitle;

  /**
   * Private, so only bind can construct it, after checking that every view is present.
   */
  private ItemChargeBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemChargeAmount,
      @NonNull TextView itemChargeAmountTitle, @NonNull TextView itemChargeExp,
      @NonNull TextView itemChargeExpTitle, @NonNull TextView itemChargeJuan,
      @NonNull TextView itemChargeJuanTitle, @NonNull TextView itemChargeName,
      @NonNull TextView itemChargePrice, @NonNull TextView itemChargeTicket,
      @NonNull TextView itemChargeTicketTitle) {
    this.rootView = rootView;
    this.itemChargeAmount = itemChargeAmount;
    this.itemChargeAmountTitle = itemChargeAmountTitle;
    this.itemChargeExp = itemChargeExp;
    this.itemChargeExpTitle = itemChargeExpTitle;
    this.itemChargeJuan = itemChargeJuan;
    this.itemChargeJuanTitle = itemChargeJuanTitle;
    this.itemChargeName = itemChargeName;
    this.itemChargePrice = itemChargePrice;
    this.itemChargeTicket = itemChargeTicket;
    this.itemChargeTicketTitle = itemChargeTicketTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root is left detached and without parent-derived layout params.
   */
  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_charge, parent, false);
    // Attached by hand; passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and falls through to the error path, with id
    // set to the failing lookup's id.
    missingId: {
      id = R.id.item_charge_amount;
      TextView itemChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeAmount == null) {
        break missingId;
      }

      id = R.id.item_charge_amount_title;
      TextView itemChargeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeAmountTitle == null) {
        break missingId;
      }

      id = R.id.item_charge_exp;
      TextView itemChargeExp = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeExp == null) {
        break missingId;
      }

      id = R.id.item_charge_exp_title;
      TextView itemChargeExpTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeExpTitle == null) {
        break missingId;
      }

      id = R.id.item_charge_juan;
      TextView itemChargeJuan = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeJuan == null) {
        break missingId;
      }

      id = R.id.item_charge_juan_title;
      TextView itemChargeJuanTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeJuanTitle == null) {
        break missingId;
      }

      id = R.id.item_charge_name;
      TextView itemChargeName = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeName == null) {
        break missingId;
      }

      id = R.id.item_charge_price;
      TextView itemChargePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemChargePrice == null) {
        break missingId;
      }

      id = R.id.item_charge_ticket;
      TextView itemChargeTicket = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeTicket == null) {
        break missingId;
      }

      id = R.id.item_charge_ticket_title;
      TextView itemChargeTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeTicketTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a RelativeLayout.
      return new ItemChargeBinding((RelativeLayout) rootView, itemChargeAmount,
          itemChargeAmountTitle, itemChargeExp, itemChargeExpTitle, itemChargeJuan,
          itemChargeJuanTitle, itemChargeName, itemChargePrice, itemChargeTicket,
          itemChargeTicketTitle);
    }
    // For example, if item_charge_name is absent, the six lookups before it pass and the message
    // reports item_charge_name's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
