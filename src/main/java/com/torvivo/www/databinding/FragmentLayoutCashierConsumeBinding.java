/*
 * Binds the fragment_layout_cashier_consume layout, a ConstraintLayout root holding one
 * RecyclerView with ID item_content. inflate creates the view tree detached, adds it to parent
 * when asked, then passes it to bind, which looks up item_content and either wraps both views in a
 * new instance or throws.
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

public final class FragmentLayoutCashierConsumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemContent;

  private FragmentLayoutCashierConsumeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentLayoutCashierConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutCashierConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_layout_cashier_consume, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after the lookup succeeds, so a wrong root type
   * surfaces as ClassCastException rather than as the missing-view message.
   */
  @NonNull
  public static FragmentLayoutCashierConsumeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.item_content;
      RecyclerView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      return new FragmentLayoutCashierConsumeBinding((ConstraintLayout) rootView, itemContent);
    }
    // Only item_content can be named here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
