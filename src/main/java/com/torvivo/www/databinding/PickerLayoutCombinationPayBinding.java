/*
 * Binds the picker_layout_combination_pay layout, whose root is a ShadowLayout, to five typed
 * children: a FrameLayout, a nested ShadowLayout, a RecyclerView, a LinearLayoutCompat and an
 * AppCompatTextView. The inflate methods pass their new root to bind, which looks up the children
 * in that order and constructs the holder only if every one is present, so no field is ever null.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class PickerLayoutCombinationPayBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final FrameLayout itemClose;

  /**
   * A second ShadowLayout, distinct from rootView, found by R.id.itemEnsure below the root.
   */
  @NonNull
  public final ShadowLayout itemEnsure;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayoutCompat itemPayOther;

  @NonNull
  public final AppCompatTextView itemTitle;

  private PickerLayoutCombinationPayBinding(@NonNull ShadowLayout rootView,
      @NonNull FrameLayout itemClose, @NonNull ShadowLayout itemEnsure,
      @NonNull RecyclerView itemList, @NonNull LinearLayoutCompat itemPayOther,
      @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemClose = itemClose;
    this.itemEnsure = itemEnsure;
    this.itemList = itemList;
    this.itemPayOther = itemPayOther;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerLayoutCombinationPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent LayoutParams are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerLayoutCombinationPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ShadowLayout root that bind casts;
    // attaching happens by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picker_layout_combination_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerLayoutCombinationPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // IDs here use camelCase resource names such as R.id.itemClose; if itemList is the first
    // absent child, id is left at R.id.itemList when the block is exited.
    missingId: {
      id = R.id.itemClose;
      FrameLayout itemClose = ViewBindings.findChildViewById(rootView, id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.itemEnsure;
      ShadowLayout itemEnsure = ViewBindings.findChildViewById(rootView, id);
      if (itemEnsure == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.itemPayOther;
      LinearLayoutCompat itemPayOther = ViewBindings.findChildViewById(rootView, id);
      if (itemPayOther == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; any other root type throws ClassCastException at this
      // cast.
      return new PickerLayoutCombinationPayBinding((ShadowLayout) rootView, itemClose, itemEnsure,
          itemList, itemPayOther, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
