/*
 * Binds the fragment_consume_add layout, a LinearLayoutCompat root holding a RecyclerView and a
 * ViewPager2 that are exposed as public fields. Either inflate overload inflates the layout and
 * passes the result to bind. bind looks up the RecyclerView first and then the pager, throwing a
 * NullPointerException with the resource name of the first one not found.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvivo.www.R;

public final class FragmentConsumeAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView fragmentConsumeAddRv;

  @NonNull
  public final ViewPager2 fragmentConsumeAddVp;

  private FragmentConsumeAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView fragmentConsumeAddRv, @NonNull ViewPager2 fragmentConsumeAddVp) {
    this.rootView = rootView;
    this.fragmentConsumeAddRv = fragmentConsumeAddRv;
    this.fragmentConsumeAddVp = fragmentConsumeAddVp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes layout params. The manual addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_consume_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumeAddBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The id variable is updated before each lookup, so after a break it names the child that
    // failed. The return inside the block runs only when both children are found.
    missingId: {
      id = R.id.fragment_consume_add_rv;
      RecyclerView fragmentConsumeAddRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConsumeAddRv == null) {
        break missingId;
      }

      id = R.id.fragment_consume_add_vp;
      ViewPager2 fragmentConsumeAddVp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConsumeAddVp == null) {
        break missingId;
      }

      return new FragmentConsumeAddBinding((LinearLayoutCompat) rootView, fragmentConsumeAddRv,
          fragmentConsumeAddVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
