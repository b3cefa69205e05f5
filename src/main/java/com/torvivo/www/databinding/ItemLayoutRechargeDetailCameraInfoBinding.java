/*
 * Binds the item_layout_recharge_detail_camera_info layout, which has one required child, an
 * ImageFilterView exposed as itemImage, under a LinearLayoutCompat root. inflate builds the tree
 * and calls bind, and bind looks up that single ID and either builds the binding or throws naming
 * it.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLayoutRechargeDetailCameraInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView itemImage;

  private ItemLayoutRechargeDetailCameraInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutRechargeDetailCameraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRechargeDetailCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_recharge_detail_camera_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRechargeDetailCameraInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      // This searches the root's descendants for item_image, and a match of another type fails the
      // implicit cast with ClassCastException.
      ImageFilterView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only when item_image exists.
      return new ItemLayoutRechargeDetailCameraInfoBinding((LinearLayoutCompat) rootView, itemImage);
    }
    // id can only be R.id.item_image here, so the message ends in "com.torvivo.www:id/item_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
