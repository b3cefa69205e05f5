/*
 * Binds the chart_price_marker layout: a LinearLayout root holding a date TextView and a price
 * TextView. inflate hands the new root to bind. bind takes the root as tvBg, then looks up tvDate
 * and tvPrice in that order and throws NullPointerException naming the first one missing. The
 * caller fills in the two text views.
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

/**
 * View binding for the chart_price_marker layout.
 */
public final class ChartPriceMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * k线价格markview布局
   */
  @NonNull
  public final LinearLayout tvBg;

  /**
   * 数据时间时间
   */
  @NonNull
  public final TextView tvDate;

  /**
   * 数据时间价格
   */
  @NonNull
  public final TextView tvPrice;

  private ChartPriceMarkerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tvBg,
      @NonNull TextView tvDate, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvBg = tvBg;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartPriceMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ChartPriceMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chart_price_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartPriceMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvBg is the root itself, so it is always the same object that getRoot returns. The cast
      // runs before any lookup, so a root of the wrong class throws ClassCastException even when
      // both text views exist.
      LinearLayout tvBg = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after tvDate is found. If both text views are missing, only tvDate is named.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ChartPriceMarkerBinding((LinearLayout) rootView, tvBg, tvDate, tvPrice);
    }
    // For example, an absent price view gives "Missing required view with ID:
    // com.torvivo.www:id/tvPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
