/*
 * Binds the item_item layout: three required TextViews under a LinearLayoutCompat root. Both
 * inflate overloads end in bind, which resolves the children in the order amount, duration, name.
 * It throws a NullPointerException naming the first id it cannot find instead of returning a
 * partly filled binding.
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

public final class ItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemItemAmount;

  @NonNull
  public final TextView itemItemDuration;

  @NonNull
  public final TextView itemItemName;

  private ItemItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView itemItemAmount,
      @NonNull TextView itemItemDuration, @NonNull TextView itemItemName) {
    this.rootView = rootView;
    this.itemItemAmount = itemItemAmount;
    this.itemItemDuration = itemItemDuration;
    this.itemItemName = itemItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller has to place getRoot() into a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached, with parent only supplying layout params. parent must be non-null
    // if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with item_item_amount present and item_item_duration absent, id is left at
    // item_item_duration and item_item_name is never looked up.
    missingId: {
      id = R.id.item_item_amount;
      TextView itemItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemItemAmount == null) {
        break missingId;
      }

      id = R.id.item_item_duration;
      TextView itemItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemItemDuration == null) {
        break missingId;
      }

      id = R.id.item_item_name;
      TextView itemItemName = ViewBindings.findChildViewById(rootView, id);
      if (itemItemName == null) {
        break missingId;
      }

      // Each argument is non-null here because every lookup above passed its null check.
      return new ItemItemBinding((LinearLayoutCompat) rootView, itemItemAmount, itemItemDuration,
          itemItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
