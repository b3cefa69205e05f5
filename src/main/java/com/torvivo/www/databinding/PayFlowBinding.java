/*
 * Binds the pay_flow layout, whose root is a LinearLayoutCompat holding two required TextViews,
 * payAlipayTitle and payWxTitle. Callers inflate through either overload or pass an existing tree
 * to bind; both paths end in bind, which searches for each title under the root and stops at the
 * first one missing.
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

public final class PayFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView payAlipayTitle;

  @NonNull
  public final TextView payWxTitle;

  private PayFlowBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView payAlipayTitle,
      @NonNull TextView payWxTitle) {
    this.rootView = rootView;
    this.payAlipayTitle = payAlipayTitle;
    this.payWxTitle = payWxTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still shapes the layout parameters;
    // attachment follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pay_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFlowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pay_alipay_title;
      TextView payAlipayTitle = ViewBindings.findChildViewById(rootView, id);
      if (payAlipayTitle == null) {
        break missingId;
      }

      // Reached only after payAlipayTitle is found, so if both are absent the message names
      // pay_alipay_title.
      id = R.id.pay_wx_title;
      TextView payWxTitle = ViewBindings.findChildViewById(rootView, id);
      if (payWxTitle == null) {
        break missingId;
      }

      return new PayFlowBinding((LinearLayoutCompat) rootView, payAlipayTitle, payWxTitle);
    }
    // getResourceName turns the id left by the break into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
