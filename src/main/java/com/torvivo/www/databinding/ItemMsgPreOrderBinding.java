/*
 * Binds the item_msg_pre_order layout, a RelativeLayout root with five TextViews, using the same
 * field names and view IDs as ItemMsgClockBinding. Only the inflated layout differs, so the two
 * bindings expose matching fields, though they are separate types. inflate creates the root and
 * bind resolves each ID in order. bind throws a NullPointerException naming the first ID not found
 * under that root, so any returned instance has every field non-null.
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

/**
 * Apart from the layout it inflates, this class repeats ItemMsgClockBinding field for field.
 * Adding or renaming a view in item_msg_pre_order means changing the matching lookup and field
 * here.
 */
public final class ItemMsgPreOrderBinding implements ViewBinding {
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

  private ItemMsgPreOrderBinding(@NonNull RelativeLayout rootView,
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
  public static ItemMsgPreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgPreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only item_msg_pre_order is inflated here. The IDs bind looks up must therefore exist in that
    // layout, even though they carry the item_msg_clock prefix.
    View root = inflater.inflate(R.layout.item_msg_pre_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgPreOrderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      // Lookups search under this root only. A view with the same ID in some other inflated
      // item_msg_clock layout does not count, and its absence here breaks with id set to
      // item_msg_clock_btn.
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

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMsgPreOrderBinding((RelativeLayout) rootView, itemMsgClockBtn, itemMsgClockExt,
          itemMsgClockTime, itemMsgClockTitle, itemMsgClockType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
