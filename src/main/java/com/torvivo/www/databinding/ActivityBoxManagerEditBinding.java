/*
 * Holds typed references to the views of the box manager edit layout so callers can reach them
 * without their own lookups. inflate builds R.layout.activity_box_manager_edit and hands its root
 * to bind. bind looks up twenty-one child ids in a fixed order and calls the private constructor
 * only when every one is found. An instance therefore exists only when all listed views are
 * present, and its final fields never change afterwards. bind can also be called on a root
 * inflated elsewhere, as long as that root is a RelativeLayout containing every id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputShowView;
import com.torvivo.www.ui.view.InfoInputView;

public final class ActivityBoxManagerEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
   * narrower RelativeLayout type.
   */
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null in any instance, because bind reaches the constructor only
   * after all twenty-one lookups succeed, so callers need no null checks.
   */
  public final RelativeLayout boxAddFloorTech;

  public final RecyclerView boxAddFloorTechRv;

  public final InfoInputShowView boxAddTechRoom2;

  public final InfoInputShowView boxEditChannel;

  public final LinearLayoutCompat boxEditChannel1;

  public final LinearLayoutCompat boxEditChannel2;

  public final RelativeLayout boxEditFloor;

  public final RecyclerView boxEditFloorRv;

  public final SwitchMaterial boxEditIsShowTech;

  public final InfoInputView boxEditMac;

  public final InfoInputView boxEditName;

  public final InfoInputView boxEditOrgName;

  public final RelativeLayout boxEditRoomType;

  public final RecyclerView boxEditRoomTypeRv;

  public final InfoInputShowView boxEditShowType;

  public final Button boxEditSubmit;

  public final InfoInputShowView boxEditTechNum;

  public final InfoInputShowView boxEditTechRoom;

  public final Button boxEditUnbind;

  public final SwitchMaterial boxIsShowOffDutyTech;

  public final InfoInputShowView boxTechState;

  /**
   * Private so that bind is the only way to build an instance; it copies each argument into the
   * same-named final field and checks nothing itself.
   */
  private ActivityBoxManagerEditBinding(RelativeLayout rootView,
      RelativeLayout boxAddFloorTech, RecyclerView boxAddFloorTechRv,
      InfoInputShowView boxAddTechRoom2, InfoInputShowView boxEditChannel,
      LinearLayoutCompat boxEditChannel1, LinearLayoutCompat boxEditChannel2,
      RelativeLayout boxEditFloor, RecyclerView boxEditFloorRv, SwitchMaterial boxEditIsShowTech,
      InfoInputView boxEditMac, InfoInputView boxEditName, InfoInputView boxEditOrgName,
      RelativeLayout boxEditRoomType, RecyclerView boxEditRoomTypeRv,
      InfoInputShowView boxEditShowType, Button boxEditSubmit, InfoInputShowView boxEditTechNum,
      InfoInputShowView boxEditTechRoom, Button boxEditUnbind, SwitchMaterial boxIsShowOffDutyTech,
      InfoInputShowView boxTechState) {
    this.rootView = rootView;
    this.boxAddFloorTech = boxAddFloorTech;
    this.boxAddFloorTechRv = boxAddFloorTechRv;
    this.boxAddTechRoom2 = boxAddTechRoom2;
    this.boxEditChannel = boxEditChannel;
    this.boxEditChannel1 = boxEditChannel1;
    this.boxEditChannel2 = boxEditChannel2;
    this.boxEditFloor = boxEditFloor;
    this.boxEditFloorRv = boxEditFloorRv;
    this.boxEditIsShowTech = boxEditIsShowTech;
    this.boxEditMac = boxEditMac;
    this.boxEditName = boxEditName;
    this.boxEditOrgName = boxEditOrgName;
    this.boxEditRoomType = boxEditRoomType;
    this.boxEditRoomTypeRv = boxEditRoomTypeRv;
    this.boxEditShowType = boxEditShowType;
    this.boxEditSubmit = boxEditSubmit;
    this.boxEditTechNum = boxEditTechNum;
    this.boxEditTechRoom = boxEditTechRoom;
    this.boxEditUnbind = boxEditUnbind;
    this.boxIsShowOffDutyTech = boxIsShowOffDutyTech;
    this.boxTechState = boxTechState;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's top element produce no layout parameters
   * until the root is added to a container.
   */
  public static ActivityBoxManagerEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBoxManagerEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout parameters while the
    // returned view stays the layout root. Attaching here instead would make inflate return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_box_manager_edit, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result goes through an unchecked generic cast. A view with the right id
   * but a different class therefore fails with a ClassCastException at that assignment rather than
   * being reported as missing.
   */
  public static ActivityBoxManagerEditBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest is named.
      // For example, if box_edit_channel_1 and box_edit_unbind are both missing, the break at
      // box_edit_channel_1 leaves id equal to R.id.box_edit_channel_1, and only that one appears
      // in the message.
      id = R.id.box_add_floor_tech;
      RelativeLayout boxAddFloorTech = ViewBindings.findChildViewById(rootView, id);
      if (boxAddFloorTech == null) {
        break missingId;
      }

      id = R.id.box_add_floor_tech_rv;
      RecyclerView boxAddFloorTechRv = ViewBindings.findChildViewById(rootView, id);
      if (boxAddFloorTechRv == null) {
        break missingId;
      }

      id = R.id.box_add_tech_room2;
      InfoInputShowView boxAddTechRoom2 = ViewBindings.findChildViewById(rootView, id);
      if (boxAddTechRoom2 == null) {
        break missingId;
      }

      id = R.id.box_edit_channel;
      InfoInputShowView boxEditChannel = ViewBindings.findChildViewById(rootView, id);
      if (boxEditChannel == null) {
        break missingId;
      }

      id = R.id.box_edit_channel_1;
      LinearLayoutCompat boxEditChannel1 = ViewBindings.findChildViewById(rootView, id);
      if (boxEditChannel1 == null) {
        break missingId;
      }

      id = R.id.box_edit_channel_2;
      LinearLayoutCompat boxEditChannel2 = ViewBindings.findChildViewById(rootView, id);
      if (boxEditChannel2 == null) {
        break missingId;
      }

      id = R.id.box_edit_floor;
      RelativeLayout boxEditFloor = ViewBindings.findChildViewById(rootView, id);
      if (boxEditFloor == null) {
        break missingId;
      }

      id = R.id.box_edit_floor_rv;
      RecyclerView boxEditFloorRv = ViewBindings.findChildViewById(rootView, id);
      if (boxEditFloorRv == null) {
        break missingId;
      }

      id = R.id.box_edit_is_show_tech;
      SwitchMaterial boxEditIsShowTech = ViewBindings.findChildViewById(rootView, id);
      if (boxEditIsShowTech == null) {
        break missingId;
      }

      id = R.id.box_edit_mac;
      InfoInputView boxEditMac = ViewBindings.findChildViewById(rootView, id);
      if (boxEditMac == null) {
        break missingId;
      }

      id = R.id.box_edit_name;
      InfoInputView boxEditName = ViewBindings.findChildViewById(rootView, id);
      if (boxEditName == null) {
        break missingId;
      }

      id = R.id.box_edit_org_name;
      InfoInputView boxEditOrgName = ViewBindings.findChildViewById(rootView, id);
      if (boxEditOrgName == null) {
        break missingId;
      }

      id = R.id.box_edit_room_type;
      RelativeLayout boxEditRoomType = ViewBindings.findChildViewById(rootView, id);
      if (boxEditRoomType == null) {
        break missingId;
      }

      id = R.id.box_edit_room_type_rv;
      RecyclerView boxEditRoomTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (boxEditRoomTypeRv == null) {
        break missingId;
      }

      id = R.id.box_edit_show_type;
      InfoInputShowView boxEditShowType = ViewBindings.findChildViewById(rootView, id);
      if (boxEditShowType == null) {
        break missingId;
      }

      id = R.id.box_edit_submit;
      Button boxEditSubmit = ViewBindings.findChildViewById(rootView, id);
      if (boxEditSubmit == null) {
        break missingId;
      }

      id = R.id.box_edit_tech_num;
      InfoInputShowView boxEditTechNum = ViewBindings.findChildViewById(rootView, id);
      if (boxEditTechNum == null) {
        break missingId;
      }

      id = R.id.box_edit_tech_room;
      InfoInputShowView boxEditTechRoom = ViewBindings.findChildViewById(rootView, id);
      if (boxEditTechRoom == null) {
        break missingId;
      }

      id = R.id.box_edit_unbind;
      Button boxEditUnbind = ViewBindings.findChildViewById(rootView, id);
      if (boxEditUnbind == null) {
        break missingId;
      }

      id = R.id.box_is_show_off_duty_tech;
      SwitchMaterial boxIsShowOffDutyTech = ViewBindings.findChildViewById(rootView, id);
      if (boxIsShowOffDutyTech == null) {
        break missingId;
      }

      id = R.id.boxTechState;
      InfoInputShowView boxTechState = ViewBindings.findChildViewById(rootView, id);
      if (boxTechState == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after every child was found; a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ActivityBoxManagerEditBinding((RelativeLayout) rootView, boxAddFloorTech,
          boxAddFloorTechRv, boxAddTechRoom2, boxEditChannel, boxEditChannel1, boxEditChannel2,
          boxEditFloor, boxEditFloorRv, boxEditIsShowTech, boxEditMac, boxEditName, boxEditOrgName,
          boxEditRoomType, boxEditRoomTypeRv, boxEditShowType, boxEditSubmit, boxEditTechNum,
          boxEditTechRoom, boxEditUnbind, boxIsShowOffDutyTech, boxTechState);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message ends in
    // something like id/box_edit_mac rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, makes a layout without a required view fail as soon as
    // it is bound instead of at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
