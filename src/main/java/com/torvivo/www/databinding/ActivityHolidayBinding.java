/*
 * Binds the five required views of the activity_holiday layout, whose root is a
 * LinearLayoutCompat, to typed final fields. inflate builds the layout and calls bind, which
 * searches below the root for each id in turn. bind throws on the first missing id, so callers get
 * either every field set or no instance.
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
import com.torvivo.www.ui.view.InfoDateTimeView;
import com.torvivo.www.ui.view.InfoInputFieldView;
import com.torvivo.www.ui.view.InfoInputShowView;

public final class ActivityHolidayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final InfoInputShowView holidaySPerson;

  @NonNull
  public final Button holidaySubmit;

  /**
   * holidayTimeBegin and holidayTimeEnd share the InfoDateTimeView type but come from separate
   * ids, so each must be present on its own.
   */
  @NonNull
  public final InfoDateTimeView holidayTimeBegin;

  @NonNull
  public final InfoDateTimeView holidayTimeEnd;

  @NonNull
  public final InfoInputFieldView holidayTimeRemark;

  private ActivityHolidayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InfoInputShowView holidaySPerson, @NonNull Button holidaySubmit,
      @NonNull InfoDateTimeView holidayTimeBegin, @NonNull InfoDateTimeView holidayTimeEnd,
      @NonNull InfoInputFieldView holidayTimeRemark) {
    this.rootView = rootView;
    this.holidaySPerson = holidaySPerson;
    this.holidaySubmit = holidaySubmit;
    this.holidayTimeBegin = holidayTimeBegin;
    this.holidayTimeEnd = holidayTimeEnd;
    this.holidayTimeRemark = holidayTimeRemark;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root detached until the explicit
    // addView below. bind therefore gets the same root whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHolidayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Example: with holiday_time_end absent, the first three lookups succeed, the break leaves id
    // at R.id.holiday_time_end, and the message names it. holiday_time_remark is then not
    // searched.
    missingId: {
      id = R.id.holiday_s_person;
      InfoInputShowView holidaySPerson = ViewBindings.findChildViewById(rootView, id);
      if (holidaySPerson == null) {
        break missingId;
      }

      id = R.id.holiday_submit;
      Button holidaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (holidaySubmit == null) {
        break missingId;
      }

      id = R.id.holiday_time_begin;
      InfoDateTimeView holidayTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (holidayTimeBegin == null) {
        break missingId;
      }

      id = R.id.holiday_time_end;
      InfoDateTimeView holidayTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (holidayTimeEnd == null) {
        break missingId;
      }

      id = R.id.holiday_time_remark;
      InfoInputFieldView holidayTimeRemark = ViewBindings.findChildViewById(rootView, id);
      if (holidayTimeRemark == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. A different root class throws ClassCastException
      // here after all five lookups pass.
      return new ActivityHolidayBinding((LinearLayoutCompat) rootView, holidaySPerson,
          holidaySubmit, holidayTimeBegin, holidayTimeEnd, holidayTimeRemark);
    }
    // getResourceName gives the "package:type/entry" form of the id, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
