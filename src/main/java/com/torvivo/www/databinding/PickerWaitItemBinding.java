/*
 * Binds the picker_wait_item layout, a LinearLayoutCompat root with one RecyclerView stored as
 * itemItemRvMain. inflate builds the layout, and bind fetches the list by id, throwing a
 * NullPointerException with the id's resource name when it cannot be found.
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

public final class PickerWaitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView itemItemRvMain;

  private PickerWaitItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView itemItemRvMain) {
    this.rootView = rootView;
    this.itemItemRvMain = itemItemRvMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerWaitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerWaitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_wait_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerWaitItemBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, the exception message names
      // item_item_rv_main.
      id = R.id.item_item_rv_main;
      RecyclerView itemItemRvMain = ViewBindings.findChildViewById(rootView, id);
      if (itemItemRvMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, even when the
      // list was found.
      return new PickerWaitItemBinding((LinearLayoutCompat) rootView, itemItemRvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
