/*
 * Gives typed access to the activity_secure_pwd_reset layout: three InfoInputView fields, a Button
 * and a nested LinearLayoutCompat under a LinearLayoutCompat root. The inflate overloads inflate
 * the layout and delegate to bind; bind can also wrap a root inflated elsewhere. bind resolves all
 * five children by id in a fixed order and throws on the first one missing, so a returned binding
 * never holds a null field.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputView;

public final class ActivitySecurePwdResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child container with its own id, separate from the root even though both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat alertLv;

  @NonNull
  public final InfoInputView pwdResetNew1;

  @NonNull
  public final InfoInputView pwdResetNew2;

  @NonNull
  public final InfoInputView pwdResetOld;

  @NonNull
  public final Button pwdResetSubmit;

  private ActivitySecurePwdResetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat alertLv, @NonNull InfoInputView pwdResetNew1,
      @NonNull InfoInputView pwdResetNew2, @NonNull InfoInputView pwdResetOld,
      @NonNull Button pwdResetSubmit) {
    this.rootView = rootView;
    this.alertLv = alertLv;
    this.pwdResetNew1 = pwdResetNew1;
    this.pwdResetNew2 = pwdResetNew2;
    this.pwdResetOld = pwdResetOld;
    this.pwdResetSubmit = pwdResetSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurePwdResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurePwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params while still
    // returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_secure_pwd_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurePwdResetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup ends the block with id still set to it. With alertLv and both
    // new-password fields present but pwd_reset_old absent, the message ends with
    // id/pwd_reset_old, and pwd_reset_submit is never looked up.
    missingId: {
      id = R.id.alertLv;
      LinearLayoutCompat alertLv = ViewBindings.findChildViewById(rootView, id);
      if (alertLv == null) {
        break missingId;
      }

      id = R.id.pwd_reset_new_1;
      InfoInputView pwdResetNew1 = ViewBindings.findChildViewById(rootView, id);
      if (pwdResetNew1 == null) {
        break missingId;
      }

      id = R.id.pwd_reset_new_2;
      InfoInputView pwdResetNew2 = ViewBindings.findChildViewById(rootView, id);
      if (pwdResetNew2 == null) {
        break missingId;
      }

      id = R.id.pwd_reset_old;
      InfoInputView pwdResetOld = ViewBindings.findChildViewById(rootView, id);
      if (pwdResetOld == null) {
        break missingId;
      }

      id = R.id.pwd_reset_submit;
      Button pwdResetSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pwdResetSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a different root type throws ClassCastException
      // here.
      return new ActivitySecurePwdResetBinding((LinearLayoutCompat) rootView, alertLv, pwdResetNew1,
          pwdResetNew2, pwdResetOld, pwdResetSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
