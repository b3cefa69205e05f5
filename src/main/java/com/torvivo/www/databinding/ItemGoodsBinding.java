/*
 * Binds the item_goods layout. inflate creates the view tree, and bind resolves eight child views
 * by id, including a CounterView2 and an ImageFilterView, into the final fields of a new instance.
 * All construction passes through bind, which returns only when every view was found and otherwise
 * throws, naming the first absent id. As a result, fields never hold null.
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
import com.torvivo.www.ui.view.CounterView2;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView chooseSpec;

  @NonNull
  public final TextView itemCountDot;

  @NonNull
  public final ImageView itemGoodsAdd;

  /**
   * Typed as the app's CounterView2. bind's assignment casts the found view to it, so a different
   * view type under item_goods_count throws ClassCastException.
   */
  @NonNull
  public final CounterView2 itemGoodsCount;

  /**
   * An ImageFilterView from ConstraintLayout's utils package, not a plain ImageView. It is found
   * by item_goods_img and cast the same way.
   */
  @NonNull
  public final ImageFilterView itemGoodsImg;

  @NonNull
  public final TextView itemGoodsName;

  @NonNull
  public final TextView itemGoodsPrice;

  @NonNull
  public final TextView itemGoodsUnit;

  private ItemGoodsBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView chooseSpec,
      @NonNull TextView itemCountDot, @NonNull ImageView itemGoodsAdd,
      @NonNull CounterView2 itemGoodsCount, @NonNull ImageFilterView itemGoodsImg,
      @NonNull TextView itemGoodsName, @NonNull TextView itemGoodsPrice,
      @NonNull TextView itemGoodsUnit) {
    this.rootView = rootView;
    this.chooseSpec = chooseSpec;
    this.itemCountDot = itemCountDot;
    this.itemGoodsAdd = itemGoodsAdd;
    this.itemGoodsCount = itemGoodsCount;
    this.itemGoodsImg = itemGoodsImg;
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemGoodsUnit = itemGoodsUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root, which bind needs, instead
    // of parent; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The search starts with the two camelCase ids, chooseSpec and itemCountDot. A missing
      // chooseSpec is therefore reported before any item_goods_ id is checked.
      id = R.id.chooseSpec;
      TextView chooseSpec = ViewBindings.findChildViewById(rootView, id);
      if (chooseSpec == null) {
        break missingId;
      }

      id = R.id.itemCountDot;
      TextView itemCountDot = ViewBindings.findChildViewById(rootView, id);
      if (itemCountDot == null) {
        break missingId;
      }

      id = R.id.item_goods_add;
      ImageView itemGoodsAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsAdd == null) {
        break missingId;
      }

      id = R.id.item_goods_count;
      CounterView2 itemGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsCount == null) {
        break missingId;
      }

      id = R.id.item_goods_img;
      ImageFilterView itemGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImg == null) {
        break missingId;
      }

      id = R.id.item_goods_name;
      TextView itemGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsName == null) {
        break missingId;
      }

      id = R.id.item_goods_price;
      TextView itemGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPrice == null) {
        break missingId;
      }

      id = R.id.item_goods_unit;
      TextView itemGoodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsUnit == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // LinearLayoutCompat throws ClassCastException here rather than earlier.
      return new ItemGoodsBinding((LinearLayoutCompat) rootView, chooseSpec, itemCountDot,
          itemGoodsAdd, itemGoodsCount, itemGoodsImg, itemGoodsName, itemGoodsPrice,
          itemGoodsUnit);
    }
    // Example: if item_goods_img is the only missing id, the four lookups before it succeed and
    // the break leaves id at R.id.item_goods_img. The message then ends in that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
