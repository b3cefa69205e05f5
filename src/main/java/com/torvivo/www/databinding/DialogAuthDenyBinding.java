/*
 * Binds the dialog_auth_deny layout, exposing an edit text and cancel and submit text views as
 * final fields on an object rooted at a LinearLayoutCompat. The two inflate overloads both funnel
 * into bind. bind finds the three children by id in order and returns an instance only when each
 * is present. Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogAuthDenyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText dialogAuthDenyEt;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogSubmit;

  private DialogAuthDenyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText dialogAuthDenyEt, @NonNull TextView dialogCancel,
      @NonNull TextView dialogSubmit) {
    this.rootView = rootView;
    this.dialogAuthDenyEt = dialogAuthDenyEt;
    this.dialogCancel = dialogCancel;
    this.dialogSubmit = dialogSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthDenyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthDenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters suited to parent without
    // adding it yet; the addView below does that only on request.
    View root = inflater.inflate(R.layout.dialog_auth_deny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthDenyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so if dialog_auth_deny_et is found but dialog_cancel is
    // not, the break carries id dialog_cancel to the message and dialog_submit is never searched.
    missingId: {
      id = R.id.dialog_auth_deny_et;
      EditText dialogAuthDenyEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthDenyEt == null) {
        break missingId;
      }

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

      // Reached only when all three children were found; the cast requires the inflated root to be
      // a LinearLayoutCompat.
      return new DialogAuthDenyBinding((LinearLayoutCompat) rootView, dialogAuthDenyEt,
          dialogCancel, dialogSubmit);
    }
    // The thrown message is the fixed prefix joined to the resource name of the last id tried,
    // which is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
