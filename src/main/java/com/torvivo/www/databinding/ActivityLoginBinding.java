/*
 * Binds the activity_login layout to thirteen typed fields under a LinearLayoutCompat root: three
 * EditTexts, a CheckBox, five TextViews, two RelativeLayouts, an ImageView and a Button. inflate
 * builds the tree and passes it to bind. bind resolves each ID among the root's descendants in the
 * order of the constructor's parameters, then either constructs the binding with all thirteen
 * views or throws. Every field is final, @NonNull and set only by the private constructor, so any
 * instance a caller holds has every view filled in.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * An {@link ViewBinding} class for the layout/activity_login.xml layout file.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final CheckBox loginProtocol;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final TextView loginPwdForget;

  @NonNull
  public final TextView loginPwdGetCode;

  @NonNull
  public final RelativeLayout loginPwdLayout;

  @NonNull
  public final ImageView loginPwdShow;

  @NonNull
  public final TextView loginSms;

  @NonNull
  public final RelativeLayout loginSmsLayout;

  @NonNull
  public final Button loginSubmit;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView signSms;

  /**
   * The constructor is private, so instances come only from bind. bind supplies each argument only
   * after checking it is non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText loginCode,
      @NonNull EditText loginPhone, @NonNull CheckBox loginProtocol, @NonNull EditText loginPwd,
      @NonNull TextView loginPwdForget, @NonNull TextView loginPwdGetCode,
      @NonNull RelativeLayout loginPwdLayout, @NonNull ImageView loginPwdShow,
      @NonNull TextView loginSms, @NonNull RelativeLayout loginSmsLayout,
      @NonNull Button loginSubmit, @NonNull TextView loginTitle, @NonNull TextView signSms) {
    this.rootView = rootView;
    this.loginCode = loginCode;
    this.loginPhone = loginPhone;
    this.loginProtocol = loginProtocol;
    this.loginPwd = loginPwd;
    this.loginPwdForget = loginPwdForget;
    this.loginPwdGetCode = loginPwdGetCode;
    this.loginPwdLayout = loginPwdLayout;
    this.loginPwdShow = loginPwdShow;
    this.loginSms = loginSms;
    this.loginSmsLayout = loginSmsLayout;
    this.loginSubmit = loginSubmit;
    this.loginTitle = loginTitle;
    this.signSms = signSms;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false. The root is returned unattached,
    // and no container has turned its layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent create the root's LayoutParams
    // without adding it. The add is done by the explicit addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this block on null. Control then lands on the
    // throw with id naming the first view not found, and later IDs are not searched.
    missingId: {
      id = R.id.login_code;
      // findChildViewById infers its return type from this assignment. A view of a different class
      // under login_code throws ClassCastException here rather than returning null.
      EditText loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_protocol;
      CheckBox loginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (loginProtocol == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      EditText loginPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.login_pwd_forget;
      TextView loginPwdForget = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdForget == null) {
        break missingId;
      }

      id = R.id.login_pwd_get_code;
      TextView loginPwdGetCode = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdGetCode == null) {
        break missingId;
      }

      id = R.id.login_pwd_layout;
      RelativeLayout loginPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdLayout == null) {
        break missingId;
      }

      id = R.id.login_pwd_show;
      ImageView loginPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdShow == null) {
        break missingId;
      }

      id = R.id.login_sms;
      TextView loginSms = ViewBindings.findChildViewById(rootView, id);
      if (loginSms == null) {
        break missingId;
      }

      id = R.id.login_sms_layout;
      RelativeLayout loginSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginSmsLayout == null) {
        break missingId;
      }

      id = R.id.login_submit;
      Button loginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // sign_sms is checked last. If it alone is absent, twelve lookups succeed first, and the
      // message still names sign_sms because id was reassigned just before this lookup.
      id = R.id.sign_sms;
      TextView signSms = ViewBindings.findChildViewById(rootView, id);
      if (signSms == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast requires the layout's top
      // element to be a LinearLayoutCompat.
      return new ActivityLoginBinding((LinearLayoutCompat) rootView, loginCode, loginPhone,
          loginProtocol, loginPwd, loginPwdForget, loginPwdGetCode, loginPwdLayout, loginPwdShow,
          loginSms, loginSmsLayout, loginSubmit, loginTitle, signSms);
    }
    // getResourceName yields the full package:type/entry name of the failing ID, which becomes the
    // text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
