/*
 * Binds the item_performance_home_ticheng_total layout, a ConstraintLayout root with a background
 * image, a NoTouchRecyclerView and a label TextView. The container field is the root itself, cast
 * rather than looked up, so it is the same object getRoot returns. inflate builds the tree and
 * delegates to bind, which finds bg_img, countRv and label in that order and throws naming the
 * first missing ID.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.widget.NoTouchRecyclerView;

public final class ItemPerformanceHomeTichengTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NoTouchRecyclerView countRv;

  @NonNull
  public final TextView label;

  private ItemPerformanceHomeTichengTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImg, @NonNull ConstraintLayout container,
      @NonNull NoTouchRecyclerView countRv, @NonNull TextView label) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.container = container;
    this.countRv = countRv;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceHomeTichengTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceHomeTichengTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the ConstraintLayout, which bind casts twice.
    View root = inflater.inflate(R.layout.item_performance_home_ticheng_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceHomeTichengTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg_img is checked first, so with several children missing the message names bg_img.
      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the container is taken by casting the
      // root, and this cast fails with ClassCastException on any other root class.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.countRv;
      NoTouchRecyclerView countRv = ViewBindings.findChildViewById(rootView, id);
      if (countRv == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // container and the first argument are the same root object passed twice.
      return new ItemPerformanceHomeTichengTotalBinding((ConstraintLayout) rootView, bgImg,
          container, countRv, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the last ID assigned before the break, which is the missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
