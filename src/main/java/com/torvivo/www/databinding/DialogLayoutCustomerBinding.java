/*
 * Binds the dialog_layout_customer layout, whose root is a ShadowLayout. It holds a title, a
 * message, cancel and ensure texts, and a horizontal and a vertical divider. The inflate overloads
 * inflate that layout and route the root through bind. bind resolves all six children in order
 * before constructing anything. Because getRoot returns the ShadowLayout type, callers get the
 * root without a cast.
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

public final class DialogLayoutCustomerBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView itemCancel;

  /**
   * The dividers are typed as plain View, since the binding needs nothing more specific than a
   * reference to them.
   */
  @NonNull
  public final View itemDividerHorizontal;

  @NonNull
  public final View itemDividerVertical;

  @NonNull
  public final AppCompatTextView itemEnsure;

  @NonNull
  public final AppCompatTextView itemMessage;

  @NonNull
  public final AppCompatTextView itemTitle;

  private DialogLayoutCustomerBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView itemCancel, @NonNull View itemDividerHorizontal,
      @NonNull View itemDividerVertical, @NonNull AppCompatTextView itemEnsure,
      @NonNull AppCompatTextView itemMessage, @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemCancel = itemCancel;
    this.itemDividerHorizontal = itemDividerHorizontal;
    this.itemDividerVertical = itemDividerVertical;
    this.itemEnsure = itemEnsure;
    this.itemMessage = itemMessage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the ShadowLayout itself. A non-null parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.dialog_layout_customer, parent, false);
    // attachToParent true requires a non-null parent, or this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in this order: item_cancel, both dividers, item_ensure, item_message,
    // item_title. The first null breaks out, with id still naming that view.
    missingId: {
      id = R.id.item_cancel;
      AppCompatTextView itemCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemCancel == null) {
        break missingId;
      }

      // Even a plain divider View is required: a missing divider fails the whole bind, just like a
      // missing text.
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

      id = R.id.item_message;
      AppCompatTextView itemMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemMessage == null) {
        break missingId;
      }

      // item_title is checked last. If both item_title and item_cancel are missing, the error
      // names only item_cancel.
      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout, so this binding only fits layouts whose top element is
      // that class.
      return new DialogLayoutCustomerBinding((ShadowLayout) rootView, itemCancel,
          itemDividerHorizontal, itemDividerVertical, itemEnsure, itemMessage, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
