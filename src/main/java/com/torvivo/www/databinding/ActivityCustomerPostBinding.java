/*
 * Binds the activity_customer_post layout: a RelativeLayout root containing a back control, an add
 * control, a custom search field with a search button, a filter area, and a TabLayout paired with
 * a ViewPager2. inflate creates the tree and hands it to bind. bind looks up nine ids in field
 * order and stops at the first absent one. A binding is built only when all nine are present, so
 * every field is non-null once construction succeeds.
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
import com.torvivo.www.ui.view.CustmerEditTextSearch;

public final class ActivityCustomerPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chargeSearchBtn;

  @NonNull
  public final TextView filterCustomer;

  @NonNull
  public final RelativeLayout filterRl;

  @NonNull
  public final LinearLayoutCompat gradualcolor;

  @NonNull
  public final TabLayout homeManagerCustomerTypeTab;

  @NonNull
  public final ViewPager2 homeManagerCustomerVp2;

  /**
   * The field type is the app's CustmerEditTextSearch, so the layout must declare that exact
   * class, or a subclass, under mViewSearch. The lookup in bind casts to it.
   */
  @NonNull
  public final CustmerEditTextSearch mViewSearch;

  @NonNull
  public final TextView viewAddCustomer;

  @NonNull
  public final TextView viewBack;

  /**
   * Kept private so that bind, after every lookup has succeeded, is the only path to an instance.
   */
  private ActivityCustomerPostBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chargeSearchBtn, @NonNull TextView filterCustomer,
      @NonNull RelativeLayout filterRl, @NonNull LinearLayoutCompat gradualcolor,
      @NonNull TabLayout homeManagerCustomerTypeTab, @NonNull ViewPager2 homeManagerCustomerVp2,
      @NonNull CustmerEditTextSearch mViewSearch, @NonNull TextView viewAddCustomer,
      @NonNull TextView viewBack) {
    this.rootView = rootView;
    this.chargeSearchBtn = chargeSearchBtn;
    this.filterCustomer = filterCustomer;
    this.filterRl = filterRl;
    this.gradualcolor = gradualcolor;
    this.homeManagerCustomerTypeTab = homeManagerCustomerTypeTab;
    this.homeManagerCustomerVp2 = homeManagerCustomerVp2;
    this.mViewSearch = mViewSearch;
    this.viewAddCustomer = viewAddCustomer;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerPostBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching, and leaves placement
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, and the addView below does the attaching. A
    // true flag with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_customer_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step writes id before searching, so when a lookup returns null and breaks out, id
      // identifies exactly that view for the error below.
      id = R.id.charge_search_btn;
      TextView chargeSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (chargeSearchBtn == null) {
        break missingId;
      }

      id = R.id.filter_customer;
      TextView filterCustomer = ViewBindings.findChildViewById(rootView, id);
      if (filterCustomer == null) {
        break missingId;
      }

      id = R.id.filterRl;
      RelativeLayout filterRl = ViewBindings.findChildViewById(rootView, id);
      if (filterRl == null) {
        break missingId;
      }

      id = R.id.gradualcolor;
      // In this layout the view under gradualcolor is a LinearLayoutCompat. The same id name is
      // bound as a RelativeLayout in the detail layout, and each binding casts to the type its own
      // layout declares.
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

      id = R.id.mViewSearch;
      CustmerEditTextSearch mViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (mViewSearch == null) {
        break missingId;
      }

      id = R.id.view_add_customer;
      TextView viewAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewAddCustomer == null) {
        break missingId;
      }

      id = R.id.view_back;
      TextView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. The argument order must follow the constructor's
      // parameters, because several of them are TextViews and a swap would compile silently.
      return new ActivityCustomerPostBinding((RelativeLayout) rootView, chargeSearchBtn,
          filterCustomer, filterRl, gradualcolor, homeManagerCustomerTypeTab,
          homeManagerCustomerVp2, mViewSearch, viewAddCustomer, viewBack);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name, so the
    // NullPointerException names the first view in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
