/*
 * Binds the layout_customer_group_post_fragment layout, whose root is a NestedScrollView holding a
 * pie chart, a horizontal bar chart, two RecyclerViews and three TextViews. inflate builds the
 * tree and passes it to bind. bind looks up the seven children in a fixed order and either returns
 * a binding with all of them or throws NullPointerException naming the first id it could not find.
 * Unlike the RelativeLayout-rooted bindings beside it, getRoot returns the scroll container, so
 * callers that attach or measure the root handle a NestedScrollView.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.torvivo.www.R;

public final class LayoutCustomerGroupPostFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the inflated root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PieChart analyseDetailChart2;

  @NonNull
  public final HorizontalBarChart analyseDetailChart4;

  @NonNull
  public final RecyclerView analyseDetailRv2;

  @NonNull
  public final RecyclerView analyseDetailRv3;

  @NonNull
  public final TextView nodatatv;

  @NonNull
  public final TextView nodatatv2;

  @NonNull
  public final TextView nodatatv3;

  private LayoutCustomerGroupPostFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull PieChart analyseDetailChart2, @NonNull HorizontalBarChart analyseDetailChart4,
      @NonNull RecyclerView analyseDetailRv2, @NonNull RecyclerView analyseDetailRv3,
      @NonNull TextView nodatatv, @NonNull TextView nodatatv2, @NonNull TextView nodatatv3) {
    this.rootView = rootView;
    this.analyseDetailChart2 = analyseDetailChart2;
    this.analyseDetailChart4 = analyseDetailChart4;
    this.analyseDetailRv2 = analyseDetailRv2;
    this.analyseDetailRv3 = analyseDetailRv3;
    this.nodatatv = nodatatv;
    this.nodatatv2 = nodatatv2;
    this.nodatatv3 = nodatatv3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerGroupPostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerGroupPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_customer_group_post_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerGroupPostFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The chart lookups come first, then the lists, then the TextViews. If
      // analyse_detail_chart_4 and nodatatv3 are both missing, only analyse_detail_chart_4 is
      // reported, since the block exits at its null check.
      id = R.id.analyse_detail_chart_2;
      PieChart analyseDetailChart2 = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailChart2 == null) {
        break missingId;
      }

      id = R.id.analyse_detail_chart_4;
      HorizontalBarChart analyseDetailChart4 = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailChart4 == null) {
        break missingId;
      }

      id = R.id.analyse_detail_rv_2;
      RecyclerView analyseDetailRv2 = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailRv2 == null) {
        break missingId;
      }

      id = R.id.analyse_detail_rv_3;
      RecyclerView analyseDetailRv3 = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailRv3 == null) {
        break missingId;
      }

      id = R.id.nodatatv;
      TextView nodatatv = ViewBindings.findChildViewById(rootView, id);
      if (nodatatv == null) {
        break missingId;
      }

      id = R.id.nodatatv2;
      TextView nodatatv2 = ViewBindings.findChildViewById(rootView, id);
      if (nodatatv2 == null) {
        break missingId;
      }

      id = R.id.nodatatv3;
      TextView nodatatv3 = ViewBindings.findChildViewById(rootView, id);
      if (nodatatv3 == null) {
        break missingId;
      }

      // Every field passed here was checked non-null above; the cast throws ClassCastException if
      // the layout's root is not a NestedScrollView.
      return new LayoutCustomerGroupPostFragmentBinding((NestedScrollView) rootView,
          analyseDetailChart2, analyseDetailChart4, analyseDetailRv2, analyseDetailRv3, nodatatv,
          nodatatv2, nodatatv3);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
