/*
 * Binds the dialog_layout_group_buy_match_items layout to typed fields. The two inflate methods
 * build the view tree from that layout and pass its root to bind. bind looks up sixteen required
 * children by ID and hands them, together with the root, to the private constructor. The finished
 * object only holds these references: callers read and change the views through its public final
 * fields and get the top-level ShadowLayout from getRoot. Instances come only from inflate or
 * bind, and bind throws rather than return a binding with any field left empty.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;
import com.torvivo.www.ui.view.CounterViewNew;

public final class DialogLayoutGroupBuyMatchItemsBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is private, so it is reached only through getRoot,
   * which returns it as a ShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView itemClose;

  @NonNull
  public final AppCompatTextView itemCount;

  @NonNull
  public final CounterViewNew itemCounter;

  @NonNull
  public final AppCompatTextView itemCouponCode;

  @NonNull
  public final AppCompatTextView itemCouponName;

  @NonNull
  public final AppCompatTextView itemCouponPrice;

  @NonNull
  public final AppCompatTextView itemEnsure;

  @NonNull
  public final AppCompatTextView itemHint;

  @NonNull
  public final AppCompatTextView itemRealPayPrice;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView fields around it, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView itemRealPayPriceLabel;

  @NonNull
  public final AppCompatTextView itemScanHint;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * A ShadowLayout found among the root's descendants. It is a different object from rootView,
   * even though both have the same type.
   */
  @NonNull
  public final ShadowLayout layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutCouponCode;

  @NonNull
  public final LinearLayoutCompat layoutOpt;

  @NonNull
  public final ImageView platformIcon;

  /**
   * Private, so the only caller is bind, which has already checked every argument for null before
   * storing it.
   */
  private DialogLayoutGroupBuyMatchItemsBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView itemClose, @NonNull AppCompatTextView itemCount,
      @NonNull CounterViewNew itemCounter, @NonNull AppCompatTextView itemCouponCode,
      @NonNull AppCompatTextView itemCouponName, @NonNull AppCompatTextView itemCouponPrice,
      @NonNull AppCompatTextView itemEnsure, @NonNull AppCompatTextView itemHint,
      @NonNull AppCompatTextView itemRealPayPrice, @NonNull TextView itemRealPayPriceLabel,
      @NonNull AppCompatTextView itemScanHint, @NonNull AppCompatTextView itemTitle,
      @NonNull ShadowLayout layoutContent, @NonNull LinearLayoutCompat layoutCouponCode,
      @NonNull LinearLayoutCompat layoutOpt, @NonNull ImageView platformIcon) {
    this.rootView = rootView;
    this.itemClose = itemClose;
    this.itemCount = itemCount;
    this.itemCounter = itemCounter;
    this.itemCouponCode = itemCouponCode;
    this.itemCouponName = itemCouponName;
    this.itemCouponPrice = itemCouponPrice;
    this.itemEnsure = itemEnsure;
    this.itemHint = itemHint;
    this.itemRealPayPrice = itemRealPayPrice;
    this.itemRealPayPriceLabel = itemRealPayPriceLabel;
    this.itemScanHint = itemScanHint;
    this.itemTitle = itemTitle;
    this.layoutContent = layoutContent;
    this.layoutCouponCode = layoutCouponCode;
    this.layoutOpt = layoutOpt;
    this.platformIcon = platformIcon;
  }

  /**
   * Meets ViewBinding#getRoot with a narrower ShadowLayout return type, so callers can use
   * ShadowLayout methods without casting.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutGroupBuyMatchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater drops the root's layout_* attributes from the
    // XML. Whoever later adds this root to a container must supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutGroupBuyMatchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attachToParent is true. The parent only supplies
    // LayoutParams built from the root's XML attributes, and addView below does the attaching, so
    // the value passed to bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_layout_group_buy_match_items, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a required ID is missing, bind throws while the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, including one inflated elsewhere. rootView
   * itself must be a ShadowLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static DialogLayoutGroupBuyMatchItemsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The lookups run in this fixed order, which decides what gets reported when several views
      // are missing. For example, with both item_close and item_title absent, only item_close is
      // named.
      id = R.id.item_close;
      AppCompatImageView itemClose = ViewBindings.findChildViewById(rootView, id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.item_count;
      AppCompatTextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_counter;
      CounterViewNew itemCounter = ViewBindings.findChildViewById(rootView, id);
      if (itemCounter == null) {
        break missingId;
      }

      id = R.id.item_coupon_code;
      AppCompatTextView itemCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponCode == null) {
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

      id = R.id.item_ensure;
      AppCompatTextView itemEnsure = ViewBindings.findChildViewById(rootView, id);
      if (itemEnsure == null) {
        break missingId;
      }

      id = R.id.item_hint;
      AppCompatTextView itemHint = ViewBindings.findChildViewById(rootView, id);
      if (itemHint == null) {
        break missingId;
      }

      id = R.id.item_real_pay_price;
      AppCompatTextView itemRealPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRealPayPrice == null) {
        break missingId;
      }

      id = R.id.item_real_pay_price_label;
      TextView itemRealPayPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemRealPayPriceLabel == null) {
        break missingId;
      }

      id = R.id.item_scan_hint;
      AppCompatTextView itemScanHint = ViewBindings.findChildViewById(rootView, id);
      if (itemScanHint == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ShadowLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_coupon_code;
      LinearLayoutCompat layoutCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponCode == null) {
        break missingId;
      }

      id = R.id.layout_opt;
      LinearLayoutCompat layoutOpt = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpt == null) {
        break missingId;
      }

      id = R.id.platform_icon;
      ImageView platformIcon = ViewBindings.findChildViewById(rootView, id);
      if (platformIcon == null) {
        break missingId;
      }

      // Casts the root itself instead of looking it up, because findChildViewById searches only
      // below rootView and cannot return it.
      return new DialogLayoutGroupBuyMatchItemsBinding((ShadowLayout) rootView, itemClose, itemCount,
          itemCounter, itemCouponCode, itemCouponName, itemCouponPrice, itemEnsure, itemHint,
          itemRealPayPrice, itemRealPayPriceLabel, itemScanHint, itemTitle, layoutContent,
          layoutCouponCode, layoutOpt, platformIcon);
    }
    // Reached only through a break, so id holds the first missing view and later IDs were never
    // checked. getResourceName turns it into a readable name such as com.torvivo.www:id/item_hint
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try/catch to
    // compile.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
