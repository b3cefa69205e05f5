/*
 * Holds typed references to the six text views of the coupon info layout, whose root is a
 * LinearLayoutCompat. Both inflate methods inflate that layout and end in bind, and bind can also
 * be called on a view inflated elsewhere. bind looks up every child id in a fixed order and builds
 * the object only if all six are found. If one is absent, it throws with that id's resource name.
 * Every field is final, so a binding keeps pointing at the same views for its whole life.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLayoutRechargeDetailCouponInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat and handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView viewCouponAmount;

  @NonNull
  public final AppCompatTextView viewCouponExpire;

  @NonNull
  public final AppCompatTextView viewCouponHint;

  @NonNull
  public final AppCompatTextView viewCouponName;

  @NonNull
  public final AppCompatTextView viewCouponRealityAmount;

  @NonNull
  public final AppCompatTextView viewCouponRemark;

  private ItemLayoutRechargeDetailCouponInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView viewCouponAmount, @NonNull AppCompatTextView viewCouponExpire,
      @NonNull AppCompatTextView viewCouponHint, @NonNull AppCompatTextView viewCouponName,
      @NonNull AppCompatTextView viewCouponRealityAmount,
      @NonNull AppCompatTextView viewCouponRemark) {
    this.rootView = rootView;
    this.viewCouponAmount = viewCouponAmount;
    this.viewCouponExpire = viewCouponExpire;
    this.viewCouponHint = viewCouponHint;
    this.viewCouponName = viewCouponName;
    this.viewCouponRealityAmount = viewCouponRealityAmount;
    this.viewCouponRemark = viewCouponRemark;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemLayoutRechargeDetailCouponInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRechargeDetailCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params for the root. The false
    // keeps the inflater from attaching it, because attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_layout_recharge_detail_coupon_info, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRechargeDetailCouponInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then names.
    int id;
    missingId: {
      id = R.id.view_coupon_amount;
      AppCompatTextView viewCouponAmount = ViewBindings.findChildViewById(rootView, id);
      // A null lookup leaves the block at once, so later ids are not searched and only the first
      // missing id, in this order, is reported.
      if (viewCouponAmount == null) {
        break missingId;
      }

      id = R.id.view_coupon_expire;
      AppCompatTextView viewCouponExpire = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponExpire == null) {
        break missingId;
      }

      id = R.id.view_coupon_hint;
      AppCompatTextView viewCouponHint = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponHint == null) {
        break missingId;
      }

      id = R.id.view_coupon_name;
      AppCompatTextView viewCouponName = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponName == null) {
        break missingId;
      }

      id = R.id.view_coupon_reality_amount;
      AppCompatTextView viewCouponRealityAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponRealityAmount == null) {
        break missingId;
      }

      id = R.id.view_coupon_remark;
      AppCompatTextView viewCouponRemark = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponRemark == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayoutCompat, even when
      // all six children were found.
      return new ItemLayoutRechargeDetailCouponInfoBinding((LinearLayoutCompat) rootView,
          viewCouponAmount, viewCouponExpire, viewCouponHint, viewCouponName,
          viewCouponRealityAmount, viewCouponRemark);
    }
    // getResourceName returns the full name in package:type/entry form. For example, a failed
    // third lookup names the view_coupon_hint entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
