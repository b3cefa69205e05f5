/*
 * Binds the activity_monitor layout, whose root is a LinearLayoutCompat, to a TabLayout field and
 * a ViewPager2 field. inflate creates the layout and passes the root to bind. bind finds
 * monitor_tab and then monitor_vp, and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class ActivityMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout monitorTab;

  @NonNull
  public final ViewPager2 monitorVp;

  private ActivityMonitorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout monitorTab, @NonNull ViewPager2 monitorVp) {
    this.rootView = rootView;
    this.monitorTab = monitorTab;
    this.monitorVp = monitorVp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens in the next step when
    // requested, and that step then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.monitor_tab;
      TabLayout monitorTab = ViewBindings.findChildViewById(rootView, id);
      if (monitorTab == null) {
        break missingId;
      }

      id = R.id.monitor_vp;
      ViewPager2 monitorVp = ViewBindings.findChildViewById(rootView, id);
      if (monitorVp == null) {
        break missingId;
      }

      // Both lookups passed. The cast throws ClassCastException if the bound root is not a
      // LinearLayoutCompat.
      return new ActivityMonitorBinding((LinearLayoutCompat) rootView, monitorTab, monitorVp);
    }
    // If monitor_tab is found but monitor_vp is not, id still holds R.id.monitor_vp, so the
    // message ends with a resource name ending in id/monitor_vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
