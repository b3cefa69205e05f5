/*
 * Binds the item_title layout, a RelativeLayout root with one TextView, item_title_name. Both
 * inflate overloads hand the freshly built root to bind. bind throws a NullPointerException that
 * names the id if that child cannot be found.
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

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTitleName;

  private ItemTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTitleName) {
    this.rootView = rootView;
    this.itemTitleName = itemTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation. A true attachToParent adds the root afterwards and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    int id = R.id.item_title_name;
    TextView itemTitleName = ViewBindings.findChildViewById(rootView, id);
    if (itemTitleName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to RelativeLayout, so any other root type fails with ClassCastException.
    return new ItemTitleBinding((RelativeLayout) rootView, itemTitleName);
  }
}
