/*
 * Binds the pre-pay layout, a RelativeLayout root, to typed references for its seven child views:
 * text fields, an info container, a progress bar, a RecyclerView and a submit button. Both inflate
 * overloads end in bind, which either returns a binding holding every view or throws, naming the
 * first id it could not find. The private constructor only stores the references, so a binding
 * cannot exist with any field null.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityPrePayBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the override narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView prePayAmount;

  @NonNull
  public final LinearLayoutCompat prePayInfoLayout;

  @NonNull
  public final TextView prePayName;

  @NonNull
  public final ProgressBar prePayProgress;

  @NonNull
  public final RecyclerView prePayRv;

  @NonNull
  public final Button prePaySubmit;

  @NonNull
  public final TextView prePayTitle;

  private ActivityPrePayBinding(@NonNull RelativeLayout rootView, @NonNull TextView prePayAmount,
      @NonNull LinearLayoutCompat prePayInfoLayout, @NonNull TextView prePayName,
      @NonNull ProgressBar prePayProgress, @NonNull RecyclerView prePayRv,
      @NonNull Button prePaySubmit, @NonNull TextView prePayTitle) {
    this.rootView = rootView;
    this.prePayAmount = prePayAmount;
    this.prePayInfoLayout = prePayInfoLayout;
    this.prePayName = prePayName;
    this.prePayProgress = prePayProgress;
    this.prePayRv = prePayRv;
    this.prePaySubmit = prePaySubmit;
    this.prePayTitle = prePayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is this layout's own root; parent only provides layout
    // params unless attachToParent is true, in which case parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.activity_pre_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrePayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, amount through title, and stop at the first null. If
      // pre_pay_progress and pre_pay_title are both absent, the message names pre_pay_progress
      // only.
      id = R.id.pre_pay_amount;
      TextView prePayAmount = ViewBindings.findChildViewById(rootView, id);
      if (prePayAmount == null) {
        break missingId;
      }

      id = R.id.pre_pay_info_layout;
      LinearLayoutCompat prePayInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (prePayInfoLayout == null) {
        break missingId;
      }

      id = R.id.pre_pay_name;
      TextView prePayName = ViewBindings.findChildViewById(rootView, id);
      if (prePayName == null) {
        break missingId;
      }

      id = R.id.pre_pay_progress;
      ProgressBar prePayProgress = ViewBindings.findChildViewById(rootView, id);
      if (prePayProgress == null) {
        break missingId;
      }

      id = R.id.pre_pay_rv;
      RecyclerView prePayRv = ViewBindings.findChildViewById(rootView, id);
      if (prePayRv == null) {
        break missingId;
      }

      id = R.id.pre_pay_submit;
      Button prePaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (prePaySubmit == null) {
        break missingId;
      }

      id = R.id.pre_pay_title;
      TextView prePayTitle = ViewBindings.findChildViewById(rootView, id);
      if (prePayTitle == null) {
        break missingId;
      }

      // Only reachable once every lookup succeeded; the cast additionally requires the root to be
      // a RelativeLayout.
      return new ActivityPrePayBinding((RelativeLayout) rootView, prePayAmount, prePayInfoLayout,
          prePayName, prePayProgress, prePayRv, prePaySubmit, prePayTitle);
    }
    // Turns the id of the failed lookup into a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
