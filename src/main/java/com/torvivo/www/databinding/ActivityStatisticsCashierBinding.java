/*
 * Gives typed access to the views of the cashier statistics layout
 * (R.layout.activity_statistics_cashier), which include a SmartRefreshLayout, a RecyclerView, a
 * search field and a DateTimeRangeNewView. inflate builds the tree and passes the root to bind.
 * bind looks up nine children by id in order and also stores the root itself as layoutRoot. It
 * then builds the object, or throws with the name of the first id it could not find.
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

public final class ActivityStatisticsCashierBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final TextView itemIsAnti;

  @NonNull
  public final TextView itemPaymentType;

  @NonNull
  public final SmartRefreshLayout itemRefresh;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching by id.
   */
  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final TextView mViewBack;

  @NonNull
  public final RecyclerView mViewContent;

  @NonNull
  public final AppCompatEditText mViewSearch;

  @NonNull
  public final TextView mViewTimeRange;

  @NonNull
  public final DateTimeRangeNewView viewTimeRange;

  private ActivityStatisticsCashierBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull TextView itemIsAnti,
      @NonNull TextView itemPaymentType, @NonNull SmartRefreshLayout itemRefresh,
      @NonNull LinearLayoutCompat layoutRoot, @NonNull TextView mViewBack,
      @NonNull RecyclerView mViewContent, @NonNull AppCompatEditText mViewSearch,
      @NonNull TextView mViewTimeRange, @NonNull DateTimeRangeNewView viewTimeRange) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.itemIsAnti = itemIsAnti;
    this.itemPaymentType = itemPaymentType;
    this.itemRefresh = itemRefresh;
    this.layoutRoot = layoutRoot;
    this.mViewBack = mViewBack;
    this.mViewContent = mViewContent;
    this.mViewSearch = mViewSearch;
    this.mViewTimeRange = mViewTimeRange;
    this.viewTimeRange = viewTimeRange;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the layout root, not the parent, comes back. It is
    // added to the parent below if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_statistics_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsCashierBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps to the throw after the block, with id holding the id whose lookup returned
    // null.
    missingId: {
      id = R.id.baseActionLayout;
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      // Lookups run in this order, and the first null ends them. For example, if item_refresh is
      // absent, the first three succeed, the fourth breaks with id = R.id.item_refresh, and the
      // five ids after it are not checked.
      id = R.id.item_is_anti;
      TextView itemIsAnti = ViewBindings.findChildViewById(rootView, id);
      if (itemIsAnti == null) {
        break missingId;
      }

      id = R.id.item_payment_type;
      TextView itemPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentType == null) {
        break missingId;
      }

      id = R.id.item_refresh;
      SmartRefreshLayout itemRefresh = ViewBindings.findChildViewById(rootView, id);
      if (itemRefresh == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly and id is left unchanged, so this step cannot
      // trigger the missing-view exit. It throws a ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat layoutRoot = (LinearLayoutCompat) rootView;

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

      id = R.id.mViewTimeRange;
      TextView mViewTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (mViewTimeRange == null) {
        break missingId;
      }

      id = R.id.view_time_range;
      // The generic result is cast to DateTimeRangeNewView. Another class under view_time_range
      // gives a ClassCastException rather than the missing-id message.
      DateTimeRangeNewView viewTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeRange == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as layoutRoot.
      return new ActivityStatisticsCashierBinding((LinearLayoutCompat) rootView, baseActionLayout,
          itemIsAnti, itemPaymentType, itemRefresh, layoutRoot, mViewBack, mViewContent, mViewSearch,
          mViewTimeRange, viewTimeRange);
    }
    // Only reached through a break. The message uses the full resource name that getResourceName
    // returns for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
