/*
 * Wraps the inflated activity_statistics_sell layout in an object whose final fields point
 * straight at its child views, so callers reach them without their own id lookups. Either inflate
 * method inflates the layout, optionally adds it to a parent, and hands the root to bind. bind is
 * the single path that calls the private constructor. It looks up each required child by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that id. Otherwise it passes the root and all 32 children to the constructor, after which
 * no field changes.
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
 * Instances exist only through bind, since the constructor is private, so a successful bind means
 * every field below refers to a view that was found under the root.
 */
public final class ActivityStatisticsSellBinding implements ViewBinding {
  /**
   * Root of the layout, held as LinearLayoutCompat because bind casts the view it is given to that
   * type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The first three fields map ids without the statistics_sell prefix, while every other field
   * maps a statistics_sell_ id; each field name is its id in camel case, e.g.
   * statistics_sell_fold_1 becomes statisticsSellFold1, and fields are declared in alphabetical
   * order of name.
   */
  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final TextView baseBackView;

  @NonNull
  public final TextView baseTitleView;

  @NonNull
  public final TextView statisticsSellDayRange;

  /**
   * Ext, Gdtc, Goods, Main and Zxtc each get a Count, Price and PriceDis TextView, fifteen fields
   * in all.
   */
  @NonNull
  public final TextView statisticsSellExtCount;

  @NonNull
  public final TextView statisticsSellExtPrice;

  @NonNull
  public final TextView statisticsSellExtPriceDis;

  /**
   * statisticsSellFold1 to statisticsSellFold5 share their numbers with statisticsSellRv1 to
   * statisticsSellRv5 below, but this class never links any of them; it only holds the references.
   */
  @NonNull
  public final TextView statisticsSellFold1;

  @NonNull
  public final TextView statisticsSellFold2;

  @NonNull
  public final TextView statisticsSellFold3;

  @NonNull
  public final TextView statisticsSellFold4;

  @NonNull
  public final TextView statisticsSellFold5;

  @NonNull
  public final TextView statisticsSellGdtcCount;

  @NonNull
  public final TextView statisticsSellGdtcPrice;

  @NonNull
  public final TextView statisticsSellGdtcPriceDis;

  @NonNull
  public final TextView statisticsSellGoodsCount;

  @NonNull
  public final TextView statisticsSellGoodsPrice;

  @NonNull
  public final TextView statisticsSellGoodsPriceDis;

  @NonNull
  public final TextView statisticsSellMainCount;

  @NonNull
  public final TextView statisticsSellMainPrice;

  @NonNull
  public final TextView statisticsSellMainPriceDis;

  /**
   * Each RecyclerView is only located here; no adapter or layout manager is set in this class, and
   * a RecyclerView lays out no rows until both are attached.
   */
  @NonNull
  public final RecyclerView statisticsSellRv1;

  @NonNull
  public final RecyclerView statisticsSellRv2;

  @NonNull
  public final RecyclerView statisticsSellRv3;

  @NonNull
  public final RecyclerView statisticsSellRv4;

  @NonNull
  public final RecyclerView statisticsSellRv5;

  @NonNull
  public final TextView statisticsSellTimeCreate;

  @NonNull
  public final RecyclerView statisticsSellTimeRv;

  @NonNull
  public final TextView statisticsSellTimeSell;

  @NonNull
  public final TextView statisticsSellZxtcCount;

  @NonNull
  public final TextView statisticsSellZxtcPrice;

  @NonNull
  public final TextView statisticsSellZxtcPriceDis;

