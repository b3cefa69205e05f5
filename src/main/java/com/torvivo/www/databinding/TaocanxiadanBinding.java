package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * A view binding class for the layout taocanxiadan.xml
 */
public final class TaocanxiadanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addCart;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemCategory;

  @NonNull
  public final ImageFilterView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView viewDetail;

  private TaocanxiadanBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView addCart,
      @NonNull TextView itemAmount, @NonNull TextView itemCategory,
      @NonNull ImageFilterView itemImg, @NonNull TextView itemName,
      @NonNull RecyclerView listRv, @NonNull TextView viewDetail) {
    // Set only from bind after all seven lookups returned non-null.
    this.rootView = rootView;
    this.addCart = addCart;
    this.itemAmount = itemAmount;
    this.itemCategory = itemCategory;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.listRv = listRv;
    this.viewDetail = viewDetail;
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
  public static TaocanxiadanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and its layout_ attributes get no LayoutParams until a
    // parent adds it.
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
  public static TaocanxiadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater is always told not to attach, so its return is the layout root that bind
    // expects; with true it would return root instead. A null root with attachToRoot true throws
    // NullPointerException at addView.
    var rootView = inflater.inflate(R.layout.taocanxiadan, root, false);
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
  public static TaocanxiadanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: id keeps the id of the first lookup that
    // came back null, in the order add_cart, item_amount, item_category, item_img, item_name,
    // list_rv, view_detail.
    missingId: {
      id = R.id.add_cart;
      TextView addCart = ViewBindings.findChildViewById(rootView, id);
      if (addCart == null) {
        break missingId;
      }

      id = R.id.item_amount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_category;
      TextView itemCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.item_img;
      // A view under item_img that is not an ImageFilterView throws ClassCastException here
      // instead of being reported as missing.
      ImageFilterView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.view_detail;
      TextView viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      return new TaocanxiadanBinding((LinearLayoutCompat) rootView, addCart, itemAmount,
          itemCategory, itemImg, itemName, listRv, viewDetail);
    }
    // E.g. "com.torvivo.www:id/list_rv" if the list is absent.
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
