/*
 * Gives direct access to the three views of the item_linked_room_item layout: two TextViews and an
 * ImageView under a RelativeLayout root. A caller gets an instance either by inflating the layout
 * or by handing an existing root to bind. bind checks that every view exists before it builds the
 * object, so a returned binding never holds a null field. Each instance belongs to the one root
 * view it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLinkedRoomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemLinkedRoomAdd;

  @NonNull
  public final ImageView itemLinkedRoomClose;

  @NonNull
  public final TextView itemLinkedRoomCode;

  private ItemLinkedRoomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemLinkedRoomAdd, @NonNull ImageView itemLinkedRoomClose,
      @NonNull TextView itemLinkedRoomCode) {
    this.rootView = rootView;
    this.itemLinkedRoomAdd = itemLinkedRoomAdd;
    this.itemLinkedRoomClose = itemLinkedRoomClose;
    this.itemLinkedRoomCode = itemLinkedRoomCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkedRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkedRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches the view itself, so the
    // call returns the new root and not parent. Attaching is a separate step, and with
    // attachToParent true and a null parent it fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_linked_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkedRoomItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      // Lookups run in the order add, close, code, and the first absent view sets id. If only
      // item_linked_room_close is missing, add resolves, id is then set to the close ID, and the
      // exception names that resource.
      id = R.id.item_linked_room_add;
      TextView itemLinkedRoomAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedRoomAdd == null) {
        break missingId;
      }

      id = R.id.item_linked_room_close;
      ImageView itemLinkedRoomClose = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedRoomClose == null) {
        break missingId;
      }

      id = R.id.item_linked_room_code;
      TextView itemLinkedRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedRoomCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, for example a
      // view taken from a different layout.
      return new ItemLinkedRoomItemBinding((RelativeLayout) rootView, itemLinkedRoomAdd,
          itemLinkedRoomClose, itemLinkedRoomCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
