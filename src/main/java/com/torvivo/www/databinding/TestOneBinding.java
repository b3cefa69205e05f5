/*
 * Binds the test_one layout, whose RelativeLayout root has no id-bound children, so the holder
 * exposes only the root. inflate inflates the layout and passes it to bind, which only null-checks
 * and casts the root.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class TestOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TestOneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent, if given, only supplies layout params here; addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.test_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestOneBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of producing a holder with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new TestOneBinding((RelativeLayout) rootView);
  }
}
