/*
 * Wraps the item_rank_clean layout in a ViewBinding that holds typed references to its five
 * TextViews and its LinearLayoutCompat root. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and either builds the binding or throws naming the first id it
 * could not find.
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

public final class ItemRankCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemRankCleanCleanTotal;

  @NonNull
  public final TextView itemRankCleanCode;

  @NonNull
  public final TextView itemRankCleanEarn;

  @NonNull
  public final TextView itemRankCleanName;

  @NonNull
  public final TextView itemRankCleanNo;

  @NonNull
  public final LinearLayoutCompat itemRankCleanRoot;

  private ItemRankCleanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemRankCleanCleanTotal, @NonNull TextView itemRankCleanCode,
      @NonNull TextView itemRankCleanEarn, @NonNull TextView itemRankCleanName,
      @NonNull TextView itemRankCleanNo, @NonNull LinearLayoutCompat itemRankCleanRoot) {
    this.rootView = rootView;
    this.itemRankCleanCleanTotal = itemRankCleanCleanTotal;
    this.itemRankCleanCode = itemRankCleanCode;
    this.itemRankCleanEarn = itemRankCleanEarn;
    this.itemRankCleanName = itemRankCleanName;
    this.itemRankCleanNo = itemRankCleanNo;
    this.itemRankCleanRoot = itemRankCleanRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the row is built without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies layout params, and
    // attaching happens through the explicit addView below. So attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rank_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankCleanBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.item_rank_clean_clean_total;
      TextView itemRankCleanCleanTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemRankCleanCleanTotal == null) {
        break missingId;
      }

      id = R.id.item_rank_clean_code;
      TextView itemRankCleanCode = ViewBindings.findChildViewById(rootView, id);
      if (itemRankCleanCode == null) {
        break missingId;
      }

      id = R.id.item_rank_clean_earn;
      TextView itemRankCleanEarn = ViewBindings.findChildViewById(rootView, id);
      if (itemRankCleanEarn == null) {
        break missingId;
      }

      id = R.id.item_rank_clean_name;
      TextView itemRankCleanName = ViewBindings.findChildViewById(rootView, id);
      if (itemRankCleanName == null) {
        break missingId;
      }

      id = R.id.item_rank_clean_no;
      TextView itemRankCleanNo = ViewBindings.findChildViewById(rootView, id);
      if (itemRankCleanNo == null) {
        break missingId;
      }

      // The root is not looked up by id. rootView itself is cast, so a view that is not a
      // LinearLayoutCompat fails with ClassCastException, not with the missing-view error.
      LinearLayoutCompat itemRankCleanRoot = (LinearLayoutCompat) rootView;

      return new ItemRankCleanBinding((LinearLayoutCompat) rootView, itemRankCleanCleanTotal,
          itemRankCleanCode, itemRankCleanEarn, itemRankCleanName, itemRankCleanNo,
          itemRankCleanRoot);
    }
    // Reached only through a break, so id still holds the failed lookup. If the name view is
    // missing, the no view is never searched, and the message carries the full resource name of
    // item_rank_clean_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
