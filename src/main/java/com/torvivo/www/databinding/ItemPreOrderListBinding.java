/*
 * Binds the item_pre_order_list layout, a LinearLayoutCompat root holding twelve required text
 * views, and exposes them as final fields. inflate creates the view tree and passes its root to
 * bind. bind searches for each ID in turn and builds the instance only when all twelve resolve;
 * otherwise it throws, naming the first ID it could not find. Because every field is a TextView,
 * the compiler cannot catch two views passed in the wrong order, so the lookup results and
 * constructor arguments must stay in matching order.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemPreOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every field here, this is set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView itemPreOrderArrivedTime;

  @NonNull
  public final TextView itemPreOrderArtificer;

  /**
   * Typed as TextView even though it acts as a button, so click handling goes through the generic
   * View listener methods.
   */
  @NonNull
  public final TextView itemPreOrderCancelBtn;

  @NonNull
  public final TextView itemPreOrderDoneBtn;

  @NonNull
  public final TextView itemPreOrderEditBtn;

  @NonNull
  public final TextView itemPreOrderHost;

  @NonNull
  public final TextView itemPreOrderItem;

  @NonNull
  public final TextView itemPreOrderName;

  @NonNull
  public final TextView itemPreOrderPhone;

  @NonNull
  public final TextView itemPreOrderRoom;

  @NonNull
  public final TextView itemPreOrderState;

  @NonNull
  public final TextView itemPreOrderTime;

  /**
   * All twelve parameters share the TextView type, so arguments are matched to fields only by
   * position; swapping two still compiles but binds the wrong views.
   */
  private ItemPreOrderListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemPreOrderArrivedTime, @NonNull TextView itemPreOrderArtificer,
      @NonNull TextView itemPreOrderCancelBtn, @NonNull TextView itemPreOrderDoneBtn,
      @NonNull TextView itemPreOrderEditBtn, @NonNull TextView itemPreOrderHost,
      @NonNull TextView itemPreOrderItem, @NonNull TextView itemPreOrderName,
      @NonNull TextView itemPreOrderPhone, @NonNull TextView itemPreOrderRoom,
      @NonNull TextView itemPreOrderState, @NonNull TextView itemPreOrderTime) {
    this.rootView = rootView;
    this.itemPreOrderArrivedTime = itemPreOrderArrivedTime;
    this.itemPreOrderArtificer = itemPreOrderArtificer;
    this.itemPreOrderCancelBtn = itemPreOrderCancelBtn;
    this.itemPreOrderDoneBtn = itemPreOrderDoneBtn;
    this.itemPreOrderEditBtn = itemPreOrderEditBtn;
    this.itemPreOrderHost = itemPreOrderHost;
    this.itemPreOrderItem = itemPreOrderItem;
    this.itemPreOrderName = itemPreOrderName;
    this.itemPreOrderPhone = itemPreOrderPhone;
    this.itemPreOrderRoom = itemPreOrderRoom;
    this.itemPreOrderState = itemPreOrderState;
    this.itemPreOrderTime = itemPreOrderTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the layout root; attaching is done
    // separately below, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pre_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each one sets id first. For example, if every view through
    // item_pre_order_item exists but item_pre_order_name does not, the break leaves id set to
    // R.id.item_pre_order_name, and that is the name in the exception.
    missingId: {
      id = R.id.item_pre_order_arrived_time;
      TextView itemPreOrderArrivedTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderArrivedTime == null) {
        break missingId;
      }

      id = R.id.item_pre_order_artificer;
      TextView itemPreOrderArtificer = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderArtificer == null) {
        break missingId;
      }

      id = R.id.item_pre_order_cancel_btn;
      TextView itemPreOrderCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderCancelBtn == null) {
        break missingId;
      }

      id = R.id.item_pre_order_done_btn;
      TextView itemPreOrderDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderDoneBtn == null) {
        break missingId;
      }

      id = R.id.item_pre_order_edit_btn;
      TextView itemPreOrderEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderEditBtn == null) {
        break missingId;
      }

      id = R.id.item_pre_order_host;
      TextView itemPreOrderHost = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderHost == null) {
        break missingId;
      }

      id = R.id.item_pre_order_item;
      TextView itemPreOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderItem == null) {
        break missingId;
      }

      id = R.id.item_pre_order_name;
      TextView itemPreOrderName = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderName == null) {
        break missingId;
      }

      id = R.id.item_pre_order_phone;
      TextView itemPreOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderPhone == null) {
        break missingId;
      }

      id = R.id.item_pre_order_room;
      TextView itemPreOrderRoom = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderRoom == null) {
        break missingId;
      }

      id = R.id.item_pre_order_state;
      TextView itemPreOrderState = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderState == null) {
        break missingId;
      }

      id = R.id.item_pre_order_time;
      TextView itemPreOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPreOrderTime == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order, since every argument
      // is a TextView.
      return new ItemPreOrderListBinding((LinearLayoutCompat) rootView, itemPreOrderArrivedTime,
          itemPreOrderArtificer, itemPreOrderCancelBtn, itemPreOrderDoneBtn, itemPreOrderEditBtn,
          itemPreOrderHost, itemPreOrderItem, itemPreOrderName, itemPreOrderPhone, itemPreOrderRoom,
          itemPreOrderState, itemPreOrderTime);
    }
    // Reached only by break, so id always holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
