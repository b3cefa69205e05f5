/*
 * Binds the picker_holiday layout. inflate creates the view tree and passes it to bind, which
 * looks up a submit button, a text input, an InfoShowView and two InfoInputShowView children. It
 * then returns a binding holding them with the LinearLayoutCompat root, or throws
 * NullPointerException naming the first ID not found. The lookup order is btn_submit, et_input,
 * item_change_tech_name, tv_end_time, tv_start_time.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputShowView;
import com.torvivo.www.ui.view.InfoShowView;

public final class PickerHolidayBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot hands back this exact object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final InfoShowView itemChangeTechName;

  @NonNull
  public final InfoInputShowView tvEndTime;

  @NonNull
  public final InfoInputShowView tvStartTime;

  /**
   * Only bind calls this, after each of the five lookups has returned a view.
   */
  private PickerHolidayBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnSubmit,
      @NonNull EditText etInput, @NonNull InfoShowView itemChangeTechName,
      @NonNull InfoInputShowView tvEndTime, @NonNull InfoInputShowView tvStartTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etInput = etInput;
    this.itemChangeTechName = itemChangeTechName;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static PickerHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_holiday, parent, false);
    // The view is added after inflation, not by the inflater; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerHolidayBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required child view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.item_change_tech_name;
      // The lookup result is assigned to the declared type. A view with this ID but of another
      // class throws ClassCastException instead of the missing-view exception.
      InfoShowView itemChangeTechName = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeTechName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      InfoInputShowView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      InfoInputShowView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayoutCompat or a subclass of it.
      return new PickerHolidayBinding((LinearLayoutCompat) rootView, btnSubmit, etInput,
          itemChangeTechName, tvEndTime, tvStartTime);
    }
    // For example, "com.torvivo.www:id/tv_start_time" if only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
