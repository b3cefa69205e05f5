/*
 * Binds the item_notice_service layout: a RelativeLayout root holding four TextViews and a
 * RecyclerView, all exposed as final fields. Both inflate overloads inflate the layout detached
 * and pass it to bind. bind looks up each child in turn and builds the binding only when every
 * lookup succeeds. The binding only holds the RecyclerView; nothing in this class sets its adapter
 * or layout manager.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemNoticeServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemNoticeSercieTime;

  @NonNull
  public final TextView itemNoticeServiceCancel;

  @NonNull
  public final TextView itemNoticeServiceName;

  /**
   * Taken as found in the layout, without an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView itemNoticeServiceRv;

  @NonNull
  public final TextView itemNoticeServiceSubmit;

  private ItemNoticeServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemNoticeSercieTime, @NonNull TextView itemNoticeServiceCancel,
      @NonNull TextView itemNoticeServiceName, @NonNull RecyclerView itemNoticeServiceRv,
      @NonNull TextView itemNoticeServiceSubmit) {
    this.rootView = rootView;
    this.itemNoticeSercieTime = itemNoticeSercieTime;
    this.itemNoticeServiceCancel = itemNoticeServiceCancel;
    this.itemNoticeServiceName = itemNoticeServiceName;
    this.itemNoticeServiceRv = itemNoticeServiceRv;
    this.itemNoticeServiceSubmit = itemNoticeServiceSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by addView below, so when
    // attachToParent is true, a null parent throws there.
    View root = inflater.inflate(R.layout.item_notice_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checked first, in the order time, cancel, name, rv, submit. When several views are absent,
      // only the earliest in this order is reported.
      id = R.id.item_notice_sercie_time;
      TextView itemNoticeSercieTime = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeSercieTime == null) {
        break missingId;
      }

      id = R.id.item_notice_service_cancel;
      TextView itemNoticeServiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeServiceCancel == null) {
        break missingId;
      }

      id = R.id.item_notice_service_name;
      TextView itemNoticeServiceName = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeServiceName == null) {
        break missingId;
      }

      id = R.id.item_notice_service_rv;
      // This lookup must return a RecyclerView for the id item_notice_service_rv; the other four
      // expect TextViews.
      RecyclerView itemNoticeServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeServiceRv == null) {
        break missingId;
      }

      id = R.id.item_notice_service_submit;
      TextView itemNoticeServiceSubmit = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeServiceSubmit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemNoticeServiceBinding((RelativeLayout) rootView, itemNoticeSercieTime,
          itemNoticeServiceCancel, itemNoticeServiceName, itemNoticeServiceRv,
          itemNoticeServiceSubmit);
    }
    // id still holds the failed lookup's id. For example, if the list view is the only one
    // missing, four checks pass and the message names item_notice_service_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
