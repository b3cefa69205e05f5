/*
 * Binds the view_day_week_month layout into a holder exposing its LinearLayoutCompat root and
 * three TextViews named day, monty and week. The inflate overloads inflate the layout and call
 * bind, which looks the three up in that order. The first one missing stops the lookups and raises
 * an exception naming it, so a holder only exists with all three present.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ViewDayWeekMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView monty;

  @NonNull
  public final TextView week;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ViewDayWeekMonthBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView day,
      @NonNull TextView monty, @NonNull TextView week) {
    this.rootView = rootView;
    this.day = day;
    this.monty = monty;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayWeekMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDayWeekMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached with parent's layout params; the explicit addView below
    // requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_day_week_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDayWeekMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If day and monty are found but week is not, id is R.id.week at the break and the exception
    // names com.torvivo.www:id/week.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.monty;
      TextView monty = ViewBindings.findChildViewById(rootView, id);
      if (monty == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException.
      return new ViewDayWeekMonthBinding((LinearLayoutCompat) rootView, day, monty, week);
    }
    // Maps the failing numeric id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
