/*
 * Binds the activity_linked layout: a back ImageView, a TabLayout and a ViewPager2 beneath a
 * LinearLayoutCompat root. Callers either inflate through an overload or bind an existing tree.
 * bind looks the three views up in turn and builds the binding only when all are present. The
 * fields are final and set once, so a binding keeps pointing at the same view instances for its
 * whole life.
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

/**
 * An {@link ViewBinding} class for the layout/activity_linked.xml layout file.
 */
public final class ActivityLinkedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView linkedBack;

  @NonNull
  public final TabLayout linkedTab;

  @NonNull
  public final ViewPager2 linkedVp;

  private ActivityLinkedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView linkedBack, @NonNull TabLayout linkedTab, @NonNull ViewPager2 linkedVp) {
    this.rootView = rootView;
    this.linkedBack = linkedBack;
    this.linkedTab = linkedTab;
    this.linkedVp = linkedVp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false; attaching happens only through the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_linked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. id is reassigned before each one, so
    // the throw reports exactly that view. For example, if linked_tab is absent, id holds
    // R.id.linked_tab, linked_vp is never searched, and the message names linked_tab.
    missingId: {
      id = R.id.linked_back;
      ImageView linkedBack = ViewBindings.findChildViewById(rootView, id);
      if (linkedBack == null) {
        break missingId;
      }

      id = R.id.linked_tab;
      TabLayout linkedTab = ViewBindings.findChildViewById(rootView, id);
      if (linkedTab == null) {
        break missingId;
      }

      id = R.id.linked_vp;
      ViewPager2 linkedVp = ViewBindings.findChildViewById(rootView, id);
      if (linkedVp == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. The cast requires the root to
      // be a LinearLayoutCompat.
      return new ActivityLinkedBinding((LinearLayoutCompat) rootView, linkedBack, linkedTab,
          linkedVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
