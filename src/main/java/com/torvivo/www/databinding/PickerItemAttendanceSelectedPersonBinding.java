/*
 * Binds the picker_item_attendance_selected_person layout, whose five required children are all
 * AppCompatTextView under a LinearLayoutCompat root. inflate builds the tree and passes it to
 * bind. bind looks up the five IDs in a fixed order and either returns the binding or throws
 * NullPointerException naming the first missing ID. The binding keeps only references and adds no
 * behaviour of its own.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class PickerItemAttendanceSelectedPersonBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to this type only after every child is found.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemPersonCode;

  @NonNull
  public final AppCompatTextView itemPersonName;

  @NonNull
  public final AppCompatTextView itemShiftNameAfter;

  @NonNull
  public final AppCompatTextView itemShiftNameBefore;

  /**
   * Declared as AppCompatTextView like the other four fields, so text calls work on it directly.
   */
  @NonNull
  public final AppCompatTextView viewRemove;

  /**
   * Assigns the five references as given; bind is the only caller, after each lookup returned a
   * view.
   */
  private PickerItemAttendanceSelectedPersonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemPersonCode, @NonNull AppCompatTextView itemPersonName,
      @NonNull AppCompatTextView itemShiftNameAfter,
      @NonNull AppCompatTextView itemShiftNameBefore, @NonNull AppCompatTextView viewRemove) {
    this.rootView = rootView;
    this.itemPersonCode = itemPersonCode;
    this.itemPersonName = itemPersonName;
    this.itemShiftNameAfter = itemShiftNameAfter;
    this.itemShiftNameBefore = itemShiftNameBefore;
    this.viewRemove = viewRemove;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemAttendanceSelectedPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemAttendanceSelectedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.picker_item_attendance_selected_person, parent, false);
    // A true flag with a null parent throws NullPointerException when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemAttendanceSelectedPersonBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required child view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.item_person_code;
      AppCompatTextView itemPersonCode = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCode == null) {
        break missingId;
      }

      id = R.id.item_person_name;
      AppCompatTextView itemPersonName = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonName == null) {
        break missingId;
      }

      // item_shift_name_after is looked up before item_shift_name_before, so if both are absent
      // the message names the after view.
      id = R.id.item_shift_name_after;
      AppCompatTextView itemShiftNameAfter = ViewBindings.findChildViewById(rootView, id);
      if (itemShiftNameAfter == null) {
        break missingId;
      }

      id = R.id.item_shift_name_before;
      AppCompatTextView itemShiftNameBefore = ViewBindings.findChildViewById(rootView, id);
      if (itemShiftNameBefore == null) {
        break missingId;
      }

      id = R.id.view_remove;
      AppCompatTextView viewRemove = ViewBindings.findChildViewById(rootView, id);
      if (viewRemove == null) {
        break missingId;
      }

      // Reached only once all five views are found; the root cast is the last check.
      return new PickerItemAttendanceSelectedPersonBinding((LinearLayoutCompat) rootView,
          itemPersonCode, itemPersonName, itemShiftNameAfter, itemShiftNameBefore, viewRemove);
    }
    // For example, "com.torvivo.www:id/view_remove" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
