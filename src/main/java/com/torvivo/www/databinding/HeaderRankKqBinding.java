/*
 * Wraps the header_rank_kq layout and exposes nothing but its LinearLayoutCompat root. inflate
 * creates the view, and bind null-checks it, casts it and stores it.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class HeaderRankKqBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private HeaderRankKqBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankKqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankKqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; attachment happens through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.header_rank_kq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankKqBinding bind(@NonNull View rootView) {
    // The only guard, because this layout has no child views to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the root is a LinearLayoutCompat.
    return new HeaderRankKqBinding((LinearLayoutCompat) rootView);
  }
}
