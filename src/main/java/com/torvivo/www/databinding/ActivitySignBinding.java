/*
 * Gives typed access to the twelve child views of the sign-in layout (R.layout.activity_sign) and
 * its root. inflate builds the tree and hands the root to bind. bind finds each view by id in
 * declaration order and passes all of them to the private constructor, which stores them in final
 * fields. A missing id stops bind with an exception naming that id, so an instance never holds a
 * null view.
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
 * The fields use the framework widget classes (EditText, CheckBox, Button, RelativeLayout), not
 * the AppCompat ones, so code that reads them gets only the framework API unless it casts.
 */
public final class ActivitySignBinding implements ViewBinding {
  /**
   * The LinearLayoutCompat that bind was given, returned by getRoot.
   */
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

  /**
   * Only bind calls this, after all twelve lookups have returned non-null views.
   */
  private ActivitySignBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText loginCode,
      @NonNull EditText loginPhone, @NonNull CheckBox loginProtocol, @NonNull EditText loginPwd,
      @NonNull TextView loginPwdForget, @NonNull TextView loginPwdGetCode,
      @NonNull RelativeLayout loginPwdLayout, @NonNull ImageView loginPwdShow,
      @NonNull TextView loginSms, @NonNull RelativeLayout loginSmsLayout,
      @NonNull Button loginSubmit, @NonNull TextView loginTitle) {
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
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the result is not attached anywhere.
   */
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so inflate returns the layout root that bind
    // expects instead of the parent.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // bind runs on every inflated root, so a layout that lacks one of these ids fails at this
    // call.
    return bind(root);
  }

  /**
   * Lookups run from login_code to login_title. The first absent id ends the search, so a layout
   * missing both login_pwd and login_sms reports only login_pwd.
   */
  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the labeled block with id set to the lookup that failed, and control goes
    // straight to the throw.
    missingId: {
      id = R.id.login_code;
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
      // The generic lookup casts to CheckBox. A different class under login_protocol gives a
      // ClassCastException rather than the missing-view message.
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

      // Casting rootView assumes the layout's top element is a LinearLayoutCompat, and otherwise
      // throws a ClassCastException after all lookups succeed.
      return new ActivitySignBinding((LinearLayoutCompat) rootView, loginCode, loginPhone,
          loginProtocol, loginPwd, loginPwdForget, loginPwdGetCode, loginPwdLayout, loginPwdShow,
          loginSms, loginSmsLayout, loginSubmit, loginTitle);
    }
    // Turns the failing numeric id into its resource name for the message. A label and a local
    // variable can share a name in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
