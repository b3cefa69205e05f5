/*
 * Binds the activity_main_coupon layout, exposing only its ConstraintLayout root. inflate builds
 * the tree and passes it to bind. bind performs no child lookups, so it fails only on a null root
 * or a root that is not a ConstraintLayout.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

/**
 * An {@link ViewBinding} class for the layout/activity_main_coupon.xml layout file.
 */
public final class ActivityMainCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMainCouponBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent with attachToRoot false only shapes the root's LayoutParams. Attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCouponBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the failure a child lookup would otherwise raise on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root class other than ConstraintLayout.
    return new ActivityMainCouponBinding((ConstraintLayout) rootView);
  }
}
