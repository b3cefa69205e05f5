/*
 * Binds the item_show_delete layout, whose RelativeLayout root holds an ImageView and a TextView.
 * Instances come from inflate, which inflates and optionally attaches the layout before binding,
 * or from bind on an existing view. A missing child makes bind throw instead of returning a
 * partial binding.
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

public final class ItemShowDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemShowDelete;

  @NonNull
  public final TextView itemShowText;

  private ItemShowDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemShowDelete, @NonNull TextView itemShowText) {
    this.rootView = rootView;
    this.itemShowDelete = itemShowDelete;
    this.itemShowText = itemShowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root gets layout params built for parent but is not added,
   * which is left to the caller. With true, parent must not be null.
   */
  @NonNull
  public static ItemShowDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The delete icon is looked up before the text, so a layout lacking both reports
      // item_show_delete.
      id = R.id.item_show_delete;
      ImageView itemShowDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemShowDelete == null) {
        break missingId;
      }

      id = R.id.item_show_text;
      TextView itemShowText = ViewBindings.findChildViewById(rootView, id);
      if (itemShowText == null) {
        break missingId;
      }

      return new ItemShowDeleteBinding((RelativeLayout) rootView, itemShowDelete, itemShowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
