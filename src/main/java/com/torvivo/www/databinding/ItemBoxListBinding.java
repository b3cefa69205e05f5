/*
 * Binds the item_box_list layout to fifteen typed child views under a LinearLayoutCompat root:
 * eleven TextViews, one ImageView and four LinearLayoutCompat containers. Callers create it
 * through an inflate overload or by handing an existing view to bind. bind looks up each child in
 * declaration order, keeps the ID of the current lookup, and either builds the binding from all
 * fifteen results or throws for the first ID it cannot find. Fields are final and never
 * reassigned, so one instance stays tied to one view tree for its lifetime.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemBoxListBinding implements ViewBinding {
  /**
   * The root that bind received, returned unchanged by getRoot; it is not one of the fifteen
   * looked-up children.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemBoxListDelete;

  @NonNull
  public final TextView itemBoxListDetail;

  @NonNull
  public final TextView itemBoxListFloor;

  /**
   * The only ImageView among the children. If the view with this ID is some other class, the
   * assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final ImageView itemBoxListLabel;

  @NonNull
  public final TextView itemBoxListMac;

  @NonNull
  public final TextView itemBoxListName;

  @NonNull
  public final TextView itemBoxListOrgName;

  @NonNull
  public final TextView itemBoxListRoom;

  /**
   * This and the next three fields are containers typed as LinearLayoutCompat, so the views behind
   * their IDs must be that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat itemBoxListShowFloorLayout;

  @NonNull
  public final LinearLayoutCompat itemBoxListShowRoomLayout;

  @NonNull
  public final LinearLayoutCompat itemBoxListShowTechLayout;

  @NonNull
  public final LinearLayoutCompat itemBoxListShowTechRoomLayout;

  @NonNull
  public final TextView itemBoxListTechRoomName;

  @NonNull
  public final TextView itemBoxListTechRoomNum;

  @NonNull
  public final TextView itemBoxListTechShow;

  /**
   * Private so that every instance comes from bind, which passes only views it has already checked
   * for null; callers cannot build one with missing fields.
   */
  private ItemBoxListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemBoxListDelete, @NonNull TextView itemBoxListDetail,
      @NonNull TextView itemBoxListFloor, @NonNull ImageView itemBoxListLabel,
      @NonNull TextView itemBoxListMac, @NonNull TextView itemBoxListName,
      @NonNull TextView itemBoxListOrgName, @NonNull TextView itemBoxListRoom,
      @NonNull LinearLayoutCompat itemBoxListShowFloorLayout,
      @NonNull LinearLayoutCompat itemBoxListShowRoomLayout,
      @NonNull LinearLayoutCompat itemBoxListShowTechLayout,
      @NonNull LinearLayoutCompat itemBoxListShowTechRoomLayout,
      @NonNull TextView itemBoxListTechRoomName, @NonNull TextView itemBoxListTechRoomNum,
      @NonNull TextView itemBoxListTechShow) {
    this.rootView = rootView;
    this.itemBoxListDelete = itemBoxListDelete;
    this.itemBoxListDetail = itemBoxListDetail;
    this.itemBoxListFloor = itemBoxListFloor;
    this.itemBoxListLabel = itemBoxListLabel;
    this.itemBoxListMac = itemBoxListMac;
    this.itemBoxListName = itemBoxListName;
    this.itemBoxListOrgName = itemBoxListOrgName;
    this.itemBoxListRoom = itemBoxListRoom;
    this.itemBoxListShowFloorLayout = itemBoxListShowFloorLayout;
    this.itemBoxListShowRoomLayout = itemBoxListShowRoomLayout;
    this.itemBoxListShowTechLayout = itemBoxListShowTechLayout;
    this.itemBoxListShowTechRoomLayout = itemBoxListShowTechRoomLayout;
    this.itemBoxListTechRoomName = itemBoxListTechRoomName;
    this.itemBoxListTechRoomNum = itemBoxListTechRoomNum;
    this.itemBoxListTechShow = itemBoxListTechShow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view bind was given, typed as the layout's root class, so the caller can
    // attach or measure the whole item.
    return rootView;
  }

  @NonNull
  public static ItemBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params, and the inflated item is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root. Passing true would
    // return the parent, and the LinearLayoutCompat cast in bind would then run against the parent
    // instead of the item.
    View root = inflater.inflate(R.layout.item_box_list, parent, false);
    // When true, parent must be non-null, or the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxListBinding bind(@NonNull View rootView) {
    int id;
    // The block can be left only by a break, which skips the return and falls through to the throw
    // below. id is assigned before each lookup, so it always holds the ID being searched for at
    // the moment of failure.
    missingId: {
      id = R.id.item_box_list_delete;
      TextView itemBoxListDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListDelete == null) {
        break missingId;
      }

      id = R.id.item_box_list_detail;
      TextView itemBoxListDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListDetail == null) {
        break missingId;
      }

      id = R.id.item_box_list_floor;
      TextView itemBoxListFloor = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListFloor == null) {
        break missingId;
      }

      id = R.id.item_box_list_label;
      ImageView itemBoxListLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListLabel == null) {
        break missingId;
      }

      // Example of ordering: if the first four views exist but item_box_list_mac is absent, this
      // break leaves id at R.id.item_box_list_mac. The error names that ID, even if later views
      // are also missing.
      id = R.id.item_box_list_mac;
      TextView itemBoxListMac = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListMac == null) {
        break missingId;
      }

      id = R.id.item_box_list_name;
      TextView itemBoxListName = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListName == null) {
        break missingId;
      }

      id = R.id.item_box_list_org_name;
      TextView itemBoxListOrgName = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListOrgName == null) {
        break missingId;
      }

      id = R.id.item_box_list_room;
      TextView itemBoxListRoom = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListRoom == null) {
        break missingId;
      }

      // Container views go through the same null check as the text and image views; all fifteen
      // are required, and none is optional.
      id = R.id.item_box_list_show_floor_layout;
      LinearLayoutCompat itemBoxListShowFloorLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListShowFloorLayout == null) {
        break missingId;
      }

      id = R.id.item_box_list_show_room_layout;
      LinearLayoutCompat itemBoxListShowRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListShowRoomLayout == null) {
        break missingId;
      }

      id = R.id.item_box_list_show_tech_layout;
      LinearLayoutCompat itemBoxListShowTechLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListShowTechLayout == null) {
        break missingId;
      }

      id = R.id.item_box_list_show_tech_room_layout;
      LinearLayoutCompat itemBoxListShowTechRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListShowTechRoomLayout == null) {
        break missingId;
      }

      id = R.id.item_box_list_tech_room_name;
      TextView itemBoxListTechRoomName = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListTechRoomName == null) {
        break missingId;
      }

      id = R.id.item_box_list_tech_room_num;
      TextView itemBoxListTechRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListTechRoomNum == null) {
        break missingId;
      }

      id = R.id.item_box_list_tech_show;
      TextView itemBoxListTechShow = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxListTechShow == null) {
        break missingId;
      }

      // Constructed only after all fifteen checks pass. The cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new ItemBoxListBinding((LinearLayoutCompat) rootView, itemBoxListDelete,
          itemBoxListDetail, itemBoxListFloor, itemBoxListLabel, itemBoxListMac, itemBoxListName,
          itemBoxListOrgName, itemBoxListRoom, itemBoxListShowFloorLayout, itemBoxListShowRoomLayout,
          itemBoxListShowTechLayout, itemBoxListShowTechRoomLayout, itemBoxListTechRoomName,
          itemBoxListTechRoomNum, itemBoxListTechShow);
    }
    // Converts the stored int ID into its resource name for the message. The exception is
    // NullPointerException, not a checked exception, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
