/*
 * Binds the item_artificer_selected layout, a RelativeLayout root with two RelativeLayout children
 * and one TextView. inflate creates the tree and passes it to bind, and callers that already hold
 * a tree can call bind themselves. bind checks the three ids in order and constructs the binding
 * only after all of them are found. Otherwise it throws naming the first missing id.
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

public final class ItemArtificerSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemArtificerDelete;

  @NonNull
  public final RelativeLayout itemArtificerLayout;

  @NonNull
  public final TextView itemArtificerName;

  /**
   * Private, so every instance comes from bind with all three children already resolved.
   */
  private ItemArtificerSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemArtificerDelete, @NonNull RelativeLayout itemArtificerLayout,
      @NonNull TextView itemArtificerName) {
    this.rootView = rootView;
    this.itemArtificerDelete = itemArtificerDelete;
    this.itemArtificerLayout = itemArtificerLayout;
    this.itemArtificerName = itemArtificerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtificerSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtificerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attaching happens afterwards, so the returned
    // binding wraps this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_artificer_selected, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtificerSelectedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    // For example, if item_artificer_delete is found and item_artificer_layout is not, the second
    // break fires with id set to item_artificer_layout, and item_artificer_name is never looked
    // up.
    missingId: {
      id = R.id.item_artificer_delete;
      RelativeLayout itemArtificerDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemArtificerDelete == null) {
        break missingId;
      }

      id = R.id.item_artificer_layout;
      RelativeLayout itemArtificerLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemArtificerLayout == null) {
        break missingId;
      }

      id = R.id.item_artificer_name;
      TextView itemArtificerName = ViewBindings.findChildViewById(rootView, id);
      if (itemArtificerName == null) {
        break missingId;
      }

      // The cast requires the root of the passed tree to be a RelativeLayout, otherwise
      // ClassCastException is thrown before any binding exists.
      return new ItemArtificerSelectedBinding((RelativeLayout) rootView, itemArtificerDelete,
          itemArtificerLayout, itemArtificerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
