/*
 * Gives typed access to the activity_service_delay layout under a LinearLayoutCompat root. Its
 * eight required children are three TextViews, two InfoInputShowViews, a RelativeLayout container,
 * a CounterClockView and a submit Button. The inflate overloads inflate the layout and call bind,
 * which may also wrap an already inflated root. bind resolves the children by id one at a time and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * missing id.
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
import com.torvivo.www.ui.view.CounterClockView;
import com.torvivo.www.ui.view.InfoInputShowView;

public final class ActivityServiceDelayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView serviceDelayDuringNew;

  @NonNull
  public final InfoInputShowView serviceDelayInvite;

  @NonNull
  public final InfoInputShowView serviceDelayItem;

  @NonNull
  public final TextView serviceDelayNameNew;

  @NonNull
  public final RelativeLayout serviceDelayNew;

  /**
   * Must be a CounterClockView in the layout; a view of another type under this id throws
   * ClassCastException at its assignment in bind, not the missing-id NullPointerException.
   */
  @NonNull
  public final CounterClockView serviceDelayNum;

  @NonNull
  public final TextView serviceDelayPriceNew;

  @NonNull
  public final Button serviceDelaySubmit;

  private ActivityServiceDelayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView serviceDelayDuringNew, @NonNull InfoInputShowView serviceDelayInvite,
      @NonNull InfoInputShowView serviceDelayItem, @NonNull TextView serviceDelayNameNew,
      @NonNull RelativeLayout serviceDelayNew, @NonNull CounterClockView serviceDelayNum,
      @NonNull TextView serviceDelayPriceNew, @NonNull Button serviceDelaySubmit) {
    this.rootView = rootView;
    this.serviceDelayDuringNew = serviceDelayDuringNew;
    this.serviceDelayInvite = serviceDelayInvite;
    this.serviceDelayItem = serviceDelayItem;
    this.serviceDelayNameNew = serviceDelayNameNew;
    this.serviceDelayNew = serviceDelayNew;
    this.serviceDelayNum = serviceDelayNum;
    this.serviceDelayPriceNew = serviceDelayPriceNew;
    this.serviceDelaySubmit = serviceDelaySubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returned as LinearLayoutCompat, matching the cast applied to the root in bind.
    return rootView;
  }

  @NonNull
  public static ActivityServiceDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment; the caller attaches the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of parent, which bind
    // needs; if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_service_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDelayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break carries the first missing id out of the block.
    // With service_delay_num absent, the five lookups before it succeeded, the last two are
    // skipped, and the message ends with id/service_delay_num.
    missingId: {
      id = R.id.service_delay_during_new;
      TextView serviceDelayDuringNew = ViewBindings.findChildViewById(rootView, id);
      if (serviceDelayDuringNew == null) {
        break missingId;
      }

      id = R.id.service_delay_invite;
      InfoInputShowView serviceDelayInvite = ViewBindings.findChildViewById(rootView, id);
      if (serviceDelayInvite == null) {
        break missingId;
      }

      id = R.id.service_delay_item;
      InfoInputShowView serviceDelayItem = ViewBindings.findChildViewById(rootView, id);
      if (serviceDelayItem == null) {
        break missingId;
      }

      id = R.id.service_delay_name_new;
      TextView serviceDelayNameNew = ViewBindings.findChildViewById(rootView, id);
      if (serviceDelayNameNew == null) {
        break missingId;
      }

      id = R.id.service_delay_new;
      RelativeLayout serviceDelayNew = ViewBindings.findChildViewById(rootView, id);
      if (serviceDelayNew == null) {
        break missingId;
      }

      id = R.id.service_delay_num;
      CounterClockView serviceDelayNum = ViewBindings.findChildViewById(rootView, id);
      if (serviceDelayNum == null) {
        break missingId;
      }

      id = R.id.service_delay_price_new;
      TextView serviceDelayPriceNew = ViewBindings.findChildViewById(rootView, id);
      if (serviceDelayPriceNew == null) {
        break missingId;
      }

      id = R.id.service_delay_submit;
      Button serviceDelaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (serviceDelaySubmit == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views; the root must be a
      // LinearLayoutCompat or the cast throws ClassCastException.
      return new ActivityServiceDelayBinding((LinearLayoutCompat) rootView, serviceDelayDuringNew,
          serviceDelayInvite, serviceDelayItem, serviceDelayNameNew, serviceDelayNew,
          serviceDelayNum, serviceDelayPriceNew, serviceDelaySubmit);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
