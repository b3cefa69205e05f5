/*
 * Binds the item_layout_cashier_detail_pay layout to an object holding its root LinearLayoutCompat
 * and 16 child views in final fields. The inflate overloads build the view tree, optionally add it
 * to a parent, and pass it to bind. bind looks up each child by id in a fixed order and calls the
 * private constructor only when every one is found. Otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.MaxSizeRecyclerView;

/**
 * A view binding class for the {@code item_layout_cashier_detail_pay} layout resource.
 *
 * <p>This class reduces the boilerplate of calling {@link View#findViewById(int)} for all
 * views in the layout file, by providing type-safe access to the views.
 */
public final class ItemLayoutCashierDetailPayBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayoutCompat, so a layout with a
   * different root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ImageFilterView comes from the ConstraintLayout library; like every public field here, it is
   * final and non-null once bind has returned.
   */
  @NonNull
  public final ImageFilterView itemImage;

  @NonNull
  public final AppCompatTextView viewCname;

  @NonNull
  public final AppCompatTextView viewConsumeAmount;

  @NonNull
  public final AppCompatTextView viewCouponAmount;

  @NonNull
  public final AppCompatTextView viewCtime;

  @NonNull
  public final AppCompatTextView viewDiscAmount;

  @NonNull
  public final AppCompatTextView viewDiscName;

  @NonNull
  public final AppCompatTextView viewDonatAmount;

  @NonNull
  public final AppCompatTextView viewFullCutAmount;

  @NonNull
  public final AppCompatTextView viewHandCardCode;

  @NonNull
  public final AppCompatTextView viewOptName;

  @NonNull
  public final AppCompatTextView viewOptTime;

  @NonNull
  public final AppCompatTextView viewPayAmount;

  /**
   * MaxSizeRecyclerView is the app's own class; the lookup result is cast to it on assignment, so
   * another view class under view_pay_way throws ClassCastException.
   */
  @NonNull
  public final MaxSizeRecyclerView viewPayWay;

  @NonNull
  public final AppCompatTextView viewRoomCode;

  @NonNull
  public final AppCompatTextView viewSettleNo;

  /**
   * Only bind calls this, after all sixteen lookups succeed. Fourteen parameters are
   * AppCompatTextView, so the call in bind must keep this exact order: swapping two would compile
   * but put views in the wrong fields.
   */
  private ItemLayoutCashierDetailPayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView itemImage, @NonNull AppCompatTextView viewCname,
      @NonNull AppCompatTextView viewConsumeAmount, @NonNull AppCompatTextView viewCouponAmount,
      @NonNull AppCompatTextView viewCtime, @NonNull AppCompatTextView viewDiscAmount,
      @NonNull AppCompatTextView viewDiscName, @NonNull AppCompatTextView viewDonatAmount,
      @NonNull AppCompatTextView viewFullCutAmount, @NonNull AppCompatTextView viewHandCardCode,
      @NonNull AppCompatTextView viewOptName, @NonNull AppCompatTextView viewOptTime,
      @NonNull AppCompatTextView viewPayAmount, @NonNull MaxSizeRecyclerView viewPayWay,
      @NonNull AppCompatTextView viewRoomCode, @NonNull AppCompatTextView viewSettleNo) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.viewCname = viewCname;
    this.viewConsumeAmount = viewConsumeAmount;
    this.viewCouponAmount = viewCouponAmount;
    this.viewCtime = viewCtime;
    this.viewDiscAmount = viewDiscAmount;
    this.viewDiscName = viewDiscName;
    this.viewDonatAmount = viewDonatAmount;
    this.viewFullCutAmount = viewFullCutAmount;
    this.viewHandCardCode = viewHandCardCode;
    this.viewOptName = viewOptName;
    this.viewOptTime = viewOptTime;
    this.viewPayAmount = viewPayAmount;
    this.viewPayWay = viewPayWay;
    this.viewRoomCode = viewRoomCode;
    this.viewSettleNo = viewSettleNo;
  }

  /**
   * Returns the root typed as LinearLayoutCompat, narrowing ViewBinding's View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so no LayoutParams are built from the root's layout_
   * attributes.
   */
  @NonNull
  public static ItemLayoutCashierDetailPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCashierDetailPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so matching LayoutParams are built. false makes inflate return the new root
    // instead of parent, and addView below handles attaching.
    View root = inflater.inflate(R.layout.item_layout_cashier_detail_pay, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every id below is found under rootView; otherwise it throws, naming
   * the first id missing in this order.
   */
  @NonNull
  public static ItemLayoutCashierDetailPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, and a failed lookup breaks out of this block. The code after
    // the block therefore runs only on failure, with id naming the view that was not found.
    missingId: {
      id = R.id.item_image;
      ImageFilterView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.view_cname;
      AppCompatTextView viewCname = ViewBindings.findChildViewById(rootView, id);
      if (viewCname == null) {
        break missingId;
      }

      id = R.id.view_consume_amount;
      AppCompatTextView viewConsumeAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumeAmount == null) {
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

      id = R.id.view_disc_name;
      AppCompatTextView viewDiscName = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscName == null) {
        break missingId;
      }

      id = R.id.view_donat_amount;
      AppCompatTextView viewDonatAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewDonatAmount == null) {
        break missingId;
      }

      id = R.id.view_full_cut_amount;
      AppCompatTextView viewFullCutAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewFullCutAmount == null) {
        break missingId;
      }

      id = R.id.view_hand_card_code;
      AppCompatTextView viewHandCardCode = ViewBindings.findChildViewById(rootView, id);
      if (viewHandCardCode == null) {
        break missingId;
      }

      id = R.id.view_opt_name;
      AppCompatTextView viewOptName = ViewBindings.findChildViewById(rootView, id);
      if (viewOptName == null) {
        break missingId;
      }

      id = R.id.view_opt_time;
      AppCompatTextView viewOptTime = ViewBindings.findChildViewById(rootView, id);
      if (viewOptTime == null) {
        break missingId;
      }

      id = R.id.view_pay_amount;
      AppCompatTextView viewPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewPayAmount == null) {
        break missingId;
      }

      // For example, if view_pay_way is absent, the thirteen earlier lookups pass and id is set to
      // R.id.view_pay_way. This lookup returns null, and the break skips view_room_code and
      // view_settle_no, so they are never checked.
      id = R.id.view_pay_way;
      MaxSizeRecyclerView viewPayWay = ViewBindings.findChildViewById(rootView, id);
      if (viewPayWay == null) {
        break missingId;
      }

      id = R.id.view_room_code;
      AppCompatTextView viewRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomCode == null) {
        break missingId;
      }

      id = R.id.view_settle_no;
      AppCompatTextView viewSettleNo = ViewBindings.findChildViewById(rootView, id);
      if (viewSettleNo == null) {
        break missingId;
      }

      return new ItemLayoutCashierDetailPayBinding((LinearLayoutCompat) rootView, itemImage,
          viewCname, viewConsumeAmount, viewCouponAmount, viewCtime, viewDiscAmount, viewDiscName,
          viewDonatAmount, viewFullCutAmount, viewHandCardCode, viewOptName, viewOptTime,
          viewPayAmount, viewPayWay, viewRoomCode, viewSettleNo);
    }
    // getResourceName turns the numeric id into a package:id/entry name, such as one ending in
    // id/view_pay_way for the example above, so the exception message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
