/*
 * Binds the item_room_manager_rv layout, whose only view is its root RecyclerView. bind therefore
 * does no id lookup and exposes that one view twice, through getRoot() and through
 * itemRoomManagerRv.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class ItemRoomManagerRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView itemRoomManagerRv;

  private ItemRoomManagerRvBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView itemRoomManagerRv) {
    this.rootView = rootView;
    this.itemRoomManagerRv = itemRoomManagerRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomManagerRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomManagerRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the RecyclerView itself. A non-null parent
    // is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_manager_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomManagerRvBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime for callers that ignore annotations, using the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's top element is a RecyclerView; any other root type throws
    // ClassCastException here.
    RecyclerView itemRoomManagerRv = (RecyclerView) rootView;

    return new ItemRoomManagerRvBinding((RecyclerView) rootView, itemRoomManagerRv);
  }
}
