/*
 * Binds the item_layout_tech_room_consume layout, a RelativeLayout root, to sixteen child views:
 * three ImageViews, twelve TextViews and one LinearLayoutCompat. The two inflate methods inflate
 * the layout and hand its root to bind, which can also be called directly on an existing view.
 * bind looks up each id in declaration order and breaks out at the first absent one, so the
 * private constructor runs only when all sixteen exist, and then the root is cast to
 * RelativeLayout. Each public field stays fixed for the life of the binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLayoutTechRoomConsumeBinding implements ViewBinding {
  /**
   * The root given to bind, typed RelativeLayout because bind casts it to that class before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of three ImageView fields; the lookup for each checks that the found view is an ImageView.
   */
  @NonNull
  public final ImageView icNotice;

  @NonNull
  public final TextView itemRoomManagerDetailAmount;

  @NonNull
  public final ImageView itemRoomManagerDetailFlag;

  @NonNull
  public final TextView itemRoomManagerDetailHandCode;

  /**
   * The only container among the fields; the binding holds it but not its own children unless they
   * have ids in the list below.
   */
  @NonNull
  public final LinearLayoutCompat itemRoomManagerDetailInfoLayout;

  @NonNull
  public final TextView itemRoomManagerDetailName;

  @NonNull
  public final TextView itemRoomManagerDetailNum;

  @NonNull
  public final TextView itemRoomManagerDetailPrice;

  @NonNull
  public final TextView itemRoomManagerDetailSeller;

  /**
   * itemRoomManagerDetailSex and itemRoomManagerDetailSex2 come from two separate ids with
   * different classes, ImageView and TextView, and bind requires both.
   */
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

  /**
   * Private, so bind is the only caller; it passes sixteen references that are all already checked
   * for null.
   */
  private ItemLayoutTechRoomConsumeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icNotice, @NonNull TextView itemRoomManagerDetailAmount,
      @NonNull ImageView itemRoomManagerDetailFlag, @NonNull TextView itemRoomManagerDetailHandCode,
      @NonNull LinearLayoutCompat itemRoomManagerDetailInfoLayout,
      @NonNull TextView itemRoomManagerDetailName, @NonNull TextView itemRoomManagerDetailNum,
      @NonNull TextView itemRoomManagerDetailPrice, @NonNull TextView itemRoomManagerDetailSeller,
      @NonNull ImageView itemRoomManagerDetailSex, @NonNull TextView itemRoomManagerDetailSex2,
      @NonNull TextView itemRoomManagerDetailStatus, @NonNull TextView itemRoomManagerDetailTech,
      @NonNull TextView itemRoomManagerDetailTime, @NonNull TextView itemRoomManagerDetailType) {
    this.rootView = rootView;
    this.icNotice = icNotice;
    this.itemRoomManagerDetailAmount = itemRoomManagerDetailAmount;
    this.itemRoomManagerDetailFlag = itemRoomManagerDetailFlag;
    this.itemRoomManagerDetailHandCode = itemRoomManagerDetailHandCode;
    this.itemRoomManagerDetailInfoLayout = itemRoomManagerDetailInfoLayout;
    this.itemRoomManagerDetailName = itemRoomManagerDetailName;
    this.itemRoomManagerDetailNum = itemRoomManagerDetailNum;
    this.itemRoomManagerDetailPrice = itemRoomManagerDetailPrice;
    this.itemRoomManagerDetailSeller = itemRoomManagerDetailSeller;
    this.itemRoomManagerDetailSex = itemRoomManagerDetailSex;
    this.itemRoomManagerDetailSex2 = itemRoomManagerDetailSex2;
    this.itemRoomManagerDetailStatus = itemRoomManagerDetailStatus;
    this.itemRoomManagerDetailTech = itemRoomManagerDetailTech;
    this.itemRoomManagerDetailTime = itemRoomManagerDetailTime;
    this.itemRoomManagerDetailType = itemRoomManagerDetailType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTechRoomConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built from the root's layout_ attributes during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTechRoomConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so inflate returns the layout root itself and
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_layout_tech_room_consume, parent, false);
    // Attaching is done by hand so bind gets the root, not the parent; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTechRoomConsumeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // Sixteen lookups run top to bottom, each setting id first; if only
    // item_room_manager_detail_price is missing, the seven lookups before it succeed and the
    // exception names that id, with the later eight never tried.
    missingId: {
      id = R.id.ic_notice;
      // findChildViewById searches the subtrees below rootView child by child, so the first match
      // in child order wins and rootView itself is never matched.
      ImageView icNotice = ViewBindings.findChildViewById(rootView, id);
      if (icNotice == null) {
        break missingId;
      }

      id = R.id.item_room_manager_detail_amount;
      TextView itemRoomManagerDetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomManagerDetailAmount == null) {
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
      // A class check happens on this assignment too, so a view under this id that is not a
      // LinearLayoutCompat throws ClassCastException, not the missing-view error.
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

      // Runs only after all sixteen references are non-null; the RelativeLayout cast is the last
      // check before construction.
      return new ItemLayoutTechRoomConsumeBinding((RelativeLayout) rootView, icNotice,
          itemRoomManagerDetailAmount, itemRoomManagerDetailFlag, itemRoomManagerDetailHandCode,
          itemRoomManagerDetailInfoLayout, itemRoomManagerDetailName, itemRoomManagerDetailNum,
          itemRoomManagerDetailPrice, itemRoomManagerDetailSeller, itemRoomManagerDetailSex,
          itemRoomManagerDetailSex2, itemRoomManagerDetailStatus, itemRoomManagerDetailTech,
          itemRoomManagerDetailTime, itemRoomManagerDetailType);
    }
    // Turns the id that failed into its fully qualified resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
