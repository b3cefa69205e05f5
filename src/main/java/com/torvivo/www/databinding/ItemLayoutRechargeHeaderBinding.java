/*
 * Exposes the eighteen text views of the recharge header layout, all children of a
 * LinearLayoutCompat root, as final fields. Callers obtain a binding either through inflate, which
 * inflates the layout and passes its root on, or by calling bind on a root they already hold. bind
 * resolves the ids one after another in a fixed order, keeping the current id in one local. It
 * constructs the binding only if every lookup succeeds. On the first failure it throws a
 * NullPointerException naming that id, so a binding never holds a null view.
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

public final class ItemLayoutRechargeHeaderBinding implements ViewBinding {
  /**
   * Root of the header as given to bind. getRoot returns it, and it is the view to add to a
   * container.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView viewAntiAmount;

  @NonNull
  public final AppCompatTextView viewAntiAmountUnit;

  @NonNull
  public final AppCompatTextView viewAntiNum;

  @NonNull
  public final AppCompatTextView viewAntiNumUnit;

  @NonNull
  public final AppCompatTextView viewBusiUnit;

  @NonNull
  public final AppCompatTextView viewBuyUnit;

  @NonNull
  public final AppCompatTextView viewConsumeNumUnit;

  @NonNull
  public final AppCompatTextView viewCouponAmount;

  @NonNull
  public final AppCompatTextView viewDonatAmount;

  @NonNull
  public final AppCompatTextView viewDonatedUnit;

  @NonNull
  public final AppCompatTextView viewNewCardAcount;

  @NonNull
  public final AppCompatTextView viewPaidUnit;

  @NonNull
  public final AppCompatTextView viewRealityAmount;

  @NonNull
  public final AppCompatTextView viewRechargeCount;

  @NonNull
  public final AppCompatTextView viewRemitUnit;

  @NonNull
  public final AppCompatTextView viewSubUnit;

  @NonNull
  public final AppCompatTextView viewTicketAmount;

  @NonNull
  public final AppCompatTextView viewTotalPayAmount;

  /**
   * Takes the root and the eighteen text views in the same order as bind looks them up and as the
   * fields are declared. Each is stored without checks, so the private constructor is only reached
   * from bind once all of them are known to be non-null.
   */
  private ItemLayoutRechargeHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView viewAntiAmount, @NonNull AppCompatTextView viewAntiAmountUnit,
      @NonNull AppCompatTextView viewAntiNum, @NonNull AppCompatTextView viewAntiNumUnit,
      @NonNull AppCompatTextView viewBusiUnit, @NonNull AppCompatTextView viewBuyUnit,
      @NonNull AppCompatTextView viewConsumeNumUnit, @NonNull AppCompatTextView viewCouponAmount,
      @NonNull AppCompatTextView viewDonatAmount, @NonNull AppCompatTextView viewDonatedUnit,
      @NonNull AppCompatTextView viewNewCardAcount, @NonNull AppCompatTextView viewPaidUnit,
      @NonNull AppCompatTextView viewRealityAmount, @NonNull AppCompatTextView viewRechargeCount,
      @NonNull AppCompatTextView viewRemitUnit, @NonNull AppCompatTextView viewSubUnit,
      @NonNull AppCompatTextView viewTicketAmount, @NonNull AppCompatTextView viewTotalPayAmount) {
    this.rootView = rootView;
    this.viewAntiAmount = viewAntiAmount;
    this.viewAntiAmountUnit = viewAntiAmountUnit;
    this.viewAntiNum = viewAntiNum;
    this.viewAntiNumUnit = viewAntiNumUnit;
    this.viewBusiUnit = viewBusiUnit;
    this.viewBuyUnit = viewBuyUnit;
    this.viewConsumeNumUnit = viewConsumeNumUnit;
    this.viewCouponAmount = viewCouponAmount;
    this.viewDonatAmount = viewDonatAmount;
    this.viewDonatedUnit = viewDonatedUnit;
    this.viewNewCardAcount = viewNewCardAcount;
    this.viewPaidUnit = viewPaidUnit;
    this.viewRealityAmount = viewRealityAmount;
    this.viewRechargeCount = viewRechargeCount;
    this.viewRemitUnit = viewRemitUnit;
    this.viewSubUnit = viewSubUnit;
    this.viewTicketAmount = viewTicketAmount;
    this.viewTotalPayAmount = viewTotalPayAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and false. The header comes back detached and
   * without layout params, and must be added to a parent by the caller.
   */
  @NonNull
  public static ItemLayoutRechargeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRechargeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Passing false keeps the
    // inflater from attaching it, because the code just below decides that.
    View root = inflater.inflate(R.layout.item_layout_recharge_header, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a layout without one of the eighteen ids fails here
    // rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRechargeHeaderBinding bind(@NonNull View rootView) {
    // Written before each lookup and read after the labeled block. This is how the error message
    // knows which id was missing.
    int id;
    missingId: {
      id = R.id.view_anti_amount;
      AppCompatTextView viewAntiAmount = ViewBindings.findChildViewById(rootView, id);
      // Breaking out skips every later lookup and the constructor. Only the first absent id in
      // this order is reported, even if several are missing.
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

      id = R.id.view_busi_unit;
      AppCompatTextView viewBusiUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewBusiUnit == null) {
        break missingId;
      }

      id = R.id.view_buy_unit;
      AppCompatTextView viewBuyUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUnit == null) {
        break missingId;
      }

      id = R.id.view_consume_num_unit;
      AppCompatTextView viewConsumeNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumeNumUnit == null) {
        break missingId;
      }

      // Same id name as a field of the coupon info binding. It resolves to the same R.id constant,
      // but here it is searched only below this header's root.
      id = R.id.view_coupon_amount;
      AppCompatTextView viewCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponAmount == null) {
        break missingId;
      }

      id = R.id.view_donat_amount;
      AppCompatTextView viewDonatAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewDonatAmount == null) {
        break missingId;
      }

      id = R.id.view_donated_unit;
      AppCompatTextView viewDonatedUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewDonatedUnit == null) {
        break missingId;
      }

      // Spelled view_new_card_acount in the layout ids. Renaming the layout id would make this
      // lookup fail at bind time, not at compile time, unless the constant here changes with it.
      id = R.id.view_new_card_acount;
      AppCompatTextView viewNewCardAcount = ViewBindings.findChildViewById(rootView, id);
      if (viewNewCardAcount == null) {
        break missingId;
      }

      id = R.id.view_paid_unit;
      AppCompatTextView viewPaidUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewPaidUnit == null) {
        break missingId;
      }

      id = R.id.view_reality_amount;
      AppCompatTextView viewRealityAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewRealityAmount == null) {
        break missingId;
      }

      id = R.id.view_recharge_count;
      AppCompatTextView viewRechargeCount = ViewBindings.findChildViewById(rootView, id);
      if (viewRechargeCount == null) {
        break missingId;
      }

      id = R.id.view_remit_unit;
      AppCompatTextView viewRemitUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewRemitUnit == null) {
        break missingId;
      }

      id = R.id.view_sub_unit;
      AppCompatTextView viewSubUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewSubUnit == null) {
        break missingId;
      }

      id = R.id.view_ticket_amount;
      AppCompatTextView viewTicketAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketAmount == null) {
        break missingId;
      }

      id = R.id.view_total_pay_amount;
      AppCompatTextView viewTotalPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalPayAmount == null) {
        break missingId;
      }

      // All eighteen arguments are AppCompatTextView, so the compiler cannot catch two swapped
      // positions. The order must stay in step with the constructor's parameters. The root cast
      // throws ClassCastException if bind was given a view that is not a LinearLayoutCompat.
      return new ItemLayoutRechargeHeaderBinding((LinearLayoutCompat) rootView, viewAntiAmount,
          viewAntiAmountUnit, viewAntiNum, viewAntiNumUnit, viewBusiUnit, viewBuyUnit,
          viewConsumeNumUnit, viewCouponAmount, viewDonatAmount, viewDonatedUnit, viewNewCardAcount,
          viewPaidUnit, viewRealityAmount, viewRechargeCount, viewRemitUnit, viewSubUnit,
          viewTicketAmount, viewTotalPayAmount);
    }
    // Reached only by a break. It converts the failing id into its full resource name, for example
    // the view_total_pay_amount entry if the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
