/*
 * Binds a RelativeLayout-rooted layout holding a RecyclerView and a SmartRefreshLayout. inflate
 * passes the new tree to bind, which finds both by id, the RecyclerView first, and throws a
 * NullPointerException naming the first one missing.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutCustomerUserCardProjectFragment2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView pickerCardRv;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  private LayoutCustomerUserCardProjectFragment2Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView pickerCardRv, @NonNull SmartRefreshLayout rlStatusRefresh) {
    this.rootView = rootView;
    this.pickerCardRv = pickerCardRv;
    this.rlStatusRefresh = rlStatusRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerUserCardProjectFragment2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerUserCardProjectFragment2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; with attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_customer_user_card_project_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerUserCardProjectFragment2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picker_card_rv;
      // If both views are missing, the break here fires first, so the message names only
      // picker_card_rv.
      RecyclerView pickerCardRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pickerCardRv == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after
      // both lookups have succeeded.
      return new LayoutCustomerUserCardProjectFragment2Binding((RelativeLayout) rootView,
          pickerCardRv, rlStatusRefresh);
    }
    // Reached only after a break; id then holds the failed lookup's id, which getResourceName
    // turns into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
