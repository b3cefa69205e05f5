/*
 * Binds the picker_list_2 layout: a LinearLayoutCompat root with a WheelView and a message text
 * view. inflate builds the tree and passes it to bind. bind requires both children and otherwise
 * throws, naming the first one missing. The wheel uses the same ID as in the picker_list_1
 * binding, with the message view added.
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

import com.github.androidpicker.wheelview.widget.WheelView;
import com.torvivo.www.R;

public final class PickerList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView pickerListWheel;

  @NonNull
  public final AppCompatTextView pickerMessage;

  /**
   * Private; bind calls it only after both lookups return views.
   */
  private PickerList2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelView pickerListWheel, @NonNull AppCompatTextView pickerMessage) {
    this.rootView = rootView;
    this.pickerListWheel = pickerListWheel;
    this.pickerMessage = pickerMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only. When attachToParent is true the root is added by
   * addView, which requires parent to be non-null.
   */
  @NonNull
  public static PickerList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a failed lookup breaks out with the missing ID. The wheel
    // is checked first and is the one reported if both views are absent.
    missingId: {
      id = R.id.picker_list_wheel;
      WheelView pickerListWheel = ViewBindings.findChildViewById(rootView, id);
      if (pickerListWheel == null) {
        break missingId;
      }

      id = R.id.picker_message;
      AppCompatTextView pickerMessage = ViewBindings.findChildViewById(rootView, id);
      if (pickerMessage == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayoutCompat for the
      // cast.
      return new PickerList2Binding((LinearLayoutCompat) rootView, pickerListWheel, pickerMessage);
    }
    // The resource name of the missing ID becomes the text of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
