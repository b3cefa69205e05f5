/*
 * Wraps the item_msg_urge layout: a RelativeLayout root with four TextViews held in final fields.
 * Callers get an instance from either inflate overload, which inflates and then calls bind, or
 * from bind directly on an existing view. bind looks the four children up in order and builds the
 * binding only if all of them are found; otherwise it throws naming the first missing id.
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

public final class ItemMsgUrgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemMsgClockBtn;

  @NonNull
  public final TextView itemMsgClockTime;

  @NonNull
  public final TextView itemMsgClockTitle;

  @NonNull
  public final TextView itemMsgUrgeStatus;

  private ItemMsgUrgeBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemMsgClockBtn,
      @NonNull TextView itemMsgClockTime, @NonNull TextView itemMsgClockTitle,
      @NonNull TextView itemMsgUrgeStatus) {
    this.rootView = rootView;
    this.itemMsgClockBtn = itemMsgClockBtn;
    this.itemMsgClockTime = itemMsgClockTime;
    this.itemMsgClockTitle = itemMsgClockTitle;
    this.itemMsgUrgeStatus = itemMsgUrgeStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgUrgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params are not generated from a parent, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgUrgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because the flag passed is false. A true
    // attachToParent leads to addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_msg_urge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgUrgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order is btn, time, title, then item_msg_urge_status. If several views are absent,
      // only the first in this order is reported.
      id = R.id.item_msg_clock_btn;
      TextView itemMsgClockBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgClockBtn == null) {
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

      id = R.id.item_msg_urge_status;
      TextView itemMsgUrgeStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgUrgeStatus == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a RelativeLayout; otherwise
      // ClassCastException is thrown here.
      return new ItemMsgUrgeBinding((RelativeLayout) rootView, itemMsgClockBtn, itemMsgClockTime,
          itemMsgClockTitle, itemMsgUrgeStatus);
    }
    // id still holds the value from the failed lookup. For example, if only item_msg_urge_status
    // is missing, the first three checks pass and this names item_msg_urge_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
