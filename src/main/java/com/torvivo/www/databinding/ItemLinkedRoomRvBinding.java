/*
 * Binds the item_linked_room_rv layout, a LinearLayoutCompat root holding two TextViews and a
 * nested RecyclerView. inflate creates the root and hands it to bind, which resolves all three
 * children by ID and fails fast if any is absent. After that, callers fill the text views and
 * drive the nested list through the fields without further lookups.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLinkedRoomRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemLinkedRoomChai;

  @NonNull
  public final RecyclerView itemLinkedRoomRv;

  @NonNull
  public final TextView itemLinkedRoomTitle;

  private ItemLinkedRoomRvBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemLinkedRoomChai, @NonNull RecyclerView itemLinkedRoomRv,
      @NonNull TextView itemLinkedRoomTitle) {
    this.rootView = rootView;
    this.itemLinkedRoomChai = itemLinkedRoomChai;
    this.itemLinkedRoomRv = itemLinkedRoomRv;
    this.itemLinkedRoomTitle = itemLinkedRoomTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkedRoomRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkedRoomRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes the root's layout params; the view is added to parent
    // separately, and only when attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_linked_room_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkedRoomRvBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.item_linked_room_chai;
      TextView itemLinkedRoomChai = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedRoomChai == null) {
        break missingId;
      }

      id = R.id.item_linked_room_rv;
      // The RecyclerView comes back as found, with no adapter or layout manager set here, so it
      // displays nothing until the caller attaches them.
      RecyclerView itemLinkedRoomRv = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedRoomRv == null) {
        break missingId;
      }

      id = R.id.item_linked_room_title;
      TextView itemLinkedRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedRoomTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException. A missing
      // child is reported earlier, by the exception below.
      return new ItemLinkedRoomRvBinding((LinearLayoutCompat) rootView, itemLinkedRoomChai,
          itemLinkedRoomRv, itemLinkedRoomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
