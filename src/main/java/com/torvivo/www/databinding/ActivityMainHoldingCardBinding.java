/*
 * Binds the activity_main_holding_card layout: a TabLayout and a ViewPager2 beneath a
 * LinearLayoutCompat root. inflate builds the tree, optionally attaches it to a parent and hands
 * it to bind. bind resolves both IDs in turn and constructs a binding only when both views exist,
 * so callers never see a half-filled instance.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

/**
 * An {@link ViewBinding} class for the layout/activity_main_holding_card.xml layout file.
 */
public final class ActivityMainHoldingCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout homeCustomerTypeTab8;

  @NonNull
  public final ViewPager2 homeCustomerVp6;

  private ActivityMainHoldingCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout homeCustomerTypeTab8, @NonNull ViewPager2 homeCustomerVp6) {
    this.rootView = rootView;
    this.homeCustomerTypeTab8 = homeCustomerTypeTab8;
    this.homeCustomerVp6 = homeCustomerVp6;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHoldingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHoldingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies LayoutParams. The add
    // happens in the explicit addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main_holding_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHoldingCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching and breaks out of this block on null. For example, if
    // home_customer_vp6 is missing, the tab lookup succeeds, id becomes R.id.home_customer_vp6,
    // and the throw names that ID.
    missingId: {
      id = R.id.home_customer_type_tab8;
      // The return type is inferred from this assignment. A view of another class under this ID
      // throws ClassCastException here instead of yielding null.
      TabLayout homeCustomerTypeTab8 = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomerTypeTab8 == null) {
        break missingId;
      }

      id = R.id.home_customer_vp6;
      ViewPager2 homeCustomerVp6 = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomerVp6 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the layout's top element to be
      // a LinearLayoutCompat.
      return new ActivityMainHoldingCardBinding((LinearLayoutCompat) rootView,
          homeCustomerTypeTab8, homeCustomerVp6);
    }
    // getResourceName gives the full package:type/entry name of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
