/*
 * Wraps the home_empty layout, whose binding exposes only a RelativeLayout root. inflate builds
 * the view, and bind checks it for null before casting and storing it.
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

public final class HomeEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HomeEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView below does the attaching and throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.home_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEmptyBinding bind(@NonNull View rootView) {
    // The only check bind performs, because there are no child views to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new HomeEmptyBinding((RelativeLayout) rootView);
  }
}
