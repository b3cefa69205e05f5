/*
 * Binds the picker_tech_ticheng_item_detail layout, a LinearLayoutCompat root with eight named
 * views: four TextViews, two RecyclerViews, a LinearLayoutCompat and a LinearLayout. bind looks
 * the ids up in a fixed order and, on success, passes all eight to the private constructor. A
 * missing id ends the lookup and raises a NullPointerException naming it. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class PickerTechTichengItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView amount;

  /**
   * A LinearLayoutCompat nested inside the LinearLayoutCompat root; getRoot returns only the outer
   * one.
   */
  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final TextView baseBackView;

  @NonNull
  public final TextView baseTitleView;

  /**
   * detailRv and subAmountRv are separate lists; this class sets no adapter or layout manager on
   * either, and a RecyclerView shows no items until both are set.
   */
  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final RecyclerView subAmountRv;

  @NonNull
  public final TextView subTitle;

  /**
   * Declared as android.widget.LinearLayout rather than the compat class, so the view under
   * tiChengInfo must be a LinearLayout or a subclass; LinearLayoutCompat extends ViewGroup, not
   * LinearLayout, and would fail the cast.
   */
  @NonNull
  public final LinearLayout tiChengInfo;

  private PickerTechTichengItemDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView amount, @NonNull LinearLayoutCompat baseActionLayout,
      @NonNull TextView baseBackView, @NonNull TextView baseTitleView,
      @NonNull RecyclerView detailRv, @NonNull RecyclerView subAmountRv,
      @NonNull TextView subTitle, @NonNull LinearLayout tiChengInfo) {
    this.rootView = rootView;
    this.amount = amount;
    this.baseActionLayout = baseActionLayout;
    this.baseBackView = baseBackView;
    this.baseTitleView = baseTitleView;
    this.detailRv = detailRv;
    this.subAmountRv = subAmountRv;
    this.subTitle = subTitle;
    this.tiChengInfo = tiChengInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerTechTichengItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerTechTichengItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is added to parent explicitly when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.picker_tech_ticheng_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerTechTichengItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is set before each lookup; if, say, detailRv is found but subAmountRv is not, id equals
    // R.id.subAmountRv when the block exits, and that name appears in the message.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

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

      id = R.id.detailRv;
      RecyclerView detailRv = ViewBindings.findChildViewById(rootView, id);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.subAmountRv;
      RecyclerView subAmountRv = ViewBindings.findChildViewById(rootView, id);
      if (subAmountRv == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tiChengInfo;
      LinearLayout tiChengInfo = ViewBindings.findChildViewById(rootView, id);
      if (tiChengInfo == null) {
        break missingId;
      }

      return new PickerTechTichengItemDetailBinding((LinearLayoutCompat) rootView, amount,
          baseActionLayout, baseBackView, baseTitleView, detailRv, subAmountRv, subTitle,
          tiChengInfo);
    }
    // Reached only after a break; the resource name makes the message readable instead of showing
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
