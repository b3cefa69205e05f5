/*
 * Binds the activity_xiao_fei_test layout, which exposes no child views: inflate inflates it, and
 * bind only wraps the root, so getRoot is the only accessor.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class ActivityXiaoFeiTestBinding implements ViewBinding {
  public static ActivityXiaoFeiTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityXiaoFeiTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the new root. Attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_xiao_fei_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityXiaoFeiTestBinding bind(View rootView) {
    // This explicit check is the only guard against a null root, since no child lookup runs. A
    // root that is not a ConstraintLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityXiaoFeiTestBinding((ConstraintLayout) rootView);
  }

  private final ConstraintLayout rootView;

  private ActivityXiaoFeiTestBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
