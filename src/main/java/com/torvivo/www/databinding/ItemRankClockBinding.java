/*
 * Wraps the item_rank_clock layout in a ViewBinding with typed references to its eight TextViews
 * and its LinearLayoutCompat root. inflate always creates the view detached and attaches it only
 * on request. bind then resolves each child by id in alphabetical field order. It returns the
 * filled binding, or stops at the first missing id and throws with that id's resource name.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemRankClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemRankClockCall;

  @NonNull
  public final TextView itemRankClockCode;

  @NonNull
  public final TextView itemRankClockDian;

  @NonNull
  public final TextView itemRankClockEarn;

  @NonNull
  public final TextView itemRankClockJia;

  @NonNull
  public final TextView itemRankClockLun;

  @NonNull
  public final TextView itemRankClockM;

  @NonNull
  public final TextView itemRankClockNo;

  @NonNull
  public final LinearLayoutCompat itemRankClockRoot;

  @NonNull
  public final TextView itemRankClockTotal;

  private ItemRankClockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemRankClockCall, @NonNull TextView itemRankClockCode,
      @NonNull TextView itemRankClockDian, @NonNull TextView itemRankClockEarn,
      @NonNull TextView itemRankClockJia, @NonNull TextView itemRankClockLun,
      @NonNull TextView itemRankClockM, @NonNull TextView itemRankClockNo,
      @NonNull LinearLayoutCompat itemRankClockRoot, @NonNull TextView itemRankClockTotal) {
    this.rootView = rootView;
    this.itemRankClockCall = itemRankClockCall;
    this.itemRankClockCode = itemRankClockCode;
    this.itemRankClockDian = itemRankClockDian;
    this.itemRankClockEarn = itemRankClockEarn;
    this.itemRankClockJia = itemRankClockJia;
    this.itemRankClockLun = itemRankClockLun;
    this.itemRankClockM = itemRankClockM;
    this.itemRankClockNo = itemRankClockNo;
    this.itemRankClockRoot = itemRankClockRoot;
    this.itemRankClockTotal = itemRankClockTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no layout params are taken from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is done by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rank_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankClockBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out with its id to the error below.
    int id;
    // Each lookup reassigns id before searching, so at any break id names exactly the view that
    // came back null.
    missingId: {
      id = R.id.item_rank_clock_call;
      TextView itemRankClockCall = ViewBindings.findChildViewById(rootView, id);
      if (itemRankClockCall == null) {
        break missingId;
      }

      id = R.id.item_rank_clock_code;
      TextView itemRankClockCode = ViewBindings.findChildViewById(rootView, id);
      if (itemRankClockCode == null) {
        break missingId;
      }

      id = R.id.item_rank_clock_dian;
      TextView itemRankClockDian = ViewBindings.findChildViewById(rootView, id);
      if (itemRankClockDian == null) {
        break missingId;
      }

      id = R.id.item_rank_clock_earn;
      TextView itemRankClockEarn = ViewBindings.findChildViewById(rootView, id);
      if (itemRankClockEarn == null) {
        break missingId;
      }

      id = R.id.item_rank_clock_jia;
      TextView itemRankClockJia = ViewBindings.findChildViewById(rootView, id);
      if (itemRankClockJia == null) {
        break missingId;
      }

      id = R.id.item_rank_clock_lun;
      TextView itemRankClockLun = ViewBindings.findChildViewById(rootView, id);
      if (itemRankClockLun == null) {
        break missingId;
      }

      id = R.id.item_rank_clock_m;
      TextView itemRankClockM = ViewBindings.findChildViewById(rootView, id);
      if (itemRankClockM == null) {
        break missingId;
      }

      id = R.id.item_rank_clock_no;
      TextView itemRankClockNo = ViewBindings.findChildViewById(rootView, id);
      if (itemRankClockNo == null) {
        break missingId;
      }

      // The root cast sits between the no and total lookups. A rootView that is not a
      // LinearLayoutCompat therefore throws ClassCastException here, before the total view is ever
      // checked.
      LinearLayoutCompat itemRankClockRoot = (LinearLayoutCompat) rootView;

      // Checked last, after the root cast. A layout lacking only this view still passes every
      // earlier lookup before failing here.
      id = R.id.item_rank_clock_total;
      TextView itemRankClockTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemRankClockTotal == null) {
        break missingId;
      }

      return new ItemRankClockBinding((LinearLayoutCompat) rootView, itemRankClockCall,
          itemRankClockCode, itemRankClockDian, itemRankClockEarn, itemRankClockJia,
          itemRankClockLun, itemRankClockM, itemRankClockNo, itemRankClockRoot,
          itemRankClockTotal);
    }
    // For example, if call and code are found but dian is missing, id holds
    // R.id.item_rank_clock_dian. getResourceName expands it to the package-qualified name, and the
    // remaining six lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
