/*
 * Binds the activity_web_view layout: inflate inflates it without attaching and passes the root to
 * bind. bind finds the single WebView child by R.id.web_view and stores it alongside the root. If
 * the WebView is absent, bind throws a NullPointerException that names the missing ID.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityWebViewBinding implements ViewBinding {
  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, and attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebViewBinding bind(View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityWebViewBinding((LinearLayoutCompat) rootView, webView);
    }
    // Reached only through the break, so id is R.id.web_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private final LinearLayoutCompat rootView;

  public final WebView webView;

  private ActivityWebViewBinding(LinearLayoutCompat rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
