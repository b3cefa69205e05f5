/*
 * Binds the dialog_layout_hand_code layout to six typed children under a ShadowLayout root. The
 * children are a cancel and a confirm text, a title, a RecyclerView and two plain divider Views.
 * inflate creates the view tree and passes its root to bind, which resolves each child by ID in a
 * fixed order. A missing child ends the process with a NullPointerException that names it, so no
 * partly filled binding is ever returned.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class DialogLayoutHandCodeBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot, typed as ShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView itemCancel;

  /**
   * Both divider fields are plain Views, so only general View properties are reachable without a
   * cast.
   */
  @NonNull
  public final View itemDividerHorizontal;

  @NonNull
  public final View itemDividerVertical;

  @NonNull
  public final AppCompatTextView itemEnsure;

  /**
   * Exposed as a RecyclerView. bind sets nothing on it, so it leaves any adapter or layout manager
   * as they are.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Private, so the only caller is bind, which has checked all six children for null.
   */
  private DialogLayoutHandCodeBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView itemCancel, @NonNull View itemDividerHorizontal,
      @NonNull View itemDividerVertical, @NonNull AppCompatTextView itemEnsure,
      @NonNull RecyclerView itemList, @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemCancel = itemCancel;
    this.itemDividerHorizontal = itemDividerHorizontal;
    this.itemDividerVertical = itemDividerVertical;
    this.itemEnsure = itemEnsure;
    this.itemList = itemList;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutHandCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutHandCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the inflated root. A given parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_layout_hand_code, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutHandCodeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each failed lookup leaves its own ID in id, so the message names the first absent view.
      // For example, if item_divider_vertical is missing, item_ensure, item_list and item_title
      // are never looked up.
      id = R.id.item_cancel;
      AppCompatTextView itemCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemCancel == null) {
        break missingId;
      }

      id = R.id.item_divider_horizontal;
      View itemDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (itemDividerHorizontal == null) {
        break missingId;
      }

      id = R.id.item_divider_vertical;
      View itemDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (itemDividerVertical == null) {
        break missingId;
      }

      id = R.id.item_ensure;
      AppCompatTextView itemEnsure = ViewBindings.findChildViewById(rootView, id);
      if (itemEnsure == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches only
      // beneath rootView. A root that is not a ShadowLayout throws ClassCastException here.
      return new DialogLayoutHandCodeBinding((ShadowLayout) rootView, itemCancel,
          itemDividerHorizontal, itemDividerVertical, itemEnsure, itemList, itemTitle);
    }
    // The resource name gives a readable ID in the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
