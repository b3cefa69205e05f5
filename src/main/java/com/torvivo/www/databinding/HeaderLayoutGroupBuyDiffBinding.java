/*
 * Binds the header_layout_group_buy_diff layout to typed fields for two AppCompatTextView children
 * and one ShadowLayout. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child by id and builds the binding only when all three exist; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class HeaderLayoutGroupBuyDiffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemCouponName;

  @NonNull
  public final AppCompatTextView itemCouponPrice;

  /**
   * Typed as ShadowLayout from com.lihang, so layout_content must use that class in the layout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout layoutContent;

  private HeaderLayoutGroupBuyDiffBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemCouponName, @NonNull AppCompatTextView itemCouponPrice,
      @NonNull ShadowLayout layoutContent) {
    this.rootView = rootView;
    this.itemCouponName = itemCouponName;
    this.itemCouponPrice = itemCouponPrice;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutGroupBuyDiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutGroupBuyDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation and attachment separate. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.header_layout_group_buy_diff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutGroupBuyDiffBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Checked in field order, so if both coupon views are missing, only item_coupon_name is
      // reported.
      id = R.id.item_coupon_name;
      AppCompatTextView itemCouponName = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponName == null) {
        break missingId;
      }

      id = R.id.item_coupon_price;
      AppCompatTextView itemCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponPrice == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ShadowLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other root type fails at this cast.
      return new HeaderLayoutGroupBuyDiffBinding((LinearLayout) rootView, itemCouponName,
          itemCouponPrice, layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
