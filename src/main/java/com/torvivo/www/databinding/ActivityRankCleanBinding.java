/*
 * Binds a ranking layout to typed references: a LinearLayoutCompat root, a header made of an
 * action layout with back and title text views, three name text views, a RecyclerView, a
 * DateTimeRangeView, and text views for times and totals. inflate builds the tree and hands it to
 * bind, and bind can also be called on a tree inflated elsewhere. Either way bind must find all
 * thirteen children or it throws, so a constructed binding never holds a null child field. The
 * object keeps only these final references, set once by the private constructor.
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
import com.torvivo.www.ui.view.DateTimeRangeView;

public final class ActivityRankCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names follow the layout IDs with underscores removed and the next character capitalized,
   * so rank_clean_name_1 becomes rankCleanName1, while IDs already in camel case such as
   * baseActionLayout keep their spelling.
   */
  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final TextView baseBackView;

  @NonNull
  public final TextView baseTitleView;

  @NonNull
  public final TextView rankCleanName1;

  @NonNull
  public final TextView rankCleanName2;

  @NonNull
  public final TextView rankCleanName3;

  @NonNull
  public final RecyclerView rankCleanRv;

  @NonNull
  public final TextView rankCleanTimeCreate;

  /**
   * A project view type found by the same generic lookup as the platform views; if the view with
   * this ID is of another class, bind fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final DateTimeRangeView rankCleanTimeRange;

  @NonNull
  public final TextView rankCleanTimeRangeShow;

  @NonNull
  public final TextView rankCleanTimeSell;

  @NonNull
  public final TextView rankCleanTotalCount;

  @NonNull
  public final TextView rankCleanTotalEarn;

  /**
   * Private, so the only way to obtain an instance is through bind, which passes the fourteen
   * views in the same order the fields are declared.
   */
  private ActivityRankCleanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull TextView baseBackView,
      @NonNull TextView baseTitleView, @NonNull TextView rankCleanName1,
      @NonNull TextView rankCleanName2, @NonNull TextView rankCleanName3,
      @NonNull RecyclerView rankCleanRv, @NonNull TextView rankCleanTimeCreate,
      @NonNull DateTimeRangeView rankCleanTimeRange, @NonNull TextView rankCleanTimeRangeShow,
      @NonNull TextView rankCleanTimeSell, @NonNull TextView rankCleanTotalCount,
      @NonNull TextView rankCleanTotalEarn) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.baseBackView = baseBackView;
    this.baseTitleView = baseTitleView;
    this.rankCleanName1 = rankCleanName1;
    this.rankCleanName2 = rankCleanName2;
    this.rankCleanName3 = rankCleanName3;
    this.rankCleanRv = rankCleanRv;
    this.rankCleanTimeCreate = rankCleanTimeCreate;
    this.rankCleanTimeRange = rankCleanTimeRange;
    this.rankCleanTimeRangeShow = rankCleanTimeRangeShow;
    this.rankCleanTimeSell = rankCleanTimeSell;
    this.rankCleanTotalCount = rankCleanTotalCount;
    this.rankCleanTotalEarn = rankCleanTotalEarn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is left to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent here would make inflate return the parent instead of the layout root,
    // so the parent only supplies layout params and the view is added below; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_rank_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so freshly inflated and existing trees go through the
    // same presence checks.
    return bind(root);
  }

  @NonNull
  public static ActivityRankCleanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order and stop at the first absence; if rank_clean_rv and
    // rank_clean_total_earn were both missing, the exception would name rank_clean_rv, since it is
    // checked earlier, and the lookups after it would never run.
    missingId: {
      id = R.id.baseActionLayout;
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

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

      id = R.id.rank_clean_name_1;
      TextView rankCleanName1 = ViewBindings.findChildViewById(rootView, id);
      if (rankCleanName1 == null) {
        break missingId;
      }

      id = R.id.rank_clean_name_2;
      TextView rankCleanName2 = ViewBindings.findChildViewById(rootView, id);
      if (rankCleanName2 == null) {
        break missingId;
      }

      id = R.id.rank_clean_name_3;
      TextView rankCleanName3 = ViewBindings.findChildViewById(rootView, id);
      if (rankCleanName3 == null) {
        break missingId;
      }

      id = R.id.rank_clean_rv;
      RecyclerView rankCleanRv = ViewBindings.findChildViewById(rootView, id);
      if (rankCleanRv == null) {
        break missingId;
      }

      id = R.id.rank_clean_time_create;
      TextView rankCleanTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (rankCleanTimeCreate == null) {
        break missingId;
      }

      id = R.id.rank_clean_time_range;
      DateTimeRangeView rankCleanTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (rankCleanTimeRange == null) {
        break missingId;
      }

      id = R.id.rank_clean_time_range_show;
      TextView rankCleanTimeRangeShow = ViewBindings.findChildViewById(rootView, id);
      if (rankCleanTimeRangeShow == null) {
        break missingId;
      }

      id = R.id.rank_clean_time_sell;
      TextView rankCleanTimeSell = ViewBindings.findChildViewById(rootView, id);
      if (rankCleanTimeSell == null) {
        break missingId;
      }

      id = R.id.rank_clean_total_count;
      TextView rankCleanTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (rankCleanTotalCount == null) {
        break missingId;
      }

      id = R.id.rank_clean_total_earn;
      TextView rankCleanTotalEarn = ViewBindings.findChildViewById(rootView, id);
      if (rankCleanTotalEarn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root cast throws
      // ClassCastException if the layout's root is another type.
      return new ActivityRankCleanBinding((LinearLayoutCompat) rootView, baseActionLayout,
          baseBackView, baseTitleView, rankCleanName1, rankCleanName2, rankCleanName3, rankCleanRv,
          rankCleanTimeCreate, rankCleanTimeRange, rankCleanTimeRangeShow, rankCleanTimeSell,
          rankCleanTotalCount, rankCleanTotalEarn);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
