/*
 * Binds the activity_statistics_recharge_detail layout, a LinearLayoutCompat root with
 * baseActionLayout, two TextViews, a RecyclerView and an AppCompatImageButton. Where the cashier
 * detail binding has a TabLayout and a ViewPager2, this one holds a single RecyclerView; lookup,
 * error reporting and inflation follow the same path through bind.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityStatisticsRechargeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final TextView itemBack;

  @NonNull
  public final RecyclerView itemContent;

  @NonNull
  public final AppCompatImageButton itemMore;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private, so instances come only from bind after all five children have been found.
   */
  private ActivityStatisticsRechargeDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull TextView itemBack,
      @NonNull RecyclerView itemContent, @NonNull AppCompatImageButton itemMore,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.itemBack = itemBack;
    this.itemContent = itemContent;
    this.itemMore = itemMore;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind casts to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_statistics_recharge_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsRechargeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first failure; if item_content is absent,
      // id holds R.id.item_content at the break and item_more and item_title are never searched.
      id = R.id.baseActionLayout;
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      id = R.id.item_back;
      TextView itemBack = ViewBindings.findChildViewById(rootView, id);
      if (itemBack == null) {
        break missingId;
      }

      id = R.id.item_content;
      RecyclerView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_more;
      AppCompatImageButton itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ActivityStatisticsRechargeDetailBinding((LinearLayoutCompat) rootView,
          baseActionLayout, itemBack, itemContent, itemMore, itemTitle);
    }
    // Reached only by a break, with id set to the failing ID; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
