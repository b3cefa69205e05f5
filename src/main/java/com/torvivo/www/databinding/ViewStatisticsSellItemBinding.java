/*
 * Wraps the view_statistics_sell_item layout: a LinearLayoutCompat root plus a RecyclerView, four
 * TextViews and a RelativeLayout, each found once by id and kept in a final field. inflate builds
 * the tree and passes it to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind either returns a fully populated binding or throws, so a caller never receives a
 * partly filled one.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ViewStatisticsSellItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the reference is held; bind sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView statisticsSellViewRv;

  @NonNull
  public final TextView statisticsSellViewTotalCount;

  @NonNull
  public final TextView statisticsSellViewTotalPrice;

  @NonNull
  public final TextView statisticsSellViewTotalPriceDis;

  @NonNull
  public final TextView statisticsSellViewTypeName;

  /**
   * Declared as RelativeLayout, so the generic lookup in bind is cast to that type; a different
   * class under this id would fail with ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout statisticsSellViewTypeNameLayout;

  private ViewStatisticsSellItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView statisticsSellViewRv,
      @NonNull TextView statisticsSellViewTotalCount,
      @NonNull TextView statisticsSellViewTotalPrice,
      @NonNull TextView statisticsSellViewTotalPriceDis,
      @NonNull TextView statisticsSellViewTypeName,
      @NonNull RelativeLayout statisticsSellViewTypeNameLayout) {
    this.rootView = rootView;
    this.statisticsSellViewRv = statisticsSellViewRv;
    this.statisticsSellViewTotalCount = statisticsSellViewTotalCount;
    this.statisticsSellViewTotalPrice = statisticsSellViewTotalPrice;
    this.statisticsSellViewTotalPriceDis = statisticsSellViewTotalPriceDis;
    this.statisticsSellViewTypeName = statisticsSellViewTypeName;
    this.statisticsSellViewTypeNameLayout = statisticsSellViewTypeNameLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatisticsSellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root's layout_* attributes are not applied until the
    // view is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatisticsSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here and addView follows, so the returned binding wraps the inflated
    // root even when attaching; a null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.view_statistics_sell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatisticsSellItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // The first null lookup jumps past the return with id naming that view. With
      // statistics_sell_view_rv present but statistics_sell_view_total_count missing, the
      // exception names statistics_sell_view_total_count, and the remaining four ids are never
      // looked up.
      id = R.id.statistics_sell_view_rv;
      RecyclerView statisticsSellViewRv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellViewRv == null) {
        break missingId;
      }

      id = R.id.statistics_sell_view_total_count;
      TextView statisticsSellViewTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellViewTotalCount == null) {
        break missingId;
      }

      id = R.id.statistics_sell_view_total_price;
      TextView statisticsSellViewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellViewTotalPrice == null) {
        break missingId;
      }

      id = R.id.statistics_sell_view_total_price_dis;
      TextView statisticsSellViewTotalPriceDis = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellViewTotalPriceDis == null) {
        break missingId;
      }

      id = R.id.statistics_sell_view_type_name;
      TextView statisticsSellViewTypeName = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellViewTypeName == null) {
        break missingId;
      }

      id = R.id.statistics_sell_view_type_name_layout;
      RelativeLayout statisticsSellViewTypeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellViewTypeNameLayout == null) {
        break missingId;
      }

      // Runs only after all six children resolved; the root cast throws ClassCastException if the
      // bound view is not a LinearLayoutCompat.
      return new ViewStatisticsSellItemBinding((LinearLayoutCompat) rootView,
          statisticsSellViewRv, statisticsSellViewTotalCount, statisticsSellViewTotalPrice,
          statisticsSellViewTotalPriceDis, statisticsSellViewTypeName,
          statisticsSellViewTypeNameLayout);
    }
    // Turns the numeric id into a name such as "com.torvivo.www:id/statistics_sell_view_rv" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
