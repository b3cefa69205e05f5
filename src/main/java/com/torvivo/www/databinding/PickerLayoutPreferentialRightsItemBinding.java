/*
 * Binds the picker_layout_preferential_rights_item layout: a LinearLayoutCompat root with a check
 * image, four text views and a ShadowLayout among its descendants. inflate builds the tree from
 * the resource and passes the root to bind. bind must find all six children before the private
 * constructor stores them; the first child not found makes bind throw with its resource name.
 * Callers reach the views through the public final fields and the root through getRoot.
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

public final class PickerLayoutPreferentialRightsItemBinding implements ViewBinding {
  /**
   * Unlike the bindings whose root is a ShadowLayout, this root is a LinearLayoutCompat, and bind
   * casts to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView itemChecked;

  @NonNull
  public final AppCompatTextView itemCount;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView itemTime;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * A ShadowLayout found by ID inside the tree rather than serving as its root.
   */
  @NonNull
  public final ShadowLayout layoutContent;

  /**
   * Private, so the only way to obtain an instance is bind, which passes only non-null views.
   */
  private PickerLayoutPreferentialRightsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView itemChecked, @NonNull AppCompatTextView itemCount,
      @NonNull AppCompatTextView itemName, @NonNull AppCompatTextView itemTime,
      @NonNull AppCompatTextView itemTitle, @NonNull ShadowLayout layoutContent) {
    this.rootView = rootView;
    this.itemChecked = itemChecked;
    this.itemCount = itemCount;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root receives no parent layout params.
   */
  @NonNull
  public static PickerLayoutPreferentialRightsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerLayoutPreferentialRightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the view is added below
    // by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.picker_layout_preferential_rights_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerLayoutPreferentialRightsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup. A failed lookup breaks out with id still naming
    // that view, and the checks follow field order from itemChecked to layoutContent.
    missingId: {
      id = R.id.itemChecked;
      AppCompatImageView itemChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemChecked == null) {
        break missingId;
      }

      id = R.id.itemCount;
      AppCompatTextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.itemName;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemTime;
      AppCompatTextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Looked up last, so layoutContent is named in the error only when the other five views were
      // all found.
      id = R.id.layoutContent;
      ShadowLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new PickerLayoutPreferentialRightsItemBinding((LinearLayoutCompat) rootView,
          itemChecked, itemCount, itemName, itemTime, itemTitle, layoutContent);
    }
    // Converts the missing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
