/*
 * Gives typed access to the dialog_pay_settle_detail2 layout: a LinearLayoutCompat root and four
 * required child views in final fields. Callers inflate through either overload or bind an
 * existing view; every path ends in bind, which checks each child in declaration order and only
 * then calls the private constructor. DialogPaySettleDetailBinding binds the same child ids and
 * types, but this class inflates its own layout resource.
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

public final class DialogPaySettleDetail2Binding implements ViewBinding {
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

  private DialogPaySettleDetail2Binding(@NonNull LinearLayoutCompat rootView,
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
  public static DialogPaySettleDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySettleDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent contributes only layout params; attachToParent
    // true requires a non-null parent, else addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pay_settle_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySettleDetail2Binding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The id is recorded before each lookup, so a break leaves it on the first missing view;
      // with dialog_settle_rv absent, id equals R.id.dialog_settle_rv and dialog_settle_total is
      // never looked up.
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

      // Requires the root to be a LinearLayoutCompat; any other root type fails here with
      // ClassCastException.
      return new DialogPaySettleDetail2Binding((LinearLayoutCompat) rootView, dialogSettleClose,
          dialogSettlePayReally, dialogSettleRv, dialogSettleTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
