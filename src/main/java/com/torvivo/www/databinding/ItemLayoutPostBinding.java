/*
 * Wraps the item_layout_post layout, whose root is a single AppCompatTextView, so this binding
 * needs no child lookups. inflate builds the view and passes it to bind, which stores that one
 * view both as the root and as viewPostName.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class ItemLayoutPostBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView viewPostName;

  private ItemLayoutPostBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView viewPostName) {
    this.rootView = rootView;
    this.viewPostName = viewPostName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutPostBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookup would fail first; a null root throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so a root of any other type fails here with
    // ClassCastException.
    AppCompatTextView viewPostName = (AppCompatTextView) rootView;

    return new ItemLayoutPostBinding((AppCompatTextView) rootView, viewPostName);
  }
}
