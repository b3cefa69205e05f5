/*
 * Holds typed references into the dialog_layout_bill_refund layout: a close text, an ensure
 * button, a price text and a proj text. Callers either inflate through this class or hand an
 * existing root to bind. bind checks that each of the four children exists before constructing.
 * The object itself keeps no state beyond these final view references.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogLayoutBillRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView viewClose;

  @NonNull
  public final AppCompatButton viewEnsure;

  @NonNull
  public final AppCompatTextView viewPrice;

  @NonNull
  public final AppCompatTextView viewProj;

  private DialogLayoutBillRefundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView viewClose, @NonNull AppCompatButton viewEnsure,
      @NonNull AppCompatTextView viewPrice, @NonNull AppCompatTextView viewProj) {
    this.rootView = rootView;
    this.viewClose = viewClose;
    this.viewEnsure = viewEnsure;
    this.viewPrice = viewPrice;
    this.viewProj = viewProj;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBillRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBillRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so root is always the layout's top view. This is what
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_layout_bill_refund, parent, false);
    // The manual addView keeps the attach step separate from inflation. It throws a
    // NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBillRefundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child, and id then holds that child's id. For example, a
    // layout lacking only view_proj passes three checks, then breaks with id set to view_proj.
    missingId: {
      id = R.id.view_close;
      AppCompatTextView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_ensure;
      AppCompatButton viewEnsure = ViewBindings.findChildViewById(rootView, id);
      if (viewEnsure == null) {
        break missingId;
      }

      // Each R.id value is searched only below rootView. The same id name used in other layouts
      // cannot be picked up from outside this tree.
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

      // Casting rootView requires the layout's root element to be a LinearLayoutCompat.
      return new DialogLayoutBillRefundBinding((LinearLayoutCompat) rootView, viewClose,
          viewEnsure, viewPrice, viewProj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
