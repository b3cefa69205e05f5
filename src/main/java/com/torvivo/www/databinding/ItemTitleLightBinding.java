/*
 * Binds the item_title_light layout: a RelativeLayout root with an item_index View and an
 * item_title_name TextView. inflate builds the tree and passes it to bind, which looks up
 * item_index first, then the title. bind returns the binding only if both are present.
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

public final class ItemTitleLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View itemIndex;

  @NonNull
  public final TextView itemTitleName;

  private ItemTitleLightBinding(@NonNull RelativeLayout rootView, @NonNull View itemIndex,
      @NonNull TextView itemTitleName) {
    this.rootView = rootView;
    this.itemIndex = itemIndex;
    this.itemTitleName = itemTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root is added afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleLightBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id. For example, a missing
    // item_index is reported even if item_title_name exists.
    missingId: {
      id = R.id.item_index;
      View itemIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemIndex == null) {
        break missingId;
      }

      id = R.id.item_title_name;
      TextView itemTitleName = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleName == null) {
        break missingId;
      }

      return new ItemTitleLightBinding((RelativeLayout) rootView, itemIndex, itemTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
