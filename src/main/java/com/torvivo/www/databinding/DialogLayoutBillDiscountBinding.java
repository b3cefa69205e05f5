/*
 * Gives typed access to the dialog_layout_bill_discount layout: a LinearLayoutCompat root and nine
 * children. These include a MaxSizeRecyclerView, a button and two editable fields, viewEdit and
 * viewReason. Both inflate overloads send the layout root to bind. bind resolves the ids in a
 * fixed order and either builds a binding with every view or throws a NullPointerException naming
 * the first id not found. Several ids also appear in the batch discount binding, but each bind
 * searches only its own root.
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
 * Instances exist only through bind, because the constructor is private, so all nine public fields
 * refer to views that were found.
 */
@SuppressWarnings("PMD")
public final class DialogLayoutBillDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutCustomDiscountRatio;

  @NonNull
  public final MaxSizeRecyclerView rvDiscount;

  @NonNull
  public final AppCompatTextView viewClose;

  @NonNull
  public final AppCompatTextView viewDiscAmount;

  @NonNull
  public final AppCompatEditText viewEdit;

  @NonNull
  public final AppCompatButton viewEnsure;

  @NonNull
  public final AppCompatTextView viewPrice;

  @NonNull
  public final AppCompatTextView viewProj;

  @NonNull
  public final AppCompatEditText viewReason;

  /**
   * The views are stored in the order bind resolved them, with no checks here, because bind has
   * already rejected any missing one.
   */
  private DialogLayoutBillDiscountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutCustomDiscountRatio,
      @NonNull MaxSizeRecyclerView rvDiscount, @NonNull AppCompatTextView viewClose,
      @NonNull AppCompatTextView viewDiscAmount, @NonNull AppCompatEditText viewEdit,
      @NonNull AppCompatButton viewEnsure, @NonNull AppCompatTextView viewPrice,
      @NonNull AppCompatTextView viewProj, @NonNull AppCompatEditText viewReason) {
    this.rootView = rootView;
    this.layoutCustomDiscountRatio = layoutCustomDiscountRatio;
    this.rvDiscount = rvDiscount;
    this.viewClose = viewClose;
    this.viewDiscAmount = viewDiscAmount;
    this.viewEdit = viewEdit;
    this.viewEnsure = viewEnsure;
    this.viewPrice = viewPrice;
    this.viewProj = viewProj;
    this.viewReason = viewReason;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater cannot build layout parameters for the root, and the root is
   * not attached anywhere.
   */
  @NonNull
  public static DialogLayoutBillDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false on inflate so the call returns the layout root for bind. The parent, if
   * given, only supplies layout parameters, and addView attaches it afterwards when requested.
   */
  @NonNull
  public static DialogLayoutBillDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_bill_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBillDiscountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the missing one.
    int id;
    // A missing view breaks out here, skipping the return and falling to the throw. Lookups end at
    // the first gap, so if view_edit and view_price are both absent, the message names view_edit.
    missingId: {
      id = R.id.layout_custom_discount_ratio;
      LinearLayoutCompat layoutCustomDiscountRatio = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomDiscountRatio == null) {
        break missingId;
      }

      id = R.id.rv_discount;
      MaxSizeRecyclerView rvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscount == null) {
        break missingId;
      }

      id = R.id.view_close;
      AppCompatTextView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_disc_amount;
      AppCompatTextView viewDiscAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscAmount == null) {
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

      id = R.id.view_price;
      AppCompatTextView viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.view_proj;
      AppCompatTextView viewProj = ViewBindings.findChildViewById(rootView, id);
      if (viewProj == null) {
        break missingId;
      }

      id = R.id.view_reason;
      // Here view_reason is cast to AppCompatEditText, whereas the batch discount binding expects
      // a text view under the same id. An element of another type in this layout throws
      // ClassCastException at this assignment.
      AppCompatEditText viewReason = ViewBindings.findChildViewById(rootView, id);
      if (viewReason == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayoutCompat; otherwise this cast throws
      // ClassCastException.
      return new DialogLayoutBillDiscountBinding((LinearLayoutCompat) rootView,
          layoutCustomDiscountRatio, rvDiscount, viewClose, viewDiscAmount, viewEdit, viewEnsure,
          viewPrice, viewProj, viewReason);
    }
    // getResourceName gives the full name of the missing id, ending in id/ plus the entry, for
    // example id/view_proj, and the message below appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
