/*
 * Holds typed references to the views of the picker_clock_add layout, so callers can reach them
 * without looking up ids again. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root straight to bind. bind resolves nine child views in a fixed order and
 * hands them, with the root, to the private constructor. Each public field is therefore set once
 * and is final. If any view is missing, no binding is built and the exception names the missing id
 * instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputNumView;
import com.torvivo.www.ui.view.InfoShowView;

/**
 * Instances can only come from bind, because the constructor is private. A binding therefore never
 * exists with a null view field.
 */
public final class PickerClockAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final InfoShowView clockAddHandCode;

  @NonNull
  public final TextView clockAddItemDuring;

  @NonNull
  public final RelativeLayout clockAddItemHas;

  @NonNull
  public final TextView clockAddItemName;

  @NonNull
  public final InfoInputNumView clockAddItemNum;

  @NonNull
  public final TextView clockAddItemPrice;

  @NonNull
  public final InfoShowView clockAddRoomCode;

  @NonNull
  public final Button clockAddSubmit;

  @NonNull
  public final InfoShowView clockAddTechName;

  private PickerClockAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InfoShowView clockAddHandCode, @NonNull TextView clockAddItemDuring,
      @NonNull RelativeLayout clockAddItemHas, @NonNull TextView clockAddItemName,
      @NonNull InfoInputNumView clockAddItemNum, @NonNull TextView clockAddItemPrice,
      @NonNull InfoShowView clockAddRoomCode, @NonNull Button clockAddSubmit,
      @NonNull InfoShowView clockAddTechName) {
    this.rootView = rootView;
    this.clockAddHandCode = clockAddHandCode;
    this.clockAddItemDuring = clockAddItemDuring;
    this.clockAddItemHas = clockAddItemHas;
    this.clockAddItemName = clockAddItemName;
    this.clockAddItemNum = clockAddItemNum;
    this.clockAddItemPrice = clockAddItemPrice;
    this.clockAddRoomCode = clockAddRoomCode;
    this.clockAddSubmit = clockAddSubmit;
    this.clockAddTechName = clockAddTechName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerClockAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerClockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params are applied to the root. Attaching is
    // always false here and is done by hand below, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.picker_clock_add, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerClockAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the id
    // that was not found. For example, if clock_add_item_has is absent, the checks stop there and
    // the five later ids are never looked up.
    missingId: {
      id = R.id.clock_add_hand_code;
      InfoShowView clockAddHandCode = ViewBindings.findChildViewById(rootView, id);
      if (clockAddHandCode == null) {
        break missingId;
      }

      id = R.id.clock_add_item_during;
      TextView clockAddItemDuring = ViewBindings.findChildViewById(rootView, id);
      if (clockAddItemDuring == null) {
        break missingId;
      }

      id = R.id.clock_add_item_has;
      RelativeLayout clockAddItemHas = ViewBindings.findChildViewById(rootView, id);
      if (clockAddItemHas == null) {
        break missingId;
      }

      id = R.id.clock_add_item_name;
      TextView clockAddItemName = ViewBindings.findChildViewById(rootView, id);
      if (clockAddItemName == null) {
        break missingId;
      }

      id = R.id.clock_add_item_num;
      InfoInputNumView clockAddItemNum = ViewBindings.findChildViewById(rootView, id);
      if (clockAddItemNum == null) {
        break missingId;
      }

      id = R.id.clock_add_item_price;
      TextView clockAddItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (clockAddItemPrice == null) {
        break missingId;
      }

      id = R.id.clock_add_room_code;
      InfoShowView clockAddRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (clockAddRoomCode == null) {
        break missingId;
      }

      id = R.id.clock_add_submit;
      Button clockAddSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clockAddSubmit == null) {
        break missingId;
      }

      id = R.id.clock_add_tech_name;
      InfoShowView clockAddTechName = ViewBindings.findChildViewById(rootView, id);
      if (clockAddTechName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new PickerClockAddBinding((LinearLayoutCompat) rootView, clockAddHandCode,
          clockAddItemDuring, clockAddItemHas, clockAddItemName, clockAddItemNum, clockAddItemPrice,
          clockAddRoomCode, clockAddSubmit, clockAddTechName);
    }
    // getResourceName returns a package:type/entry string, so a missing clock_add_submit gives a
    // message ending in id/clock_add_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
