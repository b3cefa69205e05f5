/*
 * Binds the home_tech_list_0 layout, exposing a SwipeRefreshLayout, a RecyclerView and a TextView
 * next to the LinearLayoutCompat root. Both inflate overloads end in bind, which resolves the
 * three children in order and returns a binding only when all of them are found. No field is ever
 * null on a returned object.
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

public final class HomeTechList0Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The refresh layout and the list are separate fields. bind checks only that each id exists
   * under the root, not how the two views are nested.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentRefresh5;

  @NonNull
  public final RecyclerView fragmentTechList5;

  @NonNull
  public final TextView homeItemPostFast5;

  private HomeTechList0Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRefreshLayout fragmentRefresh5, @NonNull RecyclerView fragmentTechList5,
      @NonNull TextView homeItemPostFast5) {
    this.rootView = rootView;
    this.fragmentRefresh5 = fragmentRefresh5;
    this.fragmentTechList5 = fragmentTechList5;
    this.homeItemPostFast5 = homeItemPostFast5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTechList0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTechList0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the root is inflated detached and added afterwards, it is already in parent before
    // bind checks its children.
    View root = inflater.inflate(R.layout.home_tech_list_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTechList0Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Lookups stop at the first null, and id then holds that view's id. If fragment_refresh_5 is
      // missing, the list and text ids are never checked.
      id = R.id.fragment_refresh_5;
      SwipeRefreshLayout fragmentRefresh5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRefresh5 == null) {
        break missingId;
      }

      id = R.id.fragment_tech_list_5;
      RecyclerView fragmentTechList5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTechList5 == null) {
        break missingId;
      }

      id = R.id.home_item_post_fast5;
      TextView homeItemPostFast5 = ViewBindings.findChildViewById(rootView, id);
      if (homeItemPostFast5 == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a LinearLayoutCompat or
      // this cast throws ClassCastException.
      return new HomeTechList0Binding((LinearLayoutCompat) rootView, fragmentRefresh5,
          fragmentTechList5, homeItemPostFast5);
    }
    // The numeric id is turned back into its resource name, so the exception message points at the
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
