/*
 * Binds the item_ext layout. inflate creates the view tree, and bind looks up its add ImageView,
 * its ImageFilterView and three TextViews by id, returning an object whose final fields hold them.
 * Every path to an instance goes through bind, which either finds all five views or throws, so the
 * fields can be used without null checks.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemExtBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView itemExtAdd;

  @NonNull
  public final ImageFilterView itemExtImg;

  @NonNull
  public final TextView itemExtName;

  @NonNull
  public final TextView itemExtPrice;

  @NonNull
  public final TextView itemExtUnit;

  private ItemExtBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView itemExtAdd,
      @NonNull ImageFilterView itemExtImg, @NonNull TextView itemExtName,
      @NonNull TextView itemExtPrice, @NonNull TextView itemExtUnit) {
    this.rootView = rootView;
    this.itemExtAdd = itemExtAdd;
    this.itemExtImg = itemExtImg;
    this.itemExtName = itemExtName;
    this.itemExtPrice = itemExtPrice;
    this.itemExtUnit = itemExtUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's own root, which bind needs,
    // rather than parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_ext, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_ext_add;
      // Lookups run in field order, and the first absent view stops the search, so later ids are
      // not checked at all.
      ImageView itemExtAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemExtAdd == null) {
        break missingId;
      }

      id = R.id.item_ext_img;
      // The assignment casts the found view to ImageFilterView, so a view of another type under
      // item_ext_img throws ClassCastException instead of reaching the null check.
      ImageFilterView itemExtImg = ViewBindings.findChildViewById(rootView, id);
      if (itemExtImg == null) {
        break missingId;
      }

      id = R.id.item_ext_name;
      TextView itemExtName = ViewBindings.findChildViewById(rootView, id);
      if (itemExtName == null) {
        break missingId;
      }

      id = R.id.item_ext_price;
      TextView itemExtPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemExtPrice == null) {
        break missingId;
      }

      id = R.id.item_ext_unit;
      TextView itemExtUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemExtUnit == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type surfaces as
      // ClassCastException only when every child id was found.
      return new ItemExtBinding((LinearLayoutCompat) rootView, itemExtAdd, itemExtImg, itemExtName,
          itemExtPrice, itemExtUnit);
    }
    // Example: for a layout lacking only item_ext_price, id equals R.id.item_ext_price at the
    // break. The thrown message names it in the <package>:id/item_ext_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
