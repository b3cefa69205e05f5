/*
 * Gives typed access to the views of the picker_layout_member_card_item layout. inflate builds the
 * view tree from that resource and passes its root to bind. bind finds each required child by ID
 * and, only when every one is present, calls the private constructor, which stores them in final
 * fields. Callers then read the root through getRoot and the children through the public fields.
 * Instances share no state; each binding holds the views of one inflated tree.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class PickerLayoutMemberCardItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to ShadowLayout, so the
   * top element of the layout must be of that type.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * The only ConstraintLayout among the children; every other child field is an AppCompatTextView.
   */
  @NonNull
  public final ConstraintLayout clVipBg;

  /**
   * Balance, donate, pending-acc and principal each pair a value view with a matching Hint view.
   * bind requires both halves, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatTextView itemCardBalance;

  @NonNull
  public final AppCompatTextView itemCardBalanceHint;

  @NonNull
  public final AppCompatTextView itemCardName;

  @NonNull
  public final AppCompatTextView itemCardNo;

  @NonNull
  public final AppCompatTextView itemDonate;

  @NonNull
  public final AppCompatTextView itemDonateHint;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView itemOrgName;

  @NonNull
  public final AppCompatTextView itemPendingAcc;

  @NonNull
  public final AppCompatTextView itemPendingAccHint;

  @NonNull
  public final AppCompatTextView itemPhone;

  @NonNull
  public final AppCompatTextView itemPrincipal;

  @NonNull
  public final AppCompatTextView itemPrincipalHint;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null. The
   * constructor itself checks nothing.
   */
  private PickerLayoutMemberCardItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout clVipBg, @NonNull AppCompatTextView itemCardBalance,
      @NonNull AppCompatTextView itemCardBalanceHint, @NonNull AppCompatTextView itemCardName,
      @NonNull AppCompatTextView itemCardNo, @NonNull AppCompatTextView itemDonate,
      @NonNull AppCompatTextView itemDonateHint, @NonNull AppCompatTextView itemName,
      @NonNull AppCompatTextView itemOrgName, @NonNull AppCompatTextView itemPendingAcc,
      @NonNull AppCompatTextView itemPendingAccHint, @NonNull AppCompatTextView itemPhone,
      @NonNull AppCompatTextView itemPrincipal, @NonNull AppCompatTextView itemPrincipalHint) {
    this.rootView = rootView;
    this.clVipBg = clVipBg;
    this.itemCardBalance = itemCardBalance;
    this.itemCardBalanceHint = itemCardBalanceHint;
    this.itemCardName = itemCardName;
    this.itemCardNo = itemCardNo;
    this.itemDonate = itemDonate;
    this.itemDonateHint = itemDonateHint;
    this.itemName = itemName;
    this.itemOrgName = itemOrgName;
    this.itemPendingAcc = itemPendingAcc;
    this.itemPendingAccHint = itemPendingAccHint;
    this.itemPhone = itemPhone;
    this.itemPrincipal = itemPrincipal;
    this.itemPrincipalHint = itemPrincipalHint;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ShadowLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static PickerLayoutMemberCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout params for the root from it. The false
   * argument stops the inflater from attaching, so attaching, when asked for, is done afterwards
   * by addView.
   */
  @NonNull
  public static PickerLayoutMemberCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_layout_member_card_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. The
    // view is attached before bind runs, so bind sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, not only one returned by inflate, for example a
   * view that is already on screen.
   */
  @NonNull
  public static PickerLayoutMemberCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. When a lookup fails and breaks out of this
    // block, id still holds the ID of the view that was missing.
    missingId: {
      id = R.id.cl_vip_bg;
      ConstraintLayout clVipBg = ViewBindings.findChildViewById(rootView, id);
      if (clVipBg == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure. If itemCardBalance and
      // itemPhone were both missing, only the itemCardBalance name would be reported.
      id = R.id.itemCardBalance;
      AppCompatTextView itemCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemCardBalance == null) {
        break missingId;
      }

      id = R.id.itemCardBalanceHint;
      AppCompatTextView itemCardBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (itemCardBalanceHint == null) {
        break missingId;
      }

      id = R.id.itemCardName;
      AppCompatTextView itemCardName = ViewBindings.findChildViewById(rootView, id);
      if (itemCardName == null) {
        break missingId;
      }

      id = R.id.itemCardNo;
      AppCompatTextView itemCardNo = ViewBindings.findChildViewById(rootView, id);
      if (itemCardNo == null) {
        break missingId;
      }

      id = R.id.itemDonate;
      AppCompatTextView itemDonate = ViewBindings.findChildViewById(rootView, id);
      if (itemDonate == null) {
        break missingId;
      }

      id = R.id.itemDonateHint;
      AppCompatTextView itemDonateHint = ViewBindings.findChildViewById(rootView, id);
      if (itemDonateHint == null) {
        break missingId;
      }

      id = R.id.itemName;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemOrgName;
      AppCompatTextView itemOrgName = ViewBindings.findChildViewById(rootView, id);
      if (itemOrgName == null) {
        break missingId;
      }

      id = R.id.itemPendingAcc;
      AppCompatTextView itemPendingAcc = ViewBindings.findChildViewById(rootView, id);
      if (itemPendingAcc == null) {
        break missingId;
      }

      id = R.id.itemPendingAccHint;
      AppCompatTextView itemPendingAccHint = ViewBindings.findChildViewById(rootView, id);
      if (itemPendingAccHint == null) {
        break missingId;
      }

      id = R.id.itemPhone;
      AppCompatTextView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.itemPrincipal;
      AppCompatTextView itemPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (itemPrincipal == null) {
        break missingId;
      }

      id = R.id.itemPrincipalHint;
      AppCompatTextView itemPrincipalHint = ViewBindings.findChildViewById(rootView, id);
      if (itemPrincipalHint == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded. The cast throws ClassCastException
      // if the root is not a ShadowLayout.
      return new PickerLayoutMemberCardItemBinding((ShadowLayout) rootView, clVipBg,
          itemCardBalance, itemCardBalanceHint, itemCardName, itemCardNo, itemDonate, itemDonateHint,
          itemName, itemOrgName, itemPendingAcc, itemPendingAccHint, itemPhone, itemPrincipal,
          itemPrincipalHint);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // which entry of the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception rather than as a null field, which keeps every
    // public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
