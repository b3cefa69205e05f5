/*
 * Binds the fragment_monitor layout: a LinearLayoutCompat root holding two text views and one
 * recycler view. inflate creates the tree, and bind checks the three children in order, returning
 * a binding only when all three are found. Otherwise it throws a NullPointerException naming the
 * first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class FragmentMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView monitorCount;

  @NonNull
  public final TextView monitorDateRangeView;

  @NonNull
  public final RecyclerView monitorRv;

  private FragmentMonitorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView monitorCount, @NonNull TextView monitorDateRangeView,
      @NonNull RecyclerView monitorRv) {
    this.rootView = rootView;
    this.monitorCount = monitorCount;
    this.monitorDateRangeView = monitorDateRangeView;
    this.monitorRv = monitorRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to it afterwards, and only when
    // attachToParent is true, which makes a non-null parent a precondition of that case.
    View root = inflater.inflate(R.layout.fragment_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is reported. If both monitor_date_range_view and
    // monitor_rv are missing, the break happens at the second step, so the message names only
    // monitor_date_range_view.
    missingId: {
      id = R.id.monitor_count;
      TextView monitorCount = ViewBindings.findChildViewById(rootView, id);
      if (monitorCount == null) {
        break missingId;
      }

      id = R.id.monitor_date_range_view;
      TextView monitorDateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (monitorDateRangeView == null) {
        break missingId;
      }

      id = R.id.monitor_rv;
      RecyclerView monitorRv = ViewBindings.findChildViewById(rootView, id);
      if (monitorRv == null) {
        break missingId;
      }

      // A view passed to bind that is not a LinearLayoutCompat fails here with ClassCastException,
      // even when all three children were found.
      return new FragmentMonitorBinding((LinearLayoutCompat) rootView, monitorCount,
          monitorDateRangeView, monitorRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
