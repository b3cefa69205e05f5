/*
 * Binds the activity_order_create layout, rooted in a LinearLayoutCompat, to sixteen child views.
 * These include the project's own InfoInputShowView, InfoInputNumView and InfoInputView widgets
 * alongside platform controls and a RecyclerView. inflate produces the view tree and passes it to
 * bind, which resolves each id in a fixed order, alphabetical by id name. It stops at the first
 * missing id and throws a NullPointerException that names it. Only when all sixteen are present
 * does the private constructor run, so each public field refers to a non-null view for the life of
 * the binding.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputNumView;
import com.torvivo.www.ui.view.InfoInputShowView;
import com.torvivo.www.ui.view.InfoInputView;

public final class ActivityOrderCreateBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as LinearLayoutCompat to match the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * bind requires only that this id appears somewhere under the root, not at any particular depth.
   * The same holds for every field here.
   */
  @NonNull
  public final TextView infoInputShowRequire;

  @NonNull
  public final TextView infoInputShowTitle;

  /**
   * One of four fields of type InfoInputShowView. Each is bound from its own id, so the four are
   * distinct views.
   */
  @NonNull
  public final InfoInputShowView orderCreateArtificer;

  @NonNull
  public final CheckBox orderCreateAutoUp;

  /**
   * Bound as InfoInputNumView. The lookup fails with ClassCastException rather than
   * NullPointerException if the view under order_create_count has a different class.
   */
  @NonNull
  public final InfoInputNumView orderCreateCount;

  @NonNull
  public final InfoInputView orderCreateHand;

  @NonNull
  public final InfoInputShowView orderCreateInvite;

  /**
   * Both RelativeLayout fields come from separate ids, so each refers to its own container within
   * the tree.
   */
  @NonNull
  public final RelativeLayout orderCreateItem;

  @NonNull
  public final TextView orderCreateItemDuring;

  @NonNull
  public final RelativeLayout orderCreateItemLayoutHas;

  @NonNull
  public final TextView orderCreateItemName;

  @NonNull
  public final InfoInputShowView orderCreateItemNull;

  @NonNull
  public final TextView orderCreateItemPrice;

  @NonNull
  public final InfoInputShowView orderCreateRoom;

  @NonNull
  public final Button orderCreateSubmit;

  /**
   * The RecyclerView is only located here. Nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView pickerItemTypeRv;

  /**
   * Private, so instances come only from bind after all sixteen lookups return non-null views.
   * Argument order must match the call at the end of bind.
   */
  private ActivityOrderCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView infoInputShowRequire, @NonNull TextView infoInputShowTitle,
      @NonNull InfoInputShowView orderCreateArtificer, @NonNull CheckBox orderCreateAutoUp,
      @NonNull InfoInputNumView orderCreateCount, @NonNull InfoInputView orderCreateHand,
      @NonNull InfoInputShowView orderCreateInvite, @NonNull RelativeLayout orderCreateItem,
      @NonNull TextView orderCreateItemDuring,
      @NonNull RelativeLayout orderCreateItemLayoutHas, @NonNull TextView orderCreateItemName,
      @NonNull InfoInputShowView orderCreateItemNull, @NonNull TextView orderCreateItemPrice,
      @NonNull InfoInputShowView orderCreateRoom, @NonNull Button orderCreateSubmit,
      @NonNull RecyclerView pickerItemTypeRv) {
    this.rootView = rootView;
    this.infoInputShowRequire = infoInputShowRequire;
    this.infoInputShowTitle = infoInputShowTitle;
    this.orderCreateArtificer = orderCreateArtificer;
    this.orderCreateAutoUp = orderCreateAutoUp;
    this.orderCreateCount = orderCreateCount;
    this.orderCreateHand = orderCreateHand;
    this.orderCreateInvite = orderCreateInvite;
    this.orderCreateItem = orderCreateItem;
    this.orderCreateItemDuring = orderCreateItemDuring;
    this.orderCreateItemLayoutHas = orderCreateItemLayoutHas;
    this.orderCreateItemName = orderCreateItemName;
    this.orderCreateItemNull = orderCreateItemNull;
    this.orderCreateItemPrice = orderCreateItemPrice;
    this.orderCreateRoom = orderCreateRoom;
    this.orderCreateSubmit = orderCreateSubmit;
    this.pickerItemTypeRv = pickerItemTypeRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The returned root has no parent and
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_create, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCreateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.info_input_show_require;
      TextView infoInputShowRequire = ViewBindings.findChildViewById(rootView, id);
      if (infoInputShowRequire == null) {
        break missingId;
      }

      id = R.id.info_input_show_title;
      TextView infoInputShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoInputShowTitle == null) {
        break missingId;
      }

      id = R.id.order_create_artificer;
      // The lookup's type comes from the variable it is assigned to. A view under
      // order_create_artificer that is not an InfoInputShowView therefore throws
      // ClassCastException here instead of the missing-view exception.
      InfoInputShowView orderCreateArtificer = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateArtificer == null) {
        break missingId;
      }

      id = R.id.order_create_auto_up;
      CheckBox orderCreateAutoUp = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateAutoUp == null) {
        break missingId;
      }

      id = R.id.order_create_count;
      InfoInputNumView orderCreateCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateCount == null) {
        break missingId;
      }

      id = R.id.order_create_hand;
      InfoInputView orderCreateHand = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateHand == null) {
        break missingId;
      }

      id = R.id.order_create_invite;
      InfoInputShowView orderCreateInvite = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateInvite == null) {
        break missingId;
      }

      id = R.id.order_create_item;
      RelativeLayout orderCreateItem = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateItem == null) {
        break missingId;
      }

      id = R.id.order_create_item_during;
      TextView orderCreateItemDuring = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateItemDuring == null) {
        break missingId;
      }

      id = R.id.order_create_item_layout_has;
      RelativeLayout orderCreateItemLayoutHas = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateItemLayoutHas == null) {
        break missingId;
      }

      id = R.id.order_create_item_name;
      TextView orderCreateItemName = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateItemName == null) {
        break missingId;
      }

      id = R.id.order_create_item_null;
      InfoInputShowView orderCreateItemNull = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateItemNull == null) {
        break missingId;
      }

      id = R.id.order_create_item_price;
      TextView orderCreateItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateItemPrice == null) {
        break missingId;
      }

      id = R.id.order_create_room;
      InfoInputShowView orderCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateRoom == null) {
        break missingId;
      }

      id = R.id.order_create_submit;
      // Bound as Button; a CheckBox or other Button subclass with this id would also pass the
      // cast.
      Button orderCreateSubmit = ViewBindings.findChildViewById(rootView, id);
      if (orderCreateSubmit == null) {
        break missingId;
      }

      id = R.id.picker_item_type_rv;
      // Last lookup in the order. Reaching the constructor call below means all sixteen views were
      // found.
      RecyclerView pickerItemTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemTypeRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayoutCompat.
      return new ActivityOrderCreateBinding((LinearLayoutCompat) rootView, infoInputShowRequire,
          infoInputShowTitle, orderCreateArtificer, orderCreateAutoUp, orderCreateCount,
          orderCreateHand, orderCreateInvite, orderCreateItem, orderCreateItemDuring,
          orderCreateItemLayoutHas, orderCreateItemName, orderCreateItemNull, orderCreateItemPrice,
          orderCreateRoom, orderCreateSubmit, pickerItemTypeRv);
    }
    // For example, if the first fifteen views are found but picker_item_type_rv is not, id holds
    // R.id.picker_item_type_rv and the message ends in id/picker_item_type_rv. When several ids
    // are missing, only the earliest in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
