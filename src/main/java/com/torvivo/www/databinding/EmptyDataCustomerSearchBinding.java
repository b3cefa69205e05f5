/*
 * Wraps the empty_data_customer_search layout so its image and text children are reachable as
 * itemImage and itemInfo without repeated lookups. Both inflate overloads inflate the layout and
 * defer to bind, which resolves the two children in order and throws a NullPointerException naming
 * the first one absent from the tree.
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

public final class EmptyDataCustomerSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView itemInfo;

  private EmptyDataCustomerSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemImage, @NonNull AppCompatTextView itemInfo) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by hand below and dereferences
    // parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_data_customer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataCustomerSearchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried, and only
    // a full pass reaches the return inside it. The cast to ConstraintLayout throws
    // ClassCastException if the root has another type.
    missingId: {
      id = R.id.item_image;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_info;
      AppCompatTextView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      return new EmptyDataCustomerSearchBinding((ConstraintLayout) rootView, itemImage, itemInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
