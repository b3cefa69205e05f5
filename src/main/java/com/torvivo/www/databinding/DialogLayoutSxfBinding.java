/*
 * Gives typed access to the dialog_layout_sxf layout: a LinearLayoutCompat root plus five required
 * child views held in final fields. Both inflate overloads end in bind, which looks up every child
 * by id and calls the private constructor only after all five are found, so a binding never exists
 * with a missing view. The fields are set once and never reassigned.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogLayoutSxfBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat viewBillCheckout;

  @NonNull
  public final AppCompatButton viewCancel;

  @NonNull
  public final AppCompatEditText viewEdit;

  @NonNull
  public final AppCompatButton viewEnsure;

  @NonNull
  public final FrameLayout viewScan;

  private DialogLayoutSxfBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat viewBillCheckout, @NonNull AppCompatButton viewCancel,
      @NonNull AppCompatEditText viewEdit, @NonNull AppCompatButton viewEnsure,
      @NonNull FrameLayout viewScan) {
    this.rootView = rootView;
    this.viewBillCheckout = viewBillCheckout;
    this.viewCancel = viewCancel;
    this.viewEdit = viewEdit;
    this.viewEnsure = viewEnsure;
    this.viewScan = viewScan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutSxfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent layout params
    // and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutSxfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the parent only supplies layout params; the add below
    // is done by hand, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_layout_sxf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutSxfBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Storing each id before its lookup keeps id pointing at the view that failed; if view_edit
      // is absent, the break leaves id equal to R.id.view_edit and view_ensure and view_scan are
      // never searched.
      id = R.id.view_bill_checkout;
      LinearLayoutCompat viewBillCheckout = ViewBindings.findChildViewById(rootView, id);
      if (viewBillCheckout == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      AppCompatButton viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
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

      id = R.id.view_scan;
      FrameLayout viewScan = ViewBindings.findChildViewById(rootView, id);
      if (viewScan == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new DialogLayoutSxfBinding((LinearLayoutCompat) rootView, viewBillCheckout, viewCancel,
          viewEdit, viewEnsure, viewScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
