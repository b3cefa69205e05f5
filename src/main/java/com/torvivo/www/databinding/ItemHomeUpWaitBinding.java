/*
 * Binds the item_home_up_wait layout, exposing four child views as typed final fields on a
 * RelativeLayout root. inflate builds the tree and always finishes in bind. bind finds each child
 * by id in turn and either constructs the binding or throws a NullPointerException carrying the
 * resource name of the first id that was not found.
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

public final class ItemHomeUpWaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView itemHomeConent;

  @NonNull
  public final TextView itemHomeManagerTechRoom;

  @NonNull
  public final View itemHomeManagerTechSex;

  private ItemHomeUpWaitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView editIcon,
      @NonNull TextView itemHomeConent, @NonNull TextView itemHomeManagerTechRoom,
      @NonNull View itemHomeManagerTechSex) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.itemHomeConent = itemHomeConent;
    this.itemHomeManagerTechRoom = itemHomeManagerTechRoom;
    this.itemHomeManagerTechSex = itemHomeManagerTechSex;
  }

  /**
   * The covariant return type lets callers use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeUpWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeUpWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater only reads layout params from parent. Attaching
    // is done on the next lines, where a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_home_up_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeUpWaitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_icon;
      // findChildViewById is generic, so the ImageView type comes from this assignment. A view
      // with this id of another class throws ClassCastException here rather than returning null.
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

      // Casts the passed view unchecked, so bind must receive the layout's root, not a view inside
      // it.
      return new ItemHomeUpWaitBinding((RelativeLayout) rootView, editIcon, itemHomeConent,
          itemHomeManagerTechRoom, itemHomeManagerTechSex);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, it holds
    // item_home_conent if edit_icon was found but that text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
