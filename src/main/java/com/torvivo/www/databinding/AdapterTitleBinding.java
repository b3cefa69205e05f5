/*
 * Binds the adapter_title layout, whose RelativeLayout root holds one required TextView. bind
 * finds that TextView by R.id.adapter_title and stores it beside the root. The inflate overload
 * that takes a parent lets callers inflate against that parent without attaching to it.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class AdapterTitleBinding implements ViewBinding {
  public static AdapterTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the new root, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterTitleBinding bind(View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.adapter_title;
      TextView adapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new AdapterTitleBinding((RelativeLayout) rootView, adapterTitle);
    }
    // Reached only through the break, so the message names the adapter_title view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private final RelativeLayout rootView;

  public final TextView adapterTitle;

  private AdapterTitleBinding(RelativeLayout rootView, TextView adapterTitle) {
    this.rootView = rootView;
    this.adapterTitle = adapterTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
