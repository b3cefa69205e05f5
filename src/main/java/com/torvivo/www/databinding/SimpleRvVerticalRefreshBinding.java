/*
 * Wraps the simple_rv_vertical_refresh layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView simple_rv_vertical and a TextView simple_rv_vertical_empty. bind finds both
 * children in that order, throwing NullPointerException with the ID of the first one missing, and
 * exposes the root twice: through getRoot and as simpleRvVerticalRefresh. Both inflate overloads
 * route their view into bind.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class SimpleRvVerticalRefreshBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView simpleRvVertical;

  @NonNull
  public final TextView simpleRvVerticalEmpty;

  @NonNull
  public final SwipeRefreshLayout simpleRvVerticalRefresh;

  private SimpleRvVerticalRefreshBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView simpleRvVertical, @NonNull TextView simpleRvVerticalEmpty,
      @NonNull SwipeRefreshLayout simpleRvVerticalRefresh) {
    this.rootView = rootView;
    this.simpleRvVertical = simpleRvVertical;
    this.simpleRvVerticalEmpty = simpleRvVerticalEmpty;
    this.simpleRvVerticalRefresh = simpleRvVerticalRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleRvVerticalRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleRvVerticalRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attach is false sets params from parent and returns the
    // SwipeRefreshLayout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_rv_vertical_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleRvVerticalRefreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If simple_rv_vertical is missing, the TextView is never looked up and the message names
    // simple_rv_vertical.
    missingId: {
      id = R.id.simple_rv_vertical;
      RecyclerView simpleRvVertical = ViewBindings.findChildViewById(rootView, id);
      if (simpleRvVertical == null) {
        break missingId;
      }

      id = R.id.simple_rv_vertical_empty;
      TextView simpleRvVerticalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (simpleRvVerticalEmpty == null) {
        break missingId;
      }

      // The refresh layout is the root itself, taken by cast instead of a child lookup; a root of
      // another type throws ClassCastException.
      SwipeRefreshLayout simpleRvVerticalRefresh = (SwipeRefreshLayout) rootView;

      return new SimpleRvVerticalRefreshBinding((SwipeRefreshLayout) rootView, simpleRvVertical,
          simpleRvVerticalEmpty, simpleRvVerticalRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
