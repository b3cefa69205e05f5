/*
 * Binds the picker_list_with_filter layout, which holds a WheelView list, a message text view and
 * a search EditText under a LinearLayoutCompat root. inflate builds the tree and defers to bind.
 * bind finds the wheel, then the message, then the search field, and constructs the binding only
 * when all three exist. Callers get non-null fields for the wheel, its message line and the filter
 * input, plus getRoot for the container.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.androidpicker.wheelview.widget.WheelView;
import com.torvivo.www.R;

public final class PickerListWithFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView pickerListWheel;

  @NonNull
  public final AppCompatTextView pickerMessage;

  @NonNull
  public final EditText pickerSearch;

  private PickerListWithFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelView pickerListWheel, @NonNull AppCompatTextView pickerMessage,
      @NonNull EditText pickerSearch) {
    this.rootView = rootView;
    this.pickerListWheel = pickerListWheel;
    this.pickerMessage = pickerMessage;
    this.pickerSearch = pickerSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerListWithFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerListWithFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the separate addView keeps the returned view equal to
    // the layout root.
    View root = inflater.inflate(R.layout.picker_list_with_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerListWithFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.picker_list_wheel;
      WheelView pickerListWheel = ViewBindings.findChildViewById(rootView, id);
      if (pickerListWheel == null) {
        break missingId;
      }

      // Checked only after the wheel is found, so with both the wheel and message absent the error
      // names picker_list_wheel.
      id = R.id.picker_message;
      AppCompatTextView pickerMessage = ViewBindings.findChildViewById(rootView, id);
      if (pickerMessage == null) {
        break missingId;
      }

      id = R.id.picker_search;
      EditText pickerSearch = ViewBindings.findChildViewById(rootView, id);
      if (pickerSearch == null) {
        break missingId;
      }

      // All three children were found; the root must be a LinearLayoutCompat, or the cast throws
      // ClassCastException.
      return new PickerListWithFilterBinding((LinearLayoutCompat) rootView, pickerListWheel,
          pickerMessage, pickerSearch);
    }
    // The resource name of the absent child, such as one ending in id/picker_search, goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
