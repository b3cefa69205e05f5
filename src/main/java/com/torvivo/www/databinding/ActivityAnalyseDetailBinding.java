/*
 * Wraps the view tree of the activity_analyse_detail layout as one object whose public final
 * fields reach its text views, charts, lists, check box and date-range view directly. The charts
 * are MPAndroidChart widgets, and the lists are RecyclerViews. inflate builds the tree and hands
 * its root to bind; bind can also be called on a root the caller already holds. bind finds every
 * required id beneath the root and builds the object only when all are present; otherwise it
 * throws with the name of the first id it could not find. The binding only holds references and
 * sets up none of the views.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.torvivo.www.R;
import com.torvivo.www.ui.view.DateTimeRangeView;

/**
 * Implements ViewBinding so the root can be reached through getRoot without knowing this class;
 * every field is final and assigned once in the constructor.
 */
public final class ActivityAnalyseDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the incoming root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView analyseDetailCardAmount;

  @NonNull
  public final TextView analyseDetailCardAmountXf;

  @NonNull
  public final TextView analyseDetailCardAmountYe;

  @NonNull
  public final TextView analyseDetailCardTotalNum;

  /**
   * The four chart fields use MPAndroidChart types: one LineChart, two PieCharts and one
   * HorizontalBarChart. The layout must declare each id as that class or a subclass, or the lookup
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final LineChart analyseDetailChart;

  @NonNull
  public final PieChart analyseDetailChart2;

  @NonNull
  public final PieChart analyseDetailChart3;

  @NonNull
  public final HorizontalBarChart analyseDetailChart4;

  @NonNull
  public final TextView analyseDetailClockMain;

  @NonNull
  public final TextView analyseDetailClockSecond;

  @NonNull
  public final TextView analyseDetailDayRange;

  /**
   * Six RecyclerView fields are bound, and this class gives none of them an adapter or layout
   * manager, so their rows depend entirely on setup done by the code that holds the binding.
   */
  @NonNull
  public final RecyclerView analyseDetailRv2;

  @NonNull
  public final RecyclerView analyseDetailRv3;

  @NonNull
  public final RecyclerView analyseDetailRv4;

  @NonNull
  public final RecyclerView analyseDetailRv5;

  @NonNull
  public final RecyclerView analyseDetailRv6;

  @NonNull
  public final TextView analyseDetailTips;

  @NonNull
  public final TextView analyseDetailType1;

  @NonNull
  public final TextView analyseDetailType2;

  @NonNull
  public final RecyclerView analyseDetailTypeInfoRv;

  /**
   * A check box bound with no listener; any reaction to its checked state has to be wired up by
   * the code that holds the binding.
   */
  @NonNull
  public final AppCompatCheckBox lineChartDrawValues;

  /**
   * Held as the custom DateTimeRangeView type, so the view under this id must be of that class.
   */
  @NonNull
  public final DateTimeRangeView salaryDateTime;

  @NonNull
  public final TextView tvChongjianbenjin;

  @NonNull
  public final TextView tvChongjianzengjin;

  @NonNull
  public final TextView tvHuiyuandaoru;

  /**
   * Private, so instances come only from bind, which passes each view only after it is found and
   * checked for null.
   */
  private ActivityAnalyseDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView analyseDetailCardAmount, @NonNull TextView analyseDetailCardAmountXf,
      @NonNull TextView analyseDetailCardAmountYe, @NonNull TextView analyseDetailCardTotalNum,
      @NonNull LineChart analyseDetailChart, @NonNull PieChart analyseDetailChart2,
      @NonNull PieChart analyseDetailChart3, @NonNull HorizontalBarChart analyseDetailChart4,
      @NonNull TextView analyseDetailClockMain, @NonNull TextView analyseDetailClockSecond,
      @NonNull TextView analyseDetailDayRange, @NonNull RecyclerView analyseDetailRv2,
      @NonNull RecyclerView analyseDetailRv3, @NonNull RecyclerView analyseDetailRv4,
      @NonNull RecyclerView analyseDetailRv5, @NonNull RecyclerView analyseDetailRv6,
      @NonNull TextView analyseDetailTips, @NonNull TextView analyseDetailType1,
      @NonNull TextView analyseDetailType2, @NonNull RecyclerView analyseDetailTypeInfoRv,
      @NonNull AppCompatCheckBox lineChartDrawValues, @NonNull DateTimeRangeView salaryDateTime,
      @NonNull TextView tvChongjianbenjin, @NonNull TextView tvChongjianzengjin,
      @NonNull TextView tvHuiyuandaoru) {
    this.rootView = rootView;
    this.analyseDetailCardAmount = analyseDetailCardAmount;
    this.analyseDetailCardAmountXf = analyseDetailCardAmountXf;
    this.analyseDetailCardAmountYe = analyseDetailCardAmountYe;
    this.analyseDetailCardTotalNum = analyseDetailCardTotalNum;
    this.analyseDetailChart = analyseDetailChart;
    this.analyseDetailChart2 = analyseDetailChart2;
    this.analyseDetailChart3 = analyseDetailChart3;
    this.analyseDetailChart4 = analyseDetailChart4;
    this.analyseDetailClockMain = analyseDetailClockMain;
    this.analyseDetailClockSecond = analyseDetailClockSecond;
    this.analyseDetailDayRange = analyseDetailDayRange;
    this.analyseDetailRv2 = analyseDetailRv2;
    this.analyseDetailRv3 = analyseDetailRv3;
    this.analyseDetailRv4 = analyseDetailRv4;
    this.analyseDetailRv5 = analyseDetailRv5;
    this.analyseDetailRv6 = analyseDetailRv6;
    this.analyseDetailTips = analyseDetailTips;
    this.analyseDetailType1 = analyseDetailType1;
    this.analyseDetailType2 = analyseDetailType2;
    this.analyseDetailTypeInfoRv = analyseDetailTypeInfoRv;
    this.lineChartDrawValues = lineChartDrawValues;
    this.salaryDateTime = salaryDateTime;
    this.tvChongjianbenjin = tvChongjianbenjin;
    this.tvChongjianzengjin = tvChongjianzengjin;
    this.tvHuiyuandaoru = tvHuiyuandaoru;
  }

  /**
   * Returns the exact root given to bind; every other field lies in its subtree.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attachment: the root gets no
   * parent layout params and is not placed in any hierarchy.
   */
  @NonNull
  public static ActivityAnalyseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout's own root rather than the
    // parent; parent still supplies layout params when it is not null.
    View root = inflater.inflate(R.layout.activity_analyse_detail, parent, false);
    // The root is added to the parent by hand; asking to attach with a null parent throws
    // NullPointerException at this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all required ids in a fixed order and builds the binding only if none is absent; a
   * root inflated from another layout fails at the first id it lacks.
   */
  @NonNull
  public static ActivityAnalyseDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.analyse_detail_card_amount;
      TextView analyseDetailCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailCardAmount == null) {
        break missingId;
      }

      // Example: if analyse_detail_card_amount is found but analyse_detail_card_amount_xf is not,
      // the break runs with id set to the second one, and the remaining views are never searched.
      id = R.id.analyse_detail_card_amount_xf;
      TextView analyseDetailCardAmountXf = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailCardAmountXf == null) {
        break missingId;
      }

      id = R.id.analyse_detail_card_amount_ye;
      TextView analyseDetailCardAmountYe = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailCardAmountYe == null) {
        break missingId;
      }

      id = R.id.analyse_detail_card_total_num;
      TextView analyseDetailCardTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailCardTotalNum == null) {
        break missingId;
      }

      // The found view is assigned to a LineChart variable, so a view of another class under this
      // id throws ClassCastException here rather than leading to a null field.
      id = R.id.analyse_detail_chart;
      LineChart analyseDetailChart = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailChart == null) {
        break missingId;
      }

      id = R.id.analyse_detail_chart_2;
      PieChart analyseDetailChart2 = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailChart2 == null) {
        break missingId;
      }

      id = R.id.analyse_detail_chart_3;
      PieChart analyseDetailChart3 = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailChart3 == null) {
        break missingId;
      }

      id = R.id.analyse_detail_chart_4;
      HorizontalBarChart analyseDetailChart4 = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailChart4 == null) {
        break missingId;
      }

      id = R.id.analyse_detail_clock_main;
      TextView analyseDetailClockMain = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailClockMain == null) {
        break missingId;
      }

      id = R.id.analyse_detail_clock_second;
      TextView analyseDetailClockSecond = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailClockSecond == null) {
        break missingId;
      }

      id = R.id.analyse_detail_day_range;
      TextView analyseDetailDayRange = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailDayRange == null) {
        break missingId;
      }

      id = R.id.analyse_detail_rv_2;
      RecyclerView analyseDetailRv2 = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailRv2 == null) {
        break missingId;
      }

      id = R.id.analyse_detail_rv_3;
      RecyclerView analyseDetailRv3 = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailRv3 == null) {
        break missingId;
      }

      id = R.id.analyse_detail_rv_4;
      RecyclerView analyseDetailRv4 = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailRv4 == null) {
        break missingId;
      }

      id = R.id.analyse_detail_rv_5;
      RecyclerView analyseDetailRv5 = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailRv5 == null) {
        break missingId;
      }

      id = R.id.analyse_detail_rv_6;
      RecyclerView analyseDetailRv6 = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailRv6 == null) {
        break missingId;
      }

      id = R.id.analyse_detail_tips;
      TextView analyseDetailTips = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailTips == null) {
        break missingId;
      }

      id = R.id.analyse_detail_type_1;
      TextView analyseDetailType1 = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailType1 == null) {
        break missingId;
      }

      id = R.id.analyse_detail_type_2;
      TextView analyseDetailType2 = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailType2 == null) {
        break missingId;
      }

      id = R.id.analyse_detail_type_info_rv;
      RecyclerView analyseDetailTypeInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailTypeInfoRv == null) {
        break missingId;
      }

      id = R.id.line_chart_draw_values;
      AppCompatCheckBox lineChartDrawValues = ViewBindings.findChildViewById(rootView, id);
      if (lineChartDrawValues == null) {
        break missingId;
      }

      id = R.id.salary_date_time;
      DateTimeRangeView salaryDateTime = ViewBindings.findChildViewById(rootView, id);
      if (salaryDateTime == null) {
        break missingId;
      }

      id = R.id.tv_chongjianbenjin;
      TextView tvChongjianbenjin = ViewBindings.findChildViewById(rootView, id);
      if (tvChongjianbenjin == null) {
        break missingId;
      }

      id = R.id.tv_chongjianzengjin;
      TextView tvChongjianzengjin = ViewBindings.findChildViewById(rootView, id);
      if (tvChongjianzengjin == null) {
        break missingId;
      }

      id = R.id.tv_huiyuandaoru;
      TextView tvHuiyuandaoru = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiyuandaoru == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new ActivityAnalyseDetailBinding((LinearLayoutCompat) rootView,
          analyseDetailCardAmount, analyseDetailCardAmountXf, analyseDetailCardAmountYe,
          analyseDetailCardTotalNum, analyseDetailChart, analyseDetailChart2, analyseDetailChart3,
          analyseDetailChart4, analyseDetailClockMain, analyseDetailClockSecond,
          analyseDetailDayRange, analyseDetailRv2, analyseDetailRv3, analyseDetailRv4,
          analyseDetailRv5, analyseDetailRv6, analyseDetailTips, analyseDetailType1,
          analyseDetailType2, analyseDetailTypeInfoRv, lineChartDrawValues, salaryDateTime,
          tvChongjianbenjin, tvChongjianzengjin, tvHuiyuandaoru);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with salary_date_time as the first view not found, the message ends in
    // id/salary_date_time, which points to the layout entry to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
