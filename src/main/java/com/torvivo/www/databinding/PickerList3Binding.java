/*
 * Wraps the picker_list_3 layout so callers reach its MaxSizeRecyclerView through a typed field
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind checks that the required child exists, casts the root and stores both views, and getRoot
 * later returns that same root.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.MaxSizeRecyclerView;

public final class PickerList3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaxSizeRecyclerView pickerListRv;

  private PickerList3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaxSizeRecyclerView pickerListRv) {
    this.rootView = rootView;
    this.pickerListRv = pickerListRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give root layout params suited to parent without
    // adding it there, so the returned root is the layout's own top view. Attaching happens only
    // in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_list_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerList3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so breaking out of this block leaves it naming the child that
    // was not found.
    missingId: {
      id = R.id.picker_list_rv;
      MaxSizeRecyclerView pickerListRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerListRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new PickerList3Binding((LinearLayoutCompat) rootView, pickerListRv);
    }
    // getResourceName turns the int id into a readable name ending in id/picker_list_rv for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
