/*
 * Wraps the picker_item_change_clock_time layout so callers can reach its five child views
 * directly: a button, three InfoShowView fields and one InfoInputShowView field. Either inflate
 * overload builds the view tree and passes it to bind; bind can also wrap a tree that already
 * exists. bind finds each child by ID and calls the private constructor only when all five are
 * present.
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
import com.torvivo.www.ui.view.InfoInputShowView;
import com.torvivo.www.ui.view.InfoShowView;

public final class PickerItemChangeClockTimeBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button pickerClockTimeChangeSubmit;

  @NonNull
  public final InfoShowView pickerClockTimeName;

  @NonNull
  public final InfoInputShowView pickerClockTimeNew;

  @NonNull
  public final InfoShowView pickerClockTimeOld;

  @NonNull
  public final InfoShowView pickerClockTimeRoomCode;

  /**
   * bind is the only caller and runs it only after every lookup has succeeded, so no field can be
   * null.
   */
  private PickerItemChangeClockTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button pickerClockTimeChangeSubmit, @NonNull InfoShowView pickerClockTimeName,
      @NonNull InfoInputShowView pickerClockTimeNew, @NonNull InfoShowView pickerClockTimeOld,
      @NonNull InfoShowView pickerClockTimeRoomCode) {
    this.rootView = rootView;
    this.pickerClockTimeChangeSubmit = pickerClockTimeChangeSubmit;
    this.pickerClockTimeName = pickerClockTimeName;
    this.pickerClockTimeNew = pickerClockTimeNew;
    this.pickerClockTimeOld = pickerClockTimeOld;
    this.pickerClockTimeRoomCode = pickerClockTimeRoomCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the view is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static PickerItemChangeClockTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemChangeClockTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent is used only for layout parameters, and attaching
    // is done below by hand.
    View root = inflater.inflate(R.layout.picker_item_change_clock_time, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemChangeClockTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's ID.
    int id;
    // Lookups run in field order. For example, if both picker_clock_time_new and
    // picker_clock_time_old are absent, the exception names only picker_clock_time_new.
    missingId: {
      id = R.id.picker_clock_time_change_submit;
      Button pickerClockTimeChangeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pickerClockTimeChangeSubmit == null) {
        break missingId;
      }

      id = R.id.picker_clock_time_name;
      InfoShowView pickerClockTimeName = ViewBindings.findChildViewById(rootView, id);
      if (pickerClockTimeName == null) {
        break missingId;
      }

      id = R.id.picker_clock_time_new;
      InfoInputShowView pickerClockTimeNew = ViewBindings.findChildViewById(rootView, id);
      if (pickerClockTimeNew == null) {
        break missingId;
      }

      id = R.id.picker_clock_time_old;
      InfoShowView pickerClockTimeOld = ViewBindings.findChildViewById(rootView, id);
      if (pickerClockTimeOld == null) {
        break missingId;
      }

      id = R.id.picker_clock_time_room_code;
      InfoShowView pickerClockTimeRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (pickerClockTimeRoomCode == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new PickerItemChangeClockTimeBinding((LinearLayoutCompat) rootView,
          pickerClockTimeChangeSubmit, pickerClockTimeName, pickerClockTimeNew, pickerClockTimeOld,
          pickerClockTimeRoomCode);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.torvivo.www:id/picker_clock_time_old".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by this exception rather than by a null return, so a caller never
    // gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
