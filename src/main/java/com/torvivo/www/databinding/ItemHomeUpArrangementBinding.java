/*
 * Wraps the item_home_up_arrangement layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves each child by id and returns a binding holding the RelativeLayout root plus
 * one ImageView, two TextViews and one plain View, or throws naming the first id it could not
 * find.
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

public final class ItemHomeUpArrangementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView itemHomeConent;

  @NonNull
  public final TextView itemHomeManagerTechRoom;

  /**
   * Declared as a plain View, so nothing widget-specific can be called on it without a cast.
   */
  @NonNull
  public final View itemHomeManagerTechSex;

  private ItemHomeUpArrangementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editIcon, @NonNull TextView itemHomeConent,
      @NonNull TextView itemHomeManagerTechRoom, @NonNull View itemHomeManagerTechSex) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.itemHomeConent = itemHomeConent;
    this.itemHomeManagerTechRoom = itemHomeManagerTechRoom;
    this.itemHomeManagerTechSex = itemHomeManagerTechSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeUpArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only for layout params, always with attach false. The root is
   * added afterwards via addView when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ItemHomeUpArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_up_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeUpArrangementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, starting with edit_icon. For example, if only
    // item_home_manager_tech_room is absent, two lookups succeed, the break leaves id set to that
    // id, and the tech_sex lookup never runs.
    missingId: {
      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.item_home_conent;
      TextView itemHomeConent = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeConent == null) {
        break missingId;
      }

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

      // The root must itself be a RelativeLayout; any other root type fails this cast with
      // ClassCastException even after every child was found.
      return new ItemHomeUpArrangementBinding((RelativeLayout) rootView, editIcon, itemHomeConent,
          itemHomeManagerTechRoom, itemHomeManagerTechSex);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
