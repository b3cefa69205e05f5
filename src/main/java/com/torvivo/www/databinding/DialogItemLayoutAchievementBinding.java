/*
 * Gives typed access to the dialog_item_layout_achievement layout: its ConstraintLayout root and
 * six child views. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up each child by id in a fixed order, and if any child is absent it throws a
 * NullPointerException naming that id rather than returning a partly filled object. All fields are
 * final, so a binding keeps the same views for its whole life.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * Instances can only come from bind, because the constructor is private, so every public field of
 * an existing binding refers to a view that was found.
 */
@SuppressWarnings("PMD")
public final class DialogItemLayoutAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutSales;

  @NonNull
  public final AppCompatTextView viewAmount;

  @NonNull
  public final AppCompatTextView viewAmountHint;

  @NonNull
  public final AppCompatImageView viewDelete;

  @NonNull
  public final AppCompatTextView viewSaleName;

  @NonNull
  public final AppCompatTextView viewSalesHint;

  /**
   * bind has already confirmed each view exists, so the views are stored without further checks.
   */
  private DialogItemLayoutAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutSales, @NonNull AppCompatTextView viewAmount,
      @NonNull AppCompatTextView viewAmountHint, @NonNull AppCompatImageView viewDelete,
      @NonNull AppCompatTextView viewSaleName, @NonNull AppCompatTextView viewSalesHint) {
    this.rootView = rootView;
    this.layoutSales = layoutSales;
    this.viewAmount = viewAmount;
    this.viewAmountHint = viewAmountHint;
    this.viewDelete = viewDelete;
    this.viewSaleName = viewSaleName;
    this.viewSalesHint = viewSalesHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout parameters from a container and is attached to
   * none.
   */
  @NonNull
  public static DialogItemLayoutAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the parent only supplies layout
   * parameters and the call returns the layout's own root instead of the parent. When attaching is
   * requested, addView does it afterwards, so bind still receives that root.
   */
  @NonNull
  public static DialogItemLayoutAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_layout_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemLayoutAchievementBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the missing one.
    int id;
    // A failed lookup breaks out of this block, which skips the return and falls through to the
    // throw. Lookups stop at the first gap, so if both view_amount and view_delete are missing,
    // the message names only view_amount.
    missingId: {
      id = R.id.layout_sales;
      LinearLayoutCompat layoutSales = ViewBindings.findChildViewById(rootView, id);
      if (layoutSales == null) {
        break missingId;
      }

      id = R.id.view_amount;
      AppCompatTextView viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.view_amount_hint;
      AppCompatTextView viewAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountHint == null) {
        break missingId;
      }

      id = R.id.view_delete;
      AppCompatImageView viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_sale_name;
      AppCompatTextView viewSaleName = ViewBindings.findChildViewById(rootView, id);
      if (viewSaleName == null) {
        break missingId;
      }

      id = R.id.view_sales_hint;
      AppCompatTextView viewSalesHint = ViewBindings.findChildViewById(rootView, id);
      if (viewSalesHint == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogItemLayoutAchievementBinding((ConstraintLayout) rootView, layoutSales,
          viewAmount, viewAmountHint, viewDelete, viewSaleName, viewSalesHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
