/*
 * Wraps the info_input_show layout, a RelativeLayout root holding an ImageView and three
 * TextViews, so callers reach those children through final fields instead of repeated lookups.
 * Both inflate overloads end in bind, which is also the entry point for a root inflated elsewhere.
 * bind fetches the four children in a fixed order and either constructs the binding or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class InfoInputShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView infoInputShowImage;

  @NonNull
  public final TextView infoInputShowRequire;

  @NonNull
  public final TextView infoInputShowTitle;

  @NonNull
  public final TextView infoInputShowValue;

  private InfoInputShowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView infoInputShowImage, @NonNull TextView infoInputShowRequire,
      @NonNull TextView infoInputShowTitle, @NonNull TextView infoInputShowValue) {
    this.rootView = rootView;
    this.infoInputShowImage = infoInputShowImage;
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
  public static InfoInputShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the returned root is not in
    // any view tree yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoInputShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the inflated root; with true it would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.info_input_show, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoInputShowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each failed check breaks here, so only a complete set of four views reaches the constructor.
    missingId: {
      id = R.id.info_input_show_image;
      // The image is checked first; if it is absent, the later three lookups never run.
      ImageView infoInputShowImage = ViewBindings.findChildViewById(rootView, id);
      if (infoInputShowImage == null) {
        break missingId;
      }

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

      // Fails with ClassCastException if the bound root is not a RelativeLayout, even when all
      // four children were found.
      return new InfoInputShowBinding((RelativeLayout) rootView, infoInputShowImage,
          infoInputShowRequire, infoInputShowTitle, infoInputShowValue);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "com.torvivo.www:id/info_input_show_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
