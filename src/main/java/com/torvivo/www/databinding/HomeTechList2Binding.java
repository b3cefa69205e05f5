/*
 * Binds the home_tech_list_2 layout to typed references: a refresh container, a list and the
 * homeItemPost text view. inflate builds the tree and passes it to bind. bind looks up the three
 * children in a fixed order and throws at the first one it cannot find, naming its id. The private
 * constructor stores them only after all three lookups succeed.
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

public final class HomeTechList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentRefresh2;

  @NonNull
  public final RecyclerView fragmentTechList2;

  @NonNull
  public final TextView homeItemPost;

  private HomeTechList2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRefreshLayout fragmentRefresh2, @NonNull RecyclerView fragmentTechList2,
      @NonNull TextView homeItemPost) {
    this.rootView = rootView;
    this.fragmentRefresh2 = fragmentRefresh2;
    this.fragmentTechList2 = fragmentTechList2;
    this.homeItemPost = homeItemPost;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTechList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTechList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params suited to parent. The
    // addView below attaches it only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.home_tech_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTechList2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Lookups run refresh, then list, then homeItemPost. If the list and homeItemPost are both
    // absent, only fragment_tech_list_2 is named.
    missingId: {
      id = R.id.fragment_refresh_2;
      SwipeRefreshLayout fragmentRefresh2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRefresh2 == null) {
        break missingId;
      }

      id = R.id.fragment_tech_list_2;
      RecyclerView fragmentTechList2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTechList2 == null) {
        break missingId;
      }

      id = R.id.home_item_post;
      TextView homeItemPost = ViewBindings.findChildViewById(rootView, id);
      if (homeItemPost == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root throws
      // ClassCastException instead of the missing-view error.
      return new HomeTechList2Binding((LinearLayoutCompat) rootView, fragmentRefresh2,
          fragmentTechList2, homeItemPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
