/*
 * Inflates or wraps the activity_service_notice layout and gives typed access to its back
 * ImageView, TabLayout and ViewPager2. Both inflate overloads end in bind, which looks up each
 * child by id and only then calls the constructor. If a lookup fails, bind throws a
 * NullPointerException naming the missing id instead of returning a partial binding.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

public final class ActivityServiceNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView serviceNoticeBack;

  @NonNull
  public final TabLayout serviceNoticeTab;

  @NonNull
  public final ViewPager2 serviceNoticeVp;

  /**
   * Private, so bind is the only place an instance is created, and it does so only after all three
   * views came back non-null.
   */
  private ActivityServiceNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView serviceNoticeBack, @NonNull TabLayout serviceNoticeTab,
      @NonNull ViewPager2 serviceNoticeVp) {
    this.rootView = rootView;
    this.serviceNoticeBack = serviceNoticeBack;
    this.serviceNoticeTab = serviceNoticeTab;
    this.serviceNoticeVp = serviceNoticeVp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, while
    // parent still shapes the root's LayoutParams; attaching is done by hand below, and passing
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_service_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceNoticeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any break jumps out of this block past the return, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.service_notice_back;
      ImageView serviceNoticeBack = ViewBindings.findChildViewById(rootView, id);
      if (serviceNoticeBack == null) {
        break missingId;
      }

      id = R.id.service_notice_tab;
      TabLayout serviceNoticeTab = ViewBindings.findChildViewById(rootView, id);
      if (serviceNoticeTab == null) {
        break missingId;
      }

      id = R.id.service_notice_vp;
      ViewPager2 serviceNoticeVp = ViewBindings.findChildViewById(rootView, id);
      if (serviceNoticeVp == null) {
        break missingId;
      }

      return new ActivityServiceNoticeBinding((LinearLayoutCompat) rootView, serviceNoticeBack,
          serviceNoticeTab, serviceNoticeVp);
    }
    // getResourceName returns package:type/entry, so a missing tab strip gives a message ending in
    // id/service_notice_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
