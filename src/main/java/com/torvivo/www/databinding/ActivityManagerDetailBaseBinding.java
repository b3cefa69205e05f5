/*
 * Wraps the activity_manager_detail_base layout in one object that holds a typed, non-null
 * reference to each of its required views. The inflate methods build the view tree from that
 * layout resource and pass its root to bind, which looks up every required child by resource id in
 * a fixed order and stops at the first one it cannot find. When all lookups succeed, bind hands
 * the views to the private constructor, which only stores them; getRoot then gives back the
 * outermost LinearLayoutCompat. Callers must go through inflate or bind, since no other way of
 * creating an instance exists.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * Final and created only through bind, so every instance has passed the full set of lookups; as a
 * ViewBinding it exposes the layout root through getRoot.
 */
public final class ActivityManagerDetailBaseBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and reached only through getRoot; bind casts the
   * given root to LinearLayoutCompat, so a layout whose top element is another class fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final LinearLayoutCompat kfrLinearView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final ImageView roomControlMenuBtn;

  @NonNull
  public final ImageView roomDetailManagerBack;

  @NonNull
  public final ImageView roomDetailManagerBgNight;

  @NonNull
  public final TextView roomDetailManagerDj;

  @NonNull
  public final LinearLayoutCompat roomDetailManagerHandCodeLayout;

  @NonNull
  public final RecyclerView roomDetailManagerHandCodeRv;

  @NonNull
  public final TextView roomDetailManagerLeaveTime;

  @NonNull
  public final LinearLayoutCompat roomDetailManagerLinkLayout;

  @NonNull
  public final RecyclerView roomDetailManagerLinkRv;

  @NonNull
  public final TextView roomDetailManagerLinkSelf;

  @NonNull
  public final TextView roomDetailManagerLinkSelfHand;

  @NonNull
  public final ImageView roomDetailManagerMenu;

  @NonNull
  public final RelativeLayout roomDetailManagerMenuLayout;

  @NonNull
  public final ImageView roomDetailManagerMenuMin;

  @NonNull
  public final RecyclerView roomDetailManagerMenuRv;

  @NonNull
  public final TextView roomDetailManagerOpenTime;

  /**
   * Declared as SwipeRefreshLayout, so the view under room_detail_manager_refresh must be that
   * class or a subclass; a view of another class under that id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout roomDetailManagerRefresh;

  @NonNull
  public final TextView roomDetailManagerRemark;

  @NonNull
  public final ImageView roomDetailManagerRemarkEdit;

  @NonNull
  public final TextView roomDetailManagerRoomCardNo;

  @NonNull
  public final RecyclerView roomDetailManagerRv;

  @NonNull
  public final ImageView roomDetailManagerSettleNight;

  @NonNull
  public final TextView roomDetailManagerSettleSubmit;

  @NonNull
  public final TextView roomDetailManagerSettleTitle;

  @NonNull
  public final LinearLayoutCompat roomDetailManagerSummaryLayout;

  @NonNull
  public final RecyclerView roomDetailManagerTechRv;

  @NonNull
  public final LinearLayoutCompat roomDetailManagerTopLayout;

  @NonNull
  public final TextView roomDetailManagerTotal;

  /**
   * Typed as CheckBox rather than TextView, so callers get the checked-state API directly; the
   * layout must declare a CheckBox or subclass under room_detail_manager_trans_all.
   */
  @NonNull
  public final CheckBox roomDetailManagerTransAll;

  @NonNull
  public final TextView roomDetailManagerTransCancel;

  @NonNull
  public final LinearLayoutCompat roomDetailManagerTransLayout;

  @NonNull
  public final TextView roomDetailManagerTransNum;

  /**
   * The only field typed as Button, matching room_detail_manager_trans_submit;
   * room_detail_manager_settle_submit and room_detail_manager_trans_cancel are plain TextView
   * fields.
   */
  @NonNull
  public final Button roomDetailManagerTransSubmit;

  @NonNull
  public final TextView roomDetailManagerYj;

  @NonNull
  public final LinearLayoutCompat roomDetailRemarkLayoutSettle;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenNameMark;

  @NonNull
  public final TextView tvOpenNameValue;

  @NonNull
  public final TextView tvOpenSf;

  @NonNull
  public final TextView tvRoomCard;

  @NonNull
  public final TextView tvYuLi;

  @NonNull
  public final LinearLayoutCompat zhanweiView;

  /**
   * Private so that views reach it only after bind has checked them. Arguments are positional and
   * many share a type, so swapping two of the same class still compiles but silently stores the
   * wrong view; the order here must match the call at the end of bind.
   */
  private ActivityManagerDetailBaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivHand, @NonNull ImageView ivRoom,
      @NonNull LinearLayoutCompat kfrLinearView, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull ImageView roomControlMenuBtn,
      @NonNull ImageView roomDetailManagerBack, @NonNull ImageView roomDetailManagerBgNight,
      @NonNull TextView roomDetailManagerDj,
      @NonNull LinearLayoutCompat roomDetailManagerHandCodeLayout,
      @NonNull RecyclerView roomDetailManagerHandCodeRv, @NonNull TextView roomDetailManagerLeaveTime,
      @NonNull LinearLayoutCompat roomDetailManagerLinkLayout,
      @NonNull RecyclerView roomDetailManagerLinkRv, @NonNull TextView roomDetailManagerLinkSelf,
      @NonNull TextView roomDetailManagerLinkSelfHand, @NonNull ImageView roomDetailManagerMenu,
      @NonNull RelativeLayout roomDetailManagerMenuLayout,
      @NonNull ImageView roomDetailManagerMenuMin,
      @NonNull RecyclerView roomDetailManagerMenuRv, @NonNull TextView roomDetailManagerOpenTime,
      @NonNull SwipeRefreshLayout roomDetailManagerRefresh,
      @NonNull TextView roomDetailManagerRemark, @NonNull ImageView roomDetailManagerRemarkEdit,
      @NonNull TextView roomDetailManagerRoomCardNo, @NonNull RecyclerView roomDetailManagerRv,
      @NonNull ImageView roomDetailManagerSettleNight,
      @NonNull TextView roomDetailManagerSettleSubmit,
      @NonNull TextView roomDetailManagerSettleTitle,
      @NonNull LinearLayoutCompat roomDetailManagerSummaryLayout,
      @NonNull RecyclerView roomDetailManagerTechRv,
      @NonNull LinearLayoutCompat roomDetailManagerTopLayout,
      @NonNull TextView roomDetailManagerTotal, @NonNull CheckBox roomDetailManagerTransAll,
      @NonNull TextView roomDetailManagerTransCancel,
      @NonNull LinearLayoutCompat roomDetailManagerTransLayout,
      @NonNull TextView roomDetailManagerTransNum, @NonNull Button roomDetailManagerTransSubmit,
      @NonNull TextView roomDetailManagerYj,
      @NonNull LinearLayoutCompat roomDetailRemarkLayoutSettle, @NonNull TextView tvOpen,
      @NonNull TextView tvOpenNameMark, @NonNull TextView tvOpenNameValue,
      @NonNull TextView tvOpenSf, @NonNull TextView tvRoomCard, @NonNull TextView tvYuLi,
      @NonNull LinearLayoutCompat zhanweiView) {
    // Plain assignments with no null checks; the guarantee that none of these is null comes
    // entirely from bind.
    this.rootView = rootView;
    this.ivHand = ivHand;
    this.ivRoom = ivRoom;
    this.kfrLinearView = kfrLinearView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.roomControlMenuBtn = roomControlMenuBtn;
    this.roomDetailManagerBack = roomDetailManagerBack;
    this.roomDetailManagerBgNight = roomDetailManagerBgNight;
    this.roomDetailManagerDj = roomDetailManagerDj;
    this.roomDetailManagerHandCodeLayout = roomDetailManagerHandCodeLayout;
    this.roomDetailManagerHandCodeRv = roomDetailManagerHandCodeRv;
    this.roomDetailManagerLeaveTime = roomDetailManagerLeaveTime;
    this.roomDetailManagerLinkLayout = roomDetailManagerLinkLayout;
    this.roomDetailManagerLinkRv = roomDetailManagerLinkRv;
    this.roomDetailManagerLinkSelf = roomDetailManagerLinkSelf;
    this.roomDetailManagerLinkSelfHand = roomDetailManagerLinkSelfHand;
    this.roomDetailManagerMenu = roomDetailManagerMenu;
    this.roomDetailManagerMenuLayout = roomDetailManagerMenuLayout;
    this.roomDetailManagerMenuMin = roomDetailManagerMenuMin;
    this.roomDetailManagerMenuRv = roomDetailManagerMenuRv;
    this.roomDetailManagerOpenTime = roomDetailManagerOpenTime;
    this.roomDetailManagerRefresh = roomDetailManagerRefresh;
    this.roomDetailManagerRemark = roomDetailManagerRemark;
    this.roomDetailManagerRemarkEdit = roomDetailManagerRemarkEdit;
    this.roomDetailManagerRoomCardNo = roomDetailManagerRoomCardNo;
    this.roomDetailManagerRv = roomDetailManagerRv;
    this.roomDetailManagerSettleNight = roomDetailManagerSettleNight;
    this.roomDetailManagerSettleSubmit = roomDetailManagerSettleSubmit;
    this.roomDetailManagerSettleTitle = roomDetailManagerSettleTitle;
    this.roomDetailManagerSummaryLayout = roomDetailManagerSummaryLayout;
    this.roomDetailManagerTechRv = roomDetailManagerTechRv;
    this.roomDetailManagerTopLayout = roomDetailManagerTopLayout;
    this.roomDetailManagerTotal = roomDetailManagerTotal;
    this.roomDetailManagerTransAll = roomDetailManagerTransAll;
    this.roomDetailManagerTransCancel = roomDetailManagerTransCancel;
    this.roomDetailManagerTransLayout = roomDetailManagerTransLayout;
    this.roomDetailManagerTransNum = roomDetailManagerTransNum;
    this.roomDetailManagerTransSubmit = roomDetailManagerTransSubmit;
    this.roomDetailManagerYj = roomDetailManagerYj;
    this.roomDetailRemarkLayoutSettle = roomDetailRemarkLayoutSettle;
    this.tvOpen = tvOpen;
    this.tvOpenNameMark = tvOpenNameMark;
    this.tvOpenNameValue = tvOpenNameValue;
    this.tvOpenSf = tvOpenSf;
    this.tvRoomCard = tvRoomCard;
    this.tvYuLi = tvYuLi;
    this.zhanweiView = zhanweiView;
  }

  /**
   * Returns the stored root, which is the view to pass to setContentView or to add to a parent; it
   * is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent and the caller must add getRoot() to a hierarchy itself if needed.
   */
  @NonNull
  public static ActivityManagerDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it; parent may be null only when attachToParent is
   * false, because the attach step calls parent.addView without a check and would throw
   * NullPointerException.
   */
  @NonNull
  public static ActivityManagerDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attaching is wanted, so LayoutInflater
    // returns the layout's own root rather than the parent; passing parent still lets the inflater
    // build layout params of the parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_manager_detail_base, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's top view, which is
    // what bind needs to cast to LinearLayoutCompat.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view error come from bind, so inflating a layout that lacks a
    // required id throws here with the id's name.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the root of this layout: it is cast to LinearLayoutCompat and
   * each required id must exist somewhere beneath it. Also usable on a view tree that was inflated
   * elsewhere, such as an included layout.
   */
  @NonNull
  public static ActivityManagerDetailBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error; reaching the end of the block means every lookup succeeded. Because id is
    // declared outside the block, it still holds the id that failed when control arrives at the
    // error.
    missingId: {
      // Lookups run in this order and the first null wins, so when several views are absent only
      // the earliest is reported; for example, if both iv_room and tv_open are missing, the
      // message names iv_room. ViewBindings.findChildViewById searches below rootView and skips
      // rootView itself, so the root's own id never satisfies a lookup.
      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_room;
      ImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.kfrLinearView;
      LinearLayoutCompat kfrLinearView = ViewBindings.findChildViewById(rootView, id);
      if (kfrLinearView == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.room_control_menu_btn;
      ImageView roomControlMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (roomControlMenuBtn == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_back;
      ImageView roomDetailManagerBack = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerBack == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_bg_night;
      ImageView roomDetailManagerBgNight = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerBgNight == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_dj;
      TextView roomDetailManagerDj = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerDj == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_hand_code_layout;
      LinearLayoutCompat roomDetailManagerHandCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerHandCodeLayout == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_hand_code_rv;
      RecyclerView roomDetailManagerHandCodeRv = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerHandCodeRv == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_leave_time;
      TextView roomDetailManagerLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerLeaveTime == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_link_layout;
      LinearLayoutCompat roomDetailManagerLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerLinkLayout == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_link_rv;
      RecyclerView roomDetailManagerLinkRv = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerLinkRv == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_link_self;
      TextView roomDetailManagerLinkSelf = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerLinkSelf == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_link_self_hand;
      TextView roomDetailManagerLinkSelfHand = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerLinkSelfHand == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_menu;
      ImageView roomDetailManagerMenu = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerMenu == null) {
        break missingId;
      }

      // The only view held as a RelativeLayout; the container types of these views must match the
      // layout exactly, because the assignment enforces the declared class.
      id = R.id.room_detail_manager_menu_layout;
      RelativeLayout roomDetailManagerMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerMenuLayout == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_menu_min;
      ImageView roomDetailManagerMenuMin = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerMenuMin == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_menu_rv;
      RecyclerView roomDetailManagerMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerMenuRv == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_open_time;
      TextView roomDetailManagerOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerOpenTime == null) {
        break missingId;
      }

      // If this id exists but belongs to a view that is not a SwipeRefreshLayout, the failure is a
      // ClassCastException from this assignment rather than the missing-view error, since the null
      // check only catches absent ids.
      id = R.id.room_detail_manager_refresh;
      SwipeRefreshLayout roomDetailManagerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerRefresh == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_remark;
      TextView roomDetailManagerRemark = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerRemark == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_remark_edit;
      ImageView roomDetailManagerRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerRemarkEdit == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_room_card_no;
      TextView roomDetailManagerRoomCardNo = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerRoomCardNo == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_rv;
      RecyclerView roomDetailManagerRv = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerRv == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_settle_night;
      ImageView roomDetailManagerSettleNight = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerSettleNight == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_settle_submit;
      TextView roomDetailManagerSettleSubmit = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerSettleSubmit == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_settle_title;
      TextView roomDetailManagerSettleTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerSettleTitle == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_summary_layout;
      LinearLayoutCompat roomDetailManagerSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerSummaryLayout == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_tech_rv;
      RecyclerView roomDetailManagerTechRv = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerTechRv == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_top_layout;
      LinearLayoutCompat roomDetailManagerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerTopLayout == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_total;
      TextView roomDetailManagerTotal = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerTotal == null) {
        break missingId;
      }

      // A missing room_detail_manager_trans_all stops binding here, before the views that come
      // after it are looked up.
      id = R.id.room_detail_manager_trans_all;
      CheckBox roomDetailManagerTransAll = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerTransAll == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_trans_cancel;
      TextView roomDetailManagerTransCancel = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerTransCancel == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_trans_layout;
      LinearLayoutCompat roomDetailManagerTransLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerTransLayout == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_trans_num;
      TextView roomDetailManagerTransNum = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerTransNum == null) {
        break missingId;
      }

      // Same pattern as every other lookup: set id first, then search, so that a null result
      // leaves id pointing at this view for the error message.
      id = R.id.room_detail_manager_trans_submit;
      Button roomDetailManagerTransSubmit = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerTransSubmit == null) {
        break missingId;
      }

      id = R.id.room_detail_manager_yj;
      TextView roomDetailManagerYj = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailManagerYj == null) {
        break missingId;
      }

      id = R.id.room_detail_remark_layout_settle;
      LinearLayoutCompat roomDetailRemarkLayoutSettle = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailRemarkLayoutSettle == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_name_mark;
      TextView tvOpenNameMark = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNameMark == null) {
        break missingId;
      }

      id = R.id.tv_open_name_value;
      TextView tvOpenNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNameValue == null) {
        break missingId;
      }

      id = R.id.tv_open_sf;
      TextView tvOpenSf = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSf == null) {
        break missingId;
      }

      id = R.id.tv_room_card;
      TextView tvRoomCard = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCard == null) {
        break missingId;
      }

      id = R.id.tv_yu_li;
      TextView tvYuLi = ViewBindings.findChildViewById(rootView, id);
      if (tvYuLi == null) {
        break missingId;
      }

      // Last required view; once this lookup returns non-null, every field has a value and control
      // can reach the constructor call.
      id = R.id.zhanweiView;
      LinearLayoutCompat zhanweiView = ViewBindings.findChildViewById(rootView, id);
      if (zhanweiView == null) {
        break missingId;
      }

      // The cast of rootView happens only after all children were found, so a root of the wrong
      // class throws ClassCastException even though every child exists. Argument order mirrors the
      // constructor's parameter list one to one.
      return new ActivityManagerDetailBaseBinding((LinearLayoutCompat) rootView, ivHand, ivRoom,
          kfrLinearView, linearLayoutCompat, linearLayoutCompat2, roomControlMenuBtn,
          roomDetailManagerBack, roomDetailManagerBgNight, roomDetailManagerDj,
          roomDetailManagerHandCodeLayout, roomDetailManagerHandCodeRv, roomDetailManagerLeaveTime,
          roomDetailManagerLinkLayout, roomDetailManagerLinkRv, roomDetailManagerLinkSelf,
          roomDetailManagerLinkSelfHand, roomDetailManagerMenu, roomDetailManagerMenuLayout,
          roomDetailManagerMenuMin, roomDetailManagerMenuRv, roomDetailManagerOpenTime,
          roomDetailManagerRefresh, roomDetailManagerRemark, roomDetailManagerRemarkEdit,
          roomDetailManagerRoomCardNo, roomDetailManagerRv, roomDetailManagerSettleNight,
          roomDetailManagerSettleSubmit, roomDetailManagerSettleTitle,
          roomDetailManagerSummaryLayout, roomDetailManagerTechRv, roomDetailManagerTopLayout,
          roomDetailManagerTotal, roomDetailManagerTransAll, roomDetailManagerTransCancel,
          roomDetailManagerTransLayout, roomDetailManagerTransNum, roomDetailManagerTransSubmit,
          roomDetailManagerYj, roomDetailRemarkLayoutSettle, tvOpen, tvOpenNameMark, tvOpenNameValue,
          tvOpenSf, tvRoomCard, tvYuLi, zhanweiView);
    }
    // Reached only through a break, so id is the first required view that could not be found.
    // getResourceName returns the full package:type/entry form, so for a missing iv_hand the
    // message ends in id/iv_hand; an id absent from the app's resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails loudly rather than returning a partly filled object or null, so callers never
    // need null checks on the result or its fields; the message is the fixed prefix joined to the
    // resource name from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
