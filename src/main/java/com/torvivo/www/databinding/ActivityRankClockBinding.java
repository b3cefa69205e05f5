/*
 * Binds a ranking layout to typed references: a LinearLayoutCompat root, a header of action
 * layout, back and title views, a channel text view, three name views, seven CheckedTextViews
 * numbered 0 to 6, a RecyclerView, a DateTimeRangeView, and text views for times, totals and their
 * titles. The two inflate overloads create the tree and pass it to bind, which is also the entry
 * point for a tree inflated elsewhere. bind resolves all twenty-four children before the private
 * constructor stores them, so a binding either has every reference or is never created. The fields
 * are final and point at one inflated tree, so inflating the layout again needs a new binding.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.DateTimeRangeView;

public final class ActivityRankClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final TextView baseBackView;

  @NonNull
  public final TextView baseTitleView;

  @NonNull
  public final TextView rankClockChannel;

  @NonNull
  public final TextView rankClockName1;

  @NonNull
  public final TextView rankClockName2;

  @NonNull
  public final TextView rankClockName3;

  /**
   * The seven CheckedTextView fields map to IDs rank_clock_order_0 through rank_clock_order_6;
   * each is a separate field, so code that treats them as a group must list all seven.
   */
  @NonNull
  public final CheckedTextView rankClockOrder0;

  @NonNull
  public final CheckedTextView rankClockOrder1;

  @NonNull
  public final CheckedTextView rankClockOrder2;

  @NonNull
  public final CheckedTextView rankClockOrder3;

  @NonNull
  public final CheckedTextView rankClockOrder4;

  @NonNull
  public final CheckedTextView rankClockOrder5;

  @NonNull
  public final CheckedTextView rankClockOrder6;

  /**
   * Only the reference is held here; this binding sets no adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rankClockRv;

  @NonNull
  public final TextView rankClockTimeCreate;

  /**
   * A project view type found by the same generic lookup as the platform views; if the view with
   * this ID is of another class, bind fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final DateTimeRangeView rankClockTimeRange;

  @NonNull
  public final TextView rankClockTimeRangeShow;

  @NonNull
  public final TextView rankClockTimeSell;

  @NonNull
  public final TextView rankClockTotalCount;

  /**
   * Count and post values each have their own title view, looked up right after the matching value
   * view; both title views are required like every other child.
   */
  @NonNull
  public final TextView rankClockTotalCountTitle;

  @NonNull
  public final TextView rankClockTotalEarn;

  @NonNull
  public final TextView rankClockTotalPost;

  @NonNull
  public final TextView rankClockTotalPostTitle;

  /**
   * Takes the root plus twenty-four children in declaration order; being private, it is reached
   * only from bind after every lookup has succeeded.
   */
  private ActivityRankClockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull TextView baseBackView,
      @NonNull TextView baseTitleView, @NonNull TextView rankClockChannel,
      @NonNull TextView rankClockName1, @NonNull TextView rankClockName2,
      @NonNull TextView rankClockName3, @NonNull CheckedTextView rankClockOrder0,
      @NonNull CheckedTextView rankClockOrder1, @NonNull CheckedTextView rankClockOrder2,
      @NonNull CheckedTextView rankClockOrder3, @NonNull CheckedTextView rankClockOrder4,
      @NonNull CheckedTextView rankClockOrder5, @NonNull CheckedTextView rankClockOrder6,
      @NonNull RecyclerView rankClockRv, @NonNull TextView rankClockTimeCreate,
      @NonNull DateTimeRangeView rankClockTimeRange, @NonNull TextView rankClockTimeRangeShow,
      @NonNull TextView rankClockTimeSell, @NonNull TextView rankClockTotalCount,
      @NonNull TextView rankClockTotalCountTitle, @NonNull TextView rankClockTotalEarn,
      @NonNull TextView rankClockTotalPost, @NonNull TextView rankClockTotalPostTitle) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.baseBackView = baseBackView;
    this.baseTitleView = baseTitleView;
    this.rankClockChannel = rankClockChannel;
    this.rankClockName1 = rankClockName1;
    this.rankClockName2 = rankClockName2;
    this.rankClockName3 = rankClockName3;
    this.rankClockOrder0 = rankClockOrder0;
    this.rankClockOrder1 = rankClockOrder1;
    this.rankClockOrder2 = rankClockOrder2;
    this.rankClockOrder3 = rankClockOrder3;
    this.rankClockOrder4 = rankClockOrder4;
    this.rankClockOrder5 = rankClockOrder5;
    this.rankClockOrder6 = rankClockOrder6;
    this.rankClockRv = rankClockRv;
    this.rankClockTimeCreate = rankClockTimeCreate;
    this.rankClockTimeRange = rankClockTimeRange;
    this.rankClockTimeRangeShow = rankClockTimeRangeShow;
    this.rankClockTimeSell = rankClockTimeSell;
    this.rankClockTotalCount = rankClockTotalCount;
    this.rankClockTotalCountTitle = rankClockTotalCountTitle;
    this.rankClockTotalEarn = rankClockTotalEarn;
    this.rankClockTotalPost = rankClockTotalPost;
    this.rankClockTotalPostTitle = rankClockTotalPostTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent here would make inflate return the parent instead of the layout root
    // that bind needs, so the parent only supplies layout params and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_rank_clock, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: with attachToParent true and parent null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankClockBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each step sets id before searching, so a break leaves id on the failing ID; with
    // rank_clock_order_3 absent, the ten earlier lookups have succeeded, the thirteen after it
    // never run, and the exception names rank_clock_order_3.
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

      id = R.id.rank_clock_channel;
      TextView rankClockChannel = ViewBindings.findChildViewById(rootView, id);
      if (rankClockChannel == null) {
        break missingId;
      }

      id = R.id.rank_clock_name_1;
      TextView rankClockName1 = ViewBindings.findChildViewById(rootView, id);
      if (rankClockName1 == null) {
        break missingId;
      }

      id = R.id.rank_clock_name_2;
      TextView rankClockName2 = ViewBindings.findChildViewById(rootView, id);
      if (rankClockName2 == null) {
        break missingId;
      }

      id = R.id.rank_clock_name_3;
      TextView rankClockName3 = ViewBindings.findChildViewById(rootView, id);
      if (rankClockName3 == null) {
        break missingId;
      }

      // Order views are looked up by their numeric suffix in ascending order, as are the names, so
      // among several absent order views the lowest-numbered one is reported.
      id = R.id.rank_clock_order_0;
      CheckedTextView rankClockOrder0 = ViewBindings.findChildViewById(rootView, id);
      if (rankClockOrder0 == null) {
        break missingId;
      }

      id = R.id.rank_clock_order_1;
      CheckedTextView rankClockOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (rankClockOrder1 == null) {
        break missingId;
      }

      id = R.id.rank_clock_order_2;
      CheckedTextView rankClockOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (rankClockOrder2 == null) {
        break missingId;
      }

      id = R.id.rank_clock_order_3;
      CheckedTextView rankClockOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (rankClockOrder3 == null) {
        break missingId;
      }

      id = R.id.rank_clock_order_4;
      CheckedTextView rankClockOrder4 = ViewBindings.findChildViewById(rootView, id);
      if (rankClockOrder4 == null) {
        break missingId;
      }

      id = R.id.rank_clock_order_5;
      CheckedTextView rankClockOrder5 = ViewBindings.findChildViewById(rootView, id);
      if (rankClockOrder5 == null) {
        break missingId;
      }

      id = R.id.rank_clock_order_6;
      CheckedTextView rankClockOrder6 = ViewBindings.findChildViewById(rootView, id);
      if (rankClockOrder6 == null) {
        break missingId;
      }

      id = R.id.rank_clock_rv;
      RecyclerView rankClockRv = ViewBindings.findChildViewById(rootView, id);
      if (rankClockRv == null) {
        break missingId;
      }

      id = R.id.rank_clock_time_create;
      TextView rankClockTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (rankClockTimeCreate == null) {
        break missingId;
      }

      id = R.id.rank_clock_time_range;
      DateTimeRangeView rankClockTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (rankClockTimeRange == null) {
        break missingId;
      }

      id = R.id.rank_clock_time_range_show;
      TextView rankClockTimeRangeShow = ViewBindings.findChildViewById(rootView, id);
      if (rankClockTimeRangeShow == null) {
        break missingId;
      }

      id = R.id.rank_clock_time_sell;
      TextView rankClockTimeSell = ViewBindings.findChildViewById(rootView, id);
      if (rankClockTimeSell == null) {
        break missingId;
      }

      id = R.id.rank_clock_total_count;
      TextView rankClockTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (rankClockTotalCount == null) {
        break missingId;
      }

      id = R.id.rank_clock_total_count_title;
      TextView rankClockTotalCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankClockTotalCountTitle == null) {
        break missingId;
      }

      id = R.id.rank_clock_total_earn;
      TextView rankClockTotalEarn = ViewBindings.findChildViewById(rootView, id);
      if (rankClockTotalEarn == null) {
        break missingId;
      }

      id = R.id.rank_clock_total_post;
      TextView rankClockTotalPost = ViewBindings.findChildViewById(rootView, id);
      if (rankClockTotalPost == null) {
        break missingId;
      }

      id = R.id.rank_clock_total_post_title;
      TextView rankClockTotalPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankClockTotalPostTitle == null) {
        break missingId;
      }

      // Only reached when all twenty-four lookups have succeeded; the cast of rootView throws
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivityRankClockBinding((LinearLayoutCompat) rootView, baseActionLayout,
          baseBackView, baseTitleView, rankClockChannel, rankClockName1, rankClockName2,
          rankClockName3, rankClockOrder0, rankClockOrder1, rankClockOrder2, rankClockOrder3,
          rankClockOrder4, rankClockOrder5, rankClockOrder6, rankClockRv, rankClockTimeCreate,
          rankClockTimeRange, rankClockTimeRangeShow, rankClockTimeSell, rankClockTotalCount,
          rankClockTotalCountTitle, rankClockTotalEarn, rankClockTotalPost, rankClockTotalPostTitle
          );
    }
    // id holds the failing lookup's resource ID; getResourceName turns it into its
    // package:id/entry name, so the message shows the readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The qualified name is appended to the fixed prefix, and the exception reaches callers from
    // bind or from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
