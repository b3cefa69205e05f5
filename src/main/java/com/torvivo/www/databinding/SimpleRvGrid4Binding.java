/*
 * Wraps the simple_rv_grid_4 layout; its RecyclerView root is exposed both through getRoot and as
 * simpleRvGrid4Rv. Each inflate path ends in bind, which rejects null and casts.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class SimpleRvGrid4Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView simpleRvGrid4Rv;

  private SimpleRvGrid4Binding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView simpleRvGrid4Rv) {
    this.rootView = rootView;
    this.simpleRvGrid4Rv = simpleRvGrid4Rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleRvGrid4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleRvGrid4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root parent-style layout params and returns
    // root itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_rv_grid_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleRvGrid4Binding bind(@NonNull View rootView) {
    // Null must be rejected here because a cast of null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails with ClassCastException.
    RecyclerView simpleRvGrid4Rv = (RecyclerView) rootView;

    return new SimpleRvGrid4Binding((RecyclerView) rootView, simpleRvGrid4Rv);
  }
}
