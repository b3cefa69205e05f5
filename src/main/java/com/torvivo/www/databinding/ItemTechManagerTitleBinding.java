/*
 * Binds the item_tech_manager_title layout, which is a single TextView with no children, so
 * getRoot and itemTechManagerTitle return the same object. Inflation goes through bind as in the
 * other bindings, but bind needs no id lookups.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class ItemTechManagerTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTechManagerTitle;

  private ItemTechManagerTitleBinding(@NonNull TextView rootView,
      @NonNull TextView itemTechManagerTitle) {
    this.rootView = rootView;
    this.itemTechManagerTitle = itemTechManagerTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTechManagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechManagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the TextView itself; passing true would make
    // inflate return the parent instead.
    View root = inflater.inflate(R.layout.item_tech_manager_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechManagerTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view handed to bind is not a TextView.
    TextView itemTechManagerTitle = (TextView) rootView;

    return new ItemTechManagerTitleBinding((TextView) rootView, itemTechManagerTitle);
  }
}
