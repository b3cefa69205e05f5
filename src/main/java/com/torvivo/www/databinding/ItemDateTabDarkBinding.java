/*
 * Wraps an inflated item_date_tab_dark view tree with a ConstraintLayout root and exposes the same
 * two children as ItemDateTabBinding, under the same ids and field names. Only the layout resource
 * differs. The two classes share no type other than ViewBinding, so code that handles both must
 * accept each class or work through getRoot.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemDateTabDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitleName;

  @NonNull
  public final View line;

  /**
   * Stores the references from bind, which has already rejected nulls.
   */
  private ItemDateTabDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTitleName, @NonNull View line) {
    this.rootView = rootView;
    this.itemTitleName = itemTitleName;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static ItemDateTabDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static ItemDateTabDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_date_tab_dark; the ids below must also be defined in that layout, or bind
    // throws.
    View root = inflater.inflate(R.layout.item_date_tab_dark, parent, false);
    // True needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @UiThread
  public static ItemDateTabDarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked before line, so if both are missing only item_title_name appears in the error.
      id = R.id.item_title_name;
      TextView itemTitleName = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Returned only when both lookups succeed; a root that is not a ConstraintLayout makes the
      // cast throw.
      return new ItemDateTabDarkBinding((ConstraintLayout) rootView, itemTitleName, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
