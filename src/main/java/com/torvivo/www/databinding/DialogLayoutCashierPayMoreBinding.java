/*
 * Wraps the dialog_layout_cashier_pay_more layout and exposes four children: a close image and
 * three text entries for open room, print and revise pay. The inflate overloads inflate the layout
 * without attaching, optionally add it to a parent, and then call bind. bind looks up the four
 * children in a fixed order. It throws with the resource name of the first one missing.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogLayoutCashierPayMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * In this layout the close control is an AppCompatImageView, so it is bound and typed as an
   * image rather than text.
   */
  @NonNull
  public final AppCompatImageView viewClose;

  @NonNull
  public final AppCompatTextView viewOpenRoom;

  @NonNull
  public final AppCompatTextView viewPrint;

  @NonNull
  public final AppCompatTextView viewRevisePay;

  private DialogLayoutCashierPayMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView viewClose, @NonNull AppCompatTextView viewOpenRoom,
      @NonNull AppCompatTextView viewPrint, @NonNull AppCompatTextView viewRevisePay) {
    this.rootView = rootView;
    this.viewClose = viewClose;
    this.viewOpenRoom = viewOpenRoom;
    this.viewPrint = viewPrint;
    this.viewRevisePay = viewRevisePay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCashierPayMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCashierPayMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. The returned view is therefore the layout's root, which
    // bind then casts.
    View root = inflater.inflate(R.layout.dialog_layout_cashier_pay_more, parent, false);
    // addView makes parent required whenever attachToParent is true. Passing a null parent with
    // true ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCashierPayMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so whichever check breaks out leaves its own id behind
    // for the message. For example, if view_print is missing, view_close and view_open_room pass,
    // then the break carries view_print.
    missingId: {
      id = R.id.view_close;
      AppCompatImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // Lookup happens only within this root's descendants. The same id name in other layouts does
      // not interfere.
      id = R.id.view_open_room;
      AppCompatTextView viewOpenRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenRoom == null) {
        break missingId;
      }

      id = R.id.view_print;
      AppCompatTextView viewPrint = ViewBindings.findChildViewById(rootView, id);
      if (viewPrint == null) {
        break missingId;
      }

      id = R.id.view_revise_pay;
      AppCompatTextView viewRevisePay = ViewBindings.findChildViewById(rootView, id);
      if (viewRevisePay == null) {
        break missingId;
      }

      // All four children were found by this point. The only remaining condition is that the root
      // really is a LinearLayoutCompat.
      return new DialogLayoutCashierPayMoreBinding((LinearLayoutCompat) rootView, viewClose,
          viewOpenRoom, viewPrint, viewRevisePay);
    }
    // The numeric id is converted to its resource name so the exception states which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
