/*
 * Wraps the item_rank_xinzi_lou layout in a ViewBinding with its LinearLayout root, a divider
 * View, a NoTouchRecyclerView and two TextViews. inflate builds the view detached, optionally
 * attaches it, and calls bind. bind casts the root first, then finds the four children by id and
 * throws naming the first one absent.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.widget.NoTouchRecyclerView;

public final class ItemRankXinziLouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * Kept as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NoTouchRecyclerView tiChengInfoRv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemRankXinziLouBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull View line,
      @NonNull NoTouchRecyclerView tiChengInfoRv, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.line = line;
    this.tiChengInfoRv = tiChengInfoRv;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankXinziLouBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankXinziLouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rank_xinzi_lou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankXinziLouBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out with its id to the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if children are also missing.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tiChengInfoRv;
      NoTouchRecyclerView tiChengInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (tiChengInfoRv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemRankXinziLouBinding((LinearLayout) rootView, itemContainer, line,
          tiChengInfoRv, tvName, tvType);
    }
    // id holds the failed lookup. A missing tv_name, for example, ends bind before tv_type is
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
