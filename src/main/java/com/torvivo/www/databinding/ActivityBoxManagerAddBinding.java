/*
 * Binds the twenty-one child views of the activity_box_manager_add layout to typed final fields,
 * including several project input views, two switches, three lists and a submit button. The
 * inflate overloads inflate the layout under an optional parent and hand the root to bind. bind
 * can also be called alone on a root inflated elsewhere. bind finds each child by id in a fixed
 * order and builds the single instance only when every one is present; otherwise it throws, naming
 * the first missing id. The fields are fixed at construction, so the binding stays tied to one
 * inflated view tree.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputShowView;
import com.torvivo.www.ui.view.InfoInputView;

public final class ActivityBoxManagerAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InfoInputShowView boxAddChannel;

  @NonNull
  public final LinearLayoutCompat boxAddChannel1;

  @NonNull
  public final LinearLayoutCompat boxAddChannel2;

  @NonNull
  public final RelativeLayout boxAddFloor;

  @NonNull
  public final RecyclerView boxAddFloorRv;

  @NonNull
  public final RelativeLayout boxAddFloorTech;

  @NonNull
  public final RecyclerView boxAddFloorTechRv;

  @NonNull
  public final SwitchMaterial boxAddIsShowTech;

  @NonNull
  public final InfoInputView boxAddMac;

  @NonNull
  public final InfoInputView boxAddName;

  @NonNull
  public final InfoInputView boxAddOrgName;

  @NonNull
  public final RelativeLayout boxAddRoomType;

  @NonNull
  public final RecyclerView boxAddRoomTypeRv;

  @NonNull
  public final InfoInputShowView boxAddShowType;

  @NonNull
  public final Button boxAddSubmit;

  @NonNull
  public final InfoInputShowView boxAddTechNum;

  @NonNull
  public final InfoInputShowView boxAddTechRoom;

  @NonNull
  public final InfoInputShowView boxAddTechRoom2;

  @NonNull
  public final SwitchMaterial boxIsShowOffDutyTech;

  @NonNull
  public final InfoInputShowView boxTechState;

  /**
   * Named after the layout id textView as it stands; bind looks it up by R.id.textView.
   */
  @NonNull
  public final TextView textView;

  /**
   * Private so that bind is the only way to create a binding; it passes views in the same order as
   * the parameters, so adding a view means changing the field, the parameter list and the call in
   * bind together.
   */
  private ActivityBoxManagerAddBinding(@NonNull RelativeLayout rootView,
      @NonNull InfoInputShowView boxAddChannel, @NonNull LinearLayoutCompat boxAddChannel1,
      @NonNull LinearLayoutCompat boxAddChannel2, @NonNull RelativeLayout boxAddFloor,
      @NonNull RecyclerView boxAddFloorRv, @NonNull RelativeLayout boxAddFloorTech,
      @NonNull RecyclerView boxAddFloorTechRv, @NonNull SwitchMaterial boxAddIsShowTech,
      @NonNull InfoInputView boxAddMac, @NonNull InfoInputView boxAddName,
      @NonNull InfoInputView boxAddOrgName, @NonNull RelativeLayout boxAddRoomType,
      @NonNull RecyclerView boxAddRoomTypeRv, @NonNull InfoInputShowView boxAddShowType,
      @NonNull Button boxAddSubmit, @NonNull InfoInputShowView boxAddTechNum,
      @NonNull InfoInputShowView boxAddTechRoom, @NonNull InfoInputShowView boxAddTechRoom2,
      @NonNull SwitchMaterial boxIsShowOffDutyTech, @NonNull InfoInputShowView boxTechState,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.boxAddChannel = boxAddChannel;
    this.boxAddChannel1 = boxAddChannel1;
    this.boxAddChannel2 = boxAddChannel2;
    this.boxAddFloor = boxAddFloor;
    this.boxAddFloorRv = boxAddFloorRv;
    this.boxAddFloorTech = boxAddFloorTech;
    this.boxAddFloorTechRv = boxAddFloorTechRv;
    this.boxAddIsShowTech = boxAddIsShowTech;
    this.boxAddMac = boxAddMac;
    this.boxAddName = boxAddName;
    this.boxAddOrgName = boxAddOrgName;
    this.boxAddRoomType = boxAddRoomType;
    this.boxAddRoomTypeRv = boxAddRoomTypeRv;
    this.boxAddShowType = boxAddShowType;
    this.boxAddSubmit = boxAddSubmit;
    this.boxAddTechNum = boxAddTechNum;
    this.boxAddTechRoom = boxAddTechRoom;
    this.boxAddTechRoom2 = boxAddTechRoom2;
    this.boxIsShowOffDutyTech = boxIsShowOffDutyTech;
    this.boxTechState = boxTechState;
    this.textView = textView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxManagerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxManagerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. A true value would make inflate return
    // parent instead of the layout root, and bind would then cast and search the wrong view. The
    // root is attached by hand below instead.
    View root = inflater.inflate(R.layout.activity_box_manager_add, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, so parent must be non-null then, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxManagerAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the missing view's id.
    int id;
    // Lookups run in the order below and stop at the first null. A layout missing both box_add_mac
    // and box_add_submit, for example, reports only box_add_mac, because it is checked first.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      id = R.id.box_add_channel;
      InfoInputShowView boxAddChannel = ViewBindings.findChildViewById(rootView, id);
      if (boxAddChannel == null) {
        break missingId;
      }

      id = R.id.box_add_channel_1;
      LinearLayoutCompat boxAddChannel1 = ViewBindings.findChildViewById(rootView, id);
      if (boxAddChannel1 == null) {
        break missingId;
      }

      id = R.id.box_add_channel_2;
      LinearLayoutCompat boxAddChannel2 = ViewBindings.findChildViewById(rootView, id);
      if (boxAddChannel2 == null) {
        break missingId;
      }

      id = R.id.box_add_floor;
      RelativeLayout boxAddFloor = ViewBindings.findChildViewById(rootView, id);
      if (boxAddFloor == null) {
        break missingId;
      }

      id = R.id.box_add_floor_rv;
      RecyclerView boxAddFloorRv = ViewBindings.findChildViewById(rootView, id);
      if (boxAddFloorRv == null) {
        break missingId;
      }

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

      // Both switches are looked up as SwitchMaterial; the declared local type must match the view
      // class in the layout, or the assignment fails with ClassCastException.
      id = R.id.box_add_is_show_tech;
      SwitchMaterial boxAddIsShowTech = ViewBindings.findChildViewById(rootView, id);
      if (boxAddIsShowTech == null) {
        break missingId;
      }

      id = R.id.box_add_mac;
      InfoInputView boxAddMac = ViewBindings.findChildViewById(rootView, id);
      if (boxAddMac == null) {
        break missingId;
      }

      id = R.id.box_add_name;
      InfoInputView boxAddName = ViewBindings.findChildViewById(rootView, id);
      if (boxAddName == null) {
        break missingId;
      }

      id = R.id.box_add_org_name;
      InfoInputView boxAddOrgName = ViewBindings.findChildViewById(rootView, id);
      if (boxAddOrgName == null) {
        break missingId;
      }

      id = R.id.box_add_room_type;
      RelativeLayout boxAddRoomType = ViewBindings.findChildViewById(rootView, id);
      if (boxAddRoomType == null) {
        break missingId;
      }

      id = R.id.box_add_room_type_rv;
      RecyclerView boxAddRoomTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (boxAddRoomTypeRv == null) {
        break missingId;
      }

      id = R.id.box_add_show_type;
      InfoInputShowView boxAddShowType = ViewBindings.findChildViewById(rootView, id);
      if (boxAddShowType == null) {
        break missingId;
      }

      id = R.id.box_add_submit;
      Button boxAddSubmit = ViewBindings.findChildViewById(rootView, id);
      if (boxAddSubmit == null) {
        break missingId;
      }

      id = R.id.box_add_tech_num;
      InfoInputShowView boxAddTechNum = ViewBindings.findChildViewById(rootView, id);
      if (boxAddTechNum == null) {
        break missingId;
      }

      id = R.id.box_add_tech_room;
      InfoInputShowView boxAddTechRoom = ViewBindings.findChildViewById(rootView, id);
      if (boxAddTechRoom == null) {
        break missingId;
      }

      // box_add_tech_room2 is a separate id from box_add_tech_room, so each gets its own field and
      // its own missing-view check.
      id = R.id.box_add_tech_room2;
      InfoInputShowView boxAddTechRoom2 = ViewBindings.findChildViewById(rootView, id);
      if (boxAddTechRoom2 == null) {
        break missingId;
      }

      id = R.id.box_is_show_off_duty_tech;
      SwitchMaterial boxIsShowOffDutyTech = ViewBindings.findChildViewById(rootView, id);
      if (boxIsShowOffDutyTech == null) {
        break missingId;
      }

      // This id is camel case in the layout, unlike the snake-case ids above, so it appears as
      // R.id.boxTechState.
      id = R.id.boxTechState;
      InfoInputShowView boxTechState = ViewBindings.findChildViewById(rootView, id);
      if (boxTechState == null) {
        break missingId;
      }

      // Last lookup; reaching past it means all twenty-one views exist.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, matching rootView's declared
      // type.
      return new ActivityBoxManagerAddBinding((RelativeLayout) rootView, boxAddChannel,
          boxAddChannel1, boxAddChannel2, boxAddFloor, boxAddFloorRv, boxAddFloorTech,
          boxAddFloorTechRv, boxAddIsShowTech, boxAddMac, boxAddName, boxAddOrgName, boxAddRoomType,
          boxAddRoomTypeRv, boxAddShowType, boxAddSubmit, boxAddTechNum, boxAddTechRoom,
          boxAddTechRoom2, boxIsShowOffDutyTech, boxTechState, textView);
    }
    // Runs only after a break. It turns the int id into its "package:id/name" resource name for
    // the message, so the exception names the layout view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so callers get a failure at bind time, before any field could
    // be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
