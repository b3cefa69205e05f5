/*
 * Binds the picker_call layout, a LinearLayoutCompat root holding one required RecyclerView,
 * pickerCallRv. Both inflate overloads build the tree and pass it to bind, which finds the
 * RecyclerView beneath the root and throws naming its id if it is absent, so a returned instance
 * always has both references.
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

public final class PickerCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView pickerCallRv;

  private PickerCallBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView pickerCallRv) {
    this.rootView = rootView;
    this.pickerCallRv = pickerCallRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters without receiving the view; a null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.picker_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.picker_call_rv;
      RecyclerView pickerCallRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerCallRv == null) {
        break missingId;
      }

      return new PickerCallBinding((LinearLayoutCompat) rootView, pickerCallRv);
    }
    // Only a failed lookup reaches here, and there is just one, so id is always
    // R.id.picker_call_rv in this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
