/*
 * Holds the nine named child views of an inflated item_home_manager_tech_7 tree: eight TextViews
 * and one ImageView. Each inflate overload inflates the layout, attaches it to a parent on
 * request, and passes the tree to bind. bind looks up each child in a fixed order and builds an
 * instance only when all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id, so callers never receive a partly bound object.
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

public final class ItemHomeManagerTech7Binding implements ViewBinding {
  /**
   * Root of the bound tree; its RelativeLayout type is enforced by the cast in bind, not by the
   * layout lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other public fields, it is final and assigned once from a lookup already checked in
   * bind, so it cannot be null after construction.
   */
  @NonNull
  public final TextView itemHomeManagerTechCon;

  @NonNull
  public final TextView itemHomeManagerTechCon77777;

  @NonNull
  public final TextView itemHomeManagerTechDown;

  @NonNull
  public final TextView itemHomeManagerTechGw;

  @NonNull
  public final TextView itemHomeManagerTechGw88888;

  @NonNull
  public final TextView itemHomeManagerTechIndex;

  @NonNull
  public final TextView itemHomeManagerTechRoom;

  @NonNull
  public final TextView itemHomeManagerTechSales;

  @NonNull
  public final ImageView itemHomeManagerTechSex;

  /**
   * Stores the references exactly as bind found them; it is private so that no caller can pass an
   * unchecked null.
   */
  private ItemHomeManagerTech7Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemHomeManagerTechCon, @NonNull TextView itemHomeManagerTechCon77777,
      @NonNull TextView itemHomeManagerTechDown, @NonNull TextView itemHomeManagerTechGw,
      @NonNull TextView itemHomeManagerTechGw88888, @NonNull TextView itemHomeManagerTechIndex,
      @NonNull TextView itemHomeManagerTechRoom, @NonNull TextView itemHomeManagerTechSales,
      @NonNull ImageView itemHomeManagerTechSex) {
    this.rootView = rootView;
    this.itemHomeManagerTechCon = itemHomeManagerTechCon;
    this.itemHomeManagerTechCon77777 = itemHomeManagerTechCon77777;
    this.itemHomeManagerTechDown = itemHomeManagerTechDown;
    this.itemHomeManagerTechGw = itemHomeManagerTechGw;
    this.itemHomeManagerTechGw88888 = itemHomeManagerTechGw88888;
    this.itemHomeManagerTechIndex = itemHomeManagerTechIndex;
    this.itemHomeManagerTechRoom = itemHomeManagerTechRoom;
    this.itemHomeManagerTechSales = itemHomeManagerTechSales;
    this.itemHomeManagerTechSex = itemHomeManagerTechSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeManagerTech7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeManagerTech7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the inflater returns the layout's root view
    // rather than the parent, and addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.item_home_manager_tech_7, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeManagerTech7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so a break leaves the failing id behind. With
    // item_home_manager_tech_con77777 and item_home_manager_tech_sales both absent, the search
    // stops at con77777, and only that id appears in the message.
    missingId: {
      id = R.id.item_home_manager_tech_con;
      // findChildViewById returns null when rootView has no children to search or none of them or
      // their descendants carries this id; it never matches rootView itself.
      TextView itemHomeManagerTechCon = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechCon == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_con77777;
      TextView itemHomeManagerTechCon77777 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechCon77777 == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_down;
      TextView itemHomeManagerTechDown = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechDown == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_gw;
      TextView itemHomeManagerTechGw = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechGw == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_gw88888;
      TextView itemHomeManagerTechGw88888 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechGw88888 == null) {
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

      id = R.id.item_home_manager_tech_sales;
      TextView itemHomeManagerTechSales = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechSales == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_sex;
      ImageView itemHomeManagerTechSex = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechSex == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all nine children were found.
      return new ItemHomeManagerTech7Binding((RelativeLayout) rootView, itemHomeManagerTechCon,
          itemHomeManagerTechCon77777, itemHomeManagerTechDown, itemHomeManagerTechGw,
          itemHomeManagerTechGw88888, itemHomeManagerTechIndex, itemHomeManagerTechRoom,
          itemHomeManagerTechSales, itemHomeManagerTechSex);
    }
    // Only a break from the block above reaches this line; the id it left is turned into a full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
