/*
 * Wraps the header_rank_sale layout; the binding holds only its LinearLayoutCompat root. inflate
 * produces the view and hands it to bind, which checks for null and casts.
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

public final class HeaderRankSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private HeaderRankSaleBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true, the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.header_rank_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankSaleBinding bind(@NonNull View rootView) {
    // No children are resolved, so rejecting a null view is all the validation bind does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayoutCompat fails here with ClassCastException.
    return new HeaderRankSaleBinding((LinearLayoutCompat) rootView);
  }
}
