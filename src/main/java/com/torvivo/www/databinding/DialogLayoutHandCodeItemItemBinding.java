/*
 * Binds the dialog_layout_hand_code_item_item layout: a ShadowLayout root holding one item_code
 * text. bind needs only one lookup, so it checks that one child directly. It also exposes the root
 * a second time as itemRoot.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class DialogLayoutHandCodeItemItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView itemCode;

  /**
   * The same object as rootView, exposed as a public field next to the root that getRoot returns.
   */
  @NonNull
  public final ShadowLayout itemRoot;

  private DialogLayoutHandCodeItemItemBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView itemCode, @NonNull ShadowLayout itemRoot) {
    this.rootView = rootView;
    this.itemCode = itemCode;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutHandCodeItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutHandCodeItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned root is the inflated view. A given parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_layout_hand_code_item_item, parent, false);
    // attachToParent must come with a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutHandCodeItemItemBinding bind(@NonNull View rootView) {
    // With only one required child, a direct check is enough to report the missing ID.
    int id = R.id.item_code;
    AppCompatTextView itemCode = ViewBindings.findChildViewById(rootView, id);
    if (itemCode == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast rather than looked up, because findChildViewById searches only beneath
    // rootView. A root of any other type throws ClassCastException here.
    ShadowLayout itemRoot = (ShadowLayout) rootView;

    // Passes rootView twice, so getRoot() and itemRoot refer to the same view.
    return new DialogLayoutHandCodeItemItemBinding((ShadowLayout) rootView, itemCode, itemRoot);
  }
}
