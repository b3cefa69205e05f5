/*
 * Wraps the simple_item_text_check layout: a LinearLayoutCompat root with a plain View
 * simple_item_index and a TextView simple_item_text. bind looks both up in that order and returns
 * a binding only when both exist, otherwise throwing with the missing ID.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class SimpleItemTextCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View simpleItemIndex;

  @NonNull
  public final TextView simpleItemText;

  private SimpleItemTextCheckBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View simpleItemIndex, @NonNull TextView simpleItemText) {
    this.rootView = rootView;
    this.simpleItemIndex = simpleItemIndex;
    this.simpleItemText = simpleItemText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleItemTextCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemTextCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout root with parent-derived
    // params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_item_text_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemTextCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last ID tried, so the throw below names the one that broke the block; if
    // simple_item_index is missing, simple_item_text is never looked up.
    missingId: {
      id = R.id.simple_item_index;
      // Typed as plain View, so any view class with this ID satisfies the lookup.
      View simpleItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (simpleItemIndex == null) {
        break missingId;
      }

      id = R.id.simple_item_text;
      TextView simpleItemText = ViewBindings.findChildViewById(rootView, id);
      if (simpleItemText == null) {
        break missingId;
      }

      return new SimpleItemTextCheckBinding((LinearLayoutCompat) rootView, simpleItemIndex,
          simpleItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
