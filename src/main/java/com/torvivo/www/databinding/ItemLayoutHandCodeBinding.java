/*
 * Binds the item_layout_hand_code layout, which has a single text view, itemHandCode, under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, which looks up
 * the one child and throws if it is missing.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLayoutHandCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemHandCode;

  private ItemLayoutHandCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemHandCode) {
    this.rootView = rootView;
    this.itemHandCode = itemHandCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHandCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHandCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_hand_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutHandCodeBinding bind(@NonNull View rootView) {
    // With only one lookup, no labeled block is needed; the check throws directly. This id uses
    // the camel-case name itemHandCode, while the other layouts here use ids in snake case.
    int id = R.id.itemHandCode;
    AppCompatTextView itemHandCode = ViewBindings.findChildViewById(rootView, id);
    if (itemHandCode == null) {
      // The message carries the full resource name of the missing id, in the same form as the
      // other bindings use.
      throw new NullPointerException("Missing required view with ID: " +
          rootView.getResources().getResourceName(id));
    }

    // The cast requires the root to be a ConstraintLayout. Any other root fails here even though
    // the child was found.
    return new ItemLayoutHandCodeBinding((ConstraintLayout) rootView, itemHandCode);
  }
}
