/*
 * Binds the item_hand_code layout, a RelativeLayout root with a close image and a text view, to
 * two typed fields. inflate builds the tree and hands its root to bind, which finds both children
 * in order and either constructs the binding or throws naming the first missing id.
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

public final class ItemHandCodeBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind's cast requires a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemHandClose;

  @NonNull
  public final TextView itemHandCode;

  /**
   * Private; only bind constructs instances, after both lookups succeed.
   */
  private ItemHandCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemHandClose,
      @NonNull TextView itemHandCode) {
    this.rootView = rootView;
    this.itemHandClose = itemHandClose;
    this.itemHandCode = itemHandCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater returns this layout's root for bind.
    View root = inflater.inflate(R.layout.item_hand_code, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks the close image first; if it is absent, the message names item_hand_close even when
    // item_hand_code is absent too.
    missingId: {
      id = R.id.item_hand_close;
      ImageView itemHandClose = ViewBindings.findChildViewById(rootView, id);
      if (itemHandClose == null) {
        break missingId;
      }

      id = R.id.item_hand_code;
      TextView itemHandCode = ViewBindings.findChildViewById(rootView, id);
      if (itemHandCode == null) {
        break missingId;
      }

      return new ItemHandCodeBinding((RelativeLayout) rootView, itemHandClose, itemHandCode);
    }
    // Turns the missing numeric id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
