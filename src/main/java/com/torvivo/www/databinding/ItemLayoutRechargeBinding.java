/*
 * Holds typed references to the fifteen named children of the item_layout_recharge layout: twelve
 * text views for amounts, card type, member, operator, organisation and time, two image views and
 * one content container. The two inflate overloads create the view tree from that layout and
 * delegate to bind. bind resolves all fifteen IDs in a fixed sequence and only then builds the
 * object through the private constructor. The root is kept separately as a RelativeLayout and
 * returned by getRoot. A single absent ID aborts binding with an exception naming it, so a
 * returned binding always has every field set.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLayoutRechargeBinding implements ViewBinding {
  /**
   * This field is not looked up by ID; bind casts the view it receives, so it is exactly the view
   * passed to bind or produced by inflate.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView itemAmountHint;

  @NonNull
  public final AppCompatImageView itemAntiSettle;

  @NonNull
  public final LinearLayoutCompat itemContent;

  @NonNull
  public final AppCompatImageView viewCardType;

  @NonNull
  public final AppCompatTextView viewCardTypeName;

  @NonNull
  public final AppCompatTextView viewCouponAmount;

  @NonNull
  public final AppCompatTextView viewDonateAmount;

  @NonNull
  public final AppCompatTextView viewMemberName;

  @NonNull
  public final AppCompatTextView viewMemberPhone;

  @NonNull
  public final AppCompatTextView viewOptName;

  @NonNull
  public final AppCompatTextView viewOrgName;

  @NonNull
  public final AppCompatTextView viewRealityAmount;

  @NonNull
  public final AppCompatTextView viewRechargeAmount;

  @NonNull
  public final AppCompatTextView viewRechargeTime;

  @NonNull
  public final AppCompatTextView viewTicketAmount;

  /**
   * The constructor is private, so instances come only from bind, which confirms each argument was
   * found before calling it.
   */
  private ItemLayoutRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView itemAmountHint, @NonNull AppCompatImageView itemAntiSettle,
      @NonNull LinearLayoutCompat itemContent, @NonNull AppCompatImageView viewCardType,
      @NonNull AppCompatTextView viewCardTypeName, @NonNull AppCompatTextView viewCouponAmount,
      @NonNull AppCompatTextView viewDonateAmount, @NonNull AppCompatTextView viewMemberName,
      @NonNull AppCompatTextView viewMemberPhone, @NonNull AppCompatTextView viewOptName,
      @NonNull AppCompatTextView viewOrgName, @NonNull AppCompatTextView viewRealityAmount,
      @NonNull AppCompatTextView viewRechargeAmount, @NonNull AppCompatTextView viewRechargeTime,
      @NonNull AppCompatTextView viewTicketAmount) {
    this.rootView = rootView;
    this.itemAmountHint = itemAmountHint;
    this.itemAntiSettle = itemAntiSettle;
    this.itemContent = itemContent;
    this.viewCardType = viewCardType;
    this.viewCardTypeName = viewCardTypeName;
    this.viewCouponAmount = viewCouponAmount;
    this.viewDonateAmount = viewDonateAmount;
    this.viewMemberName = viewMemberName;
    this.viewMemberPhone = viewMemberPhone;
    this.viewOptName = viewOptName;
    this.viewOrgName = viewOrgName;
    this.viewRealityAmount = viewRealityAmount;
    this.viewRechargeAmount = viewRechargeAmount;
    this.viewRechargeTime = viewRechargeTime;
    this.viewTicketAmount = viewTicketAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives a detached tree: with no parent there is no container to derive layout
    // params from, and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater never attaches; parent is still passed so
    // the root's layout attributes become params for that container, and the manual addView below
    // attaches when requested.
    View root = inflater.inflate(R.layout.item_layout_recharge, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRechargeBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, every failed lookup breaks out past the return to the error path
    // below, with id still set to the ID just tried.
    missingId: {
      // Lookup order decides which ID is reported: if both this child and a later one are absent,
      // only this one is named.
      id = R.id.item_amount_hint;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // its generic result is cast to the declared type here, so a view of another type throws
      // ClassCastException at this assignment.
      AppCompatTextView itemAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountHint == null) {
        break missingId;
      }

      id = R.id.item_anti_settle;
      AppCompatImageView itemAntiSettle = ViewBindings.findChildViewById(rootView, id);
      if (itemAntiSettle == null) {
        break missingId;
      }

      id = R.id.item_content;
      LinearLayoutCompat itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.view_card_type;
      AppCompatImageView viewCardType = ViewBindings.findChildViewById(rootView, id);
      if (viewCardType == null) {
        break missingId;
      }

      id = R.id.view_card_type_name;
      AppCompatTextView viewCardTypeName = ViewBindings.findChildViewById(rootView, id);
      if (viewCardTypeName == null) {
        break missingId;
      }

      id = R.id.view_coupon_amount;
      AppCompatTextView viewCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponAmount == null) {
        break missingId;
      }

      id = R.id.view_donate_amount;
      AppCompatTextView viewDonateAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewDonateAmount == null) {
        break missingId;
      }

      id = R.id.view_member_name;
      AppCompatTextView viewMemberName = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberName == null) {
        break missingId;
      }

      id = R.id.view_member_phone;
      AppCompatTextView viewMemberPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberPhone == null) {
        break missingId;
      }

      id = R.id.view_opt_name;
      AppCompatTextView viewOptName = ViewBindings.findChildViewById(rootView, id);
      if (viewOptName == null) {
        break missingId;
      }

      id = R.id.view_org_name;
      AppCompatTextView viewOrgName = ViewBindings.findChildViewById(rootView, id);
      if (viewOrgName == null) {
        break missingId;
      }

      id = R.id.view_reality_amount;
      AppCompatTextView viewRealityAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewRealityAmount == null) {
        break missingId;
      }

      id = R.id.view_recharge_amount;
      AppCompatTextView viewRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewRechargeAmount == null) {
        break missingId;
      }

      id = R.id.view_recharge_time;
      AppCompatTextView viewRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (viewRechargeTime == null) {
        break missingId;
      }

      id = R.id.view_ticket_amount;
      AppCompatTextView viewTicketAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketAmount == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException, never earlier.
      return new ItemLayoutRechargeBinding((RelativeLayout) rootView, itemAmountHint,
          itemAntiSettle, itemContent, viewCardType, viewCardTypeName, viewCouponAmount,
          viewDonateAmount, viewMemberName, viewMemberPhone, viewOptName, viewOrgName,
          viewRealityAmount, viewRechargeAmount, viewRechargeTime, viewTicketAmount);
    }
    // id still holds the ID whose lookup failed, e.g. R.id.view_ticket_amount gives
    // "com.torvivo.www:id/view_ticket_amount".
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as NullPointerException, the same type the head and detail bindings use, with
    // the resolved ID name from the line above appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
