/*
 * Binds the box manager list layout, whose only required child is box_manager_list_rv, to a typed
 * reference. inflate builds R.layout.activity_box_manager_list and passes the root to bind. bind
 * looks up the RecyclerView and throws a NullPointerException naming the id if it is absent.
 * Otherwise it casts the root to RelativeLayout and builds the binding.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityBoxManagerListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView boxManagerListRv;

  private ActivityBoxManagerListBinding(RelativeLayout rootView, RecyclerView boxManagerListRv) {
    this.rootView = rootView;
    this.boxManagerListRv = boxManagerListRv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBoxManagerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBoxManagerListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately, so bind
    // always receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_box_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBoxManagerListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.box_manager_list_rv;
      RecyclerView boxManagerListRv = ViewBindings.findChildViewById(rootView, id);
      if (boxManagerListRv == null) {
        break missingId;
      }

      // boxManagerListRv is non-null in any instance, since this is the only construction path.
      return new ActivityBoxManagerListBinding((RelativeLayout) rootView, boxManagerListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
