/*
 * Ties the item_kq_summary layout, rooted in a LinearLayoutCompat, to one plain View and three
 * TextViews found by id. Both inflate overloads end in bind, which checks every child before
 * building the holder, so a returned binding never has a null field and callers set content
 * through the public fields.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemKqSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View itemKqIndex;

  @NonNull
  public final TextView itemKqSummaryData;

  @NonNull
  public final TextView itemKqSummaryUnit;

  @NonNull
  public final TextView itemKqType;

  private ItemKqSummaryBinding(@NonNull LinearLayoutCompat rootView, @NonNull View itemKqIndex,
      @NonNull TextView itemKqSummaryData, @NonNull TextView itemKqSummaryUnit,
      @NonNull TextView itemKqType) {
    this.rootView = rootView;
    this.itemKqIndex = itemKqIndex;
    this.itemKqSummaryData = itemKqSummaryData;
    this.itemKqSummaryUnit = itemKqSummaryUnit;
    this.itemKqType = itemKqType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done below, so
    // inflate returns the new root rather than the parent and bind receives the right view.
    View root = inflater.inflate(R.layout.item_kq_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so breaking out of this block leaves it naming the absent
    // view for the message below.
    missingId: {
      id = R.id.item_kq_index;
      View itemKqIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemKqIndex == null) {
        break missingId;
      }

      id = R.id.item_kq_summary_data;
      TextView itemKqSummaryData = ViewBindings.findChildViewById(rootView, id);
      if (itemKqSummaryData == null) {
        break missingId;
      }

      id = R.id.item_kq_summary_unit;
      TextView itemKqSummaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemKqSummaryUnit == null) {
        break missingId;
      }

      id = R.id.item_kq_type;
      TextView itemKqType = ViewBindings.findChildViewById(rootView, id);
      if (itemKqType == null) {
        break missingId;
      }

      return new ItemKqSummaryBinding((LinearLayoutCompat) rootView, itemKqIndex,
          itemKqSummaryData, itemKqSummaryUnit, itemKqType);
    }
    // A missing item_kq_type, for example, yields a message ending in a resource name of the form
    // package:id/item_kq_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
