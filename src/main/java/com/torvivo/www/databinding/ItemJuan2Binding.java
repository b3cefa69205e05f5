/*
 * Binds the item_juan2 layout: a ConstraintLayout root with five TextViews and one CounterView1
 * from the app's own view package. inflate produces the tree and defers to bind, which looks up
 * all six children in declaration order. The binding is built only once every lookup succeeds;
 * otherwise a NullPointerException names the first missing id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.CounterView1;

public final class ItemJuan2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemJuanAmount;

  @NonNull
  public final TextView itemJuanDetail;

  @NonNull
  public final TextView itemJuanName;

  @NonNull
  public final TextView itemJuanPrice;

  /**
   * Typed as CounterView1, so the layout's item_juan_remain view must be that class for bind to
   * succeed.
   */
  @NonNull
  public final CounterView1 itemJuanRemain;

  @NonNull
  public final TextView itemJuanType;

  private ItemJuan2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView itemJuanAmount,
      @NonNull TextView itemJuanDetail, @NonNull TextView itemJuanName,
      @NonNull TextView itemJuanPrice, @NonNull CounterView1 itemJuanRemain,
      @NonNull TextView itemJuanType) {
    this.rootView = rootView;
    this.itemJuanAmount = itemJuanAmount;
    this.itemJuanDetail = itemJuanDetail;
    this.itemJuanName = itemJuanName;
    this.itemJuanPrice = itemJuanPrice;
    this.itemJuanRemain = itemJuanRemain;
    this.itemJuanType = itemJuanType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJuan2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params derived from a container until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJuan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflater from adding the root itself, leaving that to the flag check
    // below.
    View root = inflater.inflate(R.layout.item_juan2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJuan2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_juan_amount;
      TextView itemJuanAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemJuanAmount == null) {
        break missingId;
      }

      id = R.id.item_juan_detail;
      TextView itemJuanDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemJuanDetail == null) {
        break missingId;
      }

      id = R.id.item_juan_name;
      TextView itemJuanName = ViewBindings.findChildViewById(rootView, id);
      if (itemJuanName == null) {
        break missingId;
      }

      id = R.id.item_juan_price;
      TextView itemJuanPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemJuanPrice == null) {
        break missingId;
      }

      id = R.id.item_juan_remain;
      // The generic lookup takes its type from this variable. A view with this id that is not a
      // CounterView1 throws ClassCastException here instead of reaching the null check.
      CounterView1 itemJuanRemain = ViewBindings.findChildViewById(rootView, id);
      if (itemJuanRemain == null) {
        break missingId;
      }

      id = R.id.item_juan_type;
      TextView itemJuanType = ViewBindings.findChildViewById(rootView, id);
      if (itemJuanType == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root fails the cast.
      return new ItemJuan2Binding((ConstraintLayout) rootView, itemJuanAmount, itemJuanDetail,
          itemJuanName, itemJuanPrice, itemJuanRemain, itemJuanType);
    }
    // For example, if item_juan_price is absent, the three earlier lookups succeed and id holds
    // item_juan_price. item_juan_remain and item_juan_type are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
