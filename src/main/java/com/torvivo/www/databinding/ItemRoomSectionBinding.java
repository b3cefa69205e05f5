/*
 * Binds the item_room_section layout, which holds a RecyclerView and a title TextView under a
 * LinearLayoutCompat root. Callers get an instance from inflate or bind, and both inflate
 * overloads end in bind. bind finds each child by id and throws if any one is absent. The
 * RecyclerView is only handed out here; no adapter or layout manager is set on it.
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

public final class ItemRoomSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView itemRoomSectionRv;

  @NonNull
  public final TextView itemRoomSectionTitle;

  private ItemRoomSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView itemRoomSectionRv, @NonNull TextView itemRoomSectionTitle) {
    this.rootView = rootView;
    this.itemRoomSectionRv = itemRoomSectionRv;
    this.itemRoomSectionTitle = itemRoomSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout_
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both children are missing the error names
      // item_room_section_rv and not the title.
      id = R.id.item_room_section_rv;
      RecyclerView itemRoomSectionRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomSectionRv == null) {
        break missingId;
      }

      id = R.id.item_room_section_title;
      TextView itemRoomSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomSectionTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemRoomSectionBinding((LinearLayoutCompat) rootView, itemRoomSectionRv,
          itemRoomSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
