/*
 * Binds the item_clock_type layout, a RelativeLayout root with one TextView, item_clock_name.
 * inflate builds the tree and calls bind. bind finds the text view and returns a binding, or
 * throws naming the id when the view is absent.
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

public final class ItemClockTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child exposed; getRoot gives the containing RelativeLayout.
   */
  @NonNull
  public final TextView itemClockName;

  private ItemClockTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemClockName) {
    this.rootView = rootView;
    this.itemClockName = itemClockName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable layout params. Adding it to parent happens below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_clock_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockTypeBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail, so any exception raised here always names item_clock_name.
    missingId: {
      id = R.id.item_clock_name;
      TextView itemClockName = ViewBindings.findChildViewById(rootView, id);
      if (itemClockName == null) {
        break missingId;
      }

      return new ItemClockTypeBinding((RelativeLayout) rootView, itemClockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
