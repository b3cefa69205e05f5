/*
 * Binds dialog_confirm to typed fields: a LinearLayoutCompat root holding title and message
 * TextViews, cancel and submit TextViews, and a plain View named btn_line. The inflate overloads
 * inflate the layout and call bind. bind resolves all five children by id and returns a binding
 * only when every one is present; otherwise it throws with the first missing id. Because the
 * constructor is private, every instance comes through bind with all fields set.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so a widget of any class declared under btn_line binds here; only its
   * presence is checked.
   */
  @NonNull
  public final View btnLine;

  @NonNull
  public final TextView dialogConfirmCancel;

  @NonNull
  public final TextView dialogConfirmMsg;

  /**
   * Like the cancel action, submit is a TextView, so callers attach click listeners to these
   * fields instead of to Button widgets.
   */
  @NonNull
  public final TextView dialogConfirmSubmit;

  @NonNull
  public final TextView dialogConfirmTitle;

  private DialogConfirmBinding(@NonNull LinearLayoutCompat rootView, @NonNull View btnLine,
      @NonNull TextView dialogConfirmCancel, @NonNull TextView dialogConfirmMsg,
      @NonNull TextView dialogConfirmSubmit, @NonNull TextView dialogConfirmTitle) {
    this.rootView = rootView;
    this.btnLine = btnLine;
    this.dialogConfirmCancel = dialogConfirmCancel;
    this.dialogConfirmMsg = dialogConfirmMsg;
    this.dialogConfirmSubmit = dialogConfirmSubmit;
    this.dialogConfirmTitle = dialogConfirmTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater size the root from the
    // parent; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The lookups run in the order btn_line, cancel, msg, submit, title. If both cancel and
      // title are absent, the exception names dialog_confirm_cancel.
      id = R.id.btn_line;
      View btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_cancel;
      TextView dialogConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_msg;
      TextView dialogConfirmMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmMsg == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_submit;
      TextView dialogConfirmSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_title;
      TextView dialogConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root. A different root type throws
      // ClassCastException here, after all five children were found.
      return new DialogConfirmBinding((LinearLayoutCompat) rootView, btnLine, dialogConfirmCancel,
          dialogConfirmMsg, dialogConfirmSubmit, dialogConfirmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
