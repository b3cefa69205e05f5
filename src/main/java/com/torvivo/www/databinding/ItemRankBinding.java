/*
 * Binds the item_rank layout, a LinearLayoutCompat root with six required text views, to final
 * fields. inflate creates the tree and passes its root to bind, which resolves each ID in order
 * and builds the instance only when all six are present. If any is absent, bind throws and names
 * the first one missing.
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

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemRankClockEarn;

  @NonNull
  public final TextView itemRankClockTotal;

  @NonNull
  public final TextView itemRankClockType;

  @NonNull
  public final TextView itemRankCode;

  @NonNull
  public final TextView itemRankName;

  @NonNull
  public final TextView itemRankNo;

  /**
   * Private, so every instance comes from bind; all six arguments are TextView, so their position
   * alone decides which field each one fills.
   */
  private ItemRankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemRankClockEarn, @NonNull TextView itemRankClockTotal,
      @NonNull TextView itemRankClockType, @NonNull TextView itemRankCode,
      @NonNull TextView itemRankName, @NonNull TextView itemRankNo) {
    this.rootView = rootView;
    this.itemRankClockEarn = itemRankClockEarn;
    this.itemRankClockTotal = itemRankClockTotal;
    this.itemRankClockType = itemRankClockType;
    this.itemRankCode = itemRankCode;
    this.itemRankName = itemRankName;
    this.itemRankNo = itemRankNo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, because attachToRoot stays false; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. For example, if item_rank_clock_earn and
    // item_rank_clock_total exist but item_rank_clock_type does not, the break exits with id equal
    // to R.id.item_rank_clock_type.
    missingId: {
      id = R.id.item_rank_clock_earn;
      TextView itemRankClockEarn = ViewBindings.findChildViewById(rootView, id);
      if (itemRankClockEarn == null) {
        break missingId;
      }

      id = R.id.item_rank_clock_total;
      TextView itemRankClockTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemRankClockTotal == null) {
        break missingId;
      }

      id = R.id.item_rank_clock_type;
      TextView itemRankClockType = ViewBindings.findChildViewById(rootView, id);
      if (itemRankClockType == null) {
        break missingId;
      }

      id = R.id.item_rank_code;
      TextView itemRankCode = ViewBindings.findChildViewById(rootView, id);
      if (itemRankCode == null) {
        break missingId;
      }

      id = R.id.item_rank_name;
      TextView itemRankName = ViewBindings.findChildViewById(rootView, id);
      if (itemRankName == null) {
        break missingId;
      }

      id = R.id.item_rank_no;
      TextView itemRankNo = ViewBindings.findChildViewById(rootView, id);
      if (itemRankNo == null) {
        break missingId;
      }

      // The root is cast, not searched for, and must be a LinearLayoutCompat.
      return new ItemRankBinding((LinearLayoutCompat) rootView, itemRankClockEarn,
          itemRankClockTotal, itemRankClockType, itemRankCode, itemRankName, itemRankNo);
    }
    // The ID is resolved to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
