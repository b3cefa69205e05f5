/*
 * Binds the empty_room layout, whose root view doubles as the simpleRvGrid3Empty field, so getRoot
 * and that field return the same RelativeLayout. Instances come only from bind, which both inflate
 * overloads call after inflating the layout.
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

public final class EmptyRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout simpleRvGrid3Empty;

  private EmptyRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout simpleRvGrid3Empty) {
    this.rootView = rootView;
    this.simpleRvGrid3Empty = simpleRvGrid3Empty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below with addView when requested.
    View root = inflater.inflate(R.layout.empty_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRoomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the simpleRvGrid3Empty view.
    RelativeLayout simpleRvGrid3Empty = (RelativeLayout) rootView;

    // A root that is not a RelativeLayout fails at these casts with ClassCastException.
    return new EmptyRoomBinding((RelativeLayout) rootView, simpleRvGrid3Empty);
  }
}
