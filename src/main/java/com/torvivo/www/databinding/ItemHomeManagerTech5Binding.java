/*
 * Wraps one inflated item_home_manager_tech_5 view tree and keeps typed references to its twelve
 * named child views, so callers read fields instead of searching the tree again. Both inflate
 * overloads build the tree and pass it to bind, or a caller passes an existing tree straight to
 * bind. bind looks up every child and calls the private constructor only when all twelve are
 * found. A missing child ends binding with a NullPointerException naming that id, so a constructed
 * instance never holds a null field.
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

public final class ItemHomeManagerTech5Binding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; bind casts it to RelativeLayout, so the
   * layout's top element must be one for binding to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the ones below are set once in the constructor from lookups that bind has
   * already checked for null, so readers need no null check.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemHome3;

  @NonNull
  public final TextView itemHome38888;

  @NonNull
  public final TextView itemHomeManagerTechDown;

  @NonNull
  public final TextView itemHomeManagerTechGw;

  @NonNull
  public final TextView itemHomeManagerTechGw77777;

  @NonNull
  public final TextView itemHomeManagerTechIndex;

  @NonNull
  public final TextView itemHomeManagerTechName;

  @NonNull
  public final TextView itemHomeManagerTechRoom;

  @NonNull
  public final TextView itemHomeManagerTechRoom777;

  @NonNull
  public final ImageView itemHomeManagerTechSex;

  @NonNull
  public final TextView itemHomeManagerTechWait;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found; the
   * constructor stores references and checks nothing itself.
   */
  private ItemHomeManagerTech5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView itemHome3, @NonNull TextView itemHome38888,
      @NonNull TextView itemHomeManagerTechDown, @NonNull TextView itemHomeManagerTechGw,
      @NonNull TextView itemHomeManagerTechGw77777, @NonNull TextView itemHomeManagerTechIndex,
      @NonNull TextView itemHomeManagerTechName, @NonNull TextView itemHomeManagerTechRoom,
      @NonNull TextView itemHomeManagerTechRoom777, @NonNull ImageView itemHomeManagerTechSex,
      @NonNull TextView itemHomeManagerTechWait) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemHome3 = itemHome3;
    this.itemHome38888 = itemHome38888;
    this.itemHomeManagerTechDown = itemHomeManagerTechDown;
    this.itemHomeManagerTechGw = itemHomeManagerTechGw;
    this.itemHomeManagerTechGw77777 = itemHomeManagerTechGw77777;
    this.itemHomeManagerTechIndex = itemHomeManagerTechIndex;
    this.itemHomeManagerTechName = itemHomeManagerTechName;
    this.itemHomeManagerTechRoom = itemHomeManagerTechRoom;
    this.itemHomeManagerTechRoom777 = itemHomeManagerTechRoom777;
    this.itemHomeManagerTechSex = itemHomeManagerTechSex;
    this.itemHomeManagerTechWait = itemHomeManagerTechWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeManagerTech5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeManagerTech5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attaching is left false here and done by addView below, so the returned view is always the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.item_home_manager_tech_5, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException,
    // so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeManagerTech5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first child not found. Lookups run in a fixed order: if item_home_3 and
    // item_home_manager_tech_wait were both missing, only item_home_3 would be reported.
    missingId: {
      id = R.id.icon;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, and returns null when rootView is not a ViewGroup.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_home_3;
      TextView itemHome3 = ViewBindings.findChildViewById(rootView, id);
      if (itemHome3 == null) {
        break missingId;
      }

      id = R.id.item_home_38888;
      TextView itemHome38888 = ViewBindings.findChildViewById(rootView, id);
      if (itemHome38888 == null) {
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

      id = R.id.item_home_manager_tech_gw77777;
      TextView itemHomeManagerTechGw77777 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechGw77777 == null) {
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

      id = R.id.item_home_manager_tech_room;
      TextView itemHomeManagerTechRoom = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechRoom == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_room777;
      TextView itemHomeManagerTechRoom777 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechRoom777 == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_sex;
      ImageView itemHomeManagerTechSex = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechSex == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_wait;
      TextView itemHomeManagerTechWait = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechWait == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child is found, so a root of another type
      // passes all lookups and then throws ClassCastException here.
      return new ItemHomeManagerTech5Binding((RelativeLayout) rootView, icon, itemHome3,
          itemHome38888, itemHomeManagerTechDown, itemHomeManagerTechGw, itemHomeManagerTechGw77777,
          itemHomeManagerTechIndex, itemHomeManagerTechName, itemHomeManagerTechRoom,
          itemHomeManagerTechRoom777, itemHomeManagerTechSex, itemHomeManagerTechWait);
    }
    // Reached only through a break above; it turns the numeric id left by the failed lookup into
    // its resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
