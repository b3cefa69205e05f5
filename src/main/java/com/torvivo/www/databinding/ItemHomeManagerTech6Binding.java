/*
 * Binds one inflated item_home_manager_tech_6 tree to typed references for its five named
 * children: four TextViews and one ImageView. inflate creates the tree and hands it to bind, and
 * bind checks every child before the private constructor stores them. A missing child stops
 * binding with an exception naming its id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemHomeManagerTech6Binding implements ViewBinding {
  /**
   * The tree's top view, exposed by getRoot and cast to RelativeLayout in bind; every public field
   * below is a non-null child of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemHomeManagerTechDown;

  @NonNull
  public final TextView itemHomeManagerTechGw;

  @NonNull
  public final TextView itemHomeManagerTechIndex;

  @NonNull
  public final TextView itemHomeManagerTechRoom;

  @NonNull
  public final ImageView itemHomeManagerTechSex;

  /**
   * Reachable only from bind, so each argument has passed a null check before it is stored.
   */
  private ItemHomeManagerTech6Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemHomeManagerTechDown, @NonNull TextView itemHomeManagerTechGw,
      @NonNull TextView itemHomeManagerTechIndex, @NonNull TextView itemHomeManagerTechRoom,
      @NonNull ImageView itemHomeManagerTechSex) {
    this.rootView = rootView;
    this.itemHomeManagerTechDown = itemHomeManagerTechDown;
    this.itemHomeManagerTechGw = itemHomeManagerTechGw;
    this.itemHomeManagerTechIndex = itemHomeManagerTechIndex;
    this.itemHomeManagerTechRoom = itemHomeManagerTechRoom;
    this.itemHomeManagerTechSex = itemHomeManagerTechSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeManagerTech6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeManagerTech6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the parent only shapes the root's LayoutParams
    // and the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.item_home_manager_tech_6, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeManagerTech6Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable always holds the id being searched, so a break carries the first missing id
    // out of the block to the error path below.
    missingId: {
      id = R.id.item_home_manager_tech_down;
      // Searches below rootView's children only, so an id on the root itself would not match here.
      TextView itemHomeManagerTechDown = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechDown == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_gw;
      TextView itemHomeManagerTechGw = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechGw == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_index;
      TextView itemHomeManagerTechIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechIndex == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_room;
      TextView itemHomeManagerTechRoom = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechRoom == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_sex;
      ImageView itemHomeManagerTechSex = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechSex == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; if the root is not a RelativeLayout, the cast
      // throws ClassCastException at this point instead.
      return new ItemHomeManagerTech6Binding((RelativeLayout) rootView, itemHomeManagerTechDown,
          itemHomeManagerTechGw, itemHomeManagerTechIndex, itemHomeManagerTechRoom,
          itemHomeManagerTechSex);
    }
    // Only a failed lookup reaches here; getResourceName maps the leftover id to a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
