/*
 * Binds the item_goods_cart layout to typed references for its eight child views, so callers read
 * fields instead of searching the tree. Both inflate methods build the view tree and pass its root
 * to bind. bind looks each child up in a fixed order and either builds the instance through the
 * private constructor or throws, naming the first absent id. Every field is final and set once in
 * the constructor, so a binding always points at the same views.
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

public final class ItemGoodsCartBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot with its concrete LinearLayoutCompat type; bind casts
   * the given view to this type, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView edit;

  /**
   * Custom counter widget; assigning the lookup result to this type means a view of another type
   * under item_goods_count fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CounterView2 itemGoodsCount;

  @NonNull
  public final ImageFilterView itemGoodsImg;

  @NonNull
  public final TextView itemGoodsName;

  @NonNull
  public final TextView itemGoodsPrice;

  @NonNull
  public final TextView itemGoodsUnit;

  @NonNull
  public final ImageView remark;

  @NonNull
  public final TextView remove;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ItemGoodsCartBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView edit,
      @NonNull CounterView2 itemGoodsCount, @NonNull ImageFilterView itemGoodsImg,
      @NonNull TextView itemGoodsName, @NonNull TextView itemGoodsPrice,
      @NonNull TextView itemGoodsUnit, @NonNull ImageView remark, @NonNull TextView remove) {
    this.rootView = rootView;
    this.edit = edit;
    this.itemGoodsCount = itemGoodsCount;
    this.itemGoodsImg = itemGoodsImg;
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemGoodsUnit = itemGoodsUnit;
    this.remark = remark;
    this.remove = remove;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the inflated root itself;
    // a given parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_goods_cart, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are absent: if remark and remove
    // are both missing, only remark is named, because its check breaks out first.
    missingId: {
      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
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

      id = R.id.remark;
      ImageView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ItemGoodsCartBinding((LinearLayoutCompat) rootView, edit, itemGoodsCount,
          itemGoodsImg, itemGoodsName, itemGoodsPrice, itemGoodsUnit, remark, remove);
    }
    // Turns the numeric id into its resource name of the form package:type/entry, so the message
    // names the layout entry, such as item_goods_unit, instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
