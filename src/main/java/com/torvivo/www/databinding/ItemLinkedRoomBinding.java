/*
 * Keeps ready references to the views of the item_linked_room layout, whose root is a
 * RelativeLayout holding one TextView. Both inflate overloads end in bind, and a caller that
 * already has the inflated view can call bind directly. bind finds the child by ID once, so later
 * code reads a field instead of searching the view tree.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLinkedRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemLinkedRoomTv;

  private ItemLinkedRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemLinkedRoomTv) {
    this.rootView = rootView;
    this.itemLinkedRoomTv = itemLinkedRoomTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkedRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkedRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout params resolve against parent
    // while still returning the inflated root, which bind needs, rather than the parent. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_linked_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkedRoomBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.item_linked_room_tv;
      TextView itemLinkedRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedRoomTv == null) {
        break missingId;
      }

      return new ItemLinkedRoomBinding((RelativeLayout) rootView, itemLinkedRoomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
