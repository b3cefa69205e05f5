/*
 * Gives typed access to the dialog_layout_bill_batch_discount layout: its LinearLayoutCompat root
 * and nine children. These include a MaxSizeRecyclerView, an editable field and a button.
 * Inflation goes through inflate, which always passes the layout's own root to bind. bind resolves
 * the nine ids in a fixed order and either builds the binding with all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.MaxSizeRecyclerView;

/**
 * No binding can exist without every field set, because bind is the only caller of the private
 * constructor.
 */
@SuppressWarnings("PMD")
public final class DialogLayoutBillBatchDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemCanDiscMoney;

  @NonNull
  public final AppCompatTextView itemDiscHint;

  @NonNull
  public final AppCompatTextView itemTotalAmount;

  @NonNull
  public final LinearLayoutCompat layoutCustomDiscountRatio;

  @NonNull
  public final MaxSizeRecyclerView rvDiscount;

  @NonNull
  public final AppCompatTextView viewClose;

  @NonNull
  public final AppCompatEditText viewEdit;

  @NonNull
  public final AppCompatButton viewEnsure;

  @NonNull
  public final AppCompatTextView viewReason;

  /**
   * Arguments arrive in the order bind resolved them and are kept as final references for the life
   * of the binding.
   */
  private DialogLayoutBillBatchDiscountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemCanDiscMoney, @NonNull AppCompatTextView itemDiscHint,
      @NonNull AppCompatTextView itemTotalAmount,
      @NonNull LinearLayoutCompat layoutCustomDiscountRatio,
      @NonNull MaxSizeRecyclerView rvDiscount, @NonNull AppCompatTextView viewClose,
      @NonNull AppCompatEditText viewEdit, @NonNull AppCompatButton viewEnsure,
      @NonNull AppCompatTextView viewReason) {
    this.rootView = rootView;
    this.itemCanDiscMoney = itemCanDiscMoney;
    this.itemDiscHint = itemDiscHint;
    this.itemTotalAmount = itemTotalAmount;
    this.layoutCustomDiscountRatio = layoutCustomDiscountRatio;
    this.rvDiscount = rvDiscount;
    this.viewClose = viewClose;
    this.viewEdit = viewEdit;
    this.viewEnsure = viewEnsure;
    this.viewReason = viewReason;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to derive layout parameters from, so the
   * root's own layout size attributes are not turned into parameters.
   */
  @NonNull
  public static DialogLayoutBillBatchDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false makes the call return the layout root, which is what bind needs.
   * An attach request is then carried out by addView on the parent.
   */
  @NonNull
  public static DialogLayoutBillBatchDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_bill_batch_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBillBatchDiscountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the missing one.
    int id;
    // Each lookup only searches beneath this root, so an id such as view_close, which other dialog
    // layouts also use, cannot match a view outside this dialog.
    missingId: {
      id = R.id.item_can_disc_money;
      AppCompatTextView itemCanDiscMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemCanDiscMoney == null) {
        break missingId;
      }

      id = R.id.item_disc_hint;
      AppCompatTextView itemDiscHint = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscHint == null) {
        break missingId;
      }

      id = R.id.item_total_amount;
      AppCompatTextView itemTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalAmount == null) {
        break missingId;
      }

      id = R.id.layout_custom_discount_ratio;
      LinearLayoutCompat layoutCustomDiscountRatio = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomDiscountRatio == null) {
        break missingId;
      }

      id = R.id.rv_discount;
      // The found view is cast to the declared type, so if the layout's element with this id were
      // not a MaxSizeRecyclerView, a ClassCastException would be thrown here instead of the
      // missing-view error.
      MaxSizeRecyclerView rvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscount == null) {
        break missingId;
      }

      id = R.id.view_close;
      AppCompatTextView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_edit;
      AppCompatEditText viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      id = R.id.view_ensure;
      AppCompatButton viewEnsure = ViewBindings.findChildViewById(rootView, id);
      if (viewEnsure == null) {
        break missingId;
      }

      id = R.id.view_reason;
      AppCompatTextView viewReason = ViewBindings.findChildViewById(rootView, id);
      if (viewReason == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayoutCompat; a different root type makes
      // this cast throw ClassCastException.
      return new DialogLayoutBillBatchDiscountBinding((LinearLayoutCompat) rootView,
          itemCanDiscMoney, itemDiscHint, itemTotalAmount, layoutCustomDiscountRatio, rvDiscount,
          viewClose, viewEdit, viewEnsure, viewReason);
    }
    // getResourceName turns the integer id into its full resource name, ending in id/ and the
    // entry name, for example id/view_reason when that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
