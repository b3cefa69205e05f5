/*
 * Binds the views of the activity_group_buy_diff_online layout to typed final fields, so callers
 * can reach them without their own lookups. Both inflate overloads inflate that layout and end in
 * bind, and bind also accepts a root that was inflated elsewhere. bind looks up each of the
 * twenty-one required ids beneath the root in a fixed order, and builds an instance only when
 * every one is found. The first absent id ends binding with an exception that names it. Once
 * built, the instance only holds references and changes no state.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;
import com.torvivo.www.ui.view.CounterViewNew;

/**
 * An instance is tied to the one view tree it was bound from, because its fields point into that
 * tree. Inflating the layout again needs a new binding, and holding an instance keeps the whole
 * tree reachable.
 */
public final class ActivityGroupBuyDiffOnlineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ConstraintLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final TextView baseBackView;

  @NonNull
  public final TextView baseTitleView;

  @NonNull
  public final AppCompatTextView itemCount;

  /**
   * CounterViewNew is an app view class, so the layout must declare that class, or a subclass of
   * it, under item_counter for bind to succeed.
   */
  @NonNull
  public final CounterViewNew itemCounter;

  @NonNull
  public final AppCompatTextView itemCouponCode;

  @NonNull
  public final AppCompatTextView itemCouponName;

  @NonNull
  public final AppCompatTextView itemCouponPrice;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final AppCompatTextView itemEnsure;

  @NonNull
  public final AppCompatTextView itemGroupCouponPrice;

  /**
   * This is the only editable view in this binding; the other item fields are text views, plain
   * Views or the counter.
   */
  @NonNull
  public final AppCompatEditText itemGroupDiff;

  @NonNull
  public final AppCompatTextView itemGroupDiffCount;

  @NonNull
  public final AppCompatTextView itemGroupDiffCountHint;

  @NonNull
  public final View itemGroupDiffDivider;

  @NonNull
  public final AppCompatTextView itemGroupDiffHint;

  @NonNull
  public final AppCompatTextView itemGroupDiffPrice;

  @NonNull
  public final AppCompatTextView itemGroupDiffUnit;

  /**
   * layoutComplete and layoutContent are ShadowLayout containers from the com.lihang library. bind
   * only requires that they exist and sets nothing on them.
   */
  @NonNull
  public final ShadowLayout layoutComplete;

  @NonNull
  public final ShadowLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments are
   * stored without further checks, which is what keeps the NonNull fields true.
   */
  private ActivityGroupBuyDiffOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull TextView baseBackView,
      @NonNull TextView baseTitleView, @NonNull AppCompatTextView itemCount,
      @NonNull CounterViewNew itemCounter, @NonNull AppCompatTextView itemCouponCode,
      @NonNull AppCompatTextView itemCouponName, @NonNull AppCompatTextView itemCouponPrice,
      @NonNull View itemDivider, @NonNull AppCompatTextView itemEnsure,
      @NonNull AppCompatTextView itemGroupCouponPrice, @NonNull AppCompatEditText itemGroupDiff,
      @NonNull AppCompatTextView itemGroupDiffCount,
      @NonNull AppCompatTextView itemGroupDiffCountHint, @NonNull View itemGroupDiffDivider,
      @NonNull AppCompatTextView itemGroupDiffHint, @NonNull AppCompatTextView itemGroupDiffPrice,
      @NonNull AppCompatTextView itemGroupDiffUnit, @NonNull ShadowLayout layoutComplete,
      @NonNull ShadowLayout layoutContent, @NonNull LinearLayout layoutTop) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.baseBackView = baseBackView;
    this.baseTitleView = baseTitleView;
    this.itemCount = itemCount;
    this.itemCounter = itemCounter;
    this.itemCouponCode = itemCouponCode;
    this.itemCouponName = itemCouponName;
    this.itemCouponPrice = itemCouponPrice;
    this.itemDivider = itemDivider;
    this.itemEnsure = itemEnsure;
    this.itemGroupCouponPrice = itemGroupCouponPrice;
    this.itemGroupDiff = itemGroupDiff;
    this.itemGroupDiffCount = itemGroupDiffCount;
    this.itemGroupDiffCountHint = itemGroupDiffCountHint;
    this.itemGroupDiffDivider = itemGroupDiffDivider;
    this.itemGroupDiffHint = itemGroupDiffHint;
    this.itemGroupDiffPrice = itemGroupDiffPrice;
    this.itemGroupDiffUnit = itemGroupDiffUnit;
    this.layoutComplete = layoutComplete;
    this.layoutContent = layoutContent;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBuyDiffOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container. When it is used
    // as an activity content view, setContentView supplies them instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBuyDiffOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // kind for the root without adding it. Attaching is done separately below, so bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.activity_group_buy_diff_online, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBuyDiffOnlineBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Every break jumps past the return to the error code after the block. Reaching the return
    // means all twenty-one lookups succeeded.
    missingId: {
      id = R.id.baseActionLayout;
      // findChildViewById returns whatever type the variable asks for. A view of the wrong class
      // under an id therefore fails with ClassCastException at the assignment, not with the
      // missing-view error.
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      id = R.id.baseBackView;
      TextView baseBackView = ViewBindings.findChildViewById(rootView, id);
      if (baseBackView == null) {
        break missingId;
      }

      id = R.id.baseTitleView;
      TextView baseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleView == null) {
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

      // Example: if the layout lacked item_coupon_code, the five lookups above succeed and id
      // still holds R.id.item_coupon_code when the break fires. The message then ends in the
      // package name followed by ":id/item_coupon_code".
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

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_ensure;
      AppCompatTextView itemEnsure = ViewBindings.findChildViewById(rootView, id);
      if (itemEnsure == null) {
        break missingId;
      }

      id = R.id.item_group_coupon_price;
      AppCompatTextView itemGroupCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupCouponPrice == null) {
        break missingId;
      }

      id = R.id.item_group_diff;
      AppCompatEditText itemGroupDiff = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDiff == null) {
        break missingId;
      }

      id = R.id.item_group_diff_count;
      AppCompatTextView itemGroupDiffCount = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDiffCount == null) {
        break missingId;
      }

      id = R.id.item_group_diff_count_hint;
      AppCompatTextView itemGroupDiffCountHint = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDiffCountHint == null) {
        break missingId;
      }

      id = R.id.item_group_diff_divider;
      View itemGroupDiffDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDiffDivider == null) {
        break missingId;
      }

      id = R.id.item_group_diff_hint;
      AppCompatTextView itemGroupDiffHint = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDiffHint == null) {
        break missingId;
      }

      id = R.id.item_group_diff_price;
      AppCompatTextView itemGroupDiffPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDiffPrice == null) {
        break missingId;
      }

      id = R.id.item_group_diff_unit;
      AppCompatTextView itemGroupDiffUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupDiffUnit == null) {
        break missingId;
      }

      id = R.id.layout_complete;
      ShadowLayout layoutComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplete == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ShadowLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root class
      // throws ClassCastException here, even after all children were found.
      return new ActivityGroupBuyDiffOnlineBinding((ConstraintLayout) rootView, baseActionLayout,
          baseBackView, baseTitleView, itemCount, itemCounter, itemCouponCode, itemCouponName,
          itemCouponPrice, itemDivider, itemEnsure, itemGroupCouponPrice, itemGroupDiff,
          itemGroupDiffCount, itemGroupDiffCountHint, itemGroupDiffDivider, itemGroupDiffHint,
          itemGroupDiffPrice, itemGroupDiffUnit, layoutComplete, layoutContent, layoutTop);
    }
    // getResourceName turns the numeric id left in id into its "package:type/entry" name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned: binding either yields a complete instance or throws this
    // unchecked exception, which the inflate overloads pass on to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
