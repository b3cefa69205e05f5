/*
 * Binds the item_btn layout: a RelativeLayout root holding one required TextView, itemBtn. It is
 * built by the two inflate overloads or by bind, which throws if that view is absent.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBtn;

  private ItemBtnBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemBtn) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the returned view is the item root handed to bind; attaching to a
    // non-null parent happens right after.
    View root = inflater.inflate(R.layout.item_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtnBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block. If the view is missing, the thrown message names the
    // resource for R.id.item_btn.
    int id = R.id.item_btn;
    TextView itemBtn = ViewBindings.findChildViewById(rootView, id);
    if (itemBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new ItemBtnBinding((RelativeLayout) rootView, itemBtn);
  }
}
