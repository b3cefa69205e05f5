/*
 * Binds the item_hand_card_exit_room layout, a RelativeLayout root holding an image view and a
 * text view, to two typed fields. inflate builds the tree and calls bind, which finds both
 * children in order and either constructs the binding or throws naming the absent id.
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

public final class ItemHandCardExitRoomBinding implements ViewBinding {
  /**
   * The root as a RelativeLayout; bind casts the incoming view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemHandChecked;

  @NonNull
  public final TextView itemHandCode;

  /**
   * Private; reached only from bind once both views are found.
   */
  private ItemHandCardExitRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemHandChecked, @NonNull TextView itemHandCode) {
    this.rootView = rootView;
    this.itemHandChecked = itemHandChecked;
    this.itemHandCode = itemHandCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandCardExitRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandCardExitRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.item_hand_card_exit_room, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandCardExitRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If item_hand_checked is absent, the block is left before item_hand_code is searched, so only
    // the first missing id is reported.
    missingId: {
      id = R.id.item_hand_checked;
      ImageView itemHandChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemHandChecked == null) {
        break missingId;
      }

      id = R.id.item_hand_code;
      TextView itemHandCode = ViewBindings.findChildViewById(rootView, id);
      if (itemHandCode == null) {
        break missingId;
      }

      return new ItemHandCardExitRoomBinding((RelativeLayout) rootView, itemHandChecked,
          itemHandCode);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
