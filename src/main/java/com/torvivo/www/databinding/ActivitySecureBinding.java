/*
 * Gives typed access to the activity_secure layout, whose LinearLayoutCompat root holds two
 * InfoInputShowView children. inflate builds the layout and passes it to bind, which returns a
 * binding only when both children are found by id and otherwise throws with the missing id's
 * resource name.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputShowView;

public final class ActivitySecureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final InfoInputShowView secureResetExit;

  @NonNull
  public final InfoInputShowView secureResetPwd;

  private ActivitySecureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InfoInputShowView secureResetExit, @NonNull InfoInputShowView secureResetPwd) {
    this.rootView = rootView;
    this.secureResetExit = secureResetExit;
    this.secureResetPwd = secureResetPwd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root instead of parent; attachment, if
    // asked for, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a break reports secure_reset_pwd only when secure_reset_exit
    // was already found.
    missingId: {
      id = R.id.secure_reset_exit;
      InfoInputShowView secureResetExit = ViewBindings.findChildViewById(rootView, id);
      if (secureResetExit == null) {
        break missingId;
      }

      id = R.id.secure_reset_pwd;
      InfoInputShowView secureResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (secureResetPwd == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new ActivitySecureBinding((LinearLayoutCompat) rootView, secureResetExit,
          secureResetPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
