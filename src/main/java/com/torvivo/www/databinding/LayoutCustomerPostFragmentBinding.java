/*
 * Binds the layout_customer_post_fragment layout: a RelativeLayout root containing a ProgressBar,
 * a WrapRecyclerView list and a SmartRefreshLayout, each exposed as a public field. Both inflate
 * overloads end in bind. bind resolves the three children in order and returns a binding only when
 * all are present, otherwise it throws with the first missing id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.widget.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutCustomerPostFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar billListProgress;

  @NonNull
  public final WrapRecyclerView fragmentCustomerPostList1;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  private LayoutCustomerPostFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar billListProgress,
      @NonNull WrapRecyclerView fragmentCustomerPostList1,
      @NonNull SmartRefreshLayout rlStatusRefresh) {
    this.rootView = rootView;
    this.billListProgress = billListProgress;
    this.fragmentCustomerPostList1 = fragmentCustomerPostList1;
    this.rlStatusRefresh = rlStatusRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerPostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container; the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_customer_post_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerPostFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.bill_list_progress;
      ProgressBar billListProgress = ViewBindings.findChildViewById(rootView, id);
      if (billListProgress == null) {
        break missingId;
      }

      id = R.id.fragment_customer_post_list_1;
      // The result is cast on assignment, so the view with this id must be a WrapRecyclerView or a
      // subclass, otherwise ClassCastException is thrown.
      WrapRecyclerView fragmentCustomerPostList1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCustomerPostList1 == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      // Reached only after all three lookups are non-null; the root must be a RelativeLayout for
      // the cast to pass.
      return new LayoutCustomerPostFragmentBinding((RelativeLayout) rootView, billListProgress,
          fragmentCustomerPostList1, rlStatusRefresh);
    }
    // If bill_list_progress is missing, id still equals R.id.bill_list_progress and the later two
    // lookups never run, so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
