/*
 * Binds the item_rank_charge layout, exposing six required text views and the LinearLayoutCompat
 * root as final fields. inflate creates the tree and passes its root to bind. bind looks up each
 * text view by ID in order and throws naming the first one that is absent. The root is not
 * searched for; bind reuses it, so itemRankChargeRoot and getRoot return the same object.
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

public final class ItemRankChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemRankChargeAmount;

  @NonNull
  public final TextView itemRankChargeCode;

  @NonNull
  public final TextView itemRankChargeEarn;

  @NonNull
  public final TextView itemRankChargeName;

  @NonNull
  public final TextView itemRankChargeNo;

  @NonNull
  public final TextView itemRankChargeNum;

  /**
   * The same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final LinearLayoutCompat itemRankChargeRoot;

  /**
   * All six text-view parameters share one type, so passing arguments in the wrong order compiles
   * but binds the wrong views.
   */
  private ItemRankChargeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemRankChargeAmount, @NonNull TextView itemRankChargeCode,
      @NonNull TextView itemRankChargeEarn, @NonNull TextView itemRankChargeName,
      @NonNull TextView itemRankChargeNo, @NonNull TextView itemRankChargeNum,
      @NonNull LinearLayoutCompat itemRankChargeRoot) {
    this.rootView = rootView;
    this.itemRankChargeAmount = itemRankChargeAmount;
    this.itemRankChargeCode = itemRankChargeCode;
    this.itemRankChargeEarn = itemRankChargeEarn;
    this.itemRankChargeName = itemRankChargeName;
    this.itemRankChargeNo = itemRankChargeNo;
    this.itemRankChargeNum = itemRankChargeNum;
    this.itemRankChargeRoot = itemRankChargeRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rank_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankChargeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view. For
    // example, if the amount, code and earn views exist but item_rank_charge_name does not, the
    // message names R.id.item_rank_charge_name.
    missingId: {
      id = R.id.item_rank_charge_amount;
      TextView itemRankChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemRankChargeAmount == null) {
        break missingId;
      }

      id = R.id.item_rank_charge_code;
      TextView itemRankChargeCode = ViewBindings.findChildViewById(rootView, id);
      if (itemRankChargeCode == null) {
        break missingId;
      }

      id = R.id.item_rank_charge_earn;
      TextView itemRankChargeEarn = ViewBindings.findChildViewById(rootView, id);
      if (itemRankChargeEarn == null) {
        break missingId;
      }

      id = R.id.item_rank_charge_name;
      TextView itemRankChargeName = ViewBindings.findChildViewById(rootView, id);
      if (itemRankChargeName == null) {
        break missingId;
      }

      id = R.id.item_rank_charge_no;
      TextView itemRankChargeNo = ViewBindings.findChildViewById(rootView, id);
      if (itemRankChargeNo == null) {
        break missingId;
      }

      id = R.id.item_rank_charge_num;
      TextView itemRankChargeNum = ViewBindings.findChildViewById(rootView, id);
      if (itemRankChargeNum == null) {
        break missingId;
      }

      // No lookup is needed, because this view is the root that was passed in. The cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat itemRankChargeRoot = (LinearLayoutCompat) rootView;

      // The root is passed twice, once as rootView and once as itemRankChargeRoot, so both fields
      // refer to the same view.
      return new ItemRankChargeBinding((LinearLayoutCompat) rootView, itemRankChargeAmount,
          itemRankChargeCode, itemRankChargeEarn, itemRankChargeName, itemRankChargeNo,
          itemRankChargeNum, itemRankChargeRoot);
    }
    // Runs only after a break, with id naming the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
