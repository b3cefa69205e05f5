/*
 * Gives typed access to the dialog_list layout: a LinearLayoutCompat root and seven fields for its
 * views, one of which is the root itself. Both inflate overloads end in bind, which looks up six
 * children by id in a fixed order and builds the binding only if all are present. The first absent
 * child stops the lookups and turns into a NullPointerException naming that id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.MaxSizeRecyclerView;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogSubmit;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Refers to the same object as rootView, since bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayoutCompat dialogTitleRoot;

  @NonNull
  public final MaxSizeRecyclerView rvContent;

  @NonNull
  public final AppCompatImageView viewClose;

  @NonNull
  public final AppCompatTextView viewOpt;

  private DialogListBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogSubmit, @NonNull TextView dialogTitle,
      @NonNull LinearLayoutCompat dialogTitleRoot, @NonNull MaxSizeRecyclerView rvContent,
      @NonNull AppCompatImageView viewClose, @NonNull AppCompatTextView viewOpt) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogSubmit = dialogSubmit;
    this.dialogTitle = dialogTitle;
    this.dialogTitleRoot = dialogTitleRoot;
    this.rvContent = rvContent;
    this.viewClose = viewClose;
    this.viewOpt = viewOpt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, then adds by hand;
    // attachToParent true with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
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

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // No lookup here because the title root is the root view; this cast throws
      // ClassCastException if the root is not a LinearLayoutCompat, and it runs before rv_content
      // is checked.
      LinearLayoutCompat dialogTitleRoot = (LinearLayoutCompat) rootView;

      id = R.id.rv_content;
      MaxSizeRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.view_close;
      AppCompatImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_opt;
      AppCompatTextView viewOpt = ViewBindings.findChildViewById(rootView, id);
      if (viewOpt == null) {
        break missingId;
      }

      return new DialogListBinding((LinearLayoutCompat) rootView, dialogCancel, dialogSubmit,
          dialogTitle, dialogTitleRoot, rvContent, viewClose, viewOpt);
    }
    // Turns the id left by the break into its resource name; for example a missing rv_content
    // yields the message prefix followed by the full resource name of rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
