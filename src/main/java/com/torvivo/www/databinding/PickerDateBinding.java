/*
 * Binds the picker_date layout, whose only tracked child is a DateWheelLayout. Either inflate
 * method, or an existing root passed to bind, yields a binding holding the root and that wheel. If
 * the wheel is not found, the exception names its id.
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

import com.github.androidpicker.wheelpicker.widget.DateWheelLayout;
import com.torvivo.www.R;

public final class PickerDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DateWheelLayout wheelLayout;

  private PickerDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DateWheelLayout wheelLayout) {
    this.rootView = rootView;
    this.wheelLayout = wheelLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.picker_date, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before the one lookup, so a break leaves it naming wheelLayout.
    missingId: {
      id = R.id.wheelLayout;
      DateWheelLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      // Reached only when the wheel was found. The cast requires the root to be a
      // LinearLayoutCompat.
      return new PickerDateBinding((LinearLayoutCompat) rootView, wheelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
