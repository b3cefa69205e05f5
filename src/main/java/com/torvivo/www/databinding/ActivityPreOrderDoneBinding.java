/*
 * Binds the pre-order done layout, a NestedScrollView root, to four typed child views. inflate
 * always ends in bind, which fails fast with the first missing id rather than returning a binding
 * with null fields.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputShowView;

public final class ActivityPreOrderDoneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final InfoInputShowView preOrderDoneRoom;

  @NonNull
  public final Button preOrderDoneSubmit;

  @NonNull
  public final InfoInputShowView preOrderDoneTech;

  @NonNull
  public final RecyclerView preOrderDoneTechRv;

  private ActivityPreOrderDoneBinding(@NonNull NestedScrollView rootView,
      @NonNull InfoInputShowView preOrderDoneRoom, @NonNull Button preOrderDoneSubmit,
      @NonNull InfoInputShowView preOrderDoneTech, @NonNull RecyclerView preOrderDoneTechRv) {
    this.rootView = rootView;
    this.preOrderDoneRoom = preOrderDoneRoom;
    this.preOrderDoneSubmit = preOrderDoneSubmit;
    this.preOrderDoneTech = preOrderDoneTech;
    this.preOrderDoneTechRv = preOrderDoneTechRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreOrderDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreOrderDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is this layout's own; the manual addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pre_order_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreOrderDoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run room, submit, tech, tech_rv, and the first null one ends the block. If only
      // pre_order_done_tech_rv is absent, the three earlier lookups succeed and the error names
      // tech_rv.
      id = R.id.pre_order_done_room;
      InfoInputShowView preOrderDoneRoom = ViewBindings.findChildViewById(rootView, id);
      if (preOrderDoneRoom == null) {
        break missingId;
      }

      id = R.id.pre_order_done_submit;
      Button preOrderDoneSubmit = ViewBindings.findChildViewById(rootView, id);
      if (preOrderDoneSubmit == null) {
        break missingId;
      }

      id = R.id.pre_order_done_tech;
      InfoInputShowView preOrderDoneTech = ViewBindings.findChildViewById(rootView, id);
      if (preOrderDoneTech == null) {
        break missingId;
      }

      id = R.id.pre_order_done_tech_rv;
      RecyclerView preOrderDoneTechRv = ViewBindings.findChildViewById(rootView, id);
      if (preOrderDoneTechRv == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. The cast requires the layout root
      // to be a NestedScrollView.
      return new ActivityPreOrderDoneBinding((NestedScrollView) rootView, preOrderDoneRoom,
          preOrderDoneSubmit, preOrderDoneTech, preOrderDoneTechRv);
    }
    // Resolves the id left by the failing step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
