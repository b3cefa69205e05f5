/*
 * Wraps the item_performance_home_ticheng_total_amount layout, whose only view is a TextView root,
 * so bind casts that root and has no missing-ID path. inflate builds the view and hands it to
 * bind.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class ItemPerformanceHomeTichengTotalAmountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView label;

  private ItemPerformanceHomeTichengTotalAmountBinding(@NonNull TextView rootView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceHomeTichengTotalAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceHomeTichengTotalAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps root as the TextView itself, which is what bind casts.
    View root = inflater.inflate(R.layout.item_performance_home_ticheng_total_amount, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceHomeTichengTotalAmountBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently, so this check stops a null argument with a message
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;

    // label and the root are one TextView, so changes made through label appear on the view
    // getRoot returns.
    return new ItemPerformanceHomeTichengTotalAmountBinding((TextView) rootView, view);
  }
}
