/*
 * Wraps the simple_item_text layout, whose root is itself a TextView, so root and simpleItemText
 * are one object. inflate passes the inflated view to bind, which rejects null and casts.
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

public final class SimpleItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView simpleItemText;

  private SimpleItemTextBinding(@NonNull TextView rootView, @NonNull TextView simpleItemText) {
    this.rootView = rootView;
    this.simpleItemText = simpleItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Params come from parent without attaching, so root is the TextView itself; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.simple_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemTextBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, hence the explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-TextView root throws ClassCastException here.
    TextView simpleItemText = (TextView) rootView;

    return new SimpleItemTextBinding((TextView) rootView, simpleItemText);
  }
}
