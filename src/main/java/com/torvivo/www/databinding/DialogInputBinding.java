/*
 * Wraps the dialog_input layout: a LinearLayoutCompat root with four TextViews and one EditText,
 * each kept in a final field. inflate creates the views and passes the root to bind. bind finds
 * the five children in declared order, throws naming the first one absent and otherwise builds the
 * object through the private constructor.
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

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogInputCancel;

  @NonNull
  public final EditText dialogInputEt;

  @NonNull
  public final TextView dialogInputMsg;

  @NonNull
  public final TextView dialogInputSubmit;

  @NonNull
  public final TextView dialogInputTitle;

  private DialogInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogInputCancel, @NonNull EditText dialogInputEt,
      @NonNull TextView dialogInputMsg, @NonNull TextView dialogInputSubmit,
      @NonNull TextView dialogInputTitle) {
    this.rootView = rootView;
    this.dialogInputCancel = dialogInputCancel;
    this.dialogInputEt = dialogInputEt;
    this.dialogInputMsg = dialogInputMsg;
    this.dialogInputSubmit = dialogInputSubmit;
    this.dialogInputTitle = dialogInputTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated layout; any attach to the parent is done by the
    // next step.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from any check skips the return and lands below with id still holding the id that
    // was not found.
    missingId: {
      id = R.id.dialog_input_cancel;
      TextView dialogInputCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputCancel == null) {
        break missingId;
      }

      // The generic lookup is typed by this assignment, so a view with this id that is not an
      // EditText throws ClassCastException here.
      id = R.id.dialog_input_et;
      EditText dialogInputEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputEt == null) {
        break missingId;
      }

      id = R.id.dialog_input_msg;
      TextView dialogInputMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputMsg == null) {
        break missingId;
      }

      id = R.id.dialog_input_submit;
      TextView dialogInputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_input_title;
      TextView dialogInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputTitle == null) {
        break missingId;
      }

      // All five lookups have passed; the root cast throws ClassCastException if the top view is
      // not a LinearLayoutCompat.
      return new DialogInputBinding((LinearLayoutCompat) rootView, dialogInputCancel, dialogInputEt,
          dialogInputMsg, dialogInputSubmit, dialogInputTitle);
    }
    // Example: if dialog_input_msg is missing, two lookups succeed and the third breaks, so the
    // message names dialog_input_msg rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
