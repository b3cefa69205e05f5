/*
 * Binds the fragment_msg layout, whose LinearLayoutCompat root holds a TabLayout and a ViewPager2.
 * inflate creates the tree and calls bind. bind resolves the tab bar and then the pager, returning
 * a binding only when both exist; otherwise it throws with the missing id's resource name.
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

public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout msgTl;

  @NonNull
  public final ViewPager2 msgVp;

  private FragmentMsgBinding(@NonNull LinearLayoutCompat rootView, @NonNull TabLayout msgTl,
      @NonNull ViewPager2 msgVp) {
    this.rootView = rootView;
    this.msgTl = msgTl;
    this.msgVp = msgVp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the layout params. The optional addView below is the sole
    // attachment, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The tab bar is searched first, so when both views are absent the error names msg_tl and
    // msg_vp is never looked up.
    missingId: {
      id = R.id.msg_tl;
      TabLayout msgTl = ViewBindings.findChildViewById(rootView, id);
      if (msgTl == null) {
        break missingId;
      }

      id = R.id.msg_vp;
      ViewPager2 msgVp = ViewBindings.findChildViewById(rootView, id);
      if (msgVp == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException here.
      return new FragmentMsgBinding((LinearLayoutCompat) rootView, msgTl, msgVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
