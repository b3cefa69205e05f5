/*
 * Binds the dialog_layout_group_buy_verify_suc layout to three typed children under a
 * LinearLayoutCompat root. inflate creates the tree from that layout and delegates to bind. bind
 * resolves item_close, item_ensure and rv_content in that order and throws on the first one it
 * cannot find.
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

import com.torvivo.www.R;
import com.torvivo.www.ui.view.MaxSizeRecyclerView;

public final class DialogLayoutGroupBuyVerifySucBinding implements ViewBinding {
  /**
   * Declared as LinearLayoutCompat, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView itemClose;

  @NonNull
  public final AppCompatTextView itemEnsure;

  @NonNull
  public final MaxSizeRecyclerView rvContent;

  private DialogLayoutGroupBuyVerifySucBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView itemClose, @NonNull AppCompatTextView itemEnsure,
      @NonNull MaxSizeRecyclerView rvContent) {
    this.rootView = rootView;
    this.itemClose = itemClose;
    this.itemEnsure = itemEnsure;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutGroupBuyVerifySucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutGroupBuyVerifySucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the return value is the inflated root. The parent, if
    // given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.dialog_layout_group_buy_verify_suc, parent, false);
    // Attaching requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutGroupBuyVerifySucBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The order of lookups decides which ID the exception names. If item_ensure and rv_content
      // are both missing, only item_ensure is reported.
      id = R.id.item_close;
      AppCompatImageView itemClose = ViewBindings.findChildViewById(rootView, id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.item_ensure;
      AppCompatTextView itemEnsure = ViewBindings.findChildViewById(rootView, id);
      if (itemEnsure == null) {
        break missingId;
      }

      id = R.id.rv_content;
      MaxSizeRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new DialogLayoutGroupBuyVerifySucBinding((LinearLayoutCompat) rootView, itemClose,
          itemEnsure, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
