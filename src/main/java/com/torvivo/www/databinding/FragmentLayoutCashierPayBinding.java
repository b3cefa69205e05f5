/*
 * Binds the fragment_layout_cashier_pay layout: a ConstraintLayout root plus its item_content
 * RecyclerView. The inflate overloads create the view tree and then call bind, which finds
 * item_content beneath the root and builds the binding, or throws a NullPointerException naming
 * item_content when it is not there.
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

public final class FragmentLayoutCashierPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemContent;

  private FragmentLayoutCashierPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemContent) {
    this.rootView = rootView;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutCashierPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutCashierPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach keeps root as the layout's top view; the optional addView below
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_layout_cashier_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutCashierPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // bind accepts any root with an item_content descendant, but the root must be a
    // ConstraintLayout for the cast below to succeed.
    missingId: {
      id = R.id.item_content;
      RecyclerView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      return new FragmentLayoutCashierPayBinding((ConstraintLayout) rootView, itemContent);
    }
    // id here is always R.id.item_content, the one lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
