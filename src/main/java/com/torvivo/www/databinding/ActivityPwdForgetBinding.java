/*
 * Binds the password-reset layout to typed references for its LinearLayoutCompat root and seven
 * child views: a submit button, four text inputs, a back image and a get-code text. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing view tree to
 * bind. Both paths end in bind, which must find every child before the private constructor stores
 * them, and the fields never change after that.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityPwdForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView pwdForgetBack;

  @NonNull
  public final TextView pwdForgetGetCode;

  @NonNull
  public final EditText pwdForgetPwd;

  @NonNull
  public final EditText pwdForgetPwdConfirm;

  /**
   * Private, so every instance comes from bind, which only calls it once all seven children were
   * found.
   */
  private ActivityPwdForgetBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView pwdForgetBack,
      @NonNull TextView pwdForgetGetCode, @NonNull EditText pwdForgetPwd,
      @NonNull EditText pwdForgetPwdConfirm) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.pwdForgetBack = pwdForgetBack;
    this.pwdForgetGetCode = pwdForgetGetCode;
    this.pwdForgetPwd = pwdForgetPwd;
    this.pwdForgetPwdConfirm = pwdForgetPwdConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent and the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflating with attach set would return the
    // parent rather than the layout root that bind needs; the parent here only supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_pwd_forget, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: with attachToParent true and parent null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdForgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the return and lands on the error code below, with id still
    // holding the ID that was not found; if both et_code and pwd_forget_back are absent, the
    // message names et_code because it is checked first.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.pwd_forget_back;
      ImageView pwdForgetBack = ViewBindings.findChildViewById(rootView, id);
      if (pwdForgetBack == null) {
        break missingId;
      }

      id = R.id.pwd_forget_get_code;
      TextView pwdForgetGetCode = ViewBindings.findChildViewById(rootView, id);
      if (pwdForgetGetCode == null) {
        break missingId;
      }

      id = R.id.pwd_forget_pwd;
      EditText pwdForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (pwdForgetPwd == null) {
        break missingId;
      }

      id = R.id.pwd_forget_pwd_confirm;
      EditText pwdForgetPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pwdForgetPwdConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivityPwdForgetBinding((LinearLayoutCompat) rootView, btnSubmit, etCode, etPhone,
          pwdForgetBack, pwdForgetGetCode, pwdForgetPwd, pwdForgetPwdConfirm);
    }
    // getResourceName gives the qualified package:id/entry name, so the message shows a readable
    // ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
