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

/**
 * A view binding class for the layout taocanxiadan_detail_list_item.xml
 */
public final class TaocanxiadanDetailListItemBinding implements ViewBinding {
  /**
   * Root is a ConstraintLayout, so getRoot and bind's cast use that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView shangpinRv;

  @NonNull
  public final RecyclerView xiangmuRv;

  private TaocanxiadanDetailListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull RecyclerView shangpinRv, @NonNull RecyclerView xiangmuRv) {
    // Set only from bind once label and both lists were found.
    this.rootView = rootView;
    this.label = label;
    this.shangpinRv = shangpinRv;
    this.xiangmuRv = xiangmuRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new view hierarchy loaded from the specified resource.
   */
  @NonNull
  public static TaocanxiadanDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static TaocanxiadanDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated without attaching so bind gets the layout root, not the parent; attachToRoot with a
    // null root throws NullPointerException at addView.
    var rootView = inflater.inflate(R.layout.taocanxiadan_detail_list_item, root, false);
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
  public static TaocanxiadanDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the first failed lookup, checked as label, shangpin_rv, xiangmu_rv, so only that
    // view is named.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.shangpin_rv;
      // Two separate RecyclerViews of the same type; swapping their ids would bind each field to
      // the other list without any error.
      RecyclerView shangpinRv = ViewBindings.findChildViewById(rootView, id);
      if (shangpinRv == null) {
        break missingId;
      }

      id = R.id.xiangmu_rv;
      RecyclerView xiangmuRv = ViewBindings.findChildViewById(rootView, id);
      if (xiangmuRv == null) {
        break missingId;
      }

      return new TaocanxiadanDetailListItemBinding((ConstraintLayout) rootView, label, shangpinRv,
          xiangmuRv);
    }
    // E.g. "com.torvivo.www:id/xiangmu_rv" when the second list is absent.
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
