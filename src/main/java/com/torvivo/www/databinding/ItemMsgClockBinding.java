/*
 * Holds references to the five TextViews of the item_msg_clock layout, named for a button, extra
 * text, time, title and type, under a RelativeLayout root. Both inflate overloads converge on
 * bind, the only path to the private constructor. bind looks each view up by ID in declaration
 * order and throws a NullPointerException naming the first one absent. A binding therefore always
 * carries all five views of the one root it was built from.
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

public final class ItemMsgClockBinding implements ViewBinding {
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

  private ItemMsgClockBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemMsgClockBtn, @NonNull TextView itemMsgClockExt,
      @NonNull TextView itemMsgClockTime, @NonNull TextView itemMsgClockTitle,
      @NonNull TextView itemMsgClockType) {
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
  public static ItemMsgClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params resolve against it; with attach set to
    // false the inflater returns the root itself. When attachToParent is true, parent.addView
    // runs, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_msg_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgClockBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      // itemMsgClockBtn is held as a TextView, so the layout's view with this ID must be a
      // TextView or a subclass of it. If item_msg_clock_btn is missing, the break comes on this
      // first lookup and none of the others run.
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

      // This cast requires a RelativeLayout root. Binding a root of any other type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ItemMsgClockBinding((RelativeLayout) rootView, itemMsgClockBtn, itemMsgClockExt,
          itemMsgClockTime, itemMsgClockTitle, itemMsgClockType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
