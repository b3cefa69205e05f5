/*
 * Inflates or wraps the layout_sign_success tree and exposes its root ConstraintLayout plus four
 * views as final fields. Both inflate overloads end in bind, which looks up each required child by
 * id and throws if one is absent, so a returned binding never holds a null view.
 * payResultInfoLayout is not searched for: bind hands it the root, so it and getRoot() are the
 * same object.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class LayoutSignSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView payResultAmount;

  @NonNull
  public final Button payResultBack;

  @NonNull
  public final ConstraintLayout payResultInfoLayout;

  @NonNull
  public final TextView payResultMan;

  @NonNull
  public final TextView payResultTypePay;

  private LayoutSignSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payResultAmount, @NonNull Button payResultBack,
      @NonNull ConstraintLayout payResultInfoLayout, @NonNull TextView payResultMan,
      @NonNull TextView payResultTypePay) {
    this.rootView = rootView;
    this.payResultAmount = payResultAmount;
    this.payResultBack = payResultBack;
    this.payResultInfoLayout = payResultInfoLayout;
    this.payResultMan = payResultMan;
    this.payResultTypePay = payResultTypePay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // adding the view; attaching, when asked, is done by hand next.
    View root = inflater.inflate(R.layout.layout_sign_success, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so if pay_result_back is absent the checks stop there
    // and the message names pay_result_back.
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

      // Casts the root instead of searching for a child, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      ConstraintLayout payResultInfoLayout = (ConstraintLayout) rootView;

      id = R.id.pay_result_man;
      TextView payResultMan = ViewBindings.findChildViewById(rootView, id);
      if (payResultMan == null) {
        break missingId;
      }

      id = R.id.pay_result_type_pay;
      TextView payResultTypePay = ViewBindings.findChildViewById(rootView, id);
      if (payResultTypePay == null) {
        break missingId;
      }

      return new LayoutSignSuccessBinding((ConstraintLayout) rootView, payResultAmount, payResultBack,
          payResultInfoLayout, payResultMan, payResultTypePay);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
