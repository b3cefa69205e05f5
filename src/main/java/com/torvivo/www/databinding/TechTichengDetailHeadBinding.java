/*
 * Wraps the tech_ticheng_detail_head layout in a typed holder that exposes its LinearLayoutCompat
 * root, two RecyclerViews and two TextViews. Both inflate overloads inflate the layout and end in
 * bind, and callers holding an already inflated view can call bind directly. bind looks up each
 * required child by id and builds the holder only when all four are found, so a constructed
 * instance never holds a null view.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * 技术人员个人详情提成页面头部
 *
 */
public final class TechTichengDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final TextView salaryTime;

  @NonNull
  public final TextView tcAmount;

  @NonNull
  public final RecyclerView tcAmountRv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private TechTichengDetailHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView filterRv, @NonNull TextView salaryTime, @NonNull TextView tcAmount,
      @NonNull RecyclerView tcAmountRv) {
    this.rootView = rootView;
    this.filterRv = filterRv;
    this.salaryTime = salaryTime;
    this.tcAmount = tcAmount;
    this.tcAmountRv = tcAmountRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TechTichengDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechTichengDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, while a non-null parent
    // still supplies the layout params for root; attaching is done explicitly below, so
    // attachToParent set to true requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tech_ticheng_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechTichengDetailHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves the block,
    // id still names the view that failed; the lookups run in field order, so if both salary_time
    // and tcAmount are absent the error reports salary_time.
    missingId: {
      id = R.id.filter_rv;
      RecyclerView filterRv = ViewBindings.findChildViewById(rootView, id);
      if (filterRv == null) {
        break missingId;
      }

      id = R.id.salary_time;
      TextView salaryTime = ViewBindings.findChildViewById(rootView, id);
      if (salaryTime == null) {
        break missingId;
      }

      id = R.id.tcAmount;
      TextView tcAmount = ViewBindings.findChildViewById(rootView, id);
      if (tcAmount == null) {
        break missingId;
      }

      id = R.id.tcAmountRv;
      RecyclerView tcAmountRv = ViewBindings.findChildViewById(rootView, id);
      if (tcAmountRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new TechTichengDetailHeadBinding((LinearLayoutCompat) rootView, filterRv, salaryTime,
          tcAmount, tcAmountRv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example
    // com.torvivo.www:id/tcAmountRv, so the exception message shows a readable name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
