/*
 * Binds the picker_month_custom layout: a DatimeWheelLayout plus start and end rows, each with a
 * date and a time TextView, and a clear ImageView, all under a LinearLayoutCompat. inflate builds
 * the tree and always routes through bind. bind resolves eight children in a fixed order and
 * throws on the first absent one, so an instance exists only with every field set. Callers read
 * and write the start and end texts and the wheel through these fields, and use getRoot to show
 * the whole layout.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.androidpicker.wheelpicker.widget.DatimeWheelLayout;
import com.torvivo.www.R;

public final class PickerMonthCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DatimeWheelLayout dialogWheelLayout;

  @NonNull
  public final LinearLayoutCompat layoutDateEnd;

  @NonNull
  public final LinearLayoutCompat layoutDateStart;

  @NonNull
  public final TextView monthEndDate;

  @NonNull
  public final TextView monthEndTime;

  @NonNull
  public final ImageView monthPickerClean;

  @NonNull
  public final TextView monthStartDate;

  @NonNull
  public final TextView monthStartTime;

  private PickerMonthCustomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DatimeWheelLayout dialogWheelLayout, @NonNull LinearLayoutCompat layoutDateEnd,
      @NonNull LinearLayoutCompat layoutDateStart, @NonNull TextView monthEndDate,
      @NonNull TextView monthEndTime, @NonNull ImageView monthPickerClean,
      @NonNull TextView monthStartDate, @NonNull TextView monthStartTime) {
    this.rootView = rootView;
    this.dialogWheelLayout = dialogWheelLayout;
    this.layoutDateEnd = layoutDateEnd;
    this.layoutDateStart = layoutDateStart;
    this.monthEndDate = monthEndDate;
    this.monthEndTime = monthEndTime;
    this.monthPickerClean = monthPickerClean;
    this.monthStartDate = monthStartDate;
    this.monthStartTime = monthStartTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerMonthCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerMonthCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it, so root receives suitable layout
    // params and is still the returned view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_month_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerMonthCustomBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below stores its id before searching, so a break leaves id naming the child
    // that was not found. Only the first absent child is reported.
    missingId: {
      id = R.id.dialog_wheel_layout;
      DatimeWheelLayout dialogWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogWheelLayout == null) {
        break missingId;
      }

      // The row containers are looked up separately from their TextViews, so both the rows and
      // their texts must carry these ids.
      id = R.id.layout_date_end;
      LinearLayoutCompat layoutDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateEnd == null) {
        break missingId;
      }

      id = R.id.layout_date_start;
      LinearLayoutCompat layoutDateStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateStart == null) {
        break missingId;
      }

      // Example: if month_end_time and month_start_date are both absent, the lookup at
      // month_end_time breaks out first and the message names month_end_time only.
      id = R.id.month_end_date;
      TextView monthEndDate = ViewBindings.findChildViewById(rootView, id);
      if (monthEndDate == null) {
        break missingId;
      }

      id = R.id.month_end_time;
      TextView monthEndTime = ViewBindings.findChildViewById(rootView, id);
      if (monthEndTime == null) {
        break missingId;
      }

      // The clear ImageView is required like the text fields; without it bind never returns.
      id = R.id.month_picker_clean;
      ImageView monthPickerClean = ViewBindings.findChildViewById(rootView, id);
      if (monthPickerClean == null) {
        break missingId;
      }

      id = R.id.month_start_date;
      TextView monthStartDate = ViewBindings.findChildViewById(rootView, id);
      if (monthStartDate == null) {
        break missingId;
      }

      id = R.id.month_start_time;
      TextView monthStartTime = ViewBindings.findChildViewById(rootView, id);
      if (monthStartTime == null) {
        break missingId;
      }

      // All eight children were found; the root is cast to LinearLayoutCompat, which throws if it
      // has another type.
      return new PickerMonthCustomBinding((LinearLayoutCompat) rootView, dialogWheelLayout,
          layoutDateEnd, layoutDateStart, monthEndDate, monthEndTime, monthPickerClean,
          monthStartDate, monthStartTime);
    }
    // The resource name of the first absent child is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
