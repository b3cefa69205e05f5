/*
 * Binds the fragment_performance_home layout, whose LinearLayoutCompat root contains a text view,
 * a DateTimeRangeView, a recycler view and a SwipeRefreshLayout. inflate builds the tree and
 * passes it to bind. bind resolves the four children by id in a fixed order and exposes the root
 * twice, as getRoot and as rootLayout. A missing child stops construction with a
 * NullPointerException naming its id.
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
import com.torvivo.www.ui.view.DateTimeRangeView;

public final class FragmentPerformanceHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView achievementTimeRange;

  @NonNull
  public final DateTimeRangeView datetimeTabBar;

  @NonNull
  public final RecyclerView listRv;

  /**
   * Same object as the private rootView, so getRoot and this field always refer to one view.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Unlike the manager-home binding, the refresh layout here is a child found by lookup, not the
   * root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentPerformanceHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView achievementTimeRange, @NonNull DateTimeRangeView datetimeTabBar,
      @NonNull RecyclerView listRv, @NonNull LinearLayoutCompat rootLayout,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.achievementTimeRange = achievementTimeRange;
    this.datetimeTabBar = datetimeTabBar;
    this.listRv = listRv;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The view is attached by addView afterwards, and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_performance_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id before searching. For example, if datetime_tab_bar is missing, one
    // lookup succeeds, the break leaves id at R.id.datetime_tab_bar, and listRv and swipe_refresh
    // are skipped.
    missingId: {
      id = R.id.achievement_time_range;
      TextView achievementTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (achievementTimeRange == null) {
        break missingId;
      }

      id = R.id.datetime_tab_bar;
      DateTimeRangeView datetimeTabBar = ViewBindings.findChildViewById(rootView, id);
      if (datetimeTabBar == null) {
        break missingId;
      }

      id = R.id.listRv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, so this step cannot break out. A root of
      // another type throws ClassCastException here.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same object, filling both the private root field
      // and the public rootLayout field.
      return new FragmentPerformanceHomeBinding((LinearLayoutCompat) rootView, achievementTimeRange,
          datetimeTabBar, listRv, rootLayout, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
