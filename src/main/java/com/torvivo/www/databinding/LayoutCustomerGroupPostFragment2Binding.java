/*
 * Wraps the layout_customer_group_post_fragment2 layout, which exposes no child views, so the
 * binding carries only its RelativeLayout root.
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

public final class LayoutCustomerGroupPostFragment2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutCustomerGroupPostFragment2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerGroupPostFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerGroupPostFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_customer_group_post_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerGroupPostFragment2Binding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only failure checked. It throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    return new LayoutCustomerGroupPostFragment2Binding((RelativeLayout) rootView);
  }
}
