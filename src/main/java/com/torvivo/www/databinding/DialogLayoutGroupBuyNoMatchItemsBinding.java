/*
 * Binds the dialog_layout_group_buy_no_match_items layout to four typed fields under a
 * ShadowLayout root. inflate creates the view tree and passes its root to bind. bind resolves the
 * children in a fixed order and throws on the first one that is missing.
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

public final class DialogLayoutGroupBuyNoMatchItemsBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Typed as plain View, so only general View properties such as visibility are available on it
   * without a cast.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final AppCompatTextView itemEnsure;

  @NonNull
  public final AppCompatTextView itemMessage;

  @NonNull
  public final AppCompatTextView itemTitle;

  private DialogLayoutGroupBuyNoMatchItemsBinding(@NonNull ShadowLayout rootView,
      @NonNull View itemDivider, @NonNull AppCompatTextView itemEnsure,
      @NonNull AppCompatTextView itemMessage, @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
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
  public static DialogLayoutGroupBuyNoMatchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutGroupBuyNoMatchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build the root's LayoutParams and attaches through addView, so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_layout_group_buy_no_match_items, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutGroupBuyNoMatchItemsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The lookup order decides which ID is named when several are missing. If item_divider and
      // item_title are both absent, the message names item_divider.
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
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

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // rootView must be a ShadowLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new DialogLayoutGroupBuyNoMatchItemsBinding((ShadowLayout) rootView, itemDivider,
          itemEnsure, itemMessage, itemTitle);
    }
    // getResourceName throws Resources.NotFoundException if the ID cannot be resolved, and that
    // exception would then take the place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
