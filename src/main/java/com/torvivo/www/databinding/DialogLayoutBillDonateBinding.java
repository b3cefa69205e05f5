/*
 * Wraps the dialog_layout_bill_donate layout and keeps typed references to its close text, ensure
 * button, price text and proj text, so callers do not have to look them up. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each required child by id and builds
 * the instance. bind can also take a view that was inflated elsewhere. After construction, every
 * reference stays fixed.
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

public final class DialogLayoutBillDonateBinding implements ViewBinding {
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

  private DialogLayoutBillDonateBinding(@NonNull LinearLayoutCompat rootView,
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
  public static DialogLayoutBillDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBillDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_layout_bill_donate, parent, false);
    // Attaching is done here by hand, which needs a non-null parent. Passing true with a null
    // parent ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBillDonateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so a break leaves id naming the view that failed.
    // Checks run in field order: if view_ensure and view_price are both absent, only view_ensure
    // is reported.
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

      // The cast assumes the layout's root is a LinearLayoutCompat. Any other root type fails here
      // with a ClassCastException.
      return new DialogLayoutBillDonateBinding((LinearLayoutCompat) rootView, viewClose,
          viewEnsure, viewPrice, viewProj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
