/*
 * Binds the item_layout_group_buy_plan layout to five typed child references under a FrameLayout
 * root. inflate creates the layout and hands its root to bind, which looks up each child in order
 * and throws on the first one that is missing. The references are final and fixed at construction,
 * so callers read them straight from the fields.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;
import com.torvivo.www.ui.view.CounterViewNew;

/**
 * Only bind can create an instance, and it requires the layout's top element to be a FrameLayout.
 */
public final class ItemLayoutGroupBuyPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * itemCouponCount is the project's own CounterViewNew widget, so the layout must declare that
   * exact class under this id.
   */
  @NonNull
  public final CounterViewNew itemCouponCount;

  @NonNull
  public final AppCompatTextView itemCouponName;

  @NonNull
  public final AppCompatTextView itemCouponPrice;

  @NonNull
  public final AppCompatTextView itemPlatformName;

  /**
   * layoutContent is a ShadowLayout from the com.lihang library. A plain layout with the same id
   * would fail the typed lookup.
   */
  @NonNull
  public final ShadowLayout layoutContent;

  private ItemLayoutGroupBuyPlanBinding(@NonNull FrameLayout rootView,
      @NonNull CounterViewNew itemCouponCount, @NonNull AppCompatTextView itemCouponName,
      @NonNull AppCompatTextView itemCouponPrice, @NonNull AppCompatTextView itemPlatformName,
      @NonNull ShadowLayout layoutContent) {
    this.rootView = rootView;
    this.itemCouponCount = itemCouponCount;
    this.itemCouponName = itemCouponName;
    this.itemCouponPrice = itemCouponPrice;
    this.itemPlatformName = itemPlatformName;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutGroupBuyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutGroupBuyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root. The parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.item_layout_group_buy_plan, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, which requires a non-null parent whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutGroupBuyPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A lookup that returns null breaks out of this block with id still set to the failed id,
    // which the code after the block turns into an error message.
    missingId: {
      id = R.id.item_coupon_count;
      CounterViewNew itemCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponCount == null) {
        break missingId;
      }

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

      id = R.id.item_platform_name;
      AppCompatTextView itemPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (itemPlatformName == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ShadowLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. A root that is not a FrameLayout fails this
      // cast.
      return new ItemLayoutGroupBuyPlanBinding((FrameLayout) rootView, itemCouponCount,
          itemCouponName, itemCouponPrice, itemPlatformName, layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, bind never returns null or a binding with missing references.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
