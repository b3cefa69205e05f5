/*
 * Binds the item_yj_2 layout, a RelativeLayout with two TextViews and an ImageView, so callers
 * reach each child through a public field instead of repeated id lookups. The inflate overloads
 * build the tree and pass it to bind, which either returns a binding with all three children found
 * or throws.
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

public final class ItemYj2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemYj2Change;

  @NonNull
  public final ImageView itemYj2Icon;

  @NonNull
  public final TextView itemYj2Name;

  private ItemYj2Binding(@NonNull RelativeLayout rootView, @NonNull TextView itemYj2Change,
      @NonNull ImageView itemYj2Icon, @NonNull TextView itemYj2Name) {
    this.rootView = rootView;
    this.itemYj2Change = itemYj2Change;
    this.itemYj2Icon = itemYj2Icon;
    this.itemYj2Name = itemYj2Name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYj2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYj2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yj_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYj2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // The three lookups run in field order and stop at the first null. A layout missing both
    // item_yj_2_icon and item_yj_2_name therefore reports only the icon id.
    missingId: {
      id = R.id.item_yj_2_change;
      TextView itemYj2Change = ViewBindings.findChildViewById(rootView, id);
      if (itemYj2Change == null) {
        break missingId;
      }

      id = R.id.item_yj_2_icon;
      ImageView itemYj2Icon = ViewBindings.findChildViewById(rootView, id);
      if (itemYj2Icon == null) {
        break missingId;
      }

      id = R.id.item_yj_2_name;
      TextView itemYj2Name = ViewBindings.findChildViewById(rootView, id);
      if (itemYj2Name == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails if the layout's root is not
      // a RelativeLayout.
      return new ItemYj2Binding((RelativeLayout) rootView, itemYj2Change, itemYj2Icon, itemYj2Name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
