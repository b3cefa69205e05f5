/*
 * Binds the picker_card_project layout, a LinearLayoutCompat root holding a TabLayout and a
 * ViewPager2. bind looks up the tab strip first, then the pager, and throws naming the first one
 * it could not find. The inflate overloads just build the tree and call bind.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

public final class PickerCardProjectBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * The tabs are not connected to the pager here; any link between them, and the pager's adapter,
   * must be set up by the caller.
   */
  public final TabLayout homeCustomerTypeTab8;

  public final ViewPager2 homeCustomerVp6;

  private PickerCardProjectBinding(LinearLayoutCompat rootView, TabLayout homeCustomerTypeTab8,
      ViewPager2 homeCustomerVp6) {
    this.rootView = rootView;
    this.homeCustomerTypeTab8 = homeCustomerTypeTab8;
    this.homeCustomerVp6 = homeCustomerVp6;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static PickerCardProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PickerCardProjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the explicit addView because inflating with attachment would return the
    // parent rather than the new root that bind expects.
    View root = inflater.inflate(R.layout.picker_card_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PickerCardProjectBinding bind(View rootView) {
    int id;
    // If the tab strip is missing, home_customer_type_tab8 is reported without the pager ever
    // being looked up.
    missingId: {
      id = R.id.home_customer_type_tab8;
      TabLayout homeCustomerTypeTab8 = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomerTypeTab8 == null) {
        break missingId;
      }
      id = R.id.home_customer_vp6;
      ViewPager2 homeCustomerVp6 = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomerVp6 == null) {
        break missingId;
      }
      return new PickerCardProjectBinding((LinearLayoutCompat) rootView, homeCustomerTypeTab8,
          homeCustomerVp6);
    }
    // The resource name has the form package:id/entry, for example
    // "com.torvivo.www:id/home_customer_vp6".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
