/*
 * Holds the item_label_close layout, a RelativeLayout root, together with a close ImageView and a
 * text label. bind resolves both children before building the holder, so neither field is null
 * once a binding exists, and any click handling on the image is set by callers through the public
 * field.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLabelCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemLabelClose;

  @NonNull
  public final TextView itemLabelTxt;

  private ItemLabelCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemLabelClose, @NonNull TextView itemLabelTxt) {
    this.rootView = rootView;
    this.itemLabelClose = itemLabelClose;
    this.itemLabelTxt = itemLabelTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelCloseBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the text, so when both are absent the exception names
    // item_label_close.
    missingId: {
      id = R.id.item_label_close;
      ImageView itemLabelClose = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelClose == null) {
        break missingId;
      }

      id = R.id.item_label_txt;
      TextView itemLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelTxt == null) {
        break missingId;
      }

      // rootView is cast only after both children are found; a root of another type throws
      // ClassCastException here, not the missing-view error.
      return new ItemLabelCloseBinding((RelativeLayout) rootView, itemLabelClose, itemLabelTxt);
    }
    // getResourceName maps the int id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
