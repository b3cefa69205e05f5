/*
 * Binds the picker_tab_title layout, whose root is itself a TextView with no bound children, so
 * the binding only holds and returns that root.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class PickerTabTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PickerTabTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerTabTitleBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure checks are this explicit null test and the cast
    // below, which throws ClassCastException if rootView is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PickerTabTitleBinding((TextView) rootView);
  }
}
