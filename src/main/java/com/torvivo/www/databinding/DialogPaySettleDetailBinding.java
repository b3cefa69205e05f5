/*
 * Gives typed access to the dialog_pay_settle_detail layout: a LinearLayoutCompat root and four
 * required child views in final fields. Every entry point ends in bind, which finds each child by
 * id in a fixed order and calls the private constructor only when all four exist.
 * DialogPaySettleDetail2Binding binds the same child ids and types but inflates a different layout
 * resource.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.MaxSizeRecyclerView;

public final class DialogPaySettleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView dialogSettleClose;

  @NonNull
  public final TextView dialogSettlePayReally;

  @NonNull
  public final MaxSizeRecyclerView dialogSettleRv;

  @NonNull
  public final TextView dialogSettleTotal;

  private DialogPaySettleDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView dialogSettleClose, @NonNull TextView dialogSettlePayReally,
      @NonNull MaxSizeRecyclerView dialogSettleRv, @NonNull TextView dialogSettleTotal) {
    this.rootView = rootView;
    this.dialogSettleClose = dialogSettleClose;
    this.dialogSettlePayReally = dialogSettlePayReally;
    this.dialogSettleRv = dialogSettleRv;
    this.dialogSettleTotal = dialogSettleTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySettleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root starts detached and the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySettleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a parent lends only its layout params; the manual add below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_settle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySettleDetailBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // If dialog_settle_close is the one absent, this first check breaks with id set to
      // R.id.dialog_settle_close and no other child is searched.
      id = R.id.dialog_settle_close;
      ImageView dialogSettleClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettleClose == null) {
        break missingId;
      }

      id = R.id.dialog_settle_pay_really;
      TextView dialogSettlePayReally = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettlePayReally == null) {
        break missingId;
      }

      id = R.id.dialog_settle_rv;
      MaxSizeRecyclerView dialogSettleRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettleRv == null) {
        break missingId;
      }

      id = R.id.dialog_settle_total;
      TextView dialogSettleTotal = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettleTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; otherwise this cast throws ClassCastException after
      // all four lookups succeeded.
      return new DialogPaySettleDetailBinding((LinearLayoutCompat) rootView, dialogSettleClose,
          dialogSettlePayReally, dialogSettleRv, dialogSettleTotal);
    }
    // getResourceName maps the id recorded before the break to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
