/*
 * Gives typed access to the five TextViews of the item_msg_sys layout and to its RelativeLayout
 * root, so callers use fields instead of looking views up by id. Both inflate overloads end in
 * bind, and bind is also the entry point when the view tree already exists. The constructor is
 * private and only bind calls it, so an instance exists only once all five lookups have succeeded.
 * The lookups run once per bind call, and their results are held in final fields after that.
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

public final class ItemMsgSysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemMsgClockBtn;

  @NonNull
  public final TextView itemMsgClockExt;

  @NonNull
  public final TextView itemMsgClockTime;

  @NonNull
  public final TextView itemMsgClockTitle;

  @NonNull
  public final TextView itemMsgClockType;

  private ItemMsgSysBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemMsgClockBtn,
      @NonNull TextView itemMsgClockExt, @NonNull TextView itemMsgClockTime,
      @NonNull TextView itemMsgClockTitle, @NonNull TextView itemMsgClockType) {
    this.rootView = rootView;
    this.itemMsgClockBtn = itemMsgClockBtn;
    this.itemMsgClockExt = itemMsgClockExt;
    this.itemMsgClockTime = itemMsgClockTime;
    this.itemMsgClockTitle = itemMsgClockTitle;
    this.itemMsgClockType = itemMsgClockType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSysBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here because the third argument is false. The parent is used only
    // so the root's layout params are built for it, and attaching is done by hand below. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_msg_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The ids are checked in the fixed order btn, ext, time, title, type. That order decides
      // which id is reported when more than one view is missing.
      id = R.id.item_msg_clock_btn;
      TextView itemMsgClockBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgClockBtn == null) {
        break missingId;
      }

      id = R.id.item_msg_clock_ext;
      TextView itemMsgClockExt = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgClockExt == null) {
        break missingId;
      }

      id = R.id.item_msg_clock_time;
      TextView itemMsgClockTime = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgClockTime == null) {
        break missingId;
      }

      id = R.id.item_msg_clock_title;
      TextView itemMsgClockTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgClockTitle == null) {
        break missingId;
      }

      id = R.id.item_msg_clock_type;
      TextView itemMsgClockType = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgClockType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type makes this
      // throw ClassCastException.
      return new ItemMsgSysBinding((RelativeLayout) rootView, itemMsgClockBtn, itemMsgClockExt,
          itemMsgClockTime, itemMsgClockTitle, itemMsgClockType);
    }
    // Reached only after a lookup returned null, with id still set to that view's id. For example,
    // if only item_msg_clock_time is absent, the btn and ext checks pass and the message names
    // item_msg_clock_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
