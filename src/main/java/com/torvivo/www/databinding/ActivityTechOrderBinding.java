/*
 * Binds the activity_tech_order layout, whose RelativeLayout root must contain a RecyclerView with
 * id tech_order_rv; inflate inflates and optionally attaches the layout, then bind fetches that
 * single child or throws a NullPointerException naming its id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityTechOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView techOrderRv;

  private ActivityTechOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView techOrderRv) {
    this.rootView = rootView;
    this.techOrderRv = techOrderRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_tech_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechOrderBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing id is reported below.
    int id;
    missingId: {
      id = R.id.tech_order_rv;
      RecyclerView techOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (techOrderRv == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after the lookup, so a root of another type throws
      // ClassCastException rather than the missing-id message.
      return new ActivityTechOrderBinding((RelativeLayout) rootView, techOrderRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
