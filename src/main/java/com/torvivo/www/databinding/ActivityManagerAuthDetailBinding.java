/*
 * Binds the activity_manager_auth_detail layout to typed final fields: a RelativeLayout root
 * holding ten TextViews, two Buttons and a LinearLayoutCompat. The inflate overloads create the
 * tree and hand its root to bind. bind resolves each child by id in a fixed order and only then
 * calls the private constructor, so every field of a returned instance is non-null. If any child
 * is absent, no binding is returned; bind throws a NullPointerException naming the first missing
 * id instead.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityManagerAuthDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The eight authDetailOpt text views are taken from the matching auth_detail_opt ids in bind and
   * stay fixed for the life of the binding; nothing here sets their text.
   */
  @NonNull
  public final TextView authDetailOptAuthDesc;

  @NonNull
  public final TextView authDetailOptAuthName;

  @NonNull
  public final TextView authDetailOptAuthTime;

  @NonNull
  public final TextView authDetailOptCode;

  @NonNull
  public final TextView authDetailOptDesc;

  @NonNull
  public final TextView authDetailOptName;

  @NonNull
  public final TextView authDetailOptResult;

  @NonNull
  public final TextView authDetailOptTime;

  /**
   * The view at auth_detail_result_layout must be a LinearLayoutCompat or a subclass; another
   * widget type at that id fails the assignment in bind with a ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat authDetailResultLayout;

  @NonNull
  public final Button managerAuthDetailDeny;

  @NonNull
  public final TextView managerAuthDetailStatus;

  @NonNull
  public final Button managerAuthDetailSubmit;

  @NonNull
  public final TextView managerAuthDetailTime;

  /**
   * Parameters follow the same order as the lookups in bind, which is its only caller.
   */
  private ActivityManagerAuthDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authDetailOptAuthDesc, @NonNull TextView authDetailOptAuthName,
      @NonNull TextView authDetailOptAuthTime, @NonNull TextView authDetailOptCode,
      @NonNull TextView authDetailOptDesc, @NonNull TextView authDetailOptName,
      @NonNull TextView authDetailOptResult, @NonNull TextView authDetailOptTime,
      @NonNull LinearLayoutCompat authDetailResultLayout, @NonNull Button managerAuthDetailDeny,
      @NonNull TextView managerAuthDetailStatus, @NonNull Button managerAuthDetailSubmit,
      @NonNull TextView managerAuthDetailTime) {
    this.rootView = rootView;
    this.authDetailOptAuthDesc = authDetailOptAuthDesc;
    this.authDetailOptAuthName = authDetailOptAuthName;
    this.authDetailOptAuthTime = authDetailOptAuthTime;
    this.authDetailOptCode = authDetailOptCode;
    this.authDetailOptDesc = authDetailOptDesc;
    this.authDetailOptName = authDetailOptName;
    this.authDetailOptResult = authDetailOptResult;
    this.authDetailOptTime = authDetailOptTime;
    this.authDetailResultLayout = authDetailResultLayout;
    this.managerAuthDetailDeny = managerAuthDetailDeny;
    this.managerAuthDetailStatus = managerAuthDetailStatus;
    this.managerAuthDetailSubmit = managerAuthDetailSubmit;
    this.managerAuthDetailTime = managerAuthDetailTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerAuthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerAuthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching, if asked for, is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_manager_auth_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerAuthDetailBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order matters only for the message: if both auth_detail_opt_code and
      // manager_auth_detail_deny are absent, the break at the code lookup fires first, so only
      // auth_detail_opt_code is named.
      id = R.id.auth_detail_opt_auth_desc;
      TextView authDetailOptAuthDesc = ViewBindings.findChildViewById(rootView, id);
      if (authDetailOptAuthDesc == null) {
        break missingId;
      }

      id = R.id.auth_detail_opt_auth_name;
      TextView authDetailOptAuthName = ViewBindings.findChildViewById(rootView, id);
      if (authDetailOptAuthName == null) {
        break missingId;
      }

      id = R.id.auth_detail_opt_auth_time;
      TextView authDetailOptAuthTime = ViewBindings.findChildViewById(rootView, id);
      if (authDetailOptAuthTime == null) {
        break missingId;
      }

      id = R.id.auth_detail_opt_code;
      TextView authDetailOptCode = ViewBindings.findChildViewById(rootView, id);
      if (authDetailOptCode == null) {
        break missingId;
      }

      id = R.id.auth_detail_opt_desc;
      TextView authDetailOptDesc = ViewBindings.findChildViewById(rootView, id);
      if (authDetailOptDesc == null) {
        break missingId;
      }

      id = R.id.auth_detail_opt_name;
      TextView authDetailOptName = ViewBindings.findChildViewById(rootView, id);
      if (authDetailOptName == null) {
        break missingId;
      }

      id = R.id.auth_detail_opt_result;
      TextView authDetailOptResult = ViewBindings.findChildViewById(rootView, id);
      if (authDetailOptResult == null) {
        break missingId;
      }

      id = R.id.auth_detail_opt_time;
      TextView authDetailOptTime = ViewBindings.findChildViewById(rootView, id);
      if (authDetailOptTime == null) {
        break missingId;
      }

      id = R.id.auth_detail_result_layout;
      LinearLayoutCompat authDetailResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (authDetailResultLayout == null) {
        break missingId;
      }

      id = R.id.manager_auth_detail_deny;
      Button managerAuthDetailDeny = ViewBindings.findChildViewById(rootView, id);
      if (managerAuthDetailDeny == null) {
        break missingId;
      }

      id = R.id.manager_auth_detail_status;
      TextView managerAuthDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (managerAuthDetailStatus == null) {
        break missingId;
      }

      id = R.id.manager_auth_detail_submit;
      Button managerAuthDetailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (managerAuthDetailSubmit == null) {
        break missingId;
      }

      id = R.id.manager_auth_detail_time;
      TextView managerAuthDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (managerAuthDetailTime == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityManagerAuthDetailBinding((RelativeLayout) rootView, authDetailOptAuthDesc,
          authDetailOptAuthName, authDetailOptAuthTime, authDetailOptCode, authDetailOptDesc,
          authDetailOptName, authDetailOptResult, authDetailOptTime, authDetailResultLayout,
          managerAuthDetailDeny, managerAuthDetailStatus, managerAuthDetailSubmit,
          managerAuthDetailTime);
    }
    // Runs only after a break, so id still holds the lookup that returned null; getResourceName
    // turns it into the package, type and entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
