/*
 * Binds the item_performance_home_ticheng_list layout, a ConstraintLayout root with two
 * NoTouchRecyclerView lists, two TextViews and a plain View, all required. inflate builds the tree
 * and hands it to bind, which searches for the five children in a fixed order and returns a holder
 * only when every one is present. The first absent ID stops the search and is reported in a
 * NullPointerException.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.widget.NoTouchRecyclerView;

public final class ItemPerformanceHomeTichengListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoTouchRecyclerView countRv;

  @NonNull
  public final NoTouchRecyclerView subAmountRv;

  @NonNull
  public final TextView tiChengTotal;

  @NonNull
  public final TextView time;

  /**
   * Declared as a plain View, so any widget class under topBar passes the lookup and the
   * assignment.
   */
  @NonNull
  public final View topBar;

  private ItemPerformanceHomeTichengListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoTouchRecyclerView countRv, @NonNull NoTouchRecyclerView subAmountRv,
      @NonNull TextView tiChengTotal, @NonNull TextView time, @NonNull View topBar) {
    this.rootView = rootView;
    this.countRv = countRv;
    this.subAmountRv = subAmountRv;
    this.tiChengTotal = tiChengTotal;
    this.time = time;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceHomeTichengListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceHomeTichengListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflating keeps root as the ConstraintLayout itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_performance_home_ticheng_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceHomeTichengListBinding bind(@NonNull View rootView) {
    int id;
    // Order is countRv, subAmountRv, tiChengTotal, time, topBar; with both lists missing, the
    // message names countRv because it is checked first.
    missingId: {
      id = R.id.countRv;
      // Each lookup searches only the views below rootView, so the root itself can never match one
      // of these IDs.
      NoTouchRecyclerView countRv = ViewBindings.findChildViewById(rootView, id);
      if (countRv == null) {
        break missingId;
      }

      id = R.id.subAmountRv;
      NoTouchRecyclerView subAmountRv = ViewBindings.findChildViewById(rootView, id);
      if (subAmountRv == null) {
        break missingId;
      }

      id = R.id.tiChengTotal;
      TextView tiChengTotal = ViewBindings.findChildViewById(rootView, id);
      if (tiChengTotal == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root class throws ClassCastException even
      // when all five children were found.
      return new ItemPerformanceHomeTichengListBinding((ConstraintLayout) rootView, countRv,
          subAmountRv, tiChengTotal, time, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the last ID assigned before the break, which is the one that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
