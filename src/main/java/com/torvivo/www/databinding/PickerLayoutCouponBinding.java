/*
 * Binds the picker_layout_coupon layout, a ShadowLayout root, to ten typed children: four
 * AppCompatTextViews, an AppCompatEditText, a FrameLayout, two plain Views and two
 * LinearLayoutCompats. Both inflate overloads hand their new root to bind, which looks the ten IDs
 * up in alphabetical order and builds the holder only after all are found. A missing child ends
 * binding with an exception naming it, so a holder never has a null field.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class PickerLayoutCouponBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView itemAmount;

  @NonNull
  public final FrameLayout itemClose;

  @NonNull
  public final AppCompatTextView itemCouponQuota;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries R.id.item_divider,
   * whereas the typed fields throw ClassCastException on a view of the wrong class.
   */
  @NonNull
  public final View itemDivider;

  /**
   * Bound from R.id.item_divider_1; the trailing digit becomes part of the field name.
   */
  @NonNull
  public final View itemDivider1;

  @NonNull
  public final AppCompatTextView itemEnsure;

  @NonNull
  public final AppCompatEditText itemInput;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final LinearLayoutCompat layoutAmount;

  @NonNull
  public final LinearLayoutCompat layoutCouponAmount;

  /**
   * Private, so the only way to obtain an instance is bind, which passes every child only after
   * checking it.
   */
  private PickerLayoutCouponBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView itemAmount, @NonNull FrameLayout itemClose,
      @NonNull AppCompatTextView itemCouponQuota, @NonNull View itemDivider,
      @NonNull View itemDivider1, @NonNull AppCompatTextView itemEnsure,
      @NonNull AppCompatEditText itemInput, @NonNull AppCompatTextView itemTitle,
      @NonNull LinearLayoutCompat layoutAmount, @NonNull LinearLayoutCompat layoutCouponAmount) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemClose = itemClose;
    this.itemCouponQuota = itemCouponQuota;
    this.itemDivider = itemDivider;
    this.itemDivider1 = itemDivider1;
    this.itemEnsure = itemEnsure;
    this.itemInput = itemInput;
    this.itemTitle = itemTitle;
    this.layoutAmount = layoutAmount;
    this.layoutCouponAmount = layoutCouponAmount;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerLayoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no LayoutParams from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerLayoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return is the ShadowLayout root for bind; addView below attaches
    // it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picker_layout_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerLayoutCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.item_amount;
      AppCompatTextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_close;
      FrameLayout itemClose = ViewBindings.findChildViewById(rootView, id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.item_coupon_quota;
      AppCompatTextView itemCouponQuota = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponQuota == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_divider_1;
      View itemDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider1 == null) {
        break missingId;
      }

      id = R.id.item_ensure;
      AppCompatTextView itemEnsure = ViewBindings.findChildViewById(rootView, id);
      if (itemEnsure == null) {
        break missingId;
      }

      id = R.id.item_input;
      AppCompatEditText itemInput = ViewBindings.findChildViewById(rootView, id);
      if (itemInput == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The two layout_ IDs sort after every item_ ID, so they are checked last; if layout_amount
      // and item_close are both missing, item_close is the one reported.
      id = R.id.layout_amount;
      LinearLayoutCompat layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layout_coupon_amount;
      LinearLayoutCompat layoutCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponAmount == null) {
        break missingId;
      }

      // All ten children exist here; the cast requires the root to be a ShadowLayout, otherwise
      // ClassCastException.
      return new PickerLayoutCouponBinding((ShadowLayout) rootView, itemAmount, itemClose,
          itemCouponQuota, itemDivider, itemDivider1, itemEnsure, itemInput, itemTitle,
          layoutAmount, layoutCouponAmount);
    }
    // getResourceName converts the int left in id into a package:type/entry string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
