/*
 * Binds the views of the dialog_bill_list layout (a LinearLayoutCompat root holding a
 * RecyclerView, a submit Button and a title TextView) to typed final fields. Both inflate
 * overloads build the view tree and pass it to bind; callers that already hold an inflated root
 * can call bind directly. bind either returns a fully populated instance or throws, and the
 * constructor is private, so no field of a returned binding is null.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView dialogBillRv;

  @NonNull
  public final Button dialogBillSubmit;

  @NonNull
  public final TextView dialogBillTitle;

  private DialogBillListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView dialogBillRv, @NonNull Button dialogBillSubmit,
      @NonNull TextView dialogBillTitle) {
    this.rootView = rootView;
    this.dialogBillRv = dialogBillRv;
    this.dialogBillSubmit = dialogBillSubmit;
    this.dialogBillTitle = dialogBillTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attach is
    // kept false so that the addView below is the single place the root is attached. With
    // attachToParent true and a null parent, that addView throws.
    View root = inflater.inflate(R.layout.dialog_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in field-name order, so when several views are missing the exception names the
      // earliest one, here dialog_bill_rv.
      id = R.id.dialog_bill_rv;
      RecyclerView dialogBillRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillRv == null) {
        break missingId;
      }

      id = R.id.dialog_bill_submit;
      Button dialogBillSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_bill_title;
      TextView dialogBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBillTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type fails with
      // ClassCastException rather than the missing-view message.
      return new DialogBillListBinding((LinearLayoutCompat) rootView, dialogBillRv,
          dialogBillSubmit, dialogBillTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
