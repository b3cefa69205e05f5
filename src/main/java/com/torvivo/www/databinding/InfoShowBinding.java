/*
 * Binds the info_show layout, a RelativeLayout root with three TextViews, to final fields. Its
 * field set and lookup order match the info_show6 binding in this package, but it inflates
 * info_show instead. inflate hands its new root to bind, which checks the views in the order ext,
 * title, value and throws NullPointerException naming the first missing ID.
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

public final class InfoShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoShowExt;

  @NonNull
  public final TextView infoShowTitle;

  @NonNull
  public final TextView infoShowValue;

  private InfoShowBinding(@NonNull RelativeLayout rootView, @NonNull TextView infoShowExt,
      @NonNull TextView infoShowTitle, @NonNull TextView infoShowValue) {
    this.rootView = rootView;
    this.infoShowExt = infoShowExt;
    this.infoShowTitle = infoShowTitle;
    this.infoShowValue = infoShowValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the return value; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.info_show, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoShowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.info_show_ext;
      TextView infoShowExt = ViewBindings.findChildViewById(rootView, id);
      if (infoShowExt == null) {
        break missingId;
      }

      id = R.id.info_show_title;
      TextView infoShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoShowTitle == null) {
        break missingId;
      }

      id = R.id.info_show_value;
      TextView infoShowValue = ViewBindings.findChildViewById(rootView, id);
      if (infoShowValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new InfoShowBinding((RelativeLayout) rootView, infoShowExt, infoShowTitle,
          infoShowValue);
    }
    // With all three views missing, id still holds info_show_ext, because that check breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
