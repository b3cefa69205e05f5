/*
 * Binds design_layout_tab_icon, whose whole tree is a single ImageView. The root and the icon
 * field therefore refer to the same view object. The inflate overloads lead into bind, which does
 * no child lookup.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class DesignLayoutTabIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView icon;

  private DesignLayoutTabIconBinding(@NonNull ImageView rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignLayoutTabIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignLayoutTabIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching, when requested, needs a non-null
    // parent and happens on the next lines.
    View root = inflater.inflate(R.layout.design_layout_tab_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignLayoutTabIconBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is just the parameter
    // name, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search takes place: the root itself becomes icon, so a root that is not an ImageView
    // fails this cast with ClassCastException.
    ImageView icon = (ImageView) rootView;

    return new DesignLayoutTabIconBinding((ImageView) rootView, icon);
  }
}
