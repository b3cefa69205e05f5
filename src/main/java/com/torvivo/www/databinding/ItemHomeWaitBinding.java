/*
 * Binds the item_home_wait layout, which needs only two children: a TextView and a plain View
 * under a RelativeLayout root. The inflate overloads create the tree and delegate to bind. bind
 * requires both ids to be present and otherwise throws a NullPointerException naming the missing
 * one.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemHomeWaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemHomeManagerTechRoom;

  @NonNull
  public final View itemHomeManagerTechSex;

  private ItemHomeWaitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemHomeManagerTechRoom, @NonNull View itemHomeManagerTechSex) {
    this.rootView = rootView;
    this.itemHomeManagerTechRoom = itemHomeManagerTechRoom;
    this.itemHomeManagerTechSex = itemHomeManagerTechSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it.
    // The add, if requested, happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWaitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only two checks run. If item_home_manager_tech_room is missing, id still holds it at the
    // break and item_home_manager_tech_sex is never searched for.
    missingId: {
      id = R.id.item_home_manager_tech_room;
      TextView itemHomeManagerTechRoom = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechRoom == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_sex;
      View itemHomeManagerTechSex = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechSex == null) {
        break missingId;
      }

      // Cast to RelativeLayout without a check, so bind expects the root of item_home_wait itself.
      return new ItemHomeWaitBinding((RelativeLayout) rootView, itemHomeManagerTechRoom,
          itemHomeManagerTechSex);
    }
    // The message carries the resource name, not the raw integer, of whichever id was last
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
