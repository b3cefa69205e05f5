/*
 * Binds the dialog_base_confirm layout, exposing title, cancel and submit text views, the root
 * container and a ViewStub as final fields. Either inflate overload builds the tree and calls
 * bind. bind finds the three text views and the stub by id and takes the root itself as the
 * container. It throws with the first missing view's resource name when any lookup fails.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogBaseConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogBaseCancel;

  @NonNull
  public final TextView dialogBaseSubmit;

  @NonNull
  public final TextView dialogBaseTitle;

  @NonNull
  public final LinearLayoutCompat dialogBaseView;

  /**
   * A ViewStub replaces itself in its parent when inflated, so after that this field refers to a
   * stub that is no longer in the visible tree.
   */
  @NonNull
  public final ViewStub dialogBaseViewSub;

  private DialogBaseConfirmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogBaseCancel, @NonNull TextView dialogBaseSubmit,
      @NonNull TextView dialogBaseTitle, @NonNull LinearLayoutCompat dialogBaseView,
      @NonNull ViewStub dialogBaseViewSub) {
    this.rootView = rootView;
    this.dialogBaseCancel = dialogBaseCancel;
    this.dialogBaseSubmit = dialogBaseSubmit;
    this.dialogBaseTitle = dialogBaseTitle;
    this.dialogBaseView = dialogBaseView;
    this.dialogBaseViewSub = dialogBaseViewSub;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below adds the root to parent only when attachToParent
    // is true and parent is non-null.
    View root = inflater.inflate(R.layout.dialog_base_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go cancel, submit, title, then the stub, with id set before each, so the message
    // names the first one missing and the rest are skipped.
    missingId: {
      id = R.id.dialog_base_cancel;
      TextView dialogBaseCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBaseCancel == null) {
        break missingId;
      }

      id = R.id.dialog_base_submit;
      TextView dialogBaseSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBaseSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_base_title;
      TextView dialogBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBaseTitle == null) {
        break missingId;
      }

      // The root itself serves as dialogBaseView, taken by cast without a lookup. A root that is
      // not a LinearLayoutCompat throws ClassCastException here, before the stub is searched.
      LinearLayoutCompat dialogBaseView = (LinearLayoutCompat) rootView;

      id = R.id.dialog_base_view_sub;
      ViewStub dialogBaseViewSub = ViewBindings.findChildViewById(rootView, id);
      if (dialogBaseViewSub == null) {
        break missingId;
      }

      // dialogBaseView and rootView are the same object, so changes made through either field
      // affect the same container.
      return new DialogBaseConfirmBinding((LinearLayoutCompat) rootView, dialogBaseCancel,
          dialogBaseSubmit, dialogBaseTitle, dialogBaseView, dialogBaseViewSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
