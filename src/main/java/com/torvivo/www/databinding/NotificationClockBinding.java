/*
 * Binds the notification_clock layout: a LinearLayout root with one required TextView,
 * notificationStatus. Both inflate overloads create the tree and pass it to bind, which finds the
 * TextView beneath the root and throws naming its id if it is missing.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class NotificationClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationStatus;

  private NotificationClockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationStatus) {
    this.rootView = rootView;
    this.notificationStatus = notificationStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the view parent-derived layout parameters;
    // a null parent is allowed only while attachToParent is false, since addView runs on it
    // otherwise.
    View root = inflater.inflate(R.layout.notification_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationClockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notification_status;
      TextView notificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (notificationStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException after the child check
      // has passed.
      return new NotificationClockBinding((LinearLayout) rootView, notificationStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
