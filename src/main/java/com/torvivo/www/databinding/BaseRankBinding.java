/*
 * Binds the views of the base_rank layout to typed fields so callers can reach them without
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * resolves twenty-four required children by resource ID and either builds the binding or throws
 * when one is absent. The root must be a LinearLayoutCompat, since bind casts it when it builds
 * the binding. The binding then holds the root and every child, and getRoot hands the root back.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.DateTimeRangeView;

/**
 * View binding for the base_rank layout.
 */
public final class BaseRankBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, so every child
   * field below belongs to this one view tree.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * 返回
   */
  @NonNull
  public final TextView baseBackView;

  /**
   * Names, titles, units and values come in numbered slots: 1 to 3 for names and 1 to 4 for the
   * others. Each slot is a separate required view, so a layout that drops one slot fails in bind
   * rather than leaving a null field.
   */
  @NonNull
  public final TextView baseRankName1;

  @NonNull
  public final TextView baseRankName2;

  @NonNull
  public final TextView baseRankName3;

  /**
   * bind requires this list but sets no adapter or layout manager, and a RecyclerView without a
   * layout manager lays out no items, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView baseRankRv;

  @NonNull
  public final LinearLayoutCompat baseRankTimeChannelLayout;

  /**
   * 时间创建
   */
  @NonNull
  public final TextView baseRankTimeCreate;

  /**
   * Custom view from the app's ui.view package; bind only checks that a view with this ID exists
   * and has this class.
   */
  @NonNull
  public final DateTimeRangeView baseRankTimeRange;

  @NonNull
  public final TextView baseRankTimeRangeShow;

  /**
   * 时间售卖
   */
  @NonNull
  public final TextView baseRankTimeSell;

  @NonNull
  public final TextView baseRankTitle1;

  @NonNull
  public final TextView baseRankTitle2;

  @NonNull
  public final TextView baseRankTitle3;

  @NonNull
  public final TextView baseRankTitle4;

  @NonNull
  public final RelativeLayout baseRankTitle4Layout;

  @NonNull
  public final TextView baseRankUnit1;

  @NonNull
  public final TextView baseRankUnit2;

  @NonNull
  public final TextView baseRankUnit3;

  @NonNull
  public final TextView baseRankUnit4;

  @NonNull
  public final TextView baseRankValue1;

  @NonNull
  public final TextView baseRankValue2;

  @NonNull
  public final TextView baseRankValue3;

  @NonNull
  public final TextView baseRankValue4;

  @NonNull
  public final TextView baseTitleView;

  /**
   * Private, so instances come only from bind. bind passes only non-null views it found under
   * rootView, and the constructor itself just stores them.
   */
  private BaseRankBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView baseBackView,
      @NonNull TextView baseRankName1, @NonNull TextView baseRankName2,
      @NonNull TextView baseRankName3, @NonNull RecyclerView baseRankRv,
      @NonNull LinearLayoutCompat baseRankTimeChannelLayout, @NonNull TextView baseRankTimeCreate,
      @NonNull DateTimeRangeView baseRankTimeRange, @NonNull TextView baseRankTimeRangeShow,
      @NonNull TextView baseRankTimeSell, @NonNull TextView baseRankTitle1,
      @NonNull TextView baseRankTitle2, @NonNull TextView baseRankTitle3,
      @NonNull TextView baseRankTitle4, @NonNull RelativeLayout baseRankTitle4Layout,
      @NonNull TextView baseRankUnit1, @NonNull TextView baseRankUnit2,
      @NonNull TextView baseRankUnit3, @NonNull TextView baseRankUnit4,
      @NonNull TextView baseRankValue1, @NonNull TextView baseRankValue2,
      @NonNull TextView baseRankValue3, @NonNull TextView baseRankValue4,
      @NonNull TextView baseTitleView) {
    this.rootView = rootView;
    this.baseBackView = baseBackView;
    this.baseRankName1 = baseRankName1;
    this.baseRankName2 = baseRankName2;
    this.baseRankName3 = baseRankName3;
    this.baseRankRv = baseRankRv;
    this.baseRankTimeChannelLayout = baseRankTimeChannelLayout;
    this.baseRankTimeCreate = baseRankTimeCreate;
    this.baseRankTimeRange = baseRankTimeRange;
    this.baseRankTimeRangeShow = baseRankTimeRangeShow;
    this.baseRankTimeSell = baseRankTimeSell;
    this.baseRankTitle1 = baseRankTitle1;
    this.baseRankTitle2 = baseRankTitle2;
    this.baseRankTitle3 = baseRankTitle3;
    this.baseRankTitle4 = baseRankTitle4;
    this.baseRankTitle4Layout = baseRankTitle4Layout;
    this.baseRankUnit1 = baseRankUnit1;
    this.baseRankUnit2 = baseRankUnit2;
    this.baseRankUnit3 = baseRankUnit3;
    this.baseRankUnit4 = baseRankUnit4;
    this.baseRankValue1 = baseRankValue1;
    this.baseRankValue2 = baseRankValue2;
    this.baseRankValue3 = baseRankValue3;
    this.baseRankValue4 = baseRankValue4;
    this.baseTitleView = baseTitleView;
  }

  /**
   * Returns the narrower LinearLayoutCompat type as a covariant override of ViewBinding.getRoot,
   * so callers can use layout-specific methods without a cast.
   */
  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_* attributes are not turned into LayoutParams until
   * the view is added to some parent.
   */
  @NonNull
  public static BaseRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the inflater still builds
   * LayoutParams from parent but returns the new root; the root is then added by hand. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static BaseRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups and checks happen in bind, so a layout missing any required ID fails here,
    // at inflate time.
    return bind(root);
  }

  /**
   * bind also accepts a view inflated elsewhere, as long as it holds every required ID and its
   * root is a LinearLayoutCompat.
   */
  @NonNull
  public static BaseRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed check breaks out to the throw below with id still holding the ID
    // that failed. One throw statement therefore serves every lookup, and the locals need no null
    // defaults.
    missingId: {
      // id is reassigned before each lookup, and this order decides which view is named when
      // several are absent. For example, if both baseBackView and baseTitleView are missing, only
      // baseBackView is reported.
      id = R.id.baseBackView;
      TextView baseBackView = ViewBindings.findChildViewById(rootView, id);
      if (baseBackView == null) {
        break missingId;
      }

      id = R.id.base_rank_name_1;
      TextView baseRankName1 = ViewBindings.findChildViewById(rootView, id);
      if (baseRankName1 == null) {
        break missingId;
      }

      id = R.id.base_rank_name_2;
      TextView baseRankName2 = ViewBindings.findChildViewById(rootView, id);
      if (baseRankName2 == null) {
        break missingId;
      }

      id = R.id.base_rank_name_3;
      TextView baseRankName3 = ViewBindings.findChildViewById(rootView, id);
      if (baseRankName3 == null) {
        break missingId;
      }

      id = R.id.base_rank_rv;
      RecyclerView baseRankRv = ViewBindings.findChildViewById(rootView, id);
      if (baseRankRv == null) {
        break missingId;
      }

      id = R.id.base_rank_time_channel_layout;
      LinearLayoutCompat baseRankTimeChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseRankTimeChannelLayout == null) {
        break missingId;
      }

      id = R.id.base_rank_time_create;
      TextView baseRankTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (baseRankTimeCreate == null) {
        break missingId;
      }

      id = R.id.base_rank_time_range;
      // The lookup's generic result is cast to DateTimeRangeView at this assignment, so a view
      // with this ID but another class throws ClassCastException instead of reaching the null
      // check. The same holds for the RecyclerView, LinearLayoutCompat and RelativeLayout lookups.
      DateTimeRangeView baseRankTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (baseRankTimeRange == null) {
        break missingId;
      }

      id = R.id.base_rank_time_range_show;
      TextView baseRankTimeRangeShow = ViewBindings.findChildViewById(rootView, id);
      if (baseRankTimeRangeShow == null) {
        break missingId;
      }

      id = R.id.base_rank_time_sell;
      TextView baseRankTimeSell = ViewBindings.findChildViewById(rootView, id);
      if (baseRankTimeSell == null) {
        break missingId;
      }

      id = R.id.base_rank_title_1;
      TextView baseRankTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (baseRankTitle1 == null) {
        break missingId;
      }

      id = R.id.base_rank_title_2;
      TextView baseRankTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (baseRankTitle2 == null) {
        break missingId;
      }

      id = R.id.base_rank_title_3;
      TextView baseRankTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (baseRankTitle3 == null) {
        break missingId;
      }

      id = R.id.base_rank_title_4;
      TextView baseRankTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (baseRankTitle4 == null) {
        break missingId;
      }

      id = R.id.base_rank_title_4_layout;
      RelativeLayout baseRankTitle4Layout = ViewBindings.findChildViewById(rootView, id);
      if (baseRankTitle4Layout == null) {
        break missingId;
      }

      id = R.id.base_rank_unit_1;
      TextView baseRankUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (baseRankUnit1 == null) {
        break missingId;
      }

      id = R.id.base_rank_unit_2;
      TextView baseRankUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (baseRankUnit2 == null) {
        break missingId;
      }

      id = R.id.base_rank_unit_3;
      TextView baseRankUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (baseRankUnit3 == null) {
        break missingId;
      }

      id = R.id.base_rank_unit_4;
      TextView baseRankUnit4 = ViewBindings.findChildViewById(rootView, id);
      if (baseRankUnit4 == null) {
        break missingId;
      }

      id = R.id.base_rank_value_1;
      TextView baseRankValue1 = ViewBindings.findChildViewById(rootView, id);
      if (baseRankValue1 == null) {
        break missingId;
      }

      id = R.id.base_rank_value_2;
      TextView baseRankValue2 = ViewBindings.findChildViewById(rootView, id);
      if (baseRankValue2 == null) {
        break missingId;
      }

      id = R.id.base_rank_value_3;
      TextView baseRankValue3 = ViewBindings.findChildViewById(rootView, id);
      if (baseRankValue3 == null) {
        break missingId;
      }

      id = R.id.base_rank_value_4;
      TextView baseRankValue4 = ViewBindings.findChildViewById(rootView, id);
      if (baseRankValue4 == null) {
        break missingId;
      }

      id = R.id.baseTitleView;
      TextView baseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleView == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned views. The root cast happens only here,
      // so a root of the wrong class surfaces as ClassCastException only after every child has
      // been found.
      return new BaseRankBinding((LinearLayoutCompat) rootView, baseBackView, baseRankName1,
          baseRankName2, baseRankName3, baseRankRv, baseRankTimeChannelLayout, baseRankTimeCreate,
          baseRankTimeRange, baseRankTimeRangeShow, baseRankTimeSell, baseRankTitle1,
          baseRankTitle2, baseRankTitle3, baseRankTitle4, baseRankTitle4Layout, baseRankUnit1,
          baseRankUnit2, baseRankUnit3, baseRankUnit4, baseRankValue1, baseRankValue2, baseRankValue3,
          baseRankValue4, baseTitleView);
    }
    // Resource names have the form package:type/entry. A missing list, for example, gives "Missing
    // required view with ID: com.torvivo.www:id/base_rank_rv".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so the failing ID can be
    // read directly from a crash log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
