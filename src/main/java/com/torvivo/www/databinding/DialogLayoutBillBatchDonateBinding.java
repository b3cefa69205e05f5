/*
 * Gives typed access to the dialog_layout_bill_batch_donate layout: a LinearLayoutCompat root plus
 * a button, two text views, an editable field and a close text view. Its five ids are the same as
 * those bound for dialog_layout_bill_batch_refund, but the layout resource differs. inflate hands
 * the layout root to bind, which checks the ids in order and throws a NullPointerException naming
 * the first one absent.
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
 * Only bind can create a binding, through the private constructor, so all five public fields refer
 * to found views.
 */
@SuppressWarnings("PMD")
public final class DialogLayoutBillBatchDonateBinding implements ViewBinding {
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

  private DialogLayoutBillBatchDonateBinding(@NonNull LinearLayoutCompat rootView,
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
  public static DialogLayoutBillBatchDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false on inflate so the returned view is the layout root rather than the
   * parent. Attaching, if requested, is done afterwards with addView.
   */
  @NonNull
  public static DialogLayoutBillBatchDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_bill_batch_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBillBatchDonateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the missing one.
    int id;
    // Lookups stop at the first absent id. For instance, if item_price and item_reason are both
    // missing, the loop breaks at item_price and the error names that id alone.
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
      // The view found under item_reason is cast to AppCompatEditText at this assignment, so a
      // different element type in the layout throws ClassCastException rather than the
      // missing-view error.
      AppCompatEditText itemReason = ViewBindings.findChildViewById(rootView, id);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.view_close;
      AppCompatTextView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // The root has to be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogLayoutBillBatchDonateBinding((LinearLayoutCompat) rootView, itemEnsure,
          itemNameCount, itemPrice, itemReason, viewClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
