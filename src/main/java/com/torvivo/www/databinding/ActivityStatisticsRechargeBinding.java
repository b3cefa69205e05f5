/*
 * Holds typed references to the eight required children under the LinearLayoutCompat root of the
 * activity_statistics_recharge layout. They are baseActionLayout, a DateTimeRangeNewView, a
 * SmartRefreshLayout, a RecyclerView, an AppCompatEditText and three TextViews. inflate only
 * creates the view tree and passes its root to bind. bind resolves every ID in a fixed order and
 * either returns a binding with all fields non-null or throws naming the first ID that could not
 * be found.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.DateTimeRangeNewView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStatisticsRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public field is final and set once in the constructor from a lookup that bind has
   * already checked, so none can be null after construction.
   */
  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final DateTimeRangeNewView itemRechargeTime;

  @NonNull
  public final TextView itemRechargeType;

  @NonNull
  public final SmartRefreshLayout itemRefresh;

  @NonNull
  public final TextView mViewBack;

  @NonNull
  public final RecyclerView mViewContent;

  @NonNull
  public final AppCompatEditText mViewSearch;

  @NonNull
  public final TextView viewTimeRange;

  /**
   * Private: the only way to obtain an instance is through bind or the inflate overloads that call
   * it.
   */
  private ActivityStatisticsRechargeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat baseActionLayout,
      @NonNull DateTimeRangeNewView itemRechargeTime, @NonNull TextView itemRechargeType,
      @NonNull SmartRefreshLayout itemRefresh, @NonNull TextView mViewBack,
      @NonNull RecyclerView mViewContent, @NonNull AppCompatEditText mViewSearch,
      @NonNull TextView viewTimeRange) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.itemRechargeTime = itemRechargeTime;
    this.itemRechargeType = itemRechargeType;
    this.itemRefresh = itemRefresh;
    this.mViewBack = mViewBack;
    this.mViewContent = mViewContent;
    this.mViewSearch = mViewSearch;
    this.viewTimeRange = viewTimeRange;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_statistics_recharge, parent, false);
    if (attachToParent) {
      // Attaching by hand after a detached inflate keeps root pointing at the layout's own root;
      // it needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.baseActionLayout;
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      id = R.id.item_recharge_time;
      // findChildViewById infers its type from this variable, so a view that exists under
      // item_recharge_time but is not a DateTimeRangeNewView fails with ClassCastException here
      // instead of reaching the missing-ID message.
      DateTimeRangeNewView itemRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeTime == null) {
        break missingId;
      }

      id = R.id.item_recharge_type;
      TextView itemRechargeType = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeType == null) {
        break missingId;
      }

      id = R.id.item_refresh;
      SmartRefreshLayout itemRefresh = ViewBindings.findChildViewById(rootView, id);
      if (itemRefresh == null) {
        break missingId;
      }

      id = R.id.mViewBack;
      TextView mViewBack = ViewBindings.findChildViewById(rootView, id);
      if (mViewBack == null) {
        break missingId;
      }

      id = R.id.mViewContent;
      RecyclerView mViewContent = ViewBindings.findChildViewById(rootView, id);
      if (mViewContent == null) {
        break missingId;
      }

      id = R.id.mViewSearch;
      AppCompatEditText mViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (mViewSearch == null) {
        break missingId;
      }

      // Last lookup; only when all eight IDs resolve does control reach the return below instead
      // of leaving the labeled block.
      id = R.id.view_time_range;
      TextView viewTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeRange == null) {
        break missingId;
      }

      return new ActivityStatisticsRechargeBinding((LinearLayoutCompat) rootView,
          baseActionLayout, itemRechargeTime, itemRechargeType, itemRefresh, mViewBack,
          mViewContent, mViewSearch, viewTimeRange);
    }
    // The resource name makes the message readable, for example "Missing required view with ID:
    // com.torvivo.www:id/mViewSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
