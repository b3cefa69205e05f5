/*
 * Binds the item_picker_hand_code_choose layout: a RelativeLayout root with a checked-state image,
 * a code TextView and a second image under item_hand_sex, all required. inflate builds the tree
 * and delegates to bind, which looks up the three children in that order and returns a holder with
 * final view fields once all are found. The first missing child ends the search with a
 * NullPointerException naming its ID.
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

public final class ItemPickerHandCodeChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemHandCheckedImg;

  @NonNull
  public final TextView itemHandCode;

  @NonNull
  public final ImageView itemHandSex;

  private ItemPickerHandCodeChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemHandCheckedImg, @NonNull TextView itemHandCode,
      @NonNull ImageView itemHandSex) {
    this.rootView = rootView;
    this.itemHandCheckedImg = itemHandCheckedImg;
    this.itemHandCode = itemHandCode;
    this.itemHandSex = itemHandSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerHandCodeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerHandCodeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's RelativeLayout, which the cast in
    // bind needs.
    View root = inflater.inflate(R.layout.item_picker_hand_code_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerHandCodeChooseBinding bind(@NonNull View rootView) {
    int id;
    // Order is item_hand_checked_img, item_hand_code, item_hand_sex; if the code text and the last
    // image are both absent, the message names item_hand_code.
    missingId: {
      id = R.id.item_hand_checked_img;
      // A view of another class under this ID would throw ClassCastException on assignment,
      // because the generic lookup does not check the type.
      ImageView itemHandCheckedImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHandCheckedImg == null) {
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

      // All three children exist at this point, so only the cast of the root to RelativeLayout can
      // still fail.
      return new ItemPickerHandCodeChooseBinding((RelativeLayout) rootView, itemHandCheckedImg,
          itemHandCode, itemHandSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names the ID that stopped the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
