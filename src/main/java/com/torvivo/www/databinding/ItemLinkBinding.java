/*
 * Binds the item_link layout, a RelativeLayout root, to one ImageView, four TextViews and a nested
 * RelativeLayout. The inflate methods inflate the layout and pass its root to bind, which can also
 * wrap an existing view; bind looks up the six ids in a fixed order, throws naming the first one
 * absent, and otherwise casts the root and builds the binding.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLinkBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemLinkedCheck;

  @NonNull
  public final TextView itemLinkedCode;

  /**
   * A second RelativeLayout distinct from the root: because the lookup searches only below
   * rootView, this id must sit on a descendant, not on the root.
   */
  @NonNull
  public final RelativeLayout itemLinkedLayout;

  @NonNull
  public final TextView itemLinkedNum;

  @NonNull
  public final TextView itemLinkedStatus;

  @NonNull
  public final TextView itemLinkedType;

  /**
   * Private, so instances come only from bind with all six references already checked for null.
   */
  private ItemLinkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemLinkedCheck,
      @NonNull TextView itemLinkedCode, @NonNull RelativeLayout itemLinkedLayout,
      @NonNull TextView itemLinkedNum, @NonNull TextView itemLinkedStatus,
      @NonNull TextView itemLinkedType) {
    this.rootView = rootView;
    this.itemLinkedCheck = itemLinkedCheck;
    this.itemLinkedCode = itemLinkedCode;
    this.itemLinkedLayout = itemLinkedLayout;
    this.itemLinkedNum = itemLinkedNum;
    this.itemLinkedStatus = itemLinkedStatus;
    this.itemLinkedType = itemLinkedType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_link, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // With item_linked_layout and item_linked_type both absent, the first two lookups pass,
    // item_linked_layout fails first, and only it is reported.
    missingId: {
      id = R.id.item_linked_check;
      // Assigning to ImageView checks the found view's class, so a view of another type under this
      // id throws ClassCastException.
      ImageView itemLinkedCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedCheck == null) {
        break missingId;
      }

      id = R.id.item_linked_code;
      TextView itemLinkedCode = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedCode == null) {
        break missingId;
      }

      id = R.id.item_linked_layout;
      RelativeLayout itemLinkedLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedLayout == null) {
        break missingId;
      }

      id = R.id.item_linked_num;
      TextView itemLinkedNum = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedNum == null) {
        break missingId;
      }

      id = R.id.item_linked_status;
      TextView itemLinkedStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedStatus == null) {
        break missingId;
      }

      id = R.id.item_linked_type;
      TextView itemLinkedType = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkedType == null) {
        break missingId;
      }

      // Reached after all six lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemLinkBinding((RelativeLayout) rootView, itemLinkedCheck, itemLinkedCode,
          itemLinkedLayout, itemLinkedNum, itemLinkedStatus, itemLinkedType);
    }
    // Turns the saved id into its fully qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
