/*
 * Gives typed access to the views of the activity_rank_vip layout. Both inflate overloads inflate
 * that layout and pass its root to bind. bind looks up nine required child views by ID in a fixed
 * order, then either stores all of them in a new instance or throws at the first one that is
 * absent. Fields are assigned once in the private constructor and never change afterwards.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.DateTimeRangeLightView;

public final class ActivityRankVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView baseBackView;

  @NonNull
  public final TextView baseTitleView;

  @NonNull
  public final TextView rankVipChannel;

  @NonNull
  public final RecyclerView rankVipRv;

  /**
   * Typed as DateTimeRangeLightView, so the view with ID rank_vip_time_range must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final DateTimeRangeLightView rankVipTimeRange;

  @NonNull
  public final TextView rankVipTimeRangeShow;

  @NonNull
  public final TextView rankVipTotal1;

  @NonNull
  public final TextView rankVipTotal2;

  @NonNull
  public final TextView rankVipTotal3;

  private ActivityRankVipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView baseBackView, @NonNull TextView baseTitleView,
      @NonNull TextView rankVipChannel, @NonNull RecyclerView rankVipRv,
      @NonNull DateTimeRangeLightView rankVipTimeRange,
      @NonNull TextView rankVipTimeRangeShow, @NonNull TextView rankVipTotal1,
      @NonNull TextView rankVipTotal2, @NonNull TextView rankVipTotal3) {
    this.rootView = rootView;
    this.baseBackView = baseBackView;
    this.baseTitleView = baseTitleView;
    this.rankVipChannel = rankVipChannel;
    this.rankVipRv = rankVipRv;
    this.rankVipTimeRange = rankVipTimeRange;
    this.rankVipTimeRangeShow = rankVipTimeRangeShow;
    this.rankVipTotal1 = rankVipTotal1;
    this.rankVipTotal2 = rankVipTotal2;
    this.rankVipTotal3 = rankVipTotal3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the return value is the layout's own root, not the parent.
    // A non-null parent still supplies LayoutParams, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_rank_vip, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the view that was
      // not found.
      id = R.id.baseBackView;
      TextView baseBackView = ViewBindings.findChildViewById(rootView, id);
      if (baseBackView == null) {
        break missingId;
      }

      id = R.id.baseTitleView;
      TextView baseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleView == null) {
        break missingId;
      }

      id = R.id.rank_vip_channel;
      TextView rankVipChannel = ViewBindings.findChildViewById(rootView, id);
      if (rankVipChannel == null) {
        break missingId;
      }

      id = R.id.rank_vip_rv;
      RecyclerView rankVipRv = ViewBindings.findChildViewById(rootView, id);
      if (rankVipRv == null) {
        break missingId;
      }

      id = R.id.rank_vip_time_range;
      DateTimeRangeLightView rankVipTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (rankVipTimeRange == null) {
        break missingId;
      }

      id = R.id.rank_vip_time_range_show;
      TextView rankVipTimeRangeShow = ViewBindings.findChildViewById(rootView, id);
      if (rankVipTimeRangeShow == null) {
        break missingId;
      }

      id = R.id.rank_vip_total_1;
      TextView rankVipTotal1 = ViewBindings.findChildViewById(rootView, id);
      if (rankVipTotal1 == null) {
        break missingId;
      }

      id = R.id.rank_vip_total_2;
      TextView rankVipTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (rankVipTotal2 == null) {
        break missingId;
      }

      id = R.id.rank_vip_total_3;
      TextView rankVipTotal3 = ViewBindings.findChildViewById(rootView, id);
      if (rankVipTotal3 == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayoutCompat; any other type throws ClassCastException
      // here even when every child was found.
      return new ActivityRankVipBinding((LinearLayoutCompat) rootView, baseBackView, baseTitleView,
          rankVipChannel, rankVipRv, rankVipTimeRange, rankVipTimeRangeShow, rankVipTotal1,
          rankVipTotal2, rankVipTotal3);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing rank_vip_rv produces
    // a message ending in id/rank_vip_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
