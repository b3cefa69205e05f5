/*
 * Binds the activity_home_manager layout, whose root is a RelativeLayout, to typed final fields: a
 * bottom layout, five text views and a ViewPager2. Both inflate overloads end in bind, which
 * searches below the root for each id in field order. On success it returns an instance holding
 * all seven views; the first missing id ends binding with an exception naming it.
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

import com.torvivo.www.R;

/**
 * Holds references only, and the views stay owned by the inflated tree. The binding must be
 * rebuilt if the layout is inflated again.
 */
public final class ActivityHomeManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This uses the same id, bottom_layout, as the home layout binding, but it is resolved only
   * inside this layout's own tree.
   */
  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final TextView homeManager1;

  @NonNull
  public final TextView homeManager2;

  @NonNull
  public final TextView homeManager3;

  @NonNull
  public final TextView homeManager4;

  @NonNull
  public final TextView homeManager5;

  @NonNull
  public final ViewPager2 homeManagerVp;

  private ActivityHomeManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull TextView homeManager1,
      @NonNull TextView homeManager2, @NonNull TextView homeManager3,
      @NonNull TextView homeManager4, @NonNull TextView homeManager5,
      @NonNull ViewPager2 homeManagerVp) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.homeManager1 = homeManager1;
    this.homeManager2 = homeManager2;
    this.homeManager3 = homeManager3;
    this.homeManager4 = homeManager4;
    this.homeManager5 = homeManager5;
    this.homeManagerVp = homeManagerVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams at inflation. The root is attached in the next step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeManagerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Example: with home_manager_vp absent, the six lookups before it succeed, id ends at
    // R.id.home_manager_vp, and the exception message names that id.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.home_manager_1;
      TextView homeManager1 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager1 == null) {
        break missingId;
      }

      id = R.id.home_manager_2;
      TextView homeManager2 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager2 == null) {
        break missingId;
      }

      id = R.id.home_manager_3;
      TextView homeManager3 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager3 == null) {
        break missingId;
      }

      id = R.id.home_manager_4;
      TextView homeManager4 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager4 == null) {
        break missingId;
      }

      id = R.id.home_manager_5;
      TextView homeManager5 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager5 == null) {
        break missingId;
      }

      id = R.id.home_manager_vp;
      ViewPager2 homeManagerVp = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerVp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element is another class throws
      // ClassCastException here.
      return new ActivityHomeManagerBinding((RelativeLayout) rootView, bottomLayout, homeManager1,
          homeManager2, homeManager3, homeManager4, homeManager5, homeManagerVp);
    }
    // The exception is unchecked and no partial binding exists. A layout missing any of the seven
    // ids therefore fails at bind time, not on the first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
