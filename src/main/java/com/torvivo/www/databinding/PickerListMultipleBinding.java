/*
 * Binds the picker_list_multiple layout, whose LinearLayoutCompat root must contain one
 * RecyclerView. inflate creates the view tree and always hands it to bind. bind looks the list up
 * by id, throws if it is absent and otherwise keeps the root and list together. Callers then use
 * pickerListMultipleRv directly and getRoot to place the whole layout.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class PickerListMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView pickerListMultipleRv;

  private PickerListMultipleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView pickerListMultipleRv) {
    this.rootView = rootView;
    this.pickerListMultipleRv = pickerListMultipleRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerListMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerListMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the optional addView below attaches the
    // root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_list_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerListMultipleBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, but the id variable still records which lookup failed, for the
    // message after the block.
    missingId: {
      id = R.id.picker_list_multiple_rv;
      RecyclerView pickerListMultipleRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerListMultipleRv == null) {
        break missingId;
      }

      // Reaching this line means the list was found; the root is cast to LinearLayoutCompat, which
      // throws if the layout's top view has another type.
      return new PickerListMultipleBinding((LinearLayoutCompat) rootView, pickerListMultipleRv);
    }
    // The absent id is reported by resource name, e.g. one ending in id/picker_list_multiple_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
