/*
 * Binds the item_bill_room layout, a LinearLayoutCompat root with eight required children, into
 * final typed fields. Both inflate methods inflate without attaching, optionally add the root to
 * the parent, and then call bind. bind looks up each child under the root, stops at the first
 * absent id, and builds the instance only after all eight are found, so every field is non-null
 * once construction succeeds.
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

public final class ItemBillRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * itemBillBg is a separate LinearLayoutCompat found by id below the root, not the root itself.
   */
  @NonNull
  public final LinearLayoutCompat itemBillBg;

  @NonNull
  public final TextView itemBillLinked;

  @NonNull
  public final TextView itemBillRoomLian;

  @NonNull
  public final TextView itemBillRoomNo;

  @NonNull
  public final TextView itemBillRoomNum;

  @NonNull
  public final TextView itemBillRoomStatus;

  @NonNull
  public final TextView itemBillRoomType;

  /**
   * itemSelectedImg is typed as the framework ImageView and the text children as plain TextView,
   * so the layout may declare AppCompat subclasses of these without breaking the casts in bind.
   */
  @NonNull
  public final ImageView itemSelectedImg;

  private ItemBillRoomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemBillBg, @NonNull TextView itemBillLinked,
      @NonNull TextView itemBillRoomLian, @NonNull TextView itemBillRoomNo,
      @NonNull TextView itemBillRoomNum, @NonNull TextView itemBillRoomStatus,
      @NonNull TextView itemBillRoomType, @NonNull ImageView itemSelectedImg) {
    this.rootView = rootView;
    this.itemBillBg = itemBillBg;
    this.itemBillLinked = itemBillLinked;
    this.itemBillRoomLian = itemBillRoomLian;
    this.itemBillRoomNo = itemBillRoomNo;
    this.itemBillRoomNum = itemBillRoomNum;
    this.itemBillRoomStatus = itemBillRoomStatus;
    this.itemBillRoomType = itemBillRoomType;
    this.itemSelectedImg = itemSelectedImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed with attachToParent false only lets the inflater build matching LayoutParams.
   * Passing true also adds the root to it, which requires parent to be non-null.
   */
  @NonNull
  public static ItemBillRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // item_bill_bg is checked first, so if several children are absent, the error names the
      // earliest of the eight in this order.
      id = R.id.item_bill_bg;
      LinearLayoutCompat itemBillBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBillBg == null) {
        break missingId;
      }

      id = R.id.item_bill_linked;
      TextView itemBillLinked = ViewBindings.findChildViewById(rootView, id);
      if (itemBillLinked == null) {
        break missingId;
      }

      id = R.id.item_bill_room_lian;
      TextView itemBillRoomLian = ViewBindings.findChildViewById(rootView, id);
      if (itemBillRoomLian == null) {
        break missingId;
      }

      id = R.id.item_bill_room_no;
      TextView itemBillRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (itemBillRoomNo == null) {
        break missingId;
      }

      id = R.id.item_bill_room_num;
      TextView itemBillRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (itemBillRoomNum == null) {
        break missingId;
      }

      id = R.id.item_bill_room_status;
      TextView itemBillRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemBillRoomStatus == null) {
        break missingId;
      }

      id = R.id.item_bill_room_type;
      TextView itemBillRoomType = ViewBindings.findChildViewById(rootView, id);
      if (itemBillRoomType == null) {
        break missingId;
      }

      id = R.id.item_selected_img;
      ImageView itemSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedImg == null) {
        break missingId;
      }

      return new ItemBillRoomBinding((LinearLayoutCompat) rootView, itemBillBg, itemBillLinked,
          itemBillRoomLian, itemBillRoomNo, itemBillRoomNum, itemBillRoomStatus, itemBillRoomType,
          itemSelectedImg);
    }
    // The failing numeric id is converted to its resource name so the message names the view; for
    // example, a missing item_selected_img gives a name ending in id/item_selected_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
