/*
 * Binds the picker_layout_preferential_rights layout, whose ShadowLayout root holds a cancel text
 * view and a RecyclerView list. inflate creates the tree and delegates to bind. bind looks up both
 * children by ID and either throws, naming the first one not found, or builds a binding that holds
 * the root and the two views.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class PickerLayoutPreferentialRightsBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView itemCancel;

  @NonNull
  public final RecyclerView itemList;

  private PickerLayoutPreferentialRightsBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView itemCancel, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.itemCancel = itemCancel;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerLayoutPreferentialRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerLayoutPreferentialRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is left to the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.picker_layout_preferential_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerLayoutPreferentialRightsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a failed lookup breaks out it holds the ID to report.
    // itemCancel is checked first, so it is the one named when both views are missing.
    missingId: {
      id = R.id.itemCancel;
      AppCompatTextView itemCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemCancel == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ShadowLayout; any other root type throws
      // ClassCastException.
      return new PickerLayoutPreferentialRightsBinding((ShadowLayout) rootView, itemCancel,
          itemList);
    }
    // The resource name of the first missing ID becomes the text of the exception thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
