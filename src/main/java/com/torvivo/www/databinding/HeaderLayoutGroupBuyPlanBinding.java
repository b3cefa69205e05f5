/*
 * Wraps the header_layout_group_buy_plan layout; the binding exposes only its ConstraintLayout
 * root and no child views. inflate builds the view and passes it to bind, which checks it for null
 * and casts it.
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

public final class HeaderLayoutGroupBuyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HeaderLayoutGroupBuyPlanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutGroupBuyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutGroupBuyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_layout_group_buy_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutGroupBuyPlanBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard, and the exception
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new HeaderLayoutGroupBuyPlanBinding((ConstraintLayout) rootView);
  }
}
