package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * A view binding class for the layout taocanxiadan_xiangmulist_item.xml
 */
public final class TaocanxiadanXiangmulistItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast without lookup; its own id is never checked.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final ImageFilterView itemImg;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemName;

  private TaocanxiadanXiangmulistItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemAmount, @NonNull ImageFilterView itemImg, @NonNull TextView itemInfo,
      @NonNull TextView itemName) {
    // Reached only from bind once all four children were found, so every field is non-null.
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemImg = itemImg;
    this.itemInfo = itemInfo;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new view hierarchy loaded from the specified resource.
   */
  @NonNull
  public static TaocanxiadanXiangmulistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and its layout_ attributes give no LayoutParams until
    // added.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param root Optional view whose {@link ViewGroup.LayoutParams LayoutParams} will be used
   *             to inflate the new view.
   * @param attachToRoot Whether to attach the inflated hierarchy to {@code root}. If {@code false},
   *                     {@code root} is used only for creating the correct subclass of
   *                     {@link ViewGroup.LayoutParams LayoutParams} for the root view in the XML.
   * @return A new view hierarchy loaded from the specified resource.
   */
  @NonNull
  public static TaocanxiadanXiangmulistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // False keeps the return value as the layout root; attaching is done by hand after.
    // attachToRoot with a null root throws NullPointerException at addView.
    var rootView = inflater.inflate(R.layout.taocanxiadan_xiangmulist_item, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind an existing view hierarchy to this class.
   *
   * @param rootView A view hierarchy that matches the hierarchy described by this class.
   * @return A new instance of this class representing the specified view hierarchy.
   * @throws NullPointerException When a required view is missing.
   */
  @NonNull
  public static TaocanxiadanXiangmulistItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the first failed lookup, in the order item_amount, item_img, item_info, item_name,
    // so only that view is named.
    missingId: {
      id = R.id.item_amount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_img;
      // A view under item_img that is not an ImageFilterView throws ClassCastException here
      // instead of the missing-view error.
      ImageFilterView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_info;
      TextView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new TaocanxiadanXiangmulistItemBinding((LinearLayoutCompat) rootView, itemAmount,
          itemImg, itemInfo, itemName);
    }
    // E.g. "com.torvivo.www:id/item_info".
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
