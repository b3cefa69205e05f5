/*
 * Wraps the item_rank_sale layout in a ViewBinding with typed references to six TextViews and the
 * LinearLayoutCompat root. inflate creates the view without attaching, optionally adds it to the
 * parent, then calls bind. bind finds the children by id in alphabetical field order and casts the
 * root partway through. It throws with the resource name of the first child it cannot find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemRankSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemRankSaleEarn;

  @NonNull
  public final TextView itemRankSaleName;

  @NonNull
  public final TextView itemRankSaleNo;

  @NonNull
  public final LinearLayoutCompat itemRankSaleRoot;

  @NonNull
  public final TextView itemRankSaleS;

  @NonNull
  public final TextView itemRankSaleTc;

  @NonNull
  public final TextView itemRankSaleX;

  private ItemRankSaleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemRankSaleEarn, @NonNull TextView itemRankSaleName,
      @NonNull TextView itemRankSaleNo, @NonNull LinearLayoutCompat itemRankSaleRoot,
      @NonNull TextView itemRankSaleS, @NonNull TextView itemRankSaleTc,
      @NonNull TextView itemRankSaleX) {
    this.rootView = rootView;
    this.itemRankSaleEarn = itemRankSaleEarn;
    this.itemRankSaleName = itemRankSaleName;
    this.itemRankSaleNo = itemRankSaleNo;
    this.itemRankSaleRoot = itemRankSaleRoot;
    this.itemRankSaleS = itemRankSaleS;
    this.itemRankSaleTc = itemRankSaleTc;
    this.itemRankSaleX = itemRankSaleX;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflation only borrows the parent's layout params. addView
    // then attaches explicitly, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rank_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankSaleBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.item_rank_sale_earn;
      TextView itemRankSaleEarn = ViewBindings.findChildViewById(rootView, id);
      if (itemRankSaleEarn == null) {
        break missingId;
      }

      id = R.id.item_rank_sale_name;
      TextView itemRankSaleName = ViewBindings.findChildViewById(rootView, id);
      if (itemRankSaleName == null) {
        break missingId;
      }

      id = R.id.item_rank_sale_no;
      TextView itemRankSaleNo = ViewBindings.findChildViewById(rootView, id);
      if (itemRankSaleNo == null) {
        break missingId;
      }

      // The cast happens after earn, name and no are found but before s, tc and x. A root of the
      // wrong type throws ClassCastException even when one of those later views is missing.
      LinearLayoutCompat itemRankSaleRoot = (LinearLayoutCompat) rootView;

      id = R.id.item_rank_sale_s;
      TextView itemRankSaleS = ViewBindings.findChildViewById(rootView, id);
      if (itemRankSaleS == null) {
        break missingId;
      }

      id = R.id.item_rank_sale_tc;
      TextView itemRankSaleTc = ViewBindings.findChildViewById(rootView, id);
      if (itemRankSaleTc == null) {
        break missingId;
      }

      id = R.id.item_rank_sale_x;
      TextView itemRankSaleX = ViewBindings.findChildViewById(rootView, id);
      if (itemRankSaleX == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as itemRankSaleRoot.
      return new ItemRankSaleBinding((LinearLayoutCompat) rootView, itemRankSaleEarn,
          itemRankSaleName, itemRankSaleNo, itemRankSaleRoot, itemRankSaleS, itemRankSaleTc,
          itemRankSaleX);
    }
    // Only reached by a break. For example, a missing tc view leaves id at R.id.item_rank_sale_tc,
    // so x is never searched and the message names tc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
