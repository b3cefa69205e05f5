/*
 * Binds the fragment_analyse layout, whose root is a SwipeRefreshLayout holding a line chart with
 * its progress bar, several text views, four RecyclerViews and a top LinearLayoutCompat. inflate
 * builds the tree from the layout resource and hands it to bind, which resolves each child by id
 * in a fixed order and is the only way an instance is created. The root is stored twice, as the
 * value of getRoot and as analyseRefresh. If any required child is absent, bind throws a
 * NullPointerException naming the first absent id rather than returning a partly filled binding.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.torvivo.www.R;

public final class FragmentAnalyseBinding implements ViewBinding {
  /**
   * This is the same object as analyseRefresh; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LineChart analyseChart;

  @NonNull
  public final ProgressBar analyseChartProgress;

  @NonNull
  public final TextView analyseDayRange;

  @NonNull
  public final TextView analyseMore;

  /**
   * This view is not looked up among the children: bind assigns the root itself here.
   */
  @NonNull
  public final SwipeRefreshLayout analyseRefresh;

  @NonNull
  public final RecyclerView analyseRvPm;

  @NonNull
  public final RecyclerView analyseRvTj;

  @NonNull
  public final RecyclerView analyseRvYg;

  @NonNull
  public final RecyclerView analyseRvYy;

  @NonNull
  public final TextView analyseTips;

  @NonNull
  public final LinearLayoutCompat llAnalyseTop;

  /**
   * The constructor is private so every instance passes through the checks in bind. The arguments
   * follow the order in which the fields are declared.
   */
  private FragmentAnalyseBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LineChart analyseChart, @NonNull ProgressBar analyseChartProgress,
      @NonNull TextView analyseDayRange, @NonNull TextView analyseMore,
      @NonNull SwipeRefreshLayout analyseRefresh, @NonNull RecyclerView analyseRvPm,
      @NonNull RecyclerView analyseRvTj, @NonNull RecyclerView analyseRvYg,
      @NonNull RecyclerView analyseRvYy, @NonNull TextView analyseTips,
      @NonNull LinearLayoutCompat llAnalyseTop) {
    this.rootView = rootView;
    this.analyseChart = analyseChart;
    this.analyseChartProgress = analyseChartProgress;
    this.analyseDayRange = analyseDayRange;
    this.analyseMore = analyseMore;
    this.analyseRefresh = analyseRefresh;
    this.analyseRvPm = analyseRvPm;
    this.analyseRvTj = analyseRvTj;
    this.analyseRvYg = analyseRvYg;
    this.analyseRvYy = analyseRvYy;
    this.analyseTips = analyseTips;
    this.llAnalyseTop = llAnalyseTop;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by the addView below,
    // so a null parent must not be combined with attachToParent true.
    View root = inflater.inflate(R.layout.fragment_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in this order and stop at the first null. For instance, if the chart and
    // progress bar resolve but analyse_day_range does not, id equals R.id.analyse_day_range when
    // control leaves the block. A view found under an id but of another type fails with
    // ClassCastException at the assignment instead.
    missingId: {
      id = R.id.analyse_chart;
      LineChart analyseChart = ViewBindings.findChildViewById(rootView, id);
      if (analyseChart == null) {
        break missingId;
      }

      id = R.id.analyse_chart_progress;
      ProgressBar analyseChartProgress = ViewBindings.findChildViewById(rootView, id);
      if (analyseChartProgress == null) {
        break missingId;
      }

      id = R.id.analyse_day_range;
      TextView analyseDayRange = ViewBindings.findChildViewById(rootView, id);
      if (analyseDayRange == null) {
        break missingId;
      }

      id = R.id.analyse_more;
      TextView analyseMore = ViewBindings.findChildViewById(rootView, id);
      if (analyseMore == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so it is obtained by a cast rather than
      // searched for, and id is not updated for it.
      SwipeRefreshLayout analyseRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.analyse_rv_pm;
      RecyclerView analyseRvPm = ViewBindings.findChildViewById(rootView, id);
      if (analyseRvPm == null) {
        break missingId;
      }

      id = R.id.analyse_rv_tj;
      RecyclerView analyseRvTj = ViewBindings.findChildViewById(rootView, id);
      if (analyseRvTj == null) {
        break missingId;
      }

      id = R.id.analyse_rv_yg;
      RecyclerView analyseRvYg = ViewBindings.findChildViewById(rootView, id);
      if (analyseRvYg == null) {
        break missingId;
      }

      id = R.id.analyse_rv_yy;
      RecyclerView analyseRvYy = ViewBindings.findChildViewById(rootView, id);
      if (analyseRvYy == null) {
        break missingId;
      }

      id = R.id.analyse_tips;
      TextView analyseTips = ViewBindings.findChildViewById(rootView, id);
      if (analyseTips == null) {
        break missingId;
      }

      id = R.id.ll_analyse_top;
      LinearLayoutCompat llAnalyseTop = ViewBindings.findChildViewById(rootView, id);
      if (llAnalyseTop == null) {
        break missingId;
      }

      return new FragmentAnalyseBinding((SwipeRefreshLayout) rootView, analyseChart,
          analyseChartProgress, analyseDayRange, analyseMore, analyseRefresh, analyseRvPm,
          analyseRvTj, analyseRvYg, analyseRvYy, analyseTips, llAnalyseTop);
    }
    // Converts the last id tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
