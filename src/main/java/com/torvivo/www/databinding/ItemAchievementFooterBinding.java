/*
 * Binds the item_achievement_footer layout, a RelativeLayout root holding a plain View, a nested
 * RelativeLayout and twelve TextViews, to final fields. inflate creates the layout and passes its
 * root to bind, and bind can also be used on a root built elsewhere. bind resolves the fourteen
 * children in a fixed order and throws NullPointerException with the first missing ID, so a
 * binding only exists when every field is non-null. Unlike the footer2 binding, rlRoot here is
 * found by ID under the root, not taken from the root itself.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemAchievementFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  /**
   * A RelativeLayout found by ID inside the root, separate from rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvClockProject;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvPromoteCommission;

  @NonNull
  public final TextView tvPromoteProject;

  @NonNull
  public final TextView tvPromoteShopPro;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvVipCharge;

  @NonNull
  public final TextView tvVipChargeCard;

  @NonNull
  public final TextView tvYeji;

  /**
   * Private and reached only from bind once all fourteen lookups have succeeded; the arguments
   * follow the same order as the lookups.
   */
  private ItemAchievementFooterBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvClock, @NonNull TextView tvClockProject,
      @NonNull TextView tvCommission, @NonNull TextView tvOvertime,
      @NonNull TextView tvPromoteCommission, @NonNull TextView tvPromoteProject,
      @NonNull TextView tvPromoteShopPro, @NonNull TextView tvTime, @NonNull TextView tvToday,
      @NonNull TextView tvVipCharge, @NonNull TextView tvVipChargeCard, @NonNull TextView tvYeji) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.rlRoot = rlRoot;
    this.tvClock = tvClock;
    this.tvClockProject = tvClockProject;
    this.tvCommission = tvCommission;
    this.tvOvertime = tvOvertime;
    this.tvPromoteCommission = tvPromoteCommission;
    this.tvPromoteProject = tvPromoteProject;
    this.tvPromoteShopPro = tvPromoteShopPro;
    this.tvTime = tvTime;
    this.tvToday = tvToday;
    this.tvVipCharge = tvVipCharge;
    this.tvVipChargeCard = tvVipChargeCard;
    this.tvYeji = tvYeji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the footer root itself; with true it would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_achievement_footer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Breaking out of this block jumps past the return straight to building the error message.
    missingId: {
      id = R.id.lineView;
      // The line view is checked first, so if it is missing none of the other thirteen lookups
      // run.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      // A missing rlRoot is reported by name like any other child, because it is looked up rather
      // than taken from the root.
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvClock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvClockProject;
      TextView tvClockProject = ViewBindings.findChildViewById(rootView, id);
      if (tvClockProject == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvOvertime;
      TextView tvOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertime == null) {
        break missingId;
      }

      id = R.id.tvPromoteCommission;
      TextView tvPromoteCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteCommission == null) {
        break missingId;
      }

      id = R.id.tvPromoteProject;
      TextView tvPromoteProject = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteProject == null) {
        break missingId;
      }

      id = R.id.tvPromoteShopPro;
      TextView tvPromoteShopPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteShopPro == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvVipCharge;
      TextView tvVipCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCharge == null) {
        break missingId;
      }

      id = R.id.tvVipChargeCard;
      TextView tvVipChargeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvVipChargeCard == null) {
        break missingId;
      }

      id = R.id.tvYeji;
      TextView tvYeji = ViewBindings.findChildViewById(rootView, id);
      if (tvYeji == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout, even
      // after every child was found.
      return new ItemAchievementFooterBinding((RelativeLayout) rootView, lineView, rlRoot, tvClock,
          tvClockProject, tvCommission, tvOvertime, tvPromoteCommission, tvPromoteProject,
          tvPromoteShopPro, tvTime, tvToday, tvVipCharge, tvVipChargeCard, tvYeji);
    }
    // Example message: "Missing required view with ID: com.torvivo.www:id/tvYeji".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
