/*
 * Binds the activity_work_exchange layout: inflate inflates it, and bind looks up twelve children
 * by ID and stores each in a public final field. These are three RecyclerViews, six TextViews, an
 * EditText, a Button and a RelativeLayout. Lookups run in a fixed order and stop at the first
 * missing view, whose resource name goes into a NullPointerException message. getRoot returns the
 * LinearLayoutCompat root.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityWorkExchangeBinding implements ViewBinding {
  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params.
   */
  public static ActivityWorkExchangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWorkExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the new root instead of parent. addView then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, since the constructor call casts it, and other root
   * types throw ClassCastException.
   */
  public static ActivityWorkExchangeBinding bind(View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves the failing ID in it. For example,
      // if the three RecyclerViews are found but pay_flow_total_1 is not, the block exits with id
      // equal to R.id.pay_flow_total_1, and the later views are never looked up.
      id = R.id.pay_flow_rv_1;
      RecyclerView payFlowRv1 = ViewBindings.findChildViewById(rootView, id);
      if (payFlowRv1 == null) {
        break missingId;
      }

      id = R.id.pay_flow_rv_2;
      RecyclerView payFlowRv2 = ViewBindings.findChildViewById(rootView, id);
      if (payFlowRv2 == null) {
        break missingId;
      }

      id = R.id.pay_flow_rv_3;
      RecyclerView payFlowRv3 = ViewBindings.findChildViewById(rootView, id);
      if (payFlowRv3 == null) {
        break missingId;
      }

      id = R.id.pay_flow_total_1;
      TextView payFlowTotal1 = ViewBindings.findChildViewById(rootView, id);
      if (payFlowTotal1 == null) {
        break missingId;
      }

      id = R.id.pay_flow_total_2;
      TextView payFlowTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (payFlowTotal2 == null) {
        break missingId;
      }

      id = R.id.pay_flow_total_3;
      TextView payFlowTotal3 = ViewBindings.findChildViewById(rootView, id);
      if (payFlowTotal3 == null) {
        break missingId;
      }

      id = R.id.work_exchange_remark;
      EditText workExchangeRemark = ViewBindings.findChildViewById(rootView, id);
      if (workExchangeRemark == null) {
        break missingId;
      }

      id = R.id.work_exchange_submit;
      Button workExchangeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (workExchangeSubmit == null) {
        break missingId;
      }

      id = R.id.work_exchange_time;
      TextView workExchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (workExchangeTime == null) {
        break missingId;
      }

      id = R.id.work_exchange_user;
      TextView workExchangeUser = ViewBindings.findChildViewById(rootView, id);
      if (workExchangeUser == null) {
        break missingId;
      }

      id = R.id.work_exchange_user_to;
      TextView workExchangeUserTo = ViewBindings.findChildViewById(rootView, id);
      if (workExchangeUserTo == null) {
        break missingId;
      }

      id = R.id.work_exchange_user_to_layout;
      RelativeLayout workExchangeUserToLayout = ViewBindings.findChildViewById(rootView, id);
      if (workExchangeUserToLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new ActivityWorkExchangeBinding((LinearLayoutCompat) rootView, payFlowRv1, payFlowRv2,
          payFlowRv3, payFlowTotal1, payFlowTotal2, payFlowTotal3, workExchangeRemark,
          workExchangeSubmit, workExchangeTime, workExchangeUser, workExchangeUserTo,
          workExchangeUserToLayout);
    }
    // getResourceName turns the numeric ID into a package:id/entry string, so the message names
    // the view, for example one ending in id/work_exchange_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private and exposed only through getRoot.
   */
  private final LinearLayoutCompat rootView;

  /**
   * The public view fields are set once by the constructor and are non-null for any instance built
   * by bind.
   */
  public final RecyclerView payFlowRv1;

  public final RecyclerView payFlowRv2;

  public final RecyclerView payFlowRv3;

  public final TextView payFlowTotal1;

  public final TextView payFlowTotal2;

  public final TextView payFlowTotal3;

  public final EditText workExchangeRemark;

  public final Button workExchangeSubmit;

  public final TextView workExchangeTime;

  public final TextView workExchangeUser;

  public final TextView workExchangeUserTo;

  public final RelativeLayout workExchangeUserToLayout;

  /**
   * Private so bind is the only way to build an instance, which keeps every field non-null.
   */
  private ActivityWorkExchangeBinding(LinearLayoutCompat rootView,
      RecyclerView payFlowRv1, RecyclerView payFlowRv2,
      RecyclerView payFlowRv3, TextView payFlowTotal1,
      TextView payFlowTotal2, TextView payFlowTotal3,
      EditText workExchangeRemark, Button workExchangeSubmit,
      TextView workExchangeTime, TextView workExchangeUser,
      TextView workExchangeUserTo, RelativeLayout workExchangeUserToLayout) {
    this.rootView = rootView;
    this.payFlowRv1 = payFlowRv1;
    this.payFlowRv2 = payFlowRv2;
    this.payFlowRv3 = payFlowRv3;
    this.payFlowTotal1 = payFlowTotal1;
    this.payFlowTotal2 = payFlowTotal2;
    this.payFlowTotal3 = payFlowTotal3;
    this.workExchangeRemark = workExchangeRemark;
    this.workExchangeSubmit = workExchangeSubmit;
    this.workExchangeTime = workExchangeTime;
    this.workExchangeUser = workExchangeUser;
    this.workExchangeUserTo = workExchangeUserTo;
    this.workExchangeUserToLayout = workExchangeUserToLayout;
  }

  /**
   * Returns the root as its concrete LinearLayoutCompat type, narrowing ViewBinding's View return
   * type.
   */
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
