/*
 * Binds the home_tech_list_3 layout to typed references: a refresh container, a list and the
 * homeItemPostFast text view. The inflate overloads create the tree and send it to bind. bind
 * checks each child in order, throws naming the first absent id, and reaches the private
 * constructor only when all three are found.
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

public final class HomeTechList3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentRefresh3;

  @NonNull
  public final RecyclerView fragmentTechList3;

  @NonNull
  public final TextView homeItemPostFast;

  /**
   * The constructor is private, so a binding exists only after bind has found all three views; it
   * stores them unchanged.
   */
  private HomeTechList3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRefreshLayout fragmentRefresh3, @NonNull RecyclerView fragmentTechList3,
      @NonNull TextView homeItemPostFast) {
    this.rootView = rootView;
    this.fragmentRefresh3 = fragmentRefresh3;
    this.fragmentTechList3 = fragmentTechList3;
    this.homeItemPostFast = homeItemPostFast;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTechList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTechList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below, and only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_tech_list_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTechList3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // If fragment_refresh_3 is present but the list and homeItemPostFast are both missing, id
    // still holds fragment_tech_list_3 when the block breaks, so that is the name reported.
    missingId: {
      id = R.id.fragment_refresh_3;
      SwipeRefreshLayout fragmentRefresh3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRefresh3 == null) {
        break missingId;
      }

      id = R.id.fragment_tech_list_3;
      RecyclerView fragmentTechList3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTechList3 == null) {
        break missingId;
      }

      id = R.id.home_item_post_fast;
      TextView homeItemPostFast = ViewBindings.findChildViewById(rootView, id);
      if (homeItemPostFast == null) {
        break missingId;
      }

      return new HomeTechList3Binding((LinearLayoutCompat) rootView, fragmentRefresh3,
          fragmentTechList3, homeItemPostFast);
    }
    // The message reads like "Missing required view with ID:
    // com.torvivo.www:id/home_item_post_fast", using the id held when the block ended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
