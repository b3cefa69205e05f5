/*
 * Wraps the item_performance_home_ticheng_info layout, whose root is itself a TextView, so bind
 * needs no child lookup and has no missing-ID path. inflate builds the view and delegates to bind.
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

public final class ItemPerformanceHomeTichengInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView label;

  private ItemPerformanceHomeTichengInfoBinding(@NonNull TextView rootView,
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
  public static ItemPerformanceHomeTichengInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceHomeTichengInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps root as the TextView itself, which bind casts directly.
    View root = inflater.inflate(R.layout.item_performance_home_ticheng_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceHomeTichengInfoBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would yield a holder
    // full of nulls instead of failing here with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;

    // Root and label are the same TextView object, so text set through label is what getRoot
    // shows.
    return new ItemPerformanceHomeTichengInfoBinding((TextView) rootView, view);
  }
}
