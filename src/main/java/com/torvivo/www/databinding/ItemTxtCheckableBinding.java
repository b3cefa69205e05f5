/*
 * Binds the item_txt_checkable layout: a LinearLayoutCompat root with a CheckBox and a TextView.
 * Either inflate overload builds the views and calls bind. bind resolves item_list_check, then
 * item_list_txt, and throws at the first missing one.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemTxtCheckableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox itemListCheck;

  @NonNull
  public final TextView itemListTxt;

  private ItemTxtCheckableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox itemListCheck, @NonNull TextView itemListTxt) {
    this.rootView = rootView;
    this.itemListCheck = itemListCheck;
    this.itemListTxt = itemListTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxtCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxtCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. When attachToParent is true the root is
    // added afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_txt_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxtCheckableBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the error names the exact view not found. For example,
    // with the CheckBox present and the text missing, it names item_list_txt.
    missingId: {
      id = R.id.item_list_check;
      CheckBox itemListCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemListCheck == null) {
        break missingId;
      }

      id = R.id.item_list_txt;
      TextView itemListTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemListTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ItemTxtCheckableBinding((LinearLayoutCompat) rootView, itemListCheck, itemListTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
