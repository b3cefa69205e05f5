/*
 * Gives typed access to thirteen named children of an inflated item_home_manager_tech tree, plus
 * rlall, which is that tree's own root. inflate builds the tree and passes it to bind, and bind
 * checks each child in turn before the private constructor stores them. Because rlall is taken
 * from the root rather than found by search, getRoot and rlall return the same object. Any missing
 * child ends binding with a NullPointerException that names its id.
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

public final class ItemHomeManagerTechBinding implements ViewBinding {
  /**
   * Same object as rlall; bind casts the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconSex;

  @NonNull
  public final TextView iconSex2;

  @NonNull
  public final TextView itemHome3;

  @NonNull
  public final TextView itemHomeManagerTechIndex;

  @NonNull
  public final TextView itemHomeManagerTechName;

  @NonNull
  public final TextView itemHomeManagerTechName88;

  @NonNull
  public final TextView itemHomeManagerTechRoom;

  @NonNull
  public final TextView itemHomeManagerTechWait;

  @NonNull
  public final TextView itemHomeManagerTechWait6666;

  @NonNull
  public final TextView itemHomeManagerTechWaitPre;

  /**
   * Not looked up by id: bind assigns the root view itself here, since the child search never
   * inspects the root.
   */
  @NonNull
  public final RelativeLayout rlall;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv48;

  /**
   * Private, so instances come only from bind, where each child view has already been checked for
   * null.
   */
  private ItemHomeManagerTechBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView iconSex, @NonNull TextView iconSex2, @NonNull TextView itemHome3,
      @NonNull TextView itemHomeManagerTechIndex, @NonNull TextView itemHomeManagerTechName,
      @NonNull TextView itemHomeManagerTechName88, @NonNull TextView itemHomeManagerTechRoom,
      @NonNull TextView itemHomeManagerTechWait, @NonNull TextView itemHomeManagerTechWait6666,
      @NonNull TextView itemHomeManagerTechWaitPre, @NonNull RelativeLayout rlall,
      @NonNull TextView tv4, @NonNull TextView tv48) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconSex = iconSex;
    this.iconSex2 = iconSex2;
    this.itemHome3 = itemHome3;
    this.itemHomeManagerTechIndex = itemHomeManagerTechIndex;
    this.itemHomeManagerTechName = itemHomeManagerTechName;
    this.itemHomeManagerTechName88 = itemHomeManagerTechName88;
    this.itemHomeManagerTechRoom = itemHomeManagerTechRoom;
    this.itemHomeManagerTechWait = itemHomeManagerTechWait;
    this.itemHomeManagerTechWait6666 = itemHomeManagerTechWait6666;
    this.itemHomeManagerTechWaitPre = itemHomeManagerTechWaitPre;
    this.rlall = rlall;
    this.tv4 = tv4;
    this.tv48 = tv48;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeManagerTechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeManagerTechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the result is the layout's own root; the parent only supplies
    // LayoutParams, and addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.item_home_manager_tech, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeManagerTechBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so on a break it names the first child not found; with
    // icon_sex and tv48 both missing, only icon_sex is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_sex;
      ImageView iconSex = ViewBindings.findChildViewById(rootView, id);
      if (iconSex == null) {
        break missingId;
      }

      id = R.id.icon_sex2;
      // The result type comes from the assignment target, so a view with this id that is not a
      // TextView throws ClassCastException here rather than returning null.
      TextView iconSex2 = ViewBindings.findChildViewById(rootView, id);
      if (iconSex2 == null) {
        break missingId;
      }

      id = R.id.item_home_3;
      TextView itemHome3 = ViewBindings.findChildViewById(rootView, id);
      if (itemHome3 == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_index;
      TextView itemHomeManagerTechIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechIndex == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_name;
      TextView itemHomeManagerTechName = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechName == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_name88;
      TextView itemHomeManagerTechName88 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechName88 == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_room;
      TextView itemHomeManagerTechRoom = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechRoom == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_wait;
      TextView itemHomeManagerTechWait = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechWait == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_wait6666;
      TextView itemHomeManagerTechWait6666 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechWait6666 == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_wait_pre;
      TextView itemHomeManagerTechWaitPre = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechWaitPre == null) {
        break missingId;
      }

      // Set from the root by a plain cast instead of a lookup, because findChildViewById searches
      // only below the root's children and would return null for the root's own id.
      RelativeLayout rlall = (RelativeLayout) rootView;

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv48;
      TextView tv48 = ViewBindings.findChildViewById(rootView, id);
      if (tv48 == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside rlall, so both constructor arguments
      // refer to the same RelativeLayout.
      return new ItemHomeManagerTechBinding((RelativeLayout) rootView, icon, iconSex, iconSex2,
          itemHome3, itemHomeManagerTechIndex, itemHomeManagerTechName, itemHomeManagerTechName88,
          itemHomeManagerTechRoom, itemHomeManagerTechWait, itemHomeManagerTechWait6666,
          itemHomeManagerTechWaitPre, rlall, tv4, tv48);
    }
    // Only a break above leads here; the leftover id is resolved to its resource name, so the
    // message shows which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
