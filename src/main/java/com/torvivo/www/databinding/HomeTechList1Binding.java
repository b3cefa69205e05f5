/*
 * Binds the home_tech_list_1 layout to typed references: a refresh container, a list and four text
 * views. Either inflate overload builds the view tree and hands it to bind. bind resolves every
 * child by id and only then calls the private constructor, so every public field is set before the
 * object is returned. A missing child stops bind with an exception naming that id, and a root that
 * is not a LinearLayoutCompat fails the cast.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class HomeTechList1Binding implements ViewBinding {
  /**
   * This is the object bind received; getRoot returns it so a caller can add or show the whole
   * layout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentRefresh1;

  @NonNull
  public final RecyclerView fragmentTechList1;

  @NonNull
  public final TextView homeItemType;

  @NonNull
  public final TextView pickerFilterClockType;

  @NonNull
  public final TextView pickerFilterSales;

  @NonNull
  public final TextView pickerFilterXiangmuType;

  /**
   * The constructor is private, so instances come only from bind after all six lookups have
   * succeeded; it just stores the references.
   */
  private HomeTechList1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRefreshLayout fragmentRefresh1, @NonNull RecyclerView fragmentTechList1,
      @NonNull TextView homeItemType, @NonNull TextView pickerFilterClockType,
      @NonNull TextView pickerFilterSales, @NonNull TextView pickerFilterXiangmuType) {
    this.rootView = rootView;
    this.fragmentRefresh1 = fragmentRefresh1;
    this.fragmentTechList1 = fragmentTechList1;
    this.homeItemType = homeItemType;
    this.pickerFilterClockType = pickerFilterClockType;
    this.pickerFilterSales = pickerFilterSales;
    this.pickerFilterXiangmuType = pickerFilterXiangmuType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTechList1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent, and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTechList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it, and attaching is left
    // to the step below. Setting attachToParent to true therefore needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.home_tech_list_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTechList1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out here, so only the first missing id in this
    // order is reported. For example, if home_item_type and picker_filter_sales are both absent,
    // the message names home_item_type.
    missingId: {
      id = R.id.fragment_refresh_1;
      SwipeRefreshLayout fragmentRefresh1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRefresh1 == null) {
        break missingId;
      }

      id = R.id.fragment_tech_list_1;
      RecyclerView fragmentTechList1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTechList1 == null) {
        break missingId;
      }

      id = R.id.home_item_type;
      TextView homeItemType = ViewBindings.findChildViewById(rootView, id);
      if (homeItemType == null) {
        break missingId;
      }

      id = R.id.picker_filter_clock_type;
      TextView pickerFilterClockType = ViewBindings.findChildViewById(rootView, id);
      if (pickerFilterClockType == null) {
        break missingId;
      }

      id = R.id.picker_filter_sales;
      TextView pickerFilterSales = ViewBindings.findChildViewById(rootView, id);
      if (pickerFilterSales == null) {
        break missingId;
      }

      id = R.id.picker_filter_xiangmu_type;
      TextView pickerFilterXiangmuType = ViewBindings.findChildViewById(rootView, id);
      if (pickerFilterXiangmuType == null) {
        break missingId;
      }

      return new HomeTechList1Binding((LinearLayoutCompat) rootView, fragmentRefresh1,
          fragmentTechList1, homeItemType, pickerFilterClockType, pickerFilterSales,
          pickerFilterXiangmuType);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.torvivo.www:id/fragment_refresh_1, and the message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
