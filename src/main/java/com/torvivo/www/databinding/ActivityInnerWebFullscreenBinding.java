/*
 * Wraps the activity_inner_web_fullscreen layout, whose only exposed view is its FrameLayout root.
 * Either inflate overload builds the tree and passes it to bind, which looks up no children and
 * only casts the root, so binding fails only on a null root or a root of another type.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

/**
 * An {@link ViewBinding} class for the layout/activity_inner_web_fullscreen.xml layout file.
 */
public final class ActivityInnerWebFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lvRoot;

  private ActivityInnerWebFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lvRoot) {
    this.rootView = rootView;
    this.lvRoot = lvRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInnerWebFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInnerWebFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params for the root,
    // and the add is left to addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inner_web_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInnerWebFullscreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lvRoot and rootView are the same object, so getRoot and lvRoot return one FrameLayout. A
    // root of any other class throws ClassCastException here.
    FrameLayout lvRoot = (FrameLayout) rootView;

    return new ActivityInnerWebFullscreenBinding((FrameLayout) rootView, lvRoot);
  }
}
