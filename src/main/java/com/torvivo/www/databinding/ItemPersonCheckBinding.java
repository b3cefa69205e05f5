/*
 * Binds the item_person_check layout, a RelativeLayout root with a name TextView and a selection
 * ImageView, both required. inflate builds the tree and passes it to bind, which finds the name
 * first and then the selection image, building the holder only when both exist. Otherwise it
 * throws a NullPointerException naming the first absent ID.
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

public final class ItemPersonCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPersonName;

  @NonNull
  public final ImageView itemPersonSelected;

  private ItemPersonCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemPersonName, @NonNull ImageView itemPersonSelected) {
    this.rootView = rootView;
    this.itemPersonName = itemPersonName;
    this.itemPersonSelected = itemPersonSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the RelativeLayout, so bind can cast it; the optional addView
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.item_person_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the error path always knows which child was not found.
    missingId: {
      id = R.id.item_person_name;
      // If only item_person_selected is missing, this lookup succeeds and the break happens at the
      // next check, with id set to item_person_selected.
      TextView itemPersonName = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonName == null) {
        break missingId;
      }

      id = R.id.item_person_selected;
      ImageView itemPersonSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonSelected == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another class throws ClassCastException here.
      return new ItemPersonCheckBinding((RelativeLayout) rootView, itemPersonName,
          itemPersonSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
