/*
 * Binds the dialog_auth_wait layout, exposing four text views and a LinearLayoutCompat container
 * as final fields on an object whose root is also a LinearLayoutCompat. Callers inflate the layout
 * or pass an already built tree to bind. bind looks up the five views in a fixed order and returns
 * a filled instance, or throws naming the first missing id. The instance keeps references only and
 * does no work on the views.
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

public final class DialogAuthWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogAuthCancel;

  @NonNull
  public final TextView dialogAuthCode;

  @NonNull
  public final TextView dialogAuthTime;

  @NonNull
  public final TextView dialogAuthTimeCountTime;

  @NonNull
  public final LinearLayoutCompat dialogAuthWait;

  private DialogAuthWaitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogAuthCancel, @NonNull TextView dialogAuthCode,
      @NonNull TextView dialogAuthTime, @NonNull TextView dialogAuthTimeCountTime,
      @NonNull LinearLayoutCompat dialogAuthWait) {
    this.rootView = rootView;
    this.dialogAuthCancel = dialogAuthCancel;
    this.dialogAuthCode = dialogAuthCode;
    this.dialogAuthTime = dialogAuthTime;
    this.dialogAuthTimeCountTime = dialogAuthTimeCountTime;
    this.dialogAuthWait = dialogAuthWait;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attachment happens only in the explicit addView below; parent still
    // shapes the root's layout parameters when given.
    View root = inflater.inflate(R.layout.dialog_auth_wait, parent, false);
    // Attaching requires a non-null parent; the single-argument overload passes null with false
    // and skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthWaitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in the order cancel, code, time, time count, wait, each setting id first.
    // For example, if dialog_auth_time is missing, id stays at that value, the last two lookups
    // are skipped and the message names dialog_auth_time.
    missingId: {
      id = R.id.dialog_auth_cancel;
      TextView dialogAuthCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthCancel == null) {
        break missingId;
      }

      id = R.id.dialog_auth_code;
      TextView dialogAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthCode == null) {
        break missingId;
      }

      id = R.id.dialog_auth_time;
      TextView dialogAuthTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthTime == null) {
        break missingId;
      }

      id = R.id.dialog_auth_time_count_time;
      TextView dialogAuthTimeCountTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthTimeCountTime == null) {
        break missingId;
      }

      // This container is found by a lookup under the root rather than taken from the root itself,
      // so it is a separate view from rootView.
      id = R.id.dialog_auth_wait;
      LinearLayoutCompat dialogAuthWait = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthWait == null) {
        break missingId;
      }

      // All five lookups succeeded, so every field is non-null; the root still must be a
      // LinearLayoutCompat for the cast.
      return new DialogAuthWaitBinding((LinearLayoutCompat) rootView, dialogAuthCancel,
          dialogAuthCode, dialogAuthTime, dialogAuthTimeCountTime, dialogAuthWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
