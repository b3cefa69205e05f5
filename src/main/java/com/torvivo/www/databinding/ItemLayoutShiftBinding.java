/*
 * Binds the item_layout_shift layout, a LinearLayoutCompat root, to its RecyclerView and a divider
 * view. The inflate methods inflate and then call bind, which finds both children or throws naming
 * the first one it could not find.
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

import com.torvivo.www.R;

public final class ItemLayoutShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvShiftContent;

  /**
   * Typed as plain View, so any view class under view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemLayoutShiftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvShiftContent, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rvShiftContent = rvShiftContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params here; a true attachToParent
    // adds the root by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutShiftBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // Two lookups in order: when rv_shift_content is missing, the error names it and view_divider
    // is never looked up.
    missingId: {
      id = R.id.rv_shift_content;
      RecyclerView rvShiftContent = ViewBindings.findChildViewById(rootView, id);
      if (rvShiftContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a root that is not a LinearLayoutCompat fails
      // with ClassCastException, not the missing-view message.
      return new ItemLayoutShiftBinding((LinearLayoutCompat) rootView, rvShiftContent,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
