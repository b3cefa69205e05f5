/*
 * Binds the views of the activity_group_buy_plan layout, a ConstraintLayout root with seven
 * required children, to typed final fields. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks the ids up in field order, then either returns a full instance or
 * throws an exception naming the first id it could not find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class ActivityGroupBuyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final TextView baseBackView;

  @NonNull
  public final TextView baseTitleView;

  @NonNull
  public final ShadowLayout layoutNext;

  /**
   * bind does not connect layoutPager to layoutTab, and it gives the pager no adapter.
   */
  @NonNull
  public final ViewPager2 layoutPager;

  @NonNull
  public final View layoutShadow;

  @NonNull
  public final TabLayout layoutTab;

  private ActivityGroupBuyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull TextView baseBackView,
      @NonNull TextView baseTitleView, @NonNull ShadowLayout layoutNext,
      @NonNull ViewPager2 layoutPager, @NonNull View layoutShadow, @NonNull TabLayout layoutTab) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.baseBackView = baseBackView;
    this.baseTitleView = baseTitleView;
    this.layoutNext = layoutNext;
    this.layoutPager = layoutPager;
    this.layoutShadow = layoutShadow;
    this.layoutTab = layoutTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBuyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBuyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's LayoutParams here. The root is added to it
    // in the next step, and only when attachToParent is true, which also requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_group_buy_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBuyPlanBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Example: if layoutPager were absent, the four lookups before it succeed, id keeps
    // R.id.layoutPager at the break, and the error names that id. layoutShadow and layoutTab are
    // then never searched.
    missingId: {
      id = R.id.baseActionLayout;
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      id = R.id.baseBackView;
      TextView baseBackView = ViewBindings.findChildViewById(rootView, id);
      if (baseBackView == null) {
        break missingId;
      }

      id = R.id.baseTitleView;
      TextView baseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleView == null) {
        break missingId;
      }

      id = R.id.layout_next;
      ShadowLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layoutPager;
      ViewPager2 layoutPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutPager == null) {
        break missingId;
      }

      id = R.id.layoutShadow;
      View layoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadow == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      // TabLayout comes from the Material Components library. A view of another class under
      // layoutTab fails the assignment with ClassCastException, not with the missing-view error.
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is of another class.
      return new ActivityGroupBuyPlanBinding((ConstraintLayout) rootView, baseActionLayout,
          baseBackView, baseTitleView, layoutNext, layoutPager, layoutShadow, layoutTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
