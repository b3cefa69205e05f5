/*
 * Binds eight child views of the activity_pay_result layout, rooted in a ConstraintLayout, to
 * public final fields, including a nested ConstraintLayout, a ProgressBar and a Button. Either
 * inflate overload creates the view tree and passes it to bind. bind looks up the ids in a fixed
 * alphabetical order and builds the binding only when all eight exist; otherwise it throws, naming
 * the first id that is absent. The fields are assigned once by the private constructor and never
 * change.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityPayResultBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is a different view from payResultInfoLayout even though
   * both are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView payResultAmount;

  @NonNull
  public final Button payResultBack;

  @NonNull
  public final ImageView payResultIcon;

  /**
   * Found by id below the root, so this refers to a nested ConstraintLayout, never the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout payResultInfoLayout;

  @NonNull
  public final TextView payResultMan;

  @NonNull
  public final ProgressBar payResultProgress;

  @NonNull
  public final TextView payResultTips;

  @NonNull
  public final TextView payResultTypePay;

  /**
   * Private, so the only way to build a binding is through bind, which passes only non-null views.
   */
  private ActivityPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payResultAmount, @NonNull Button payResultBack,
      @NonNull ImageView payResultIcon, @NonNull ConstraintLayout payResultInfoLayout,
      @NonNull TextView payResultMan, @NonNull ProgressBar payResultProgress,
      @NonNull TextView payResultTips, @NonNull TextView payResultTypePay) {
    this.rootView = rootView;
    this.payResultAmount = payResultAmount;
    this.payResultBack = payResultBack;
    this.payResultIcon = payResultIcon;
    this.payResultInfoLayout = payResultInfoLayout;
    this.payResultMan = payResultMan;
    this.payResultProgress = payResultProgress;
    this.payResultTips = payResultTips;
    this.payResultTypePay = payResultTypePay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only for layout params. Attaching requires a non-null
    // parent in the next step.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout. Lookups run in the order below, and the first
   * failure ends the search.
   */
  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.pay_result_amount;
      TextView payResultAmount = ViewBindings.findChildViewById(rootView, id);
      if (payResultAmount == null) {
        break missingId;
      }

      id = R.id.pay_result_back;
      Button payResultBack = ViewBindings.findChildViewById(rootView, id);
      if (payResultBack == null) {
        break missingId;
      }

      id = R.id.pay_result_icon;
      ImageView payResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (payResultIcon == null) {
        break missingId;
      }

      id = R.id.pay_result_info_layout;
      // Lookups search only below rootView, so this finds the nested layout with this id even
      // though the root has the same type.
      ConstraintLayout payResultInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (payResultInfoLayout == null) {
        break missingId;
      }

      id = R.id.pay_result_man;
      TextView payResultMan = ViewBindings.findChildViewById(rootView, id);
      if (payResultMan == null) {
        break missingId;
      }

      id = R.id.pay_result_progress;
      // Each lookup's type comes from the variable it is assigned to, so a view with this id that
      // is not a ProgressBar throws ClassCastException here rather than the missing-view
      // exception.
      ProgressBar payResultProgress = ViewBindings.findChildViewById(rootView, id);
      if (payResultProgress == null) {
        break missingId;
      }

      id = R.id.pay_result_tips;
      TextView payResultTips = ViewBindings.findChildViewById(rootView, id);
      if (payResultTips == null) {
        break missingId;
      }

      id = R.id.pay_result_type_pay;
      TextView payResultTypePay = ViewBindings.findChildViewById(rootView, id);
      if (payResultTypePay == null) {
        break missingId;
      }

      // All eight views were found. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityPayResultBinding((ConstraintLayout) rootView, payResultAmount,
          payResultBack, payResultIcon, payResultInfoLayout, payResultMan, payResultProgress,
          payResultTips, payResultTypePay);
    }
    // For example, if pay_result_amount and pay_result_back are found but pay_result_icon is not,
    // id holds R.id.pay_result_icon, and the message ends in id/pay_result_icon even if later ids
    // are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
