/*
 * Binds the activity_room_manager_detail layout, whose root is a RelativeLayout. inflate builds
 * the tree, and bind resolves nineteen required views by ID, in the order the fields are declared,
 * into a new instance. If any is absent, bind throws NullPointerException naming that ID instead.
 * Layout containers such as roomDetailRemarkLayout get fields of their own alongside the text,
 * image and button views.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityRoomManagerDetailBinding implements ViewBinding {
  /**
   * A RelativeLayout here, unlike the LinearLayoutCompat containers among the fields; getRoot
   * returns this exact type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView roomControlMenuBtn;

  @NonNull
  public final ImageView roomDetailBack;

  /**
   * Button rather than TextView: the view at room_detail_btn_left must be a Button or subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button roomDetailBtnLeft;

  @NonNull
  public final Button roomDetailBtnSubmit;

  @NonNull
  public final TextView roomDetailCode;

  @NonNull
  public final TextView roomDetailEdit;

  @NonNull
  public final ImageView roomDetailImg;

  @NonNull
  public final ImageView roomDetailMsg;

  @NonNull
  public final TextView roomDetailRemark;

  /**
   * The LinearLayoutCompat containers (this one, roomDetailTipsLayout, roomDetailTopLayout,
   * roomEmptyManagerMenuLayout) are required just like the other views; removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final LinearLayoutCompat roomDetailRemarkLayout;

  @NonNull
  public final TextView roomDetailRemarkTitle;

  @NonNull
  public final TextView roomDetailTips;

  @NonNull
  public final LinearLayoutCompat roomDetailTipsLayout;

  @NonNull
  public final TextView roomDetailTipsPre;

  @NonNull
  public final LinearLayoutCompat roomDetailTopLayout;

  @NonNull
  public final ImageView roomEmptyManagerMenu;

  @NonNull
  public final LinearLayoutCompat roomEmptyManagerMenuLayout;

  @NonNull
  public final ImageView roomEmptyManagerMenuMin;

  /**
   * The RecyclerView is only located here; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView roomEmptyManagerMenuRv;

  /**
   * Parameter order mirrors the field order and the lookup order in bind. Adding a view means
   * keeping all three, and the constructor call at the end of bind, in step.
   */
  private ActivityRoomManagerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView roomControlMenuBtn, @NonNull ImageView roomDetailBack,
      @NonNull Button roomDetailBtnLeft, @NonNull Button roomDetailBtnSubmit,
      @NonNull TextView roomDetailCode, @NonNull TextView roomDetailEdit,
      @NonNull ImageView roomDetailImg, @NonNull ImageView roomDetailMsg,
      @NonNull TextView roomDetailRemark, @NonNull LinearLayoutCompat roomDetailRemarkLayout,
      @NonNull TextView roomDetailRemarkTitle, @NonNull TextView roomDetailTips,
      @NonNull LinearLayoutCompat roomDetailTipsLayout, @NonNull TextView roomDetailTipsPre,
      @NonNull LinearLayoutCompat roomDetailTopLayout, @NonNull ImageView roomEmptyManagerMenu,
      @NonNull LinearLayoutCompat roomEmptyManagerMenuLayout,
      @NonNull ImageView roomEmptyManagerMenuMin, @NonNull RecyclerView roomEmptyManagerMenuRv) {
    this.rootView = rootView;
    this.roomControlMenuBtn = roomControlMenuBtn;
    this.roomDetailBack = roomDetailBack;
    this.roomDetailBtnLeft = roomDetailBtnLeft;
    this.roomDetailBtnSubmit = roomDetailBtnSubmit;
    this.roomDetailCode = roomDetailCode;
    this.roomDetailEdit = roomDetailEdit;
    this.roomDetailImg = roomDetailImg;
    this.roomDetailMsg = roomDetailMsg;
    this.roomDetailRemark = roomDetailRemark;
    this.roomDetailRemarkLayout = roomDetailRemarkLayout;
    this.roomDetailRemarkTitle = roomDetailRemarkTitle;
    this.roomDetailTips = roomDetailTips;
    this.roomDetailTipsLayout = roomDetailTipsLayout;
    this.roomDetailTipsPre = roomDetailTipsPre;
    this.roomDetailTopLayout = roomDetailTopLayout;
    this.roomEmptyManagerMenu = roomEmptyManagerMenu;
    this.roomEmptyManagerMenuLayout = roomEmptyManagerMenuLayout;
    this.roomEmptyManagerMenuMin = roomEmptyManagerMenuMin;
    this.roomEmptyManagerMenuRv = roomEmptyManagerMenuRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent, so the root's layout_* attributes are not applied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so inflate returns the layout's own RelativeLayout.
    // When attaching, addView below does it, and the given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_room_manager_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomManagerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, past the return, to the throw. With nineteen
    // checks, the first missing ID in field order is the one reported, even if several are absent.
    missingId: {
      // id is overwritten before each lookup and read after the block, so it must be assigned
      // before the call that can fail.
      id = R.id.room_control_menu_btn;
      // ViewBindings.findChildViewById checks the children of rootView and their descendants but
      // not rootView itself, and returns null when rootView is not a ViewGroup.
      ImageView roomControlMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (roomControlMenuBtn == null) {
        break missingId;
      }

      id = R.id.room_detail_back;
      ImageView roomDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailBack == null) {
        break missingId;
      }

      id = R.id.room_detail_btn_left;
      Button roomDetailBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailBtnLeft == null) {
        break missingId;
      }

      id = R.id.room_detail_btn_submit;
      Button roomDetailBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailBtnSubmit == null) {
        break missingId;
      }

      id = R.id.room_detail_code;
      TextView roomDetailCode = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailCode == null) {
        break missingId;
      }

      id = R.id.room_detail_edit;
      TextView roomDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailEdit == null) {
        break missingId;
      }

      id = R.id.room_detail_img;
      ImageView roomDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailImg == null) {
        break missingId;
      }

      id = R.id.room_detail_msg;
      ImageView roomDetailMsg = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailMsg == null) {
        break missingId;
      }

      id = R.id.room_detail_remark;
      TextView roomDetailRemark = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailRemark == null) {
        break missingId;
      }

      id = R.id.room_detail_remark_layout;
      LinearLayoutCompat roomDetailRemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailRemarkLayout == null) {
        break missingId;
      }

      id = R.id.room_detail_remark_title;
      TextView roomDetailRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailRemarkTitle == null) {
        break missingId;
      }

      id = R.id.room_detail_tips;
      TextView roomDetailTips = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailTips == null) {
        break missingId;
      }

      id = R.id.room_detail_tips_layout;
      LinearLayoutCompat roomDetailTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailTipsLayout == null) {
        break missingId;
      }

      id = R.id.room_detail_tips_pre;
      TextView roomDetailTipsPre = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailTipsPre == null) {
        break missingId;
      }

      id = R.id.room_detail_top_layout;
      LinearLayoutCompat roomDetailTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailTopLayout == null) {
        break missingId;
      }

      id = R.id.room_empty_manager_menu;
      ImageView roomEmptyManagerMenu = ViewBindings.findChildViewById(rootView, id);
      if (roomEmptyManagerMenu == null) {
        break missingId;
      }

      id = R.id.room_empty_manager_menu_layout;
      LinearLayoutCompat roomEmptyManagerMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomEmptyManagerMenuLayout == null) {
        break missingId;
      }

      id = R.id.room_empty_manager_menu_min;
      ImageView roomEmptyManagerMenuMin = ViewBindings.findChildViewById(rootView, id);
      if (roomEmptyManagerMenuMin == null) {
        break missingId;
      }

      id = R.id.room_empty_manager_menu_rv;
      RecyclerView roomEmptyManagerMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (roomEmptyManagerMenuRv == null) {
        break missingId;
      }

      // Cast to RelativeLayout: binding a different root type with all nineteen children present
      // still throws ClassCastException here.
      return new ActivityRoomManagerDetailBinding((RelativeLayout) rootView, roomControlMenuBtn,
          roomDetailBack, roomDetailBtnLeft, roomDetailBtnSubmit, roomDetailCode, roomDetailEdit,
          roomDetailImg, roomDetailMsg, roomDetailRemark, roomDetailRemarkLayout,
          roomDetailRemarkTitle, roomDetailTips, roomDetailTipsLayout, roomDetailTipsPre,
          roomDetailTopLayout, roomEmptyManagerMenu, roomEmptyManagerMenuLayout,
          roomEmptyManagerMenuMin, roomEmptyManagerMenuRv);
    }
    // For example, if room_detail_tips_layout is missing, the twelve lookups before it succeed, id
    // holds R.id.room_detail_tips_layout, and the message ends with id/room_detail_tips_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
