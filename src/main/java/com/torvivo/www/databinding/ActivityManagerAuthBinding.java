/*
 * Binds the activity_manager_auth layout to typed references. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up a TabLayout and a ViewPager2 by id and stores them
 * with the RelativeLayout root in final fields, or throws if either is absent, so callers never
 * see a partly filled binding.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

public final class ActivityManagerAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout managerAuthTab;

  @NonNull
  public final ViewPager2 managerAuthVp;

  /**
   * Private so instances come only from bind, after both children were found non-null.
   */
  private ActivityManagerAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout managerAuthTab, @NonNull ViewPager2 managerAuthVp) {
    this.rootView = rootView;
    this.managerAuthTab = managerAuthTab;
    this.managerAuthVp = managerAuthVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens on the next line, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manager_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerAuthBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.manager_auth_tab;
      TabLayout managerAuthTab = ViewBindings.findChildViewById(rootView, id);
      if (managerAuthTab == null) {
        break missingId;
      }

      id = R.id.manager_auth_vp;
      ViewPager2 managerAuthVp = ViewBindings.findChildViewById(rootView, id);
      if (managerAuthVp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityManagerAuthBinding((RelativeLayout) rootView, managerAuthTab,
          managerAuthVp);
    }
    // Reached only through a break, when id still holds the failed lookup; a missing pager, for
    // example, gives a message ending in its full resource name, ending in ":id/manager_auth_vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
