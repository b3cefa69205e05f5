/*
 * Binds the item_paiming layout, whose ConstraintLayout root holds 18 child views: twelve
 * TextViews, two nested ConstraintLayouts, a CardView, an ImageView and two plain Views. The
 * inflate overloads inflate detached and then call bind, which looks up every child by id in a
 * fixed order. The private constructor runs only after all 18 lookups succeed, so a returned
 * binding never has a null field. Because each bind call repeats all 18 lookups, keeping the
 * returned binding avoids doing them again.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemPaimingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a ConstraintLayout, just like the nested clBottom and rcBg, but
   * those two are separate child views found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewId;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView itemHandSex;

  @NonNull
  public final ConstraintLayout rcBg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvLeft2;

  @NonNull
  public final TextView tvLun;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeCut;

  /**
   * Typed only as View, so the layout can use any widget class under view_center.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Also a plain View, with no subclass members reachable through this field.
   */
  @NonNull
  public final View viewLine;

  private ItemPaimingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardviewId,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView itemHandSex,
      @NonNull ConstraintLayout rcBg, @NonNull TextView tvDate, @NonNull TextView tvLeft1,
      @NonNull TextView tvLeft2, @NonNull TextView tvLun, @NonNull TextView tvName,
      @NonNull TextView tvProjectName, @NonNull TextView tvRank, @NonNull TextView tvRight1,
      @NonNull TextView tvRight2, @NonNull TextView tvRoom, @NonNull TextView tvStatus,
      @NonNull TextView tvTimeCut, @NonNull View viewCenter, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardviewId = cardviewId;
    this.clBottom = clBottom;
    this.itemHandSex = itemHandSex;
    this.rcBg = rcBg;
    this.tvDate = tvDate;
    this.tvLeft1 = tvLeft1;
    this.tvLeft2 = tvLeft2;
    this.tvLun = tvLun;
    this.tvName = tvName;
    this.tvProjectName = tvProjectName;
    this.tvRank = tvRank;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRoom = tvRoom;
    this.tvStatus = tvStatus;
    this.tvTimeCut = tvTimeCut;
    this.viewCenter = viewCenter;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not derived from any container, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because false is passed here. The parent only shapes the root's
    // layout params, and attaching is the addView below, which throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.item_paiming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaimingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookups follow the field order, from cardview_id through view_line. With several views
      // missing, only the first in this order is named.
      id = R.id.cardview_id;
      // The view with this id must be a CardView.
      CardView cardviewId = ViewBindings.findChildViewById(rootView, id);
      if (cardviewId == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      // The nested ConstraintLayout clBottom is looked up like any other child. It is distinct
      // from the root passed in.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.item_hand_sex;
      ImageView itemHandSex = ViewBindings.findChildViewById(rootView, id);
      if (itemHandSex == null) {
        break missingId;
      }

      id = R.id.rc_bg;
      // rcBg is a second nested ConstraintLayout. Like clBottom, it is checked by id,
      // independently of the root.
      ConstraintLayout rcBg = ViewBindings.findChildViewById(rootView, id);
      if (rcBg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_left_1 and tv_left_2 map to tvLeft1 and tvLeft2, as do the two right-hand views. Field
      // names drop the underscores before the digits.
      id = R.id.tv_left_1;
      TextView tvLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_left_2;
      TextView tvLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_lun;
      TextView tvLun = ViewBindings.findChildViewById(rootView, id);
      if (tvLun == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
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

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_cut;
      TextView tvTimeCut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCut == null) {
        break missingId;
      }

      id = R.id.view_center;
      // Plain View lookups accept any view class, so these two checks fail only when the id is
      // absent.
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All 18 lookups have succeeded by this point. The root itself must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new ItemPaimingBinding((ConstraintLayout) rootView, cardviewId, clBottom, itemHandSex,
          rcBg, tvDate, tvLeft1, tvLeft2, tvLun, tvName, tvProjectName, tvRank, tvRight1, tvRight2,
          tvRoom, tvStatus, tvTimeCut, viewCenter, viewLine);
    }
    // id is the id of the lookup that failed. For example, if only tv_status is missing, fourteen
    // checks pass and the message names tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception comes from bind, so both inflate overloads pass it on to their callers without
    // returning a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
