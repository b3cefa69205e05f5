/*
 * Binds four child views of the activity_my_customer layout, which is rooted in a RelativeLayout,
 * to public final fields. Control runs from inflate to bind. bind checks the ids in declaration
 * order and builds the binding only if all four are present; otherwise a NullPointerException
 * names the first missing id. The fields are set once by the private constructor and never change
 * after that.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

public final class ActivityMyCustomerBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat gradualcolor;

  @NonNull
  public final TabLayout homeManagerCustomerTypeTab;

  @NonNull
  public final ViewPager2 homeManagerCustomerVp2;

  @NonNull
  public final TextView viewBack;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
   */
  private ActivityMyCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat gradualcolor, @NonNull TabLayout homeManagerCustomerTypeTab,
      @NonNull ViewPager2 homeManagerCustomerVp2, @NonNull TextView viewBack) {
    this.rootView = rootView;
    this.gradualcolor = gradualcolor;
    this.homeManagerCustomerTypeTab = homeManagerCustomerTypeTab;
    this.homeManagerCustomerVp2 = homeManagerCustomerVp2;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is inflated without
    // parent layout params and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_customer, parent, false);
    // Attaching is separate from inflating, so the same bind path runs either way. parent must be
    // non-null when this branch is taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCustomerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.gradualcolor;
      // Each lookup's type comes from the variable it is assigned to, so a view with this id that
      // is not a LinearLayoutCompat throws ClassCastException here instead of the missing-view
      // exception.
      LinearLayoutCompat gradualcolor = ViewBindings.findChildViewById(rootView, id);
      if (gradualcolor == null) {
        break missingId;
      }

      id = R.id.home_manager_customer_type_tab;
      TabLayout homeManagerCustomerTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerCustomerTypeTab == null) {
        break missingId;
      }

      id = R.id.home_manager_customer_vp2;
      ViewPager2 homeManagerCustomerVp2 = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerCustomerVp2 == null) {
        break missingId;
      }

      id = R.id.view_back;
      TextView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // All four views were found. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityMyCustomerBinding((RelativeLayout) rootView, gradualcolor,
          homeManagerCustomerTypeTab, homeManagerCustomerVp2, viewBack);
    }
    // For example, if gradualcolor and home_manager_customer_type_tab are present but
    // home_manager_customer_vp2 is absent, id still holds R.id.home_manager_customer_vp2, so that
    // name is reported even if view_back is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
