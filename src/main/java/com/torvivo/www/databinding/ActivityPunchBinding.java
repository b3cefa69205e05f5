/*
 * Binds the punch layout, whose root is a LinearLayoutCompat, to typed references for its fifteen
 * child views: an ImageFilterView avatar, a RelativeLayout used as the button, and thirteen
 * TextViews. Callers use one of the inflate overloads or pass an inflated root to bind. bind
 * checks every id in a fixed order and either builds the binding with all fifteen views or throws,
 * naming the first id it could not find. All fields are final and set only through the private
 * constructor, so each binding refers to one complete tree.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityPunchBinding implements ViewBinding {
  /**
   * Returned by getRoot with the concrete LinearLayoutCompat type, so callers can use it without
   * casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView punchAvatar;

  /**
   * Typed as RelativeLayout rather than a Button, so click listeners and state changes go on this
   * container itself.
   */
  @NonNull
  public final RelativeLayout punchBtn;

  @NonNull
  public final TextView punchDate;

  @NonNull
  public final TextView punchMsg;

  @NonNull
  public final TextView punchName;

  @NonNull
  public final TextView punchStatus;

  @NonNull
  public final TextView punchTime;

  @NonNull
  public final TextView punchTimeOff;

  @NonNull
  public final TextView punchTimeOffStatus;

  @NonNull
  public final TextView punchTimeOn;

  @NonNull
  public final TextView punchTimeOnStatus;

  @NonNull
  public final TextView punchTitleSub;

  @NonNull
  public final TextView punchWifi;

  @NonNull
  public final TextView tvEStatus;

  @NonNull
  public final TextView tvSStatus;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityPunchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView punchAvatar, @NonNull RelativeLayout punchBtn,
      @NonNull TextView punchDate, @NonNull TextView punchMsg, @NonNull TextView punchName,
      @NonNull TextView punchStatus, @NonNull TextView punchTime, @NonNull TextView punchTimeOff,
      @NonNull TextView punchTimeOffStatus, @NonNull TextView punchTimeOn,
      @NonNull TextView punchTimeOnStatus, @NonNull TextView punchTitleSub,
      @NonNull TextView punchWifi, @NonNull TextView tvEStatus, @NonNull TextView tvSStatus) {
    this.rootView = rootView;
    this.punchAvatar = punchAvatar;
    this.punchBtn = punchBtn;
    this.punchDate = punchDate;
    this.punchMsg = punchMsg;
    this.punchName = punchName;
    this.punchStatus = punchStatus;
    this.punchTime = punchTime;
    this.punchTimeOff = punchTimeOff;
    this.punchTimeOffStatus = punchTimeOffStatus;
    this.punchTimeOn = punchTimeOn;
    this.punchTimeOnStatus = punchTimeOnStatus;
    this.punchTitleSub = punchTitleSub;
    this.punchWifi = punchWifi;
    this.tvEStatus = tvEStatus;
    this.tvSStatus = tvSStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached; the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because true would make inflate return the parent
    // and bind would search the wrong tree. When attachToParent is true, the root is added to
    // parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_punch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every lookup sets id before searching, so after a break id names exactly the view that was
      // missing. Checks stop at the first null: with punch_msg and tv_s_status both absent, only
      // punch_msg is reported.
      id = R.id.punch_avatar;
      ImageFilterView punchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (punchAvatar == null) {
        break missingId;
      }

      id = R.id.punch_btn;
      RelativeLayout punchBtn = ViewBindings.findChildViewById(rootView, id);
      if (punchBtn == null) {
        break missingId;
      }

      id = R.id.punch_date;
      TextView punchDate = ViewBindings.findChildViewById(rootView, id);
      if (punchDate == null) {
        break missingId;
      }

      id = R.id.punch_msg;
      TextView punchMsg = ViewBindings.findChildViewById(rootView, id);
      if (punchMsg == null) {
        break missingId;
      }

      id = R.id.punch_name;
      TextView punchName = ViewBindings.findChildViewById(rootView, id);
      if (punchName == null) {
        break missingId;
      }

      id = R.id.punch_status;
      TextView punchStatus = ViewBindings.findChildViewById(rootView, id);
      if (punchStatus == null) {
        break missingId;
      }

      id = R.id.punch_time;
      TextView punchTime = ViewBindings.findChildViewById(rootView, id);
      if (punchTime == null) {
        break missingId;
      }

      id = R.id.punch_time_off;
      TextView punchTimeOff = ViewBindings.findChildViewById(rootView, id);
      if (punchTimeOff == null) {
        break missingId;
      }

      id = R.id.punch_time_off_status;
      TextView punchTimeOffStatus = ViewBindings.findChildViewById(rootView, id);
      if (punchTimeOffStatus == null) {
        break missingId;
      }

      id = R.id.punch_time_on;
      TextView punchTimeOn = ViewBindings.findChildViewById(rootView, id);
      if (punchTimeOn == null) {
        break missingId;
      }

      id = R.id.punch_time_on_status;
      TextView punchTimeOnStatus = ViewBindings.findChildViewById(rootView, id);
      if (punchTimeOnStatus == null) {
        break missingId;
      }

      id = R.id.punch_title_sub;
      TextView punchTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (punchTitleSub == null) {
        break missingId;
      }

      id = R.id.punch_wifi;
      TextView punchWifi = ViewBindings.findChildViewById(rootView, id);
      if (punchWifi == null) {
        break missingId;
      }

      // tv_e_status and tv_s_status are checked last, so they are reported only when all thirteen
      // earlier views were found.
      id = R.id.tv_e_status;
      TextView tvEStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEStatus == null) {
        break missingId;
      }

      id = R.id.tv_s_status;
      TextView tvSStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSStatus == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityPunchBinding((LinearLayoutCompat) rootView, punchAvatar, punchBtn,
          punchDate, punchMsg, punchName, punchStatus, punchTime, punchTimeOff, punchTimeOffStatus,
          punchTimeOn, punchTimeOnStatus, punchTitleSub, punchWifi, tvEStatus, tvSStatus);
    }
    // getResourceName converts the stored id into a name of the form package:id/entry, for example
    // ending in id/punch_wifi, so the exception shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here fails fast at bind time instead of returning a binding whose missing field
    // would fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
