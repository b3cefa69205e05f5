/*
 * Links the item_layout_bill_more_opt layout, a FrameLayout root, to one AppCompatTextView. The
 * root is exposed twice, through getRoot and as layoutRoot, both pointing at the same FrameLayout.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLayoutBillMoreOptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemText;

  @NonNull
  public final FrameLayout layoutRoot;

  private ItemLayoutBillMoreOptBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemText, @NonNull FrameLayout layoutRoot) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBillMoreOptBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBillMoreOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_bill_more_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBillMoreOptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is the one child looked up, and it is resolved before the root is cast, so a
      // missing item_text is reported even when the root type is also wrong.
      id = R.id.item_text;
      AppCompatTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // layoutRoot is the root itself, cast rather than searched for, so there is no null check
      // and no id tied to it.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      return new ItemLayoutBillMoreOptBinding((FrameLayout) rootView, itemText, layoutRoot);
    }
    // Reached only when item_text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
