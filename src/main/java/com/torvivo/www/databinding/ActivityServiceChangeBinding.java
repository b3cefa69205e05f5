/*
 * Gives typed access to the activity_service_change layout under a LinearLayoutCompat root. Its
 * nine required children are six TextViews, an InfoInputShowView, a RelativeLayout container and a
 * submit Button. Each inflate overload inflates the layout and passes the root to bind, and bind
 * may also be given a root inflated elsewhere. bind looks up every child by id in a fixed order
 * and either returns a fully populated binding or throws a NullPointerException that names the
 * first id it could not find.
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
import com.torvivo.www.ui.view.InfoInputShowView;

public final class ActivityServiceChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView serviceChangeDuring;

  @NonNull
  public final TextView serviceChangeDuringNew;

  @NonNull
  public final InfoInputShowView serviceChangeItem;

  @NonNull
  public final TextView serviceChangeName;

  @NonNull
  public final TextView serviceChangeNameNew;

  /**
   * If the layout's view with this id is not a RelativeLayout, the assignment in bind throws
   * ClassCastException rather than reporting a missing id, because the lookup's generic return is
   * cast only on assignment.
   */
  @NonNull
  public final RelativeLayout serviceChangeNew;

  @NonNull
  public final TextView serviceChangePrice;

  @NonNull
  public final TextView serviceChangePriceNew;

  @NonNull
  public final Button serviceChangeSubmit;

  private ActivityServiceChangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView serviceChangeDuring, @NonNull TextView serviceChangeDuringNew,
      @NonNull InfoInputShowView serviceChangeItem, @NonNull TextView serviceChangeName,
      @NonNull TextView serviceChangeNameNew, @NonNull RelativeLayout serviceChangeNew,
      @NonNull TextView serviceChangePrice, @NonNull TextView serviceChangePriceNew,
      @NonNull Button serviceChangeSubmit) {
    this.rootView = rootView;
    this.serviceChangeDuring = serviceChangeDuring;
    this.serviceChangeDuringNew = serviceChangeDuringNew;
    this.serviceChangeItem = serviceChangeItem;
    this.serviceChangeName = serviceChangeName;
    this.serviceChangeNameNew = serviceChangeNameNew;
    this.serviceChangeNew = serviceChangeNew;
    this.serviceChangePrice = serviceChangePrice;
    this.serviceChangePriceNew = serviceChangePriceNew;
    this.serviceChangeSubmit = serviceChangeSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Narrowed to LinearLayoutCompat so the root can be used without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityServiceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, not parent, which is what
    // bind must receive; attaching is done separately and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_service_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before looking it up, so after a break id is the first id that returned
    // null. If service_change_name_new is absent, the four lookups before it succeeded, the four
    // after it never run, and the exception text is "Missing required view with ID: " followed by
    // a full name ending in id/service_change_name_new.
    missingId: {
      id = R.id.service_change_during;
      TextView serviceChangeDuring = ViewBindings.findChildViewById(rootView, id);
      if (serviceChangeDuring == null) {
        break missingId;
      }

      id = R.id.service_change_during_new;
      TextView serviceChangeDuringNew = ViewBindings.findChildViewById(rootView, id);
      if (serviceChangeDuringNew == null) {
        break missingId;
      }

      id = R.id.service_change_item;
      InfoInputShowView serviceChangeItem = ViewBindings.findChildViewById(rootView, id);
      if (serviceChangeItem == null) {
        break missingId;
      }

      id = R.id.service_change_name;
      TextView serviceChangeName = ViewBindings.findChildViewById(rootView, id);
      if (serviceChangeName == null) {
        break missingId;
      }

      id = R.id.service_change_name_new;
      TextView serviceChangeNameNew = ViewBindings.findChildViewById(rootView, id);
      if (serviceChangeNameNew == null) {
        break missingId;
      }

      id = R.id.service_change_new;
      RelativeLayout serviceChangeNew = ViewBindings.findChildViewById(rootView, id);
      if (serviceChangeNew == null) {
        break missingId;
      }

      id = R.id.service_change_price;
      TextView serviceChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (serviceChangePrice == null) {
        break missingId;
      }

      id = R.id.service_change_price_new;
      TextView serviceChangePriceNew = ViewBindings.findChildViewById(rootView, id);
      if (serviceChangePriceNew == null) {
        break missingId;
      }

      id = R.id.service_change_submit;
      Button serviceChangeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (serviceChangeSubmit == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root must also be a LinearLayoutCompat, or
      // the cast throws ClassCastException.
      return new ActivityServiceChangeBinding((LinearLayoutCompat) rootView, serviceChangeDuring,
          serviceChangeDuringNew, serviceChangeItem, serviceChangeName, serviceChangeNameNew,
          serviceChangeNew, serviceChangePrice, serviceChangePriceNew, serviceChangeSubmit);
    }
    // getResourceName turns the numeric id into a package:type/entry name so the message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
