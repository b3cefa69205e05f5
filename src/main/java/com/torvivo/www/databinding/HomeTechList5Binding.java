/*
 * Binds the home_tech_list_5 layout to a refresh container and a list. The views it looks up carry
 * the _6 ids, fragment_refresh_6 and fragment_tech_list_6, and its fields are named to match. bind
 * resolves both below the root in that order and throws, naming the first absent id, before any
 * object exists. The inflate overloads create the tree and pass it in.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class HomeTechList5Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This holds the view found under the fragment_refresh_6 id in home_tech_list_5; it is set once
   * in the constructor and never replaced.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentRefresh6;

  @NonNull
  public final RecyclerView fragmentTechList6;

  private HomeTechList5Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRefreshLayout fragmentRefresh6, @NonNull RecyclerView fragmentTechList6) {
    this.rootView = rootView;
    this.fragmentRefresh6 = fragmentRefresh6;
    this.fragmentTechList6 = fragmentTechList6;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTechList5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTechList5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added to it below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_tech_list_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTechList5Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // fragment_refresh_6 is checked before fragment_tech_list_6, so if both are absent the first
    // is the one reported.
    missingId: {
      id = R.id.fragment_refresh_6;
      SwipeRefreshLayout fragmentRefresh6 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRefresh6 == null) {
        break missingId;
      }

      id = R.id.fragment_tech_list_6;
      RecyclerView fragmentTechList6 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTechList6 == null) {
        break missingId;
      }

      return new HomeTechList5Binding((LinearLayoutCompat) rootView, fragmentRefresh6,
          fragmentTechList6);
    }
    // A missing list would give "Missing required view with ID:
    // com.torvivo.www:id/fragment_tech_list_6".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
