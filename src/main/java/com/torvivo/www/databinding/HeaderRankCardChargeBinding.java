/*
 * Wraps the header_rank_card_charge layout, exposing only its LinearLayoutCompat root. Both
 * inflate overloads finish in bind, which rejects a null view and casts the rest.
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

public final class HeaderRankCardChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private HeaderRankCardChargeBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankCardChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankCardChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.header_rank_card_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankCardChargeBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since no child views are resolved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than LinearLayoutCompat throws ClassCastException here.
    return new HeaderRankCardChargeBinding((LinearLayoutCompat) rootView);
  }
}
