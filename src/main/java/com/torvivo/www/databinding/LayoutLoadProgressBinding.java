/*
 * Binds a progress layout whose root RelativeLayout also serves as one of its fields. inflate
 * builds the tree and hands the root to bind. bind looks up the progress bar and retry text, uses
 * the root directly for pageLoadProgressLy, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class LayoutLoadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pageLoadProgressBar;

  @NonNull
  public final RelativeLayout pageLoadProgressLy;

  @NonNull
  public final TextView pageLoadProgressRetry;

  private LayoutLoadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pageLoadProgressBar, @NonNull RelativeLayout pageLoadProgressLy,
      @NonNull TextView pageLoadProgressRetry) {
    this.rootView = rootView;
    this.pageLoadProgressBar = pageLoadProgressBar;
    this.pageLoadProgressLy = pageLoadProgressLy;
    this.pageLoadProgressRetry = pageLoadProgressRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_load_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only two ids are searched, because findChildViewById skips the view it starts from, so a
      // lookup would not return the root.
      id = R.id.pageLoadProgressBar;
      ProgressBar pageLoadProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadProgressBar == null) {
        break missingId;
      }

      // The root layout itself is the pageLoadProgressLy view
      RelativeLayout pageLoadProgressLy = (RelativeLayout) rootView;

      // The root has already been cast above, so a root that is not a RelativeLayout throws
      // ClassCastException before this lookup runs.
      id = R.id.pageLoadProgressRetry;
      TextView pageLoadProgressRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadProgressRetry == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot and pageLoadProgressLy return the same object, and
      // changes through either affect one view.
      return new LayoutLoadProgressBinding((RelativeLayout) rootView, pageLoadProgressBar,
          pageLoadProgressLy, pageLoadProgressRetry);
    }
    // Only the progress bar or retry ids can reach here; the root's own id is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
