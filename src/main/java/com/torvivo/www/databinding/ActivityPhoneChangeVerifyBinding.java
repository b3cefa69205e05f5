/*
 * Holds typed references to the activity_phone_change_verify layout's LinearLayoutCompat root and
 * to five views beneath it: two EditTexts, a Button, an ImageView and a TextView. inflate builds
 * the layout and passes its root to bind, which can also bind an existing tree. bind checks the
 * five ids in a fixed order and constructs the object only when all are present, throwing with the
 * first id it cannot find.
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

public final class ActivityPhoneChangeVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Uses the same id, phone_change_submit, as the button in ActivityPhoneChangeBinding; each bind
   * searches only beneath its own root, so the two layouts do not collide.
   */
  @NonNull
  public final Button phoneChangeSubmit;

  @NonNull
  public final ImageView phoneChangeVerifyBack;

  @NonNull
  public final EditText phoneChangeVerifyCode;

  /**
   * Typed as a plain TextView, so any TextView subclass, a Button included, satisfies the lookup
   * for this id.
   */
  @NonNull
  public final TextView phoneChangeVerifyCodeBtn;

  @NonNull
  public final EditText phoneChangeVerifyPhone;

  private ActivityPhoneChangeVerifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button phoneChangeSubmit, @NonNull ImageView phoneChangeVerifyBack,
      @NonNull EditText phoneChangeVerifyCode, @NonNull TextView phoneChangeVerifyCodeBtn,
      @NonNull EditText phoneChangeVerifyPhone) {
    this.rootView = rootView;
    this.phoneChangeSubmit = phoneChangeSubmit;
    this.phoneChangeVerifyBack = phoneChangeVerifyBack;
    this.phoneChangeVerifyCode = phoneChangeVerifyCode;
    this.phoneChangeVerifyCodeBtn = phoneChangeVerifyCodeBtn;
    this.phoneChangeVerifyPhone = phoneChangeVerifyPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneChangeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneChangeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root for bind; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_phone_change_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneChangeVerifyBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order here, starting with phone_change_submit, decides which id is reported when
      // several are missing, not the order of the fields or constructor parameters.
      id = R.id.phone_change_submit;
      Button phoneChangeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (phoneChangeSubmit == null) {
        break missingId;
      }

      id = R.id.phone_change_verify_back;
      ImageView phoneChangeVerifyBack = ViewBindings.findChildViewById(rootView, id);
      if (phoneChangeVerifyBack == null) {
        break missingId;
      }

      id = R.id.phone_change_verify_code;
      EditText phoneChangeVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneChangeVerifyCode == null) {
        break missingId;
      }

      id = R.id.phone_change_verify_code_btn;
      TextView phoneChangeVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneChangeVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.phone_change_verify_phone;
      EditText phoneChangeVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (phoneChangeVerifyPhone == null) {
        break missingId;
      }

      return new ActivityPhoneChangeVerifyBinding((LinearLayoutCompat) rootView, phoneChangeSubmit,
          phoneChangeVerifyBack, phoneChangeVerifyCode, phoneChangeVerifyCodeBtn,
          phoneChangeVerifyPhone);
    }
    // id holds the lookup that failed. Example: if phone_change_verify_code and
    // phone_change_verify_phone are both absent, the code check runs first, so the message names
    // phone_change_verify_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
