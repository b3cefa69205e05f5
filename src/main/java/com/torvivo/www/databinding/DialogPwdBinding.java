/*
 * Gives typed access to the dialog_pwd layout: a LinearLayoutCompat root and six required child
 * views, among them one EditText for input. Every path ends in bind, which looks up the children
 * in a fixed order, stops at the first missing one, and calls the private constructor only when
 * all six are present. Fields are final, so one binding always points at the same views.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText dialogPwdEt;

  @NonNull
  public final TextView dialogSettlePwdCancel;

  @NonNull
  public final TextView dialogSettlePwdSubmit;

  @NonNull
  public final ImageView dialogSettleSmsClose;

  @NonNull
  public final TextView setPwd;

  @NonNull
  public final TextView tabVerifySms;

  private DialogPwdBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText dialogPwdEt,
      @NonNull TextView dialogSettlePwdCancel, @NonNull TextView dialogSettlePwdSubmit,
      @NonNull ImageView dialogSettleSmsClose, @NonNull TextView setPwd,
      @NonNull TextView tabVerifySms) {
    this.rootView = rootView;
    this.dialogPwdEt = dialogPwdEt;
    this.dialogSettlePwdCancel = dialogSettlePwdCancel;
    this.dialogSettlePwdSubmit = dialogSettlePwdSubmit;
    this.dialogSettleSmsClose = dialogSettleSmsClose;
    this.setPwd = setPwd;
    this.tabVerifySms = tabVerifySms;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the parent gives only layout params; when attachToParent
    // is true the parent must be non-null, else addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPwdBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The id is written before each lookup so a break leaves it on the failing view; if set_pwd
      // is missing, id equals R.id.set_pwd and tab_verify_sms is never searched.
      id = R.id.dialog_pwd_et;
      EditText dialogPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogPwdEt == null) {
        break missingId;
      }

      id = R.id.dialog_settle_pwd_cancel;
      TextView dialogSettlePwdCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettlePwdCancel == null) {
        break missingId;
      }

      id = R.id.dialog_settle_pwd_submit;
      TextView dialogSettlePwdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettlePwdSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_settle_sms_close;
      ImageView dialogSettleSmsClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettleSmsClose == null) {
        break missingId;
      }

      id = R.id.set_pwd;
      TextView setPwd = ViewBindings.findChildViewById(rootView, id);
      if (setPwd == null) {
        break missingId;
      }

      id = R.id.tab_verify_sms;
      TextView tabVerifySms = ViewBindings.findChildViewById(rootView, id);
      if (tabVerifySms == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayoutCompat; another root type throws ClassCastException
      // here after all six children were found.
      return new DialogPwdBinding((LinearLayoutCompat) rootView, dialogPwdEt,
          dialogSettlePwdCancel, dialogSettlePwdSubmit, dialogSettleSmsClose, setPwd, tabVerifySms);
    }
    // Converts the id left by the break into its full resource name, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
