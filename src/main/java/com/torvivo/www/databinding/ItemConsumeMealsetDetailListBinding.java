/*
 * Inflates or wraps the item_consume_mealset_detail_list layout and holds typed references to its
 * ConstraintLayout root, two TextViews and two RecyclerViews. Both inflate overloads delegate to
 * bind. bind finds the four children by id in a fixed order and builds the instance only if every
 * one is present; otherwise it throws with the name of the first missing id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemConsumeMealsetDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView shangpinRv;

  @NonNull
  public final RecyclerView xiangmuRv;

  private ItemConsumeMealsetDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView info, @NonNull TextView label, @NonNull RecyclerView shangpinRv,
      @NonNull RecyclerView xiangmuRv) {
    this.rootView = rootView;
    this.info = info;
    this.label = label;
    this.shangpinRv = shangpinRv;
    this.xiangmuRv = xiangmuRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumeMealsetDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root, so its layout_ attributes
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumeMealsetDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the item root; attaching is done
    // by hand below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_consume_mealset_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumeMealsetDetailListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.shangpin_rv;
      // Only the views are bound here; adapters and layout managers for both RecyclerViews must be
      // set by the caller after bind returns.
      RecyclerView shangpinRv = ViewBindings.findChildViewById(rootView, id);
      if (shangpinRv == null) {
        break missingId;
      }

      id = R.id.xiangmu_rv;
      RecyclerView xiangmuRv = ViewBindings.findChildViewById(rootView, id);
      if (xiangmuRv == null) {
        break missingId;
      }

      // The root cast happens last, so a wrongly typed root is reported only once every child has
      // been found.
      return new ItemConsumeMealsetDetailListBinding((ConstraintLayout) rootView, info, label,
          shangpinRv, xiangmuRv);
    }
    // If both lists are missing, id holds R.id.shangpin_rv when the block is left, so only that
    // first missing id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
