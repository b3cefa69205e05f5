/*
 * Gives typed access to the dialog_layout_bill_batch_refund layout: a LinearLayoutCompat root plus
 * a button, two text views, an editable field and a close text view. It binds the same five ids as
 * the donate binding but inflates its own layout resource. inflate passes the layout root to bind,
 * which checks each id in order and throws a NullPointerException naming the first one it cannot
 * find.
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

/**
 * Because the constructor is private, bind is the only source of instances, and every public field
 * is set.
 */
@SuppressWarnings("PMD")
public final class DialogLayoutBillBatchRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton itemEnsure;

  @NonNull
  public final AppCompatTextView itemNameCount;

  @NonNull
  public final AppCompatTextView itemPrice;

  @NonNull
  public final AppCompatEditText itemReason;

  @NonNull
  public final AppCompatTextView viewClose;

  private DialogLayoutBillBatchRefundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton itemEnsure, @NonNull AppCompatTextView itemNameCount,
      @NonNull AppCompatTextView itemPrice, @NonNull AppCompatEditText itemReason,
      @NonNull AppCompatTextView viewClose) {
    this.rootView = rootView;
    this.itemEnsure = itemEnsure;
    this.itemNameCount = itemNameCount;
    this.itemPrice = itemPrice;
    this.itemReason = itemReason;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBillBatchRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate is called with attach false so the returned view is this layout's root rather than the
   * parent. An attach request is honoured afterwards through addView.
   */
  @NonNull
  public static DialogLayoutBillBatchRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_bill_batch_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBillBatchRefundBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the missing one.
    int id;
    // Lookups run in field order and stop at the first gap, so with item_name_count and view_close
    // both missing, only item_name_count appears in the error.
    missingId: {
      id = R.id.item_ensure;
      AppCompatButton itemEnsure = ViewBindings.findChildViewById(rootView, id);
      if (itemEnsure == null) {
        break missingId;
      }

      id = R.id.item_name_count;
      AppCompatTextView itemNameCount = ViewBindings.findChildViewById(rootView, id);
      if (itemNameCount == null) {
        break missingId;
      }

      id = R.id.item_price;
      AppCompatTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_reason;
      // The view found for item_reason is cast to AppCompatEditText on assignment, so a mismatched
      // element type throws ClassCastException here.
      AppCompatEditText itemReason = ViewBindings.findChildViewById(rootView, id);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.view_close;
      AppCompatTextView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // The root is expected to be a LinearLayoutCompat; any other type makes this cast throw
      // ClassCastException.
      return new DialogLayoutBillBatchRefundBinding((LinearLayoutCompat) rootView, itemEnsure,
          itemNameCount, itemPrice, itemReason, viewClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
