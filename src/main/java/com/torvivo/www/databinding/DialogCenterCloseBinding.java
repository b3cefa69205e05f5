/*
 * Binds dialog_center_close to typed fields: a LinearLayoutCompat root with a close ImageView and
 * a ViewStub that stands in for the dialog content. Both inflate overloads lead into bind. bind
 * looks up the two children, reuses the root itself as dialogRoot, and either returns a complete
 * binding or throws with the first missing id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogCenterCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ViewStub dialogContent;

  /**
   * Same object as rootView, exposed publicly under the layout's own id alongside getRoot().
   */
  @NonNull
  public final LinearLayoutCompat dialogRoot;

  private DialogCenterCloseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView dialogClose, @NonNull ViewStub dialogContent,
      @NonNull LinearLayoutCompat dialogRoot) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogRoot = dialogRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_center_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterCloseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // dialog_close is checked before dialog_content, so if both are missing the exception names
      // dialog_close.
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      ViewStub dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // Taken by a cast, not a lookup, because the search covers only descendants. The cast comes
      // after the child checks, so a missing child is reported before a wrong root type would be.
      LinearLayoutCompat dialogRoot = (LinearLayoutCompat) rootView;

      return new DialogCenterCloseBinding((LinearLayoutCompat) rootView, dialogClose, dialogContent,
          dialogRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
