/*
 * Binds the views of the fragment_performance_home_head_view layout to typed, final fields, so
 * callers can reach them without their own lookups. Both inflate overloads inflate the layout and
 * pass it to bind, and bind can also be given a root that was inflated elsewhere. bind looks up
 * each required child by id in a fixed order and builds the instance only when every lookup
 * succeeds. The first missing id stops it with a NullPointerException that names that id. The root
 * must be a LinearLayout, and it is exposed through both getRoot and itemContainer.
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

/**
 * Instances come only from bind, since the constructor is private. Each field then holds a
 * non-null reference into one inflated view tree, and the binding keeps those views reachable for
 * as long as it is held.
 */
public final class FragmentPerformanceHomeHeadViewBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout for both this field and itemContainer, so the two
   * point to the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView countRv;

  /**
   * bind does not look this up as a child: it assigns the root itself here, so this is the same
   * view that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemContainer;

  /**
   * Declared as a plain View, so bind accepts any widget type that carries R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llLeft1;

  @NonNull
  public final LinearLayoutCompat llLeft2;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final LinearLayout lvTotalTC;

  @NonNull
  public final LinearLayout mySalaryContainer;

  @NonNull
  public final TextView salaryTotal;

  @NonNull
  public final LinearLayout tiChengContainerForMine;

  @NonNull
  public final LinearLayout tiChengContainerForTech;

  @NonNull
  public final RecyclerView tiChengInfoRv;

  @NonNull
  public final RecyclerView tichengRv;

  /**
   * tv11 through tv25 come from the ids tv_1_1 through tv_2_5, matched by the digits in their
   * names.
   */
  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv25;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFu;

  @NonNull
  public final TextView tvJiaban;

  /**
   * tvRight1 through tvRight4 come from the ids tv_right_1 through tv_right_4.
   */
  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvZhehouYeji;

  @NonNull
  public final TextView tvZheqianYeji;

  @NonNull
  public final TextView tvZu;

  /**
   * Bound from R.id.weiJieZhangTC as a TextView, while weiJieZhangTCLayout holds the separate id
   * R.id.weiJieZhangTCLayout as a LinearLayoutCompat.
   */
  @NonNull
  public final TextView weiJieZhangTC;

  @NonNull
  public final LinearLayoutCompat weiJieZhangTCLayout;

  @NonNull
  public final TextView yiJieZhangTC;

  /**
   * Runs only from bind, after every child lookup has returned a view. The parameter order must
   * match the argument list in bind exactly: many neighbouring parameters share the TextView type,
   * so a swap would still compile but would bind the wrong view.
   */
  private FragmentPerformanceHomeHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView countRv, @NonNull LinearLayout itemContainer, @NonNull View line,
      @NonNull LinearLayoutCompat llLeft1, @NonNull LinearLayoutCompat llLeft2,
      @NonNull LinearLayoutCompat llRight, @NonNull LinearLayout lvTotalTC,
      @NonNull LinearLayout mySalaryContainer, @NonNull TextView salaryTotal,
      @NonNull LinearLayout tiChengContainerForMine, @NonNull LinearLayout tiChengContainerForTech,
      @NonNull RecyclerView tiChengInfoRv, @NonNull RecyclerView tichengRv, @NonNull TextView tv11,
      @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv23, @NonNull TextView tv24,
      @NonNull TextView tv25, @NonNull TextView tvAll, @NonNull TextView tvFu,
      @NonNull TextView tvJiaban, @NonNull TextView tvRight1, @NonNull TextView tvRight2,
      @NonNull TextView tvRight3, @NonNull TextView tvRight4, @NonNull TextView tvTotal,
      @NonNull TextView tvZhehouYeji, @NonNull TextView tvZheqianYeji, @NonNull TextView tvZu,
      @NonNull TextView weiJieZhangTC, @NonNull LinearLayoutCompat weiJieZhangTCLayout,
      @NonNull TextView yiJieZhangTC) {
    // These are reference assignments only; no view is copied or moved to another parent.
    this.rootView = rootView;
    this.countRv = countRv;
    this.itemContainer = itemContainer;
    this.line = line;
    this.llLeft1 = llLeft1;
    this.llLeft2 = llLeft2;
    this.llRight = llRight;
    this.lvTotalTC = lvTotalTC;
    this.mySalaryContainer = mySalaryContainer;
    this.salaryTotal = salaryTotal;
    this.tiChengContainerForMine = tiChengContainerForMine;
    this.tiChengContainerForTech = tiChengContainerForTech;
    this.tiChengInfoRv = tiChengInfoRv;
    this.tichengRv = tichengRv;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tv25 = tv25;
    this.tvAll = tvAll;
    this.tvFu = tvFu;
    this.tvJiaban = tvJiaban;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvTotal = tvTotal;
    this.tvZhehouYeji = tvZhehouYeji;
    this.tvZheqianYeji = tvZheqianYeji;
    this.tvZu = tvZu;
    this.weiJieZhangTC = weiJieZhangTC;
    this.weiJieZhangTCLayout = weiJieZhangTCLayout;
    this.yiJieZhangTC = yiJieZhangTC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies layout params for the
    // root, and any requested attachment happens on the next lines. This keeps root as the
    // inflated layout rather than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_performance_home_head_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if an id is missing the exception is thrown even though
    // the view may already be inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches the layout, not only one inflated here. The root must be
   * a LinearLayout; otherwise the cast for itemContainer throws ClassCastException right after the
   * countRv lookup.
   */
  @NonNull
  public static FragmentPerformanceHomeHeadViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed. Example: if
    // countRv and line are found but ll_left_1 is not, the block exits with id equal to
    // R.id.ll_left_1 and no later lookup runs.
    missingId: {
      id = R.id.countRv;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // id.
      RecyclerView countRv = ViewBindings.findChildViewById(rootView, id);
      if (countRv == null) {
        break missingId;
      }

      // The root is taken directly because the child search never matches rootView itself.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_left_1;
      LinearLayoutCompat llLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (llLeft1 == null) {
        break missingId;
      }

      id = R.id.ll_left_2;
      LinearLayoutCompat llLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (llLeft2 == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayoutCompat llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.lvTotalTC;
      LinearLayout lvTotalTC = ViewBindings.findChildViewById(rootView, id);
      if (lvTotalTC == null) {
        break missingId;
      }

      id = R.id.mySalaryContainer;
      LinearLayout mySalaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (mySalaryContainer == null) {
        break missingId;
      }

      id = R.id.salaryTotal;
      TextView salaryTotal = ViewBindings.findChildViewById(rootView, id);
      if (salaryTotal == null) {
        break missingId;
      }

      id = R.id.tiChengContainerForMine;
      LinearLayout tiChengContainerForMine = ViewBindings.findChildViewById(rootView, id);
      if (tiChengContainerForMine == null) {
        break missingId;
      }

      id = R.id.tiChengContainerForTech;
      LinearLayout tiChengContainerForTech = ViewBindings.findChildViewById(rootView, id);
      if (tiChengContainerForTech == null) {
        break missingId;
      }

      id = R.id.tiChengInfoRv;
      RecyclerView tiChengInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (tiChengInfoRv == null) {
        break missingId;
      }

      id = R.id.tichengRv;
      RecyclerView tichengRv = ViewBindings.findChildViewById(rootView, id);
      if (tichengRv == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.tv_1_1;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_1_2;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_1_3;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_1_4;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv_1_5;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_2_1;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_2_2;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_2_3;
      TextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv_2_4;
      TextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv_2_5;
      TextView tv25 = ViewBindings.findChildViewById(rootView, id);
      if (tv25 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_fu;
      TextView tvFu = ViewBindings.findChildViewById(rootView, id);
      if (tvFu == null) {
        break missingId;
      }

      id = R.id.tv_jiaban;
      TextView tvJiaban = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaban == null) {
        break missingId;
      }

      id = R.id.tv_right_1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_right_2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_right_3;
      TextView tvRight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight3 == null) {
        break missingId;
      }

      id = R.id.tv_right_4;
      TextView tvRight4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight4 == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_zhehou_yeji;
      TextView tvZhehouYeji = ViewBindings.findChildViewById(rootView, id);
      if (tvZhehouYeji == null) {
        break missingId;
      }

      id = R.id.tv_zheqian_yeji;
      TextView tvZheqianYeji = ViewBindings.findChildViewById(rootView, id);
      if (tvZheqianYeji == null) {
        break missingId;
      }

      id = R.id.tv_zu;
      TextView tvZu = ViewBindings.findChildViewById(rootView, id);
      if (tvZu == null) {
        break missingId;
      }

      id = R.id.weiJieZhangTC;
      TextView weiJieZhangTC = ViewBindings.findChildViewById(rootView, id);
      if (weiJieZhangTC == null) {
        break missingId;
      }

      id = R.id.weiJieZhangTCLayout;
      LinearLayoutCompat weiJieZhangTCLayout = ViewBindings.findChildViewById(rootView, id);
      if (weiJieZhangTCLayout == null) {
        break missingId;
      }

      // This is the last required lookup; once it passes, every field can be set.
      id = R.id.yiJieZhangTC;
      TextView yiJieZhangTC = ViewBindings.findChildViewById(rootView, id);
      if (yiJieZhangTC == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one made for itemContainer, so both arguments are
      // the same object.
      return new FragmentPerformanceHomeHeadViewBinding((LinearLayout) rootView, countRv,
          itemContainer, line, llLeft1, llLeft2, llRight, lvTotalTC, mySalaryContainer, salaryTotal,
          tiChengContainerForMine, tiChengContainerForTech, tiChengInfoRv, tichengRv, tv11, tv12,
          tv13, tv14, tv15, tv21, tv22, tv23, tv24, tv25, tvAll, tvFu, tvJiaban, tvRight1, tvRight2,
          tvRight3, tvRight4, tvTotal, tvZhehouYeji, tvZheqianYeji, tvZu, weiJieZhangTC,
          weiJieZhangTCLayout, yiJieZhangTC);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // <package>:id/ll_left_1 in the case above, so the message names the view instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing id, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
