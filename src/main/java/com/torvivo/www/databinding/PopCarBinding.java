/*
 * Wraps the pop_car layout, whose root must be a LinearLayoutCompat, and holds no child views;
 * both inflate overloads funnel into bind.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class PopCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private PopCarBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attach false gives root layout params from parent and returns root
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCarBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopCarBinding((LinearLayoutCompat) rootView);
  }
}
