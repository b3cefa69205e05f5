/*
 * Binds the picker_item_text layout, a ConstraintLayout root over an AppCompatImageView and an
 * AppCompatTextView, to typed fields. Either inflate method ends in bind, which finds the image
 * first and the title second and builds the holder only when both exist.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class PickerItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemChecked;

  @NonNull
  public final AppCompatTextView itemTitle;

  private PickerItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemChecked, @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemChecked = itemChecked;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no parent LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root for bind to cast;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.item_checked;
      AppCompatImageView itemChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemChecked == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other type throws
      // ClassCastException.
      return new PickerItemTextBinding((ConstraintLayout) rootView, itemChecked, itemTitle);
    }
    // id is whichever lookup broke out, so a missing item_checked is reported even when item_title
    // is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
