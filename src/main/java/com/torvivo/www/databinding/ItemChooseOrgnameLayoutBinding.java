/*
 * Binds the item_choose_orgname_layout layout, whose RelativeLayout root must contain one
 * TextView, item_title. The inflate methods build the tree and call bind. bind looks up
 * item_title, casts the root, and throws naming the id if the view is absent.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemChooseOrgnameLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child the binding exposes; the root is reached through getRoot.
   */
  @NonNull
  public final TextView itemTitle;

  private ItemChooseOrgnameLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseOrgnameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseOrgnameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params. Attaching is left to the next step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_choose_orgname_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseOrgnameLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even though
      // item_title was found.
      return new ItemChooseOrgnameLayoutBinding((RelativeLayout) rootView, itemTitle);
    }
    // Reached only after the break, when id still holds item_title's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
