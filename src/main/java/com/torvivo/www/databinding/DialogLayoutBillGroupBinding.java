/*
 * Binds the dialog_layout_bill_group layout, exposing its close text, editable field, ensure
 * button and scan image as typed fields. The inflate overloads create the view tree and delegate
 * to bind. bind resolves every required child by id and refuses to build a half-filled binding.
 * The edit field is held as AppCompatEditText, so callers can read its text directly without
 * casting.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogLayoutBillGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView viewClose;

  @NonNull
  public final AppCompatEditText viewEdit;

  @NonNull
  public final AppCompatButton viewEnsure;

  @NonNull
  public final AppCompatImageView viewScan;

  private DialogLayoutBillGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView viewClose, @NonNull AppCompatEditText viewEdit,
      @NonNull AppCompatButton viewEnsure, @NonNull AppCompatImageView viewScan) {
    this.rootView = rootView;
    this.viewClose = viewClose;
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
  public static DialogLayoutBillGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBillGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root. The parent, when given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_layout_bill_group, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBillGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for any missing view. A break skips the constructor,
    // and id still holds the id last assigned, so the exception names exactly the first absent
    // view. The order is view_close, view_edit, view_ensure, view_scan.
    missingId: {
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

      id = R.id.view_scan;
      AppCompatImageView viewScan = ViewBindings.findChildViewById(rootView, id);
      if (viewScan == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded, so every @NonNull field is non-null. The
      // root must be a LinearLayoutCompat for this cast to succeed.
      return new DialogLayoutBillGroupBinding((LinearLayoutCompat) rootView, viewClose, viewEdit,
          viewEnsure, viewScan);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
