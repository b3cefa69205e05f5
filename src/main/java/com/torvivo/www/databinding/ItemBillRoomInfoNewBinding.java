/*
 * Wraps one inflated item_bill_room_info_new view tree and exposes its root plus eleven typed,
 * final child references that callers read directly. Both inflate overloads end in bind, and bind
 * can also be given a view that was inflated elsewhere. bind resolves every required child before
 * it calls the private constructor. An instance therefore exists only when each view was found
 * with its declared type; otherwise bind throws, and no partially filled binding is ever returned.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemBillRoomInfoNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as layoutHeader, because
   * bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView headerMarkIv;

  @NonNull
  public final TextView itemBillCode;

  @NonNull
  public final View itemBillDivide;

  @NonNull
  public final TextView itemBillPaied;

  @NonNull
  public final AppCompatTextView itemBillRoomCode;

  @NonNull
  public final TextView itemBillTotal;

  @NonNull
  public final TextView itemBillUnpay;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final LinearLayoutCompat layoutBillRoom;

  @NonNull
  public final LinearLayoutCompat layoutBillTotal;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so layoutHeader and getRoot()
   * always return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Only bind calls this, and only after all ten lookups have returned non-null views, so every
   * field is set exactly once and none is null.
   */
  private ItemBillRoomInfoNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView headerMarkIv, @NonNull TextView itemBillCode,
      @NonNull View itemBillDivide, @NonNull TextView itemBillPaied,
      @NonNull AppCompatTextView itemBillRoomCode, @NonNull TextView itemBillTotal,
      @NonNull TextView itemBillUnpay, @NonNull AppCompatImageView itemImage,
      @NonNull LinearLayoutCompat layoutBillRoom, @NonNull LinearLayoutCompat layoutBillTotal,
      @NonNull RelativeLayout layoutHeader) {
    this.rootView = rootView;
    this.headerMarkIv = headerMarkIv;
    this.itemBillCode = itemBillCode;
    this.itemBillDivide = itemBillDivide;
    this.itemBillPaied = itemBillPaied;
    this.itemBillRoomCode = itemBillRoomCode;
    this.itemBillTotal = itemBillTotal;
    this.itemBillUnpay = itemBillUnpay;
    this.itemImage = itemImage;
    this.layoutBillRoom = layoutBillRoom;
    this.layoutBillTotal = layoutBillTotal;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillRoomInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRoomInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attach is always
    // false here. With true, inflate would return the parent rather than the item root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_bill_room_info_new, parent, false);
    // Attaching needs a non-null parent; with a null parent and attachToParent true, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRoomInfoNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the view that
    // failed. Lookups run in field order, and only the first missing view is reported. For
    // example, if header_mark_iv is found but item_bill_code is not, the loop breaks with id equal
    // to R.id.item_bill_code.
    missingId: {
      id = R.id.header_mark_iv;
      AppCompatImageView headerMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (headerMarkIv == null) {
        break missingId;
      }

      id = R.id.item_bill_code;
      TextView itemBillCode = ViewBindings.findChildViewById(rootView, id);
      if (itemBillCode == null) {
        break missingId;
      }

      id = R.id.item_bill_divide;
      View itemBillDivide = ViewBindings.findChildViewById(rootView, id);
      if (itemBillDivide == null) {
        break missingId;
      }

      id = R.id.item_bill_paied;
      TextView itemBillPaied = ViewBindings.findChildViewById(rootView, id);
      if (itemBillPaied == null) {
        break missingId;
      }

      id = R.id.item_bill_room_code;
      AppCompatTextView itemBillRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (itemBillRoomCode == null) {
        break missingId;
      }

      id = R.id.item_bill_total;
      TextView itemBillTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemBillTotal == null) {
        break missingId;
      }

      id = R.id.item_bill_unpay;
      TextView itemBillUnpay = ViewBindings.findChildViewById(rootView, id);
      if (itemBillUnpay == null) {
        break missingId;
      }

      id = R.id.item_image;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.layout_bill_room;
      LinearLayoutCompat layoutBillRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillRoom == null) {
        break missingId;
      }

      id = R.id.layout_bill_total;
      LinearLayoutCompat layoutBillTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillTotal == null) {
        break missingId;
      }

      // The root doubles as the header container. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout layoutHeader = (RelativeLayout) rootView;

      return new ItemBillRoomInfoNewBinding((RelativeLayout) rootView, headerMarkIv, itemBillCode,
          itemBillDivide, itemBillPaied, itemBillRoomCode, itemBillTotal, itemBillUnpay, itemImage,
          layoutBillRoom, layoutBillTotal, layoutHeader);
    }
    // This is reached only through a break. getResourceName turns the stored int back into the
    // ID's resource name, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
