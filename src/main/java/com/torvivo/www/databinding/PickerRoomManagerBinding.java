/*
 * Wraps the picker_room_manager layout, a RelativeLayout root holding one RecyclerView, and
 * exposes that list as a typed field. inflate builds the layout, and bind looks up the list,
 * throwing a NullPointerException with the id's resource name if it is absent.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class PickerRoomManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView pickerRoomManagerRv;

  private PickerRoomManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView pickerRoomManagerRv) {
    this.rootView = rootView;
    this.pickerRoomManagerRv = pickerRoomManagerRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters only; attaching, when requested, goes through
    // addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.picker_room_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerRoomManagerBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      id = R.id.picker_room_manager_rv;
      RecyclerView pickerRoomManagerRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerRoomManagerRv == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new PickerRoomManagerBinding((RelativeLayout) rootView, pickerRoomManagerRv);
    }
    // getResourceName gives the readable name of picker_room_manager_rv for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