  /**
   * Takes the root first and then the children in field order; bind passes them in exactly this
   * order, and since most parameters share a type, swapping two arguments would still compile but
   * wire the wrong views.
   */
  private ActivityStatisticsSellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull TextView baseBackView,
      @NonNull TextView baseTitleView, @NonNull TextView statisticsSellDayRange,
      @NonNull TextView statisticsSellExtCount, @NonNull TextView statisticsSellExtPrice,
      @NonNull TextView statisticsSellExtPriceDis, @NonNull TextView statisticsSellFold1,
      @NonNull TextView statisticsSellFold2, @NonNull TextView statisticsSellFold3,
      @NonNull TextView statisticsSellFold4, @NonNull TextView statisticsSellFold5,
      @NonNull TextView statisticsSellGdtcCount, @NonNull TextView statisticsSellGdtcPrice,
      @NonNull TextView statisticsSellGdtcPriceDis, @NonNull TextView statisticsSellGoodsCount,
      @NonNull TextView statisticsSellGoodsPrice, @NonNull TextView statisticsSellGoodsPriceDis,
      @NonNull TextView statisticsSellMainCount, @NonNull TextView statisticsSellMainPrice,
      @NonNull TextView statisticsSellMainPriceDis, @NonNull RecyclerView statisticsSellRv1,
      @NonNull RecyclerView statisticsSellRv2, @NonNull RecyclerView statisticsSellRv3,
      @NonNull RecyclerView statisticsSellRv4, @NonNull RecyclerView statisticsSellRv5,
      @NonNull TextView statisticsSellTimeCreate, @NonNull RecyclerView statisticsSellTimeRv,
      @NonNull TextView statisticsSellTimeSell, @NonNull TextView statisticsSellZxtcCount,
      @NonNull TextView statisticsSellZxtcPrice, @NonNull TextView statisticsSellZxtcPriceDis) {
    // Plain assignments with no null checks; the non-null guarantee comes from bind having tested
    // each lookup before calling this constructor.
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.baseBackView = baseBackView;
    this.baseTitleView = baseTitleView;
    this.statisticsSellDayRange = statisticsSellDayRange;
    this.statisticsSellExtCount = statisticsSellExtCount;
    this.statisticsSellExtPrice = statisticsSellExtPrice;
    this.statisticsSellExtPriceDis = statisticsSellExtPriceDis;
    this.statisticsSellFold1 = statisticsSellFold1;
    this.statisticsSellFold2 = statisticsSellFold2;
    this.statisticsSellFold3 = statisticsSellFold3;
    this.statisticsSellFold4 = statisticsSellFold4;
    this.statisticsSellFold5 = statisticsSellFold5;
    this.statisticsSellGdtcCount = statisticsSellGdtcCount;
    this.statisticsSellGdtcPrice = statisticsSellGdtcPrice;
    this.statisticsSellGdtcPriceDis = statisticsSellGdtcPriceDis;
    this.statisticsSellGoodsCount = statisticsSellGoodsCount;
    this.statisticsSellGoodsPrice = statisticsSellGoodsPrice;
    this.statisticsSellGoodsPriceDis = statisticsSellGoodsPriceDis;
    this.statisticsSellMainCount = statisticsSellMainCount;
    this.statisticsSellMainPrice = statisticsSellMainPrice;
    this.statisticsSellMainPriceDis = statisticsSellMainPriceDis;
    this.statisticsSellRv1 = statisticsSellRv1;
    this.statisticsSellRv2 = statisticsSellRv2;
    this.statisticsSellRv3 = statisticsSellRv3;
    this.statisticsSellRv4 = statisticsSellRv4;
    this.statisticsSellRv5 = statisticsSellRv5;
    this.statisticsSellTimeCreate = statisticsSellTimeCreate;
    this.statisticsSellTimeRv = statisticsSellTimeRv;
    this.statisticsSellTimeSell = statisticsSellTimeSell;
    this.statisticsSellZxtcCount = statisticsSellZxtcCount;
    this.statisticsSellZxtcPrice = statisticsSellZxtcPrice;
    this.statisticsSellZxtcPriceDis = statisticsSellZxtcPriceDis;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayoutCompat, so callers need no
   * cast to use the root as that type.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent the layout is inflated detached, so layout parameters declared on the root
   * element of the layout are not resolved against any parent.
   */
  @NonNull
  public static ActivityStatisticsSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is then called
   * directly; with a parent and false, the parent only supplies layout parameters for the root and
   * the view stays unattached.
   */
  @NonNull
  public static ActivityStatisticsSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching is done by hand afterwards, so the returned View is
    // always the layout root and can go to bind; with true, LayoutInflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_statistics_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws only once the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat, otherwise the cast at the constructor call throws
   * ClassCastException, and only after all lookups succeed.
   */
  @NonNull
  public static ActivityStatisticsSellBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with break; the
    // block can only be left without returning through such a break, so the code after it runs
    // only on failure.
    missingId: {
      // id is overwritten before each lookup, so at a break it still holds the id that was not
      // found; lookups run in field order, e.g. if both statistics_sell_fold_2 and
      // statistics_sell_rv_1 are missing, fold_2 is the one named.
      id = R.id.baseActionLayout;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // the result is assigned to the declared type, so a view of another type under this id fails
      // with ClassCastException instead.
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      id = R.id.baseBackView;
      TextView baseBackView = ViewBindings.findChildViewById(rootView, id);
      if (baseBackView == null) {
        break missingId;
      }

      id = R.id.baseTitleView;
      TextView baseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleView == null) {
        break missingId;
      }

      id = R.id.statistics_sell_day_range;
      TextView statisticsSellDayRange = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellDayRange == null) {
        break missingId;
      }

      id = R.id.statistics_sell_ext_count;
      TextView statisticsSellExtCount = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellExtCount == null) {
        break missingId;
      }

      id = R.id.statistics_sell_ext_price;
      TextView statisticsSellExtPrice = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellExtPrice == null) {
        break missingId;
      }

      id = R.id.statistics_sell_ext_price_dis;
      TextView statisticsSellExtPriceDis = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellExtPriceDis == null) {
        break missingId;
      }

      id = R.id.statistics_sell_fold_1;
      TextView statisticsSellFold1 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellFold1 == null) {
        break missingId;
      }

      id = R.id.statistics_sell_fold_2;
      TextView statisticsSellFold2 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellFold2 == null) {
        break missingId;
      }

      id = R.id.statistics_sell_fold_3;
      TextView statisticsSellFold3 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellFold3 == null) {
        break missingId;
      }

      id = R.id.statistics_sell_fold_4;
      TextView statisticsSellFold4 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellFold4 == null) {
        break missingId;
      }

      id = R.id.statistics_sell_fold_5;
      TextView statisticsSellFold5 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellFold5 == null) {
        break missingId;
      }

      id = R.id.statistics_sell_gdtc_count;
      TextView statisticsSellGdtcCount = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellGdtcCount == null) {
        break missingId;
      }

      id = R.id.statistics_sell_gdtc_price;
      TextView statisticsSellGdtcPrice = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellGdtcPrice == null) {
        break missingId;
      }

      id = R.id.statistics_sell_gdtc_price_dis;
      TextView statisticsSellGdtcPriceDis = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellGdtcPriceDis == null) {
        break missingId;
      }

      id = R.id.statistics_sell_goods_count;
      TextView statisticsSellGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellGoodsCount == null) {
        break missingId;
      }

      id = R.id.statistics_sell_goods_price;
      TextView statisticsSellGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellGoodsPrice == null) {
        break missingId;
      }

      id = R.id.statistics_sell_goods_price_dis;
      TextView statisticsSellGoodsPriceDis = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellGoodsPriceDis == null) {
        break missingId;
      }

      id = R.id.statistics_sell_main_count;
      TextView statisticsSellMainCount = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellMainCount == null) {
        break missingId;
      }

      id = R.id.statistics_sell_main_price;
      TextView statisticsSellMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellMainPrice == null) {
        break missingId;
      }

      id = R.id.statistics_sell_main_price_dis;
      TextView statisticsSellMainPriceDis = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellMainPriceDis == null) {
        break missingId;
      }

      // The five numbered RecyclerViews and statisticsSellTimeRv are required just like the
      // TextViews; a layout lacking any of them fails the whole bind.
      id = R.id.statistics_sell_rv_1;
      RecyclerView statisticsSellRv1 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellRv1 == null) {
        break missingId;
      }

      id = R.id.statistics_sell_rv_2;
      RecyclerView statisticsSellRv2 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellRv2 == null) {
        break missingId;
      }

      id = R.id.statistics_sell_rv_3;
      RecyclerView statisticsSellRv3 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellRv3 == null) {
        break missingId;
      }

      id = R.id.statistics_sell_rv_4;
      RecyclerView statisticsSellRv4 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellRv4 == null) {
        break missingId;
      }

      id = R.id.statistics_sell_rv_5;
      RecyclerView statisticsSellRv5 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellRv5 == null) {
        break missingId;
      }

      id = R.id.statistics_sell_time_create;
      TextView statisticsSellTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellTimeCreate == null) {
        break missingId;
      }

      id = R.id.statistics_sell_time_rv;
      RecyclerView statisticsSellTimeRv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellTimeRv == null) {
        break missingId;
      }

      id = R.id.statistics_sell_time_sell;
      TextView statisticsSellTimeSell = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellTimeSell == null) {
        break missingId;
      }

      id = R.id.statistics_sell_zxtc_count;
      TextView statisticsSellZxtcCount = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellZxtcCount == null) {
        break missingId;
      }

      id = R.id.statistics_sell_zxtc_price;
      TextView statisticsSellZxtcPrice = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellZxtcPrice == null) {
        break missingId;
      }

      id = R.id.statistics_sell_zxtc_price_dis;
      TextView statisticsSellZxtcPriceDis = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSellZxtcPriceDis == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null; the root cast happens here, after the
      // lookups, so a wrong root type surfaces as ClassCastException rather than a missing-id
      // message.
      return new ActivityStatisticsSellBinding((LinearLayoutCompat) rootView, baseActionLayout,
          baseBackView, baseTitleView, statisticsSellDayRange, statisticsSellExtCount,
          statisticsSellExtPrice, statisticsSellExtPriceDis, statisticsSellFold1,
          statisticsSellFold2, statisticsSellFold3, statisticsSellFold4, statisticsSellFold5,
          statisticsSellGdtcCount, statisticsSellGdtcPrice, statisticsSellGdtcPriceDis,
          statisticsSellGoodsCount, statisticsSellGoodsPrice, statisticsSellGoodsPriceDis,
          statisticsSellMainCount, statisticsSellMainPrice, statisticsSellMainPriceDis,
          statisticsSellRv1, statisticsSellRv2, statisticsSellRv3, statisticsSellRv4,
          statisticsSellRv5, statisticsSellTimeCreate, statisticsSellTimeRv, statisticsSellTimeSell,
          statisticsSellZxtcCount, statisticsSellZxtcPrice, statisticsSellZxtcPriceDis);
    }
    // getResourceName turns the int id into its package:type/entry form, e.g. a missing
    // statistics_sell_zxtc_price_dis yields a name ending in id/statistics_sell_zxtc_price_dis.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches this exception, so it propagates to whoever called bind or
    // either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
