/*
 * Binds the item_type_layout layout, a LinearLayoutCompat root with a RecyclerView and a title
 * TextView. inflate builds the tree and passes its root to bind. bind finds item_rv, then
 * item_title, and throws a NullPointerException naming whichever is missing first.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the view is bound here. No adapter or layout manager is set in this class, so the caller
   * must supply them.
   */
  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final TextView itemTitle;

  private ItemTypeLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView itemRv,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemRv = itemRv;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. A true attachToParent adds it afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one error path after the block. A break leaves id at the view that
    // failed, so the message identifies it.
    missingId: {
      id = R.id.item_rv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemTypeLayoutBinding((LinearLayoutCompat) rootView, itemRv, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
