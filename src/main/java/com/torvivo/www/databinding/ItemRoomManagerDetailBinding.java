/*
 * Holds typed references to the views of the item_room_manager_detail layout, so callers reach
 * them without their own lookups. There are two ways in: inflate builds the layout and can add it
 * to a parent, while bind works on a view that is already inflated. Both end in bind, which finds
 * nineteen required children by id and hands them, with the root, to the private constructor.
 * Every field is final and set once, and bind throws rather than return a binding with any view
 * missing. The RecyclerView field is only found here; no adapter or layout manager is set on it.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ItemRoomManagerDetailBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts the view it is given to RelativeLayout, so a layout
   * with another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are set only through bind, and they are non-null whenever a binding
   * exists, because bind throws before construction if any is absent.
   */
  @NonNull
  public final ImageView icNotice;

  @NonNull
  public final TextView itemRoomManagerDetailAmount;

  @NonNull
  public final CheckBox itemRoomManagerDetailCheck;

  @NonNull
  public final LinearLayoutCompat itemRoomManagerDetailCheckLayout;

  @NonNull
  public final ImageView itemRoomManagerDetailFlag;

  @NonNull
  public final TextView itemRoomManagerDetailHandCode;

  @NonNull
  public final LinearLayoutCompat itemRoomManagerDetailInfoLayout;

  @NonNull
  public final TextView itemRoomManagerDetailName;

  @NonNull
  public final TextView itemRoomManagerDetailNum;

  @NonNull
  public final TextView itemRoomManagerDetailPrice;

  @NonNull
  public final RecyclerView itemRoomManagerDetailRv;

  @NonNull
  public final TextView itemRoomManagerDetailSeller;

  @NonNull
  public final ImageView itemRoomManagerDetailSex;

  @NonNull
  public final TextView itemRoomManagerDetailSex2;

  @NonNull
  public final TextView itemRoomManagerDetailStatus;

  @NonNull
  public final TextView itemRoomManagerDetailTech;

  @NonNull
  public final TextView itemRoomManagerDetailTime;

  @NonNull
  public final TextView itemRoomManagerDetailType;

  @NonNull
  public final RelativeLayout topConBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument. It only
   * stores the references.
   */
  private ItemRoomManagerDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icNotice,
      @NonNull TextView itemRoomManagerDetailAmount, @NonNull CheckBox itemRoomManagerDetailCheck,
      @NonNull LinearLayoutCompat itemRoomManagerDetailCheckLayout,
      @NonNull ImageView itemRoomManagerDetailFlag, @NonNull TextView itemRoomManagerDetailHandCode,
      @NonNull LinearLayoutCompat itemRoomManagerDetailInfoLayout,
      @NonNull TextView itemRoomManagerDetailName, @NonNull TextView itemRoomManagerDetailNum,
      @NonNull TextView itemRoomManagerDetailPrice, @NonNull RecyclerView itemRoomManagerDetailRv,
      @NonNull TextView itemRoomManagerDetailSeller, @NonNull ImageView itemRoomManagerDetailSex,
      @NonNull TextView itemRoomManagerDetailSex2, @NonNull TextView itemRoomManagerDetailStatus,
      @NonNull TextView itemRoomManagerDetailTech, @NonNull TextView itemRoomManagerDetailTime,
      @NonNull TextView itemRoomManagerDetailType, @NonNull RelativeLayout topConBg) {
    this.rootView = rootView;
    this.icNotice = icNotice;
    this.itemRoomManagerDetailAmount = itemRoomManagerDetailAmount;
    this.itemRoomManagerDetailCheck = itemRoomManagerDetailCheck;
    this.itemRoomManagerDetailCheckLayout = itemRoomManagerDetailCheckLayout;
    this.itemRoomManagerDetailFlag = itemRoomManagerDetailFlag;
    this.itemRoomManagerDetailHandCode = itemRoomManagerDetailHandCode;
    this.itemRoomManagerDetailInfoLayout = itemRoomManagerDetailInfoLayout;
    this.itemRoomManagerDetailName = itemRoomManagerDetailName;
    this.itemRoomManagerDetailNum = itemRoomManagerDetailNum;
    this.itemRoomManagerDetailPrice = itemRoomManagerDetailPrice;
    this.itemRoomManagerDetailRv = itemRoomManagerDetailRv;
    this.itemRoomManagerDetailSeller = itemRoomManagerDetailSeller;
    this.itemRoomManagerDetailSex = itemRoomManagerDetailSex;
    this.itemRoomManagerDetailSex2 = itemRoomManagerDetailSex2;
    this.itemRoomManagerDetailStatus = itemRoomManagerDetailStatus;
    this.itemRoomManagerDetailTech = itemRoomManagerDetailTech;
    this.itemRoomManagerDetailTime = itemRoomManagerDetailTime;
    this.itemRoomManagerDetailType = itemRoomManagerDetailType;
    this.topConBg = topConBg;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout through a covariant
   * override of the ViewBinding method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The root is built with no parent to derive
   * layout params from, and it is not attached to anything.
   */
  @NonNull
  public static ItemRoomManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used
   * directly in addView.
   */
  @NonNull
  public static ItemRoomManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
    // inflater then returns the new root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.item_room_manager_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomManagerDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, the id is reported.
    int id;
    // The labeled block is a jump target. A successful path returns from inside it, so the code
    // after the block runs only after a break, with id still holding the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that it names the failing view. For example, if only
      // the rv view is absent, the first ten lookups pass and id ends as
      // R.id.item_room_manager_detail_rv.
      id = R.id.ic_notice;
      // findChildViewById is generic, so its result takes the declared type here. A view with this
      // id but a different class raises ClassCastException instead of yielding null.
      ImageView icNotice = ViewBindings.findChildViewById(rootView, id);
      if (icNotice == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_amount;
      TextView itemRoomManagerDetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailAmount == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_check;
      CheckBox itemRoomManagerDetailCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailCheck == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_check_layout;
      LinearLayoutCompat itemRoomManagerDetailCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailCheckLayout == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_flag;
      ImageView itemRoomManagerDetailFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailFlag == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_hand_code;
      TextView itemRoomManagerDetailHandCode = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailHandCode == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_info_layout;
      LinearLayoutCompat itemRoomManagerDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_name;
      TextView itemRoomManagerDetailName = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailName == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_num;
      TextView itemRoomManagerDetailNum = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailNum == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_price;
      TextView itemRoomManagerDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailPrice == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_rv;
      RecyclerView itemRoomManagerDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailRv == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_seller;
      TextView itemRoomManagerDetailSeller = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailSeller == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_sex;
      ImageView itemRoomManagerDetailSex = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailSex == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_sex2;
      TextView itemRoomManagerDetailSex2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailSex2 == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_status;
      TextView itemRoomManagerDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailStatus == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_tech;
      TextView itemRoomManagerDetailTech = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailTech == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_time;
      TextView itemRoomManagerDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailTime == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_type;
      TextView itemRoomManagerDetailType = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailType == null) {
        break missingId;
      }

      id = R.id.top_con_bg;
      RelativeLayout topConBg = ViewBindings.findChildViewById(rootView, id);
      if (topConBg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root cast assumes the layout's top
      // element is a RelativeLayout.
      return new ItemRoomManagerDetailBinding((RelativeLayout) rootView, icNotice,
          itemRoomManagerDetailAmount, itemRoomManagerDetailCheck,
          itemRoomManagerDetailCheckLayout, itemRoomManagerDetailFlag,
          itemRoomManagerDetailHandCode, itemRoomManagerDetailInfoLayout,
          itemRoomManagerDetailName, itemRoomManagerDetailNum, itemRoomManagerDetailPrice,
          itemRoomManagerDetailRv, itemRoomManagerDetailSeller, itemRoomManagerDetailSex,
          itemRoomManagerDetailSex2, itemRoomManagerDetailStatus, itemRoomManagerDetailTech,
          itemRoomManagerDetailTime, itemRoomManagerDetailType, topConBg);
    }
    // Turns the numeric id into its resource name, e.g. R.id.top_con_bg becomes
    // "com.torvivo.www:id/top_con_bg", so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try. A layout edited to drop or rename one of
    // these ids fails here at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
