/*
 * Wraps the item_tech_manager_rv layout, whose root is itself a RecyclerView. The binding
 * therefore holds that one view twice: as the private root and as the public itemTechManagerRv
 * field. inflate inflates the layout and delegates to bind, which only casts the root.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class ItemTechManagerRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView itemTechManagerRv;

  private ItemTechManagerRvBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView itemTechManagerRv) {
    this.rootView = rootView;
    this.itemTechManagerRv = itemTechManagerRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTechManagerRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechManagerRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tech_manager_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechManagerRvBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only check is on the argument itself; a null root
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView itemTechManagerRv = (RecyclerView) rootView;

    return new ItemTechManagerRvBinding((RecyclerView) rootView, itemTechManagerRv);
  }
}
