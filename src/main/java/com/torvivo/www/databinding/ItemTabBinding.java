/*
 * Binds the item_tab layout, a LinearLayoutCompat root holding a plain View and a TextView. Both
 * inflate overloads end in bind. bind finds the two children by id, in order, and returns a
 * binding or throws naming the first missing id.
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

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a plain View, so any view class in the layout under item_tab_index passes the
   * lookup.
   */
  @NonNull
  public final View itemTabIndex;

  @NonNull
  public final TextView itemTabName;

  private ItemTabBinding(@NonNull LinearLayoutCompat rootView, @NonNull View itemTabIndex,
      @NonNull TextView itemTabName) {
    this.rootView = rootView;
    this.itemTabIndex = itemTabIndex;
    this.itemTabName = itemTabName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and the inflater has no container to build
    // its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Checked before item_tab_name, so if both are absent the message names item_tab_index.
      id = R.id.item_tab_index;
      View itemTabIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemTabIndex == null) {
        break missingId;
      }

      id = R.id.item_tab_name;
      TextView itemTabName = ViewBindings.findChildViewById(rootView, id);
      if (itemTabName == null) {
        break missingId;
      }

      return new ItemTabBinding((LinearLayoutCompat) rootView, itemTabIndex, itemTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
