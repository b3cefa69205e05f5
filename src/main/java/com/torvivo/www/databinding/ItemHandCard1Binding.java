/*
 * Binds the item_hand_card_1 layout, a RelativeLayout root with two image views and two text
 * views, to typed fields. The inflate methods build the tree and pass it to bind, which finds the
 * four children in a fixed order and either constructs the binding or throws with the name of the
 * first id it could not find.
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

public final class ItemHandCard1Binding implements ViewBinding {
  /**
   * The root as a RelativeLayout; getRoot returns it, and bind's cast requires the root to be of
   * this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemHandChecked;

  @NonNull
  public final TextView itemHandCode;

  @NonNull
  public final ImageView itemHandSex;

  @NonNull
  public final TextView itemHandState;

  /**
   * Private; instances come only from bind once all four views are found.
   */
  private ItemHandCard1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemHandChecked, @NonNull TextView itemHandCode,
      @NonNull ImageView itemHandSex, @NonNull TextView itemHandState) {
    this.rootView = rootView;
    this.itemHandChecked = itemHandChecked;
    this.itemHandCode = itemHandCode;
    this.itemHandSex = itemHandSex;
    this.itemHandState = itemHandState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandCard1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the root of this layout and bind
    // receives that root.
    View root = inflater.inflate(R.layout.item_hand_card_1, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandCard1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order; for example, if item_hand_sex is absent, id is R.id.item_hand_sex
    // when the block is left, and item_hand_state is never searched.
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

      id = R.id.item_hand_sex;
      ImageView itemHandSex = ViewBindings.findChildViewById(rootView, id);
      if (itemHandSex == null) {
        break missingId;
      }

      id = R.id.item_hand_state;
      TextView itemHandState = ViewBindings.findChildViewById(rootView, id);
      if (itemHandState == null) {
        break missingId;
      }

      return new ItemHandCard1Binding((RelativeLayout) rootView, itemHandChecked, itemHandCode,
          itemHandSex, itemHandState);
    }
    // Resolves the failing id to its resource name so the exception names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
