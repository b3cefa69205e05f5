/*
 * Binds the item_room_manager_title layout, made of one TextView. That view serves as both the
 * root and the itemRoomManagerTitle field, so bind checks and casts the given view without
 * searching for children.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class ItemRoomManagerTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemRoomManagerTitle;

  private ItemRoomManagerTitleBinding(@NonNull TextView rootView,
      @NonNull TextView itemRoomManagerTitle) {
    this.rootView = rootView;
    this.itemRoomManagerTitle = itemRoomManagerTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomManagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomManagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the TextView rather than the parent. A
    // parent must be supplied whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_manager_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomManagerTitleBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly despite @NonNull, so a caller that ignores the annotation gets a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Holds only if the layout's top element is a TextView; otherwise the cast throws
    // ClassCastException.
    TextView itemRoomManagerTitle = (TextView) rootView;

    return new ItemRoomManagerTitleBinding((TextView) rootView, itemRoomManagerTitle);
  }
}
