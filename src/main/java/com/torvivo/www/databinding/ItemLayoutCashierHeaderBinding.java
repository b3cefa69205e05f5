/*
 * Holds typed references to the views of the item_layout_cashier_header layout, so callers can
 * read and update them without repeating id lookups. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated view to bind. Both routes end in bind,
 * which resolves the 26 required children in a fixed order and only then calls the private
 * constructor. If any child is absent, bind throws instead of returning, so every binding it
 * returns holds all of its references. The fields are final, so one binding stays tied to the view
 * tree it was built from.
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

/**
 * Instances can be made only through bind, because the constructor is private. The cast in bind
 * means the layout's top element must be a LinearLayoutCompat.
 */
public final class ItemLayoutCashierHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of ViewBinding to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * layoutBusi and layoutPaid are the only LinearLayoutCompat children; every other child
   * reference is an AppCompatTextView.
   */
  @NonNull
  public final LinearLayoutCompat layoutBusi;

  @NonNull
  public final LinearLayoutCompat layoutPaid;

  /**
   * Most value views here have a partner view whose name ends in Unit. viewConsumeAmount and
   * viewPayAmount have no such partner.
   */
  @NonNull
  public final AppCompatTextView viewAntiAmount;

  @NonNull
  public final AppCompatTextView viewAntiAmountUnit;

  @NonNull
  public final AppCompatTextView viewAntiNum;

  @NonNull
  public final AppCompatTextView viewAntiNumUnit;

  @NonNull
  public final AppCompatTextView viewBusi;

  @NonNull
  public final AppCompatTextView viewBusiUnit;

  @NonNull
  public final AppCompatTextView viewBuy;

  @NonNull
  public final AppCompatTextView viewBuyUnit;

  @NonNull
  public final AppCompatTextView viewConsumeAmount;

  @NonNull
  public final AppCompatTextView viewConsumeNum;

  @NonNull
  public final AppCompatTextView viewConsumeNumUnit;

  @NonNull
  public final AppCompatTextView viewCoupons;

  @NonNull
  public final AppCompatTextView viewCouponsUnit;

  @NonNull
  public final AppCompatTextView viewDonated;

  @NonNull
  public final AppCompatTextView viewDonatedUnit;

  @NonNull
  public final AppCompatTextView viewPaid;

  @NonNull
  public final AppCompatTextView viewPaidUnit;

  @NonNull
  public final AppCompatTextView viewPayAmount;

  @NonNull
  public final AppCompatTextView viewRebate;

  @NonNull
  public final AppCompatTextView viewRebateUnit;

  @NonNull
  public final AppCompatTextView viewRemit;

  @NonNull
  public final AppCompatTextView viewRemitUnit;

  @NonNull
  public final AppCompatTextView viewSub;

  @NonNull
  public final AppCompatTextView viewSubUnit;

  private ItemLayoutCashierHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutBusi, @NonNull LinearLayoutCompat layoutPaid,
      @NonNull AppCompatTextView viewAntiAmount, @NonNull AppCompatTextView viewAntiAmountUnit,
      @NonNull AppCompatTextView viewAntiNum, @NonNull AppCompatTextView viewAntiNumUnit,
      @NonNull AppCompatTextView viewBusi, @NonNull AppCompatTextView viewBusiUnit,
      @NonNull AppCompatTextView viewBuy, @NonNull AppCompatTextView viewBuyUnit,
      @NonNull AppCompatTextView viewConsumeAmount, @NonNull AppCompatTextView viewConsumeNum,
      @NonNull AppCompatTextView viewConsumeNumUnit, @NonNull AppCompatTextView viewCoupons,
      @NonNull AppCompatTextView viewCouponsUnit, @NonNull AppCompatTextView viewDonated,
      @NonNull AppCompatTextView viewDonatedUnit, @NonNull AppCompatTextView viewPaid,
      @NonNull AppCompatTextView viewPaidUnit, @NonNull AppCompatTextView viewPayAmount,
      @NonNull AppCompatTextView viewRebate, @NonNull AppCompatTextView viewRebateUnit,
      @NonNull AppCompatTextView viewRemit, @NonNull AppCompatTextView viewRemitUnit,
      @NonNull AppCompatTextView viewSub, @NonNull AppCompatTextView viewSubUnit) {
    this.rootView = rootView;
    this.layoutBusi = layoutBusi;
    this.layoutPaid = layoutPaid;
    this.viewAntiAmount = viewAntiAmount;
    this.viewAntiAmountUnit = viewAntiAmountUnit;
    this.viewAntiNum = viewAntiNum;
    this.viewAntiNumUnit = viewAntiNumUnit;
    this.viewBusi = viewBusi;
    this.viewBusiUnit = viewBusiUnit;
    this.viewBuy = viewBuy;
    this.viewBuyUnit = viewBuyUnit;
    this.viewConsumeAmount = viewConsumeAmount;
    this.viewConsumeNum = viewConsumeNum;
    this.viewConsumeNumUnit = viewConsumeNumUnit;
    this.viewCoupons = viewCoupons;
    this.viewCouponsUnit = viewCouponsUnit;
    this.viewDonated = viewDonated;
    this.viewDonatedUnit = viewDonatedUnit;
    this.viewPaid = viewPaid;
    this.viewPaidUnit = viewPaidUnit;
    this.viewPayAmount = viewPayAmount;
    this.viewRebate = viewRebate;
    this.viewRebateUnit = viewRebateUnit;
    this.viewRemit = viewRemit;
    this.viewRemitUnit = viewRemitUnit;
    this.viewSub = viewSub;
    this.viewSubUnit = viewSubUnit;
  }

  /**
   * Returns the same view that was passed to bind, so adding getRoot() to a container shows
   * exactly the views these fields point at.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root therefore gets no layout
   * params from a parent and is not attached, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ItemLayoutCashierHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCashierHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // the parent. The parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_layout_cashier_header, parent, false);
    // Attachment happens here through addView instead, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind means inflating and binding share the same lookups and the same failure
    // on a missing view.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the required ids, such as a row already inflated
   * elsewhere.
   */
  @NonNull
  public static ItemLayoutCashierHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // On a failed lookup, the labeled block jumps past the constructor straight to the error path,
    // with id still holding the id that failed. For example, if both view_buy and view_sub are
    // missing, the lookups stop at view_buy, so only that name appears in the message.
    missingId: {
      id = R.id.layout_busi;
      // findChildViewById searches beneath rootView and returns its result through a generic cast.
      // A view that has this id but a different class therefore fails with ClassCastException at
      // this assignment rather than yielding null.
      LinearLayoutCompat layoutBusi = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusi == null) {
        break missingId;
      }

      id = R.id.layout_paid;
      LinearLayoutCompat layoutPaid = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaid == null) {
        break missingId;
      }

      id = R.id.view_anti_amount;
      AppCompatTextView viewAntiAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAntiAmount == null) {
        break missingId;
      }

      id = R.id.view_anti_amount_unit;
      AppCompatTextView viewAntiAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewAntiAmountUnit == null) {
        break missingId;
      }

      id = R.id.view_anti_num;
      AppCompatTextView viewAntiNum = ViewBindings.findChildViewById(rootView, id);
      if (viewAntiNum == null) {
        break missingId;
      }

      id = R.id.view_anti_num_unit;
      AppCompatTextView viewAntiNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewAntiNumUnit == null) {
        break missingId;
      }

      id = R.id.view_busi;
      AppCompatTextView viewBusi = ViewBindings.findChildViewById(rootView, id);
      if (viewBusi == null) {
        break missingId;
      }

      id = R.id.view_busi_unit;
      AppCompatTextView viewBusiUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewBusiUnit == null) {
        break missingId;
      }

      id = R.id.view_buy;
      AppCompatTextView viewBuy = ViewBindings.findChildViewById(rootView, id);
      if (viewBuy == null) {
        break missingId;
      }

      id = R.id.view_buy_unit;
      AppCompatTextView viewBuyUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUnit == null) {
        break missingId;
      }

      id = R.id.view_consume_amount;
      AppCompatTextView viewConsumeAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumeAmount == null) {
        break missingId;
      }

      id = R.id.view_consume_num;
      AppCompatTextView viewConsumeNum = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumeNum == null) {
        break missingId;
      }

      id = R.id.view_consume_num_unit;
      AppCompatTextView viewConsumeNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumeNumUnit == null) {
        break missingId;
      }

      id = R.id.view_coupons;
      AppCompatTextView viewCoupons = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupons == null) {
        break missingId;
      }

      id = R.id.view_coupons_unit;
      AppCompatTextView viewCouponsUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponsUnit == null) {
        break missingId;
      }

      id = R.id.view_donated;
      AppCompatTextView viewDonated = ViewBindings.findChildViewById(rootView, id);
      if (viewDonated == null) {
        break missingId;
      }

      id = R.id.view_donated_unit;
      AppCompatTextView viewDonatedUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewDonatedUnit == null) {
        break missingId;
      }

      id = R.id.view_paid;
      AppCompatTextView viewPaid = ViewBindings.findChildViewById(rootView, id);
      if (viewPaid == null) {
        break missingId;
      }

      id = R.id.view_paid_unit;
      AppCompatTextView viewPaidUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewPaidUnit == null) {
        break missingId;
      }

      // viewPayAmount is one of the two value views looked up without a Unit partner after it.
      id = R.id.view_pay_amount;
      AppCompatTextView viewPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewPayAmount == null) {
        break missingId;
      }

      id = R.id.view_rebate;
      AppCompatTextView viewRebate = ViewBindings.findChildViewById(rootView, id);
      if (viewRebate == null) {
        break missingId;
      }

      id = R.id.view_rebate_unit;
      AppCompatTextView viewRebateUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewRebateUnit == null) {
        break missingId;
      }

      id = R.id.view_remit;
      AppCompatTextView viewRemit = ViewBindings.findChildViewById(rootView, id);
      if (viewRemit == null) {
        break missingId;
      }

      id = R.id.view_remit_unit;
      AppCompatTextView viewRemitUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewRemitUnit == null) {
        break missingId;
      }

      id = R.id.view_sub;
      AppCompatTextView viewSub = ViewBindings.findChildViewById(rootView, id);
      if (viewSub == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control reach the constructor call
      // below.
      id = R.id.view_sub_unit;
      AppCompatTextView viewSubUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewSubUnit == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned views. The cast throws ClassCastException if
      // rootView itself is not a LinearLayoutCompat.
      return new ItemLayoutCashierHeaderBinding((LinearLayoutCompat) rootView, layoutBusi,
          layoutPaid, viewAntiAmount, viewAntiAmountUnit, viewAntiNum, viewAntiNumUnit, viewBusi,
          viewBusiUnit, viewBuy, viewBuyUnit, viewConsumeAmount, viewConsumeNum, viewConsumeNumUnit,
          viewCoupons, viewCouponsUnit, viewDonated, viewDonatedUnit, viewPaid, viewPaidUnit,
          viewPayAmount, viewRebate, viewRebateUnit, viewRemit, viewRemitUnit, viewSub, viewSubUnit);
    }
    // getResourceName turns the numeric id held in id into its full resource name, so the message
    // identifies the failed view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
