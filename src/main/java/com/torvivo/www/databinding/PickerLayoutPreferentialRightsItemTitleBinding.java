/*
 * Binds the picker_layout_preferential_rights_item_title layout: a LinearLayoutCompat root holding
 * a check image, a name text view and a ShadowLayout. inflate builds the tree and delegates to
 * bind. bind requires all three children and otherwise throws with the resource name of the first
 * one missing. These are the same IDs and view types as three of the six used by the item binding,
 * here without count, time or title.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class PickerLayoutPreferentialRightsItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView itemChecked;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final ShadowLayout layoutContent;

  /**
   * Private; instances come only from bind, once every child lookup has returned a view.
   */
  private PickerLayoutPreferentialRightsItemTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView itemChecked, @NonNull AppCompatTextView itemName,
      @NonNull ShadowLayout layoutContent) {
    this.rootView = rootView;
    this.itemChecked = itemChecked;
    this.itemName = itemName;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerLayoutPreferentialRightsItemTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params. Attaching happens below through addView and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static PickerLayoutPreferentialRightsItemTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_layout_preferential_rights_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerLayoutPreferentialRightsItemTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID currently being searched for, so a failed lookup that breaks out of the
    // block leaves the missing ID ready to report.
    missingId: {
      id = R.id.itemChecked;
      AppCompatImageView itemChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemChecked == null) {
        break missingId;
      }

      id = R.id.itemName;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // If both itemName and layoutContent were missing, the error would name only itemName, since
      // it is checked first and ends the search.
      id = R.id.layoutContent;
      ShadowLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a LinearLayoutCompat root.
      return new PickerLayoutPreferentialRightsItemTitleBinding((LinearLayoutCompat) rootView,
          itemChecked, itemName, layoutContent);
    }
    // The message carries the full resource name of the missing ID, not the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
