/*
 * Binds the picker_layout_member_card layout, a ShadowLayout root over a FrameLayout, a
 * RecyclerView and an AppCompatTextView, to typed fields. Both inflate overloads funnel into bind,
 * which checks the three camelCase IDs in order and returns the holder or throws on the first
 * absent one.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class PickerLayoutMemberCardBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final FrameLayout itemClose;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Private: bind is the only caller, and it passes children already checked to be non-null.
   */
  private PickerLayoutMemberCardBinding(@NonNull ShadowLayout rootView,
      @NonNull FrameLayout itemClose, @NonNull RecyclerView itemList,
      @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemClose = itemClose;
    this.itemList = itemList;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerLayoutMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerLayoutMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the root that bind casts; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.picker_layout_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerLayoutMemberCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.itemClose;
      FrameLayout itemClose = ViewBindings.findChildViewById(rootView, id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new PickerLayoutMemberCardBinding((ShadowLayout) rootView, itemClose, itemList,
          itemTitle);
    }
    // Reached after a break, with id naming the failed step; e.g. a layout lacking only itemTitle
    // gets past itemClose and itemList and reports R.id.itemTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
