/*
 * Gives field access to the five TextViews in the item_notice_ext layout and to its RelativeLayout
 * root. Views come from either inflate overload, which inflates without attaching and then calls
 * bind, or are passed straight to bind. bind must find every child before it calls the private
 * constructor, so a binding either has all five views or is never created.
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

public final class ItemNoticeExtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemNoticeExtCancel;

  @NonNull
  public final TextView itemNoticeExtRoomCode;

  @NonNull
  public final TextView itemNoticeExtTech;

  @NonNull
  public final TextView itemNoticeExtWait;

  @NonNull
  public final TextView itemNoticeName;

  private ItemNoticeExtBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemNoticeExtCancel, @NonNull TextView itemNoticeExtRoomCode,
      @NonNull TextView itemNoticeExtTech, @NonNull TextView itemNoticeExtWait,
      @NonNull TextView itemNoticeName) {
    this.rootView = rootView;
    this.itemNoticeExtCancel = itemNoticeExtCancel;
    this.itemNoticeExtRoomCode = itemNoticeExtRoomCode;
    this.itemNoticeExtTech = itemNoticeExtTech;
    this.itemNoticeExtWait = itemNoticeExtWait;
    this.itemNoticeName = itemNoticeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeExtBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, since the flag is false; it happens only
    // through addView below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_notice_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeExtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookups run cancel, room_code, tech, wait, then item_notice_name. This order decides
      // which id the exception reports when several views are missing.
      id = R.id.item_notice_ext_cancel;
      TextView itemNoticeExtCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeExtCancel == null) {
        break missingId;
      }

      id = R.id.item_notice_ext_room_code;
      TextView itemNoticeExtRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeExtRoomCode == null) {
        break missingId;
      }

      id = R.id.item_notice_ext_tech;
      TextView itemNoticeExtTech = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeExtTech == null) {
        break missingId;
      }

      id = R.id.item_notice_ext_wait;
      TextView itemNoticeExtWait = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeExtWait == null) {
        break missingId;
      }

      id = R.id.item_notice_name;
      TextView itemNoticeName = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeName == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new ItemNoticeExtBinding((RelativeLayout) rootView, itemNoticeExtCancel,
          itemNoticeExtRoomCode, itemNoticeExtTech, itemNoticeExtWait, itemNoticeName);
    }
    // id holds whichever lookup failed. For example, if only item_notice_ext_wait is missing, the
    // first three checks pass and the message names item_notice_ext_wait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
