/*
 * Inflates the item_pay_flow layout and wraps its LinearLayoutCompat root and three required
 * TextViews in one holder whose view fields are final. Callers either use inflate, which builds
 * the view tree and passes it to bind, or call bind on a view they already have; bind is the only
 * way to reach the private constructor. Lookups run in a fixed order and stop at the first missing
 * child, so a layout lacking any of the three IDs never yields a half-filled holder.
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

public final class ItemPayFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemPayCash;

  @NonNull
  public final TextView itemPayTitle;

  @NonNull
  public final TextView itemPayValue;

  private ItemPayFlowBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView itemPayCash,
      @NonNull TextView itemPayTitle, @NonNull TextView itemPayValue) {
    this.rootView = rootView;
    this.itemPayCash = itemPayCash;
    this.itemPayTitle = itemPayTitle;
    this.itemPayValue = itemPayValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is returned detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root equal to the
    // layout's own root rather than the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.item_pay_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayFlowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was not found; if only item_pay_title is absent, id is R.id.item_pay_title
    // when the block is left.
    missingId: {
      id = R.id.item_pay_cash;
      TextView itemPayCash = ViewBindings.findChildViewById(rootView, id);
      if (itemPayCash == null) {
        break missingId;
      }

      id = R.id.item_pay_title;
      TextView itemPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPayTitle == null) {
        break missingId;
      }

      id = R.id.item_pay_value;
      TextView itemPayValue = ViewBindings.findChildViewById(rootView, id);
      if (itemPayValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root class throws
      // ClassCastException here instead of the missing-ID exception.
      return new ItemPayFlowBinding((LinearLayoutCompat) rootView, itemPayCash, itemPayTitle,
          itemPayValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names the first required ID that was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
