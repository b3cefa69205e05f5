/*
 * Binds the dialog_layout_cashier_dist layout, giving typed access to its cancel, submit and title
 * text views and to the root used as the title container. Inflation goes through bind, which
 * checks the three text views by id. The title root is not looked up; it is taken straight from
 * the root view. As a result, dialogTitleRoot and getRoot always return the same object.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogLayoutCashierDistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogSubmit;

  @NonNull
  public final TextView dialogTitle;

  /**
   * This is the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayoutCompat dialogTitleRoot;

  private DialogLayoutCashierDistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogSubmit, @NonNull TextView dialogTitle,
      @NonNull LinearLayoutCompat dialogTitleRoot) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogSubmit = dialogSubmit;
    this.dialogTitle = dialogTitle;
    this.dialogTitleRoot = dialogTitleRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCashierDistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCashierDistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned root is this layout's LinearLayoutCompat
    // and not the parent.
    View root = inflater.inflate(R.layout.dialog_layout_cashier_dist, parent, false);
    // When attaching, the parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCashierDistBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups are needed here, not four. The title root comes from rootView itself and
    // cannot be reported as missing.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_submit;
      TextView dialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmit == null) {
        break missingId;
      }

      // Searches only among descendants of rootView. A title id placed on the root itself would
      // not be found and would throw.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The title root is the layout's root view itself.
      LinearLayoutCompat dialogTitleRoot = (LinearLayoutCompat) rootView;

      return new DialogLayoutCashierDistBinding((LinearLayoutCompat) rootView, dialogCancel,
          dialogSubmit, dialogTitle, dialogTitleRoot);
    }
    // Reached only through a break, with id set to the first of dialog_cancel, dialog_submit or
    // dialog_title that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
