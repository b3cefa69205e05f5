/*
 * Binds the home_tech_list_4 layout to just a refresh container and a list. bind checks
 * fragment_refresh_4 first and fragment_tech_list_4 second, and throws with the name of the first
 * one absent. It builds the object only when both are present, and the inflate overloads feed it a
 * freshly inflated root.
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

public final class HomeTechList4Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentRefresh4;

  @NonNull
  public final RecyclerView fragmentTechList4;

  private HomeTechList4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRefreshLayout fragmentRefresh4, @NonNull RecyclerView fragmentTechList4) {
    this.rootView = rootView;
    this.fragmentRefresh4 = fragmentRefresh4;
    this.fragmentTechList4 = fragmentTechList4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTechList4Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created without parent layout params and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTechList4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens in the next step, and only
    // when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.home_tech_list_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTechList4Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // If both views are missing, the message names fragment_refresh_4 because it is checked first.
    missingId: {
      id = R.id.fragment_refresh_4;
      SwipeRefreshLayout fragmentRefresh4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRefresh4 == null) {
        break missingId;
      }

      id = R.id.fragment_tech_list_4;
      RecyclerView fragmentTechList4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTechList4 == null) {
        break missingId;
      }

      // rootView is cast here as well, so a root of another type ends in ClassCastException rather
      // than the missing-view message.
      return new HomeTechList4Binding((LinearLayoutCompat) rootView, fragmentRefresh4,
          fragmentTechList4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
