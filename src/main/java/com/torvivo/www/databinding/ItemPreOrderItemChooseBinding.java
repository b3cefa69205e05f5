/*
 * Binds the item_pre_order_item_choose layout, whose root is a LinearLayoutCompat, to nine final
 * fields: four text views, a RelativeLayout and a LinearLayoutCompat container, a bare View, and
 * the project views InfoInputShowView and InfoShowView. The one-argument inflate delegates to the
 * three-argument one, which inflates and hands the root to bind. bind resolves each child in a
 * fixed order and stops at the first absent one. An instance exists only after all nine are found,
 * so callers can use every field without null checks.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputShowView;
import com.torvivo.www.ui.view.InfoShowView;

public final class ItemPreOrderItemChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout itemPreOrderDoneCallLayout;

  @NonNull
  public final TextView itemPreOrderDoneCallNo;

  @NonNull
  public final TextView itemPreOrderDoneCallYes;

  @NonNull
  public final LinearLayoutCompat itemPreOrderDoneInfoLayout;

  /**
   * Typed as plain View, so only generic View methods are reachable without a cast.
   */
  @NonNull
  public final View itemPreOrderDoneMask;

  @NonNull
  public final TextView itemPreOrderItemChooseCheck;

  @NonNull
  public final TextView itemPreOrderItemChooseIndex;

  /**
   * Declared as a project view type; bind throws ClassCastException if the view carrying this ID
   * is of some other class.
   */
  @NonNull
  public final InfoInputShowView itemPreOrderItemChooseItem;

  @NonNull
  public final InfoShowView itemPreOrderItemChooseTech;

  /**
   * Private, so every instance comes from bind with all references already resolved.
   */
  private ItemPreOrderItemChooseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout itemPreOrderDoneCallLayout,
      @NonNull TextView itemPreOrderDoneCallNo, @NonNull TextView itemPreOrderDoneCallYes,
      @NonNull LinearLayoutCompat itemPreOrderDoneInfoLayout, @NonNull View itemPreOrderDoneMask,
      @NonNull TextView itemPreOrderItemChooseCheck, @NonNull TextView itemPreOrderItemChooseIndex,
      @NonNull InfoInputShowView itemPreOrderItemChooseItem,
      @NonNull InfoShowView itemPreOrderItemChooseTech) {
    this.rootView = rootView;
    this.itemPreOrderDoneCallLayout = itemPreOrderDoneCallLayout;
    this.itemPreOrderDoneCallNo = itemPreOrderDoneCallNo;
    this.itemPreOrderDoneCallYes = itemPreOrderDoneCallYes;
    this.itemPreOrderDoneInfoLayout = itemPreOrderDoneInfoLayout;
    this.itemPreOrderDoneMask = itemPreOrderDoneMask;
    this.itemPreOrderItemChooseCheck = itemPreOrderItemChooseCheck;
    this.itemPreOrderItemChooseIndex = itemPreOrderItemChooseIndex;
    this.itemPreOrderItemChooseItem = itemPreOrderItemChooseItem;
    this.itemPreOrderItemChooseTech = itemPreOrderItemChooseTech;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreOrderItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreOrderItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens separately, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pre_order_item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreOrderItemChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw with id still set to the ID just searched. For
    // example, if the first four views exist and item_pre_order_done_mask does not, the block
    // exits with id equal to R.id.item_pre_order_done_mask and the message names that view.
    // Reordering the lookups changes which missing view gets reported first.
    missingId: {
      id = R.id.item_pre_order_done_call_layout;
      RelativeLayout itemPreOrderDoneCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderDoneCallLayout == null) {
        break missingId;
      }

      id = R.id.item_pre_order_done_call_no;
      TextView itemPreOrderDoneCallNo = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderDoneCallNo == null) {
        break missingId;
      }

      id = R.id.item_pre_order_done_call_yes;
      TextView itemPreOrderDoneCallYes = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderDoneCallYes == null) {
        break missingId;
      }

      id = R.id.item_pre_order_done_info_layout;
      LinearLayoutCompat itemPreOrderDoneInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderDoneInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_pre_order_done_mask;
      View itemPreOrderDoneMask = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderDoneMask == null) {
        break missingId;
      }

      id = R.id.item_pre_order_item_choose_check;
      TextView itemPreOrderItemChooseCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderItemChooseCheck == null) {
        break missingId;
      }

      id = R.id.item_pre_order_item_choose_index;
      TextView itemPreOrderItemChooseIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderItemChooseIndex == null) {
        break missingId;
      }

      id = R.id.item_pre_order_item_choose_item;
      // findChildViewById is generic, so the cast to InfoInputShowView happens on this assignment.
      InfoInputShowView itemPreOrderItemChooseItem = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderItemChooseItem == null) {
        break missingId;
      }

      id = R.id.item_pre_order_item_choose_tech;
      InfoShowView itemPreOrderItemChooseTech = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderItemChooseTech == null) {
        break missingId;
      }

      // The root itself is never looked up by ID; it is cast directly and must be a
      // LinearLayoutCompat.
      return new ItemPreOrderItemChooseBinding((LinearLayoutCompat) rootView,
          itemPreOrderDoneCallLayout, itemPreOrderDoneCallNo, itemPreOrderDoneCallYes,
          itemPreOrderDoneInfoLayout, itemPreOrderDoneMask, itemPreOrderItemChooseCheck,
          itemPreOrderItemChooseIndex, itemPreOrderItemChooseItem, itemPreOrderItemChooseTech);
    }
    // getResourceName turns the int ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
