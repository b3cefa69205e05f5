/*
 * Binds the item_title_light_new layout, a RelativeLayout root with an AppCompatImageView, a plain
 * View and a TextView. Both inflate overloads build the tree and end in bind. bind looks up
 * item_date, item_index and item_title_name in that order and throws at the first one absent.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemTitleLightNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemDate;

  @NonNull
  public final View itemIndex;

  @NonNull
  public final TextView itemTitleName;

  private ItemTitleLightNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemDate, @NonNull View itemIndex,
      @NonNull TextView itemTitleName) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemIndex = itemIndex;
    this.itemTitleName = itemTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleLightNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleLightNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root unattached. A true attachToParent then calls addView, which throws
    // a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_title_light_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleLightNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the three lookups one shared error path after it. id always holds
    // the id of the lookup that failed.
    missingId: {
      id = R.id.item_date;
      // The generic result is cast to AppCompatImageView on assignment, so a view with this id of
      // another type throws ClassCastException rather than reaching the null check.
      AppCompatImageView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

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

      // The constructor runs only when all three children were found, so no field of the binding
      // is ever null.
      return new ItemTitleLightNewBinding((RelativeLayout) rootView, itemDate, itemIndex,
          itemTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
