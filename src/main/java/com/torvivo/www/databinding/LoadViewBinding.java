/*
 * Inflates or wraps the load_view layout, whose root is a RelativeLayout holding a TextView
 * loadDes and a ProgressBar loadpro. Both inflate overloads end in bind, which searches for both
 * children and builds the binding only when each is found, throwing otherwise.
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

public final class LoadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadDes;

  @NonNull
  public final ProgressBar loadpro;

  private LoadViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadDes,
      @NonNull ProgressBar loadpro) {
    this.rootView = rootView;
    this.loadDes = loadDes;
    this.loadpro = loadpro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here but the view is not attached to it; that happens
    // just below, and only on request.
    View root = inflater.inflate(R.layout.load_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // loadDes is checked first, then loadpro, so with both absent the error names loadDes.
      id = R.id.loadDes;
      TextView loadDes = ViewBindings.findChildViewById(rootView, id);
      if (loadDes == null) {
        break missingId;
      }

      id = R.id.loadpro;
      ProgressBar loadpro = ViewBindings.findChildViewById(rootView, id);
      if (loadpro == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LoadViewBinding((RelativeLayout) rootView, loadDes, loadpro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
