/*
 * Wraps the CoordinatorLayout root of the fragment_customer_trade_record layout, with no child
 * views bound. inflate builds the tree, and bind null-checks the root and casts it into the holder
 * returned by getRoot.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class FragmentCustomerTradeRecordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private FragmentCustomerTradeRecordBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, and only if
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_trade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerTradeRecordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CoordinatorLayout.
    return new FragmentCustomerTradeRecordBinding((CoordinatorLayout) rootView);
  }
}
