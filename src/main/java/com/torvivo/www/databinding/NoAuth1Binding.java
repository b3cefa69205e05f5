/*
 * Inflates or wraps the no_auth_1 layout and exposes only its root RelativeLayout; there are no
 * child view fields, so bind does no id lookups.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class NoAuth1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private NoAuth1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAuth1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAuth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_auth_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAuth1Binding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException named rootView, since
    // casting null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated or supplied root to be a RelativeLayout.
    return new NoAuth1Binding((RelativeLayout) rootView);
  }
}
