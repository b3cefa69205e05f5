/*
 * Wraps an inflated item_date_tab view tree, whose root is a ConstraintLayout, and exposes a title
 * TextView and a line View. inflate builds the tree and passes it to bind. bind checks the title
 * first, then the line, and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemDateTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitleName;

  @NonNull
  public final View line;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemDateTabBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static ItemDateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_date_tab, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @UiThread
  public static ItemDateTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If item_title_name is missing, bind never looks for line, so the error reports only the
      // title.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDateTabBinding((ConstraintLayout) rootView, itemTitleName, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
