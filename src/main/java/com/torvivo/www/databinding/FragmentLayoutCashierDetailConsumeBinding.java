/*
 * Wraps the fragment_layout_cashier_detail_consume layout: a ConstraintLayout root and its
 * item_content RecyclerView. Both inflate overloads lead into bind, and bind can also be called on
 * a root inflated elsewhere; either it returns a binding holding both views or it throws naming
 * the absent ID.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class FragmentLayoutCashierDetailConsumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemContent;

  private FragmentLayoutCashierDetailConsumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemContent) {
    this.rootView = rootView;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so root-level layout attributes are not applied and the
   * root is left detached.
   */
  @NonNull
  public static FragmentLayoutCashierDetailConsumeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutCashierDetailConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching by hand keeps the returned view the layout's root
    // rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_layout_cashier_detail_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutCashierDetailConsumeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.item_content;
      // item_content is searched for under this root only, so the same ID in other layouts does
      // not interfere.
      RecyclerView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      return new FragmentLayoutCashierDetailConsumeBinding((ConstraintLayout) rootView,
          itemContent);
    }
    // Reached only on a failed lookup, with id still holding R.id.item_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
