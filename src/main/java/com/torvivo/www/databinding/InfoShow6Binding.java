/*
 * Gives typed access to the three TextViews of the info_show6 layout under its RelativeLayout
 * root. inflate builds the layout and hands its root to bind. bind finds the children by ID in the
 * order ext, title, value and throws NullPointerException at the first one missing; otherwise it
 * returns a binding whose fields are all non-null.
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

public final class InfoShow6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoShowExt;

  @NonNull
  public final TextView infoShowTitle;

  @NonNull
  public final TextView infoShowValue;

  private InfoShow6Binding(@NonNull RelativeLayout rootView, @NonNull TextView infoShowExt,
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
  public static InfoShow6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoShow6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root, which is what bind must receive.
    View root = inflater.inflate(R.layout.info_show6, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoShow6Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path with
    // id still set.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new InfoShow6Binding((RelativeLayout) rootView, infoShowExt, infoShowTitle,
          infoShowValue);
    }
    // Example name: "com.torvivo.www:id/info_show_ext" (package:type/entry).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
