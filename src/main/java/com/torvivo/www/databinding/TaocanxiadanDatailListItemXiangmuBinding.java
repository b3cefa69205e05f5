package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * A view binding class for the layout taocanxiadan_datail_list_item_xiangmu.xml
 */
public final class TaocanxiadanDatailListItemXiangmuBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's cast fails with ClassCastException if the passed root is any
   * other class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final ConstraintLayout itemLy;

  @NonNull
  public final TextView label;

  private TaocanxiadanDatailListItemXiangmuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView info, @NonNull ConstraintLayout itemLy, @NonNull TextView label) {
    // Only bind calls this, once info, item_ly and label were all found.
    this.rootView = rootView;
    this.info = info;
    this.itemLy = itemLy;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new view hierarchy loaded from the specified resource.
   */
  @NonNull
  public static TaocanxiadanDatailListItemXiangmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param root Optional view whose {@link ViewGroup.LayoutParams LayoutParams} will be used
   *             to inflate the new view.
   * @param attachToRoot Whether to attach the inflated hierarchy to {@code root}. If {@code false},
   *                     {@code root} is used only for creating the correct subclass of
   *                     {@link ViewGroup.LayoutParams LayoutParams} for the root view in the XML.
   * @return A new view hierarchy loaded from the specified resource.
   */
  @NonNull
  public static TaocanxiadanDatailListItemXiangmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Not attached during inflation so the return value is the layout root bind needs;
    // attachToRoot with a null root throws NullPointerException at addView.
    var rootView = inflater.inflate(R.layout.taocanxiadan_datail_list_item_xiangmu, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind an existing view hierarchy to this class.
   *
   * @param rootView A view hierarchy that matches the hierarchy described by this class.
   * @return A new instance of this class representing the specified view hierarchy.
   * @throws NullPointerException When a required view is missing.
   */
  @NonNull
  public static TaocanxiadanDatailListItemXiangmuBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup id still names that view, so the exception reports the first missing one
    // in the order info, item_ly, label.
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.item_ly;
      // itemLy must be a ConstraintLayout inside the root; another type under item_ly throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout itemLy = ViewBindings.findChildViewById(rootView, id);
      if (itemLy == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new TaocanxiadanDatailListItemXiangmuBinding((LinearLayout) rootView, info, itemLy,
          label);
    }
    // E.g. "com.torvivo.www:id/item_ly".
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
