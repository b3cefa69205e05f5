/*
 * Binds the item_layout_cashier_consume layout to an object holding its root LinearLayoutCompat
 * and 28 child views in final fields, so callers read fields instead of repeating findViewById.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up every child by
 * id in a fixed order and calls the private constructor only when all of them are found. Callers
 * that already hold an inflated root can call bind directly. Instances hold no mutable state, and
 * getRoot returns the same root view on every call.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.SwitchButton;

/**
 * A view binding class for the {@code item_layout_cashier_consume} layout resource.
 *
 * <p>This class reduces the boilerplate of calling {@link View#findViewById(int)} for all
 * views in the layout file, by providing type-safe access to the views.
 */
public final class ItemLayoutCashierConsumeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the root to LinearLayoutCompat, so a layout
   * whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public field is final and set once from a lookup in bind that passed its null check, so
   * none of them is null on a built instance and callers can use them without checks.
   */
  @NonNull
  public final ImageView ivTuidan;

  @NonNull
  public final LinearLayoutCompat layoutAddWork;

  @NonNull
  public final LinearLayoutCompat layoutClock;

  @NonNull
  public final LinearLayoutCompat layoutClockTime;

  @NonNull
  public final LinearLayoutCompat layoutClockType;

  @NonNull
  public final LinearLayoutCompat layoutEtime;

  @NonNull
  public final LinearLayoutCompat layoutHandCardCode;

  @NonNull
  public final LinearLayoutCompat layoutRoomCode;

  @NonNull
  public final LinearLayoutCompat layoutSaleCode;

  @NonNull
  public final LinearLayoutCompat layoutSalesCode;

  @NonNull
  public final LinearLayoutCompat layoutStime;

  @NonNull
  public final LinearLayoutCompat layoutTechCode;

  /**
   * SwitchButton is the app's own view class; the lookup result is cast to it on assignment, so a
   * view of another class under view_add_work throws ClassCastException in bind.
   */
  @NonNull
  public final SwitchButton viewAddWork;

  @NonNull
  public final AppCompatTextView viewAmount;

  @NonNull
  public final AppCompatTextView viewClockType;

  @NonNull
  public final AppCompatTextView viewCount;

  @NonNull
  public final AppCompatTextView viewCouponAmount;

  @NonNull
  public final AppCompatTextView viewCtime;

  @NonNull
  public final AppCompatTextView viewDiscAmount;

  @NonNull
  public final AppCompatTextView viewEtime;

  @NonNull
  public final AppCompatTextView viewFavourShare;

  @NonNull
  public final AppCompatTextView viewHandCardCode;

  @NonNull
  public final AppCompatImageView viewItemState;

  @NonNull
  public final AppCompatTextView viewItmeName;

  @NonNull
  public final AppCompatTextView viewRoomCode;

  @NonNull
  public final AppCompatTextView viewSalesCode;

  @NonNull
  public final AppCompatTextView viewStime;

  @NonNull
  public final AppCompatTextView viewTechCode;

  /**
   * Private, so the only way to get an instance is through bind, which calls it after every lookup
   * has passed. Many parameters share a type, so a swap in the argument list at the end of bind
   * would still compile but would put views in the wrong fields.
   */
  private ItemLayoutCashierConsumeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivTuidan, @NonNull LinearLayoutCompat layoutAddWork,
      @NonNull LinearLayoutCompat layoutClock, @NonNull LinearLayoutCompat layoutClockTime,
      @NonNull LinearLayoutCompat layoutClockType, @NonNull LinearLayoutCompat layoutEtime,
      @NonNull LinearLayoutCompat layoutHandCardCode, @NonNull LinearLayoutCompat layoutRoomCode,
      @NonNull LinearLayoutCompat layoutSaleCode, @NonNull LinearLayoutCompat layoutSalesCode,
      @NonNull LinearLayoutCompat layoutStime, @NonNull LinearLayoutCompat layoutTechCode,
      @NonNull SwitchButton viewAddWork, @NonNull AppCompatTextView viewAmount,
      @NonNull AppCompatTextView viewClockType, @NonNull AppCompatTextView viewCount,
      @NonNull AppCompatTextView viewCouponAmount, @NonNull AppCompatTextView viewCtime,
      @NonNull AppCompatTextView viewDiscAmount, @NonNull AppCompatTextView viewEtime,
      @NonNull AppCompatTextView viewFavourShare, @NonNull AppCompatTextView viewHandCardCode,
      @NonNull AppCompatImageView viewItemState, @NonNull AppCompatTextView viewItmeName,
      @NonNull AppCompatTextView viewRoomCode, @NonNull AppCompatTextView viewSalesCode,
      @NonNull AppCompatTextView viewStime, @NonNull AppCompatTextView viewTechCode) {
    this.rootView = rootView;
    this.ivTuidan = ivTuidan;
    this.layoutAddWork = layoutAddWork;
    this.layoutClock = layoutClock;
    this.layoutClockTime = layoutClockTime;
    this.layoutClockType = layoutClockType;
    this.layoutEtime = layoutEtime;
    this.layoutHandCardCode = layoutHandCardCode;
    this.layoutRoomCode = layoutRoomCode;
    this.layoutSaleCode = layoutSaleCode;
    this.layoutSalesCode = layoutSalesCode;
    this.layoutStime = layoutStime;
    this.layoutTechCode = layoutTechCode;
    this.viewAddWork = viewAddWork;
    this.viewAmount = viewAmount;
    this.viewClockType = viewClockType;
    this.viewCount = viewCount;
    this.viewCouponAmount = viewCouponAmount;
    this.viewCtime = viewCtime;
    this.viewDiscAmount = viewDiscAmount;
    this.viewEtime = viewEtime;
    this.viewFavourShare = viewFavourShare;
    this.viewHandCardCode = viewHandCardCode;
    this.viewItemState = viewItemState;
    this.viewItmeName = viewItmeName;
    this.viewRoomCode = viewRoomCode;
    this.viewSalesCode = viewSalesCode;
    this.viewStime = viewStime;
    this.viewTechCode = viewTechCode;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach; with a null parent the
   * inflater has nothing to build LayoutParams from, so the root's layout_ attributes are not
   * turned into LayoutParams.
   */
  @NonNull
  public static ItemLayoutCashierConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCashierConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that match it. Passing false makes it
    // return the new root rather than parent, and the explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.item_layout_cashier_consume, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException, so
    // a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks each child id in the order below and either returns a fully populated binding or throws
   * NullPointerException naming the first id not found under rootView.
   */
  @NonNull
  public static ItemLayoutCashierConsumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup jumps out of this labeled block with a single break. The success path
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is assigned before each lookup, so when a lookup returns null, id still holds exactly
      // that view's id.
      id = R.id.ivTuidan;
      ImageView ivTuidan = ViewBindings.findChildViewById(rootView, id);
      if (ivTuidan == null) {
        break missingId;
      }

      id = R.id.layout_add_work;
      LinearLayoutCompat layoutAddWork = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddWork == null) {
        break missingId;
      }

      id = R.id.layout_clock;
      LinearLayoutCompat layoutClock = ViewBindings.findChildViewById(rootView, id);
      if (layoutClock == null) {
        break missingId;
      }

      id = R.id.layout_clock_time;
      LinearLayoutCompat layoutClockTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutClockTime == null) {
        break missingId;
      }

      id = R.id.layout_clock_type;
      LinearLayoutCompat layoutClockType = ViewBindings.findChildViewById(rootView, id);
      if (layoutClockType == null) {
        break missingId;
      }

      id = R.id.layout_etime;
      LinearLayoutCompat layoutEtime = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtime == null) {
        break missingId;
      }

      id = R.id.layout_hand_card_code;
      LinearLayoutCompat layoutHandCardCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandCardCode == null) {
        break missingId;
      }

      id = R.id.layout_room_code;
      LinearLayoutCompat layoutRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomCode == null) {
        break missingId;
      }

      id = R.id.layout_sale_code;
      LinearLayoutCompat layoutSaleCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaleCode == null) {
        break missingId;
      }

      id = R.id.layout_sales_code;
      LinearLayoutCompat layoutSalesCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSalesCode == null) {
        break missingId;
      }

      id = R.id.layout_stime;
      LinearLayoutCompat layoutStime = ViewBindings.findChildViewById(rootView, id);
      if (layoutStime == null) {
        break missingId;
      }

      id = R.id.layout_tech_code;
      LinearLayoutCompat layoutTechCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTechCode == null) {
        break missingId;
      }

      id = R.id.view_add_work;
      SwitchButton viewAddWork = ViewBindings.findChildViewById(rootView, id);
      if (viewAddWork == null) {
        break missingId;
      }

      id = R.id.view_amount;
      AppCompatTextView viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.view_clock_type;
      AppCompatTextView viewClockType = ViewBindings.findChildViewById(rootView, id);
      if (viewClockType == null) {
        break missingId;
      }

      // For example, if the layout lacks view_count, the fifteen checks before it pass and id
      // becomes R.id.view_count. The lookup returns null, and the break skips every later check,
      // so the message names view_count even if later views are missing too.
      id = R.id.view_count;
      AppCompatTextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.view_coupon_amount;
      AppCompatTextView viewCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponAmount == null) {
        break missingId;
      }

      id = R.id.view_ctime;
      AppCompatTextView viewCtime = ViewBindings.findChildViewById(rootView, id);
      if (viewCtime == null) {
        break missingId;
      }

      id = R.id.view_disc_amount;
      AppCompatTextView viewDiscAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscAmount == null) {
        break missingId;
      }

      id = R.id.view_etime;
      AppCompatTextView viewEtime = ViewBindings.findChildViewById(rootView, id);
      if (viewEtime == null) {
        break missingId;
      }

      id = R.id.view_favour_share;
      AppCompatTextView viewFavourShare = ViewBindings.findChildViewById(rootView, id);
      if (viewFavourShare == null) {
        break missingId;
      }

      id = R.id.view_hand_card_code;
      AppCompatTextView viewHandCardCode = ViewBindings.findChildViewById(rootView, id);
      if (viewHandCardCode == null) {
        break missingId;
      }

      id = R.id.view_item_state;
      AppCompatImageView viewItemState = ViewBindings.findChildViewById(rootView, id);
      if (viewItemState == null) {
        break missingId;
      }

      id = R.id.view_itme_name;
      AppCompatTextView viewItmeName = ViewBindings.findChildViewById(rootView, id);
      if (viewItmeName == null) {
        break missingId;
      }

      id = R.id.view_room_code;
      AppCompatTextView viewRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomCode == null) {
        break missingId;
      }

      id = R.id.view_sales_code;
      AppCompatTextView viewSalesCode = ViewBindings.findChildViewById(rootView, id);
      if (viewSalesCode == null) {
        break missingId;
      }

      id = R.id.view_stime;
      AppCompatTextView viewStime = ViewBindings.findChildViewById(rootView, id);
      if (viewStime == null) {
        break missingId;
      }

      id = R.id.view_tech_code;
      AppCompatTextView viewTechCode = ViewBindings.findChildViewById(rootView, id);
      if (viewTechCode == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed; this cast is where a root of any other class
      // than LinearLayoutCompat would fail.
      return new ItemLayoutCashierConsumeBinding((LinearLayoutCompat) rootView, ivTuidan,
          layoutAddWork, layoutClock, layoutClockTime, layoutClockType, layoutEtime,
          layoutHandCardCode, layoutRoomCode, layoutSaleCode, layoutSalesCode, layoutStime,
          layoutTechCode, viewAddWork, viewAmount, viewClockType, viewCount, viewCouponAmount,
          viewCtime, viewDiscAmount, viewEtime, viewFavourShare, viewHandCardCode, viewItemState,
          viewItmeName, viewRoomCode, viewSalesCode, viewStime, viewTechCode);
    }
    // getResourceName turns the numeric id into a package:id/entry name, such as one ending in
    // id/view_count for the example above, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch failures from bind
    // or inflate must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
