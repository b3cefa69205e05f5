/*
 * Binds the three TextViews of the info_input_show9 layout, whose root must be a RelativeLayout,
 * to typed fields. Callers either inflate the layout here, which hands the new root to bind, or
 * pass an existing root to bind directly. bind looks up each child by ID and stops at the first
 * one that is absent, throwing with its resource name; otherwise it builds the object through the
 * private constructor.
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

public final class InfoInputShow9Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoInputShowRequire;

  @NonNull
  public final TextView infoInputShowTitle;

  @NonNull
  public final TextView infoInputShowValue;

  private InfoInputShow9Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView infoInputShowRequire, @NonNull TextView infoInputShowTitle,
      @NonNull TextView infoInputShowValue) {
    this.rootView = rootView;
    this.infoInputShowRequire = infoInputShowRequire;
    this.infoInputShowTitle = infoInputShowTitle;
    this.infoInputShowValue = infoInputShowValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoInputShow9Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout is inflated without a container, so no LayoutParams are
    // generated for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoInputShow9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout root rather than the parent, which
    // is what bind needs; a given parent still supplies LayoutParams, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.info_input_show9, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoInputShow9Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A break out of this block skips the return and leaves id holding the ID whose lookup failed.
    missingId: {
      id = R.id.info_input_show_require;
      TextView infoInputShowRequire = ViewBindings.findChildViewById(rootView, id);
      if (infoInputShowRequire == null) {
        break missingId;
      }

      id = R.id.info_input_show_title;
      TextView infoInputShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoInputShowTitle == null) {
        break missingId;
      }

      id = R.id.info_input_show_value;
      TextView infoInputShowValue = ViewBindings.findChildViewById(rootView, id);
      if (infoInputShowValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new InfoInputShow9Binding((RelativeLayout) rootView, infoInputShowRequire,
          infoInputShowTitle, infoInputShowValue);
    }
    // Lookups run in the order require, title, value, so if title and value are both missing only
    // title is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
