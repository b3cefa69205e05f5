/*
 * Binds the activity_tech_manager_detail layout, a LinearLayoutCompat root holding ten TextViews,
 * a TabLayout and a ViewPager2, to final fields for direct access. Both inflate methods inflate
 * the layout, optionally add it to a parent, and pass the root to bind, the only caller of the
 * private constructor. bind fetches each child by id in field order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always has every
 * field set.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

public final class ActivityTechManagerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView techDetailClockCall;

  @NonNull
  public final TextView techDetailClockDian;

  @NonNull
  public final TextView techDetailClockJia;

  @NonNull
  public final TextView techDetailClockLun;

  @NonNull
  public final TextView techDetailClockXuan;

  @NonNull
  public final TextView techDetailCodeName;

  @NonNull
  public final TextView techDetailPhone;

  @NonNull
  public final TextView techDetailPostName;

  @NonNull
  public final TextView techDetailSkill;

  @NonNull
  public final TextView techDetailStatus;

  /**
   * Only located here; this class neither adds tabs nor connects techDetailTab to techDetailVp,
   * and a ViewPager2 shows no pages until an adapter is set on it.
   */
  @NonNull
  public final TabLayout techDetailTab;

  @NonNull
  public final ViewPager2 techDetailVp;

  /**
   * Parameter order must match the argument order in bind, as ten of the parameters are TextViews
   * and a swap between them would not be caught by the compiler.
   */
  private ActivityTechManagerDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView techDetailClockCall, @NonNull TextView techDetailClockDian,
      @NonNull TextView techDetailClockJia, @NonNull TextView techDetailClockLun,
      @NonNull TextView techDetailClockXuan, @NonNull TextView techDetailCodeName,
      @NonNull TextView techDetailPhone, @NonNull TextView techDetailPostName,
      @NonNull TextView techDetailSkill, @NonNull TextView techDetailStatus,
      @NonNull TabLayout techDetailTab, @NonNull ViewPager2 techDetailVp) {
    this.rootView = rootView;
    this.techDetailClockCall = techDetailClockCall;
    this.techDetailClockDian = techDetailClockDian;
    this.techDetailClockJia = techDetailClockJia;
    this.techDetailClockLun = techDetailClockLun;
    this.techDetailClockXuan = techDetailClockXuan;
    this.techDetailCodeName = techDetailCodeName;
    this.techDetailPhone = techDetailPhone;
    this.techDetailPostName = techDetailPostName;
    this.techDetailSkill = techDetailSkill;
    this.techDetailStatus = techDetailStatus;
    this.techDetailTab = techDetailTab;
    this.techDetailVp = techDetailVp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView; inflating with attachToRoot
   * false keeps the returned View as the layout root rather than the parent.
   */
  @NonNull
  public static ActivityTechManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tech_manager_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so a missing id throws with the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTechManagerDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this block, skipping the return; only that path reaches the
    // name lookup below, with id still holding the id that failed.
    missingId: {
      id = R.id.tech_detail_clock_call;
      TextView techDetailClockCall = ViewBindings.findChildViewById(rootView, id);
      if (techDetailClockCall == null) {
        break missingId;
      }

      id = R.id.tech_detail_clock_dian;
      TextView techDetailClockDian = ViewBindings.findChildViewById(rootView, id);
      if (techDetailClockDian == null) {
        break missingId;
      }

      id = R.id.tech_detail_clock_jia;
      TextView techDetailClockJia = ViewBindings.findChildViewById(rootView, id);
      if (techDetailClockJia == null) {
        break missingId;
      }

      id = R.id.tech_detail_clock_lun;
      TextView techDetailClockLun = ViewBindings.findChildViewById(rootView, id);
      if (techDetailClockLun == null) {
        break missingId;
      }

      id = R.id.tech_detail_clock_xuan;
      TextView techDetailClockXuan = ViewBindings.findChildViewById(rootView, id);
      if (techDetailClockXuan == null) {
        break missingId;
      }

      id = R.id.tech_detail_code_name;
      TextView techDetailCodeName = ViewBindings.findChildViewById(rootView, id);
      if (techDetailCodeName == null) {
        break missingId;
      }

      id = R.id.tech_detail_phone;
      TextView techDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (techDetailPhone == null) {
        break missingId;
      }

      id = R.id.tech_detail_post_name;
      TextView techDetailPostName = ViewBindings.findChildViewById(rootView, id);
      if (techDetailPostName == null) {
        break missingId;
      }

      id = R.id.tech_detail_skill;
      TextView techDetailSkill = ViewBindings.findChildViewById(rootView, id);
      if (techDetailSkill == null) {
        break missingId;
      }

      id = R.id.tech_detail_status;
      TextView techDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (techDetailStatus == null) {
        break missingId;
      }

      id = R.id.tech_detail_tab;
      // The TabLayout and ViewPager2 come from the same generic call as the TextViews, the result
      // type being taken from the variable it is assigned to.
      TabLayout techDetailTab = ViewBindings.findChildViewById(rootView, id);
      if (techDetailTab == null) {
        break missingId;
      }

      id = R.id.tech_detail_vp;
      ViewPager2 techDetailVp = ViewBindings.findChildViewById(rootView, id);
      if (techDetailVp == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all twelve lookups succeed, so a root of
      // another type raises ClassCastException here.
      return new ActivityTechManagerDetailBinding((LinearLayoutCompat) rootView, techDetailClockCall,
          techDetailClockDian, techDetailClockJia, techDetailClockLun, techDetailClockXuan,
          techDetailCodeName, techDetailPhone, techDetailPostName, techDetailSkill,
          techDetailStatus, techDetailTab, techDetailVp);
    }
    // Resolves the failed id to its package:type/entry name, e.g. ending in id/tech_detail_tab, so
    // the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
