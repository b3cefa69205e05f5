/*
 * Holds typed references to the views of the fragment_home layout, whose root is a
 * SwipeRefreshLayout. Callers either use one of the two inflate overloads, which both end in bind,
 * or pass an already inflated root straight to bind. bind looks up each required child by ID,
 * stops at the first one it cannot find and throws with that ID's resource name, and otherwise
 * hands every view to the private constructor. The fields are final, so one binding instance keeps
 * pointing at one view tree for its whole life.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.LockableNestedScrollView;
import com.torvivo.www.ui.view.LockableRecyclerView;
import com.youth.banner.Banner;

/**
 * Instances come only from bind because the constructor is private; getRoot and
 * homeTechRefreshLayout return the very same object.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind gets it by casting, so a root that is not
   * a SwipeRefreshLayout fails with ClassCastException once the lookups reach that cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final LinearLayoutCompat homeBtn;

  @NonNull
  public final TextView homeBtnStatus;

  @NonNull
  public final TextView homeBtnTime;

  @NonNull
  public final TextView homeConsumeAdd;

  @NonNull
  public final TextView homeDetailClockNum;

  @NonNull
  public final TextView homeDetailRankMe;

  @NonNull
  public final TextView homeDetailRankToday;

  @NonNull
  public final TextView homeDetailRankTotal;

  @NonNull
  public final TextView homeDetailTotal;

  @NonNull
  public final LockableRecyclerView homeFunRv;

  @NonNull
  public final TextView homeRoomChange;

  @NonNull
  public final RecyclerView homeRoomsRv;

  @NonNull
  public final TextView homeServiceChange;

  @NonNull
  public final TextView homeServiceDelay;

  /**
   * Same object as rootView: bind takes it from the root by cast instead of by an ID lookup, so it
   * can never be reported as a missing view.
   */
  @NonNull
  public final SwipeRefreshLayout homeTechRefreshLayout;

  @NonNull
  public final LockableNestedScrollView homeTechScrollView;

  @NonNull
  public final TextView homeTips;

  @NonNull
  public final LinearLayoutCompat llRank;

  @NonNull
  public final LinearLayoutCompat llToday;

  @NonNull
  public final TextView showScreensaverBtn;

  @NonNull
  public final ImageFilterView topImg;

  /**
   * Stores each view without further checks; bind has already turned any failed lookup into an
   * exception before calling this.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Banner homeBanner,
      @NonNull LinearLayoutCompat homeBtn, @NonNull TextView homeBtnStatus,
      @NonNull TextView homeBtnTime, @NonNull TextView homeConsumeAdd,
      @NonNull TextView homeDetailClockNum, @NonNull TextView homeDetailRankMe,
      @NonNull TextView homeDetailRankToday, @NonNull TextView homeDetailRankTotal,
      @NonNull TextView homeDetailTotal, @NonNull LockableRecyclerView homeFunRv,
      @NonNull TextView homeRoomChange, @NonNull RecyclerView homeRoomsRv,
      @NonNull TextView homeServiceChange, @NonNull TextView homeServiceDelay,
      @NonNull SwipeRefreshLayout homeTechRefreshLayout,
      @NonNull LockableNestedScrollView homeTechScrollView, @NonNull TextView homeTips,
      @NonNull LinearLayoutCompat llRank, @NonNull LinearLayoutCompat llToday,
      @NonNull TextView showScreensaverBtn, @NonNull ImageFilterView topImg) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.homeBtn = homeBtn;
    this.homeBtnStatus = homeBtnStatus;
    this.homeBtnTime = homeBtnTime;
    this.homeConsumeAdd = homeConsumeAdd;
    this.homeDetailClockNum = homeDetailClockNum;
    this.homeDetailRankMe = homeDetailRankMe;
    this.homeDetailRankToday = homeDetailRankToday;
    this.homeDetailRankTotal = homeDetailRankTotal;
    this.homeDetailTotal = homeDetailTotal;
    this.homeFunRv = homeFunRv;
    this.homeRoomChange = homeRoomChange;
    this.homeRoomsRv = homeRoomsRv;
    this.homeServiceChange = homeServiceChange;
    this.homeServiceDelay = homeServiceDelay;
    this.homeTechRefreshLayout = homeTechRefreshLayout;
    this.homeTechScrollView = homeTechScrollView;
    this.homeTips = homeTips;
    this.llRank = llRank;
    this.llToday = llToday;
    this.showScreensaverBtn = showScreensaverBtn;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater applies no layout params to the root and the root
   * stays detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because, with attach set, it would return parent instead
    // of the layout's root, and bind needs the root; parent still supplies layout params. Passing
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it carries the expected IDs; lookups run
   * in the order below and the first absent view ends the search.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds exactly the ID that
      // failed; for example, if home_banner is found but home_btn is not, the exception names
      // home_btn and no later IDs are tried.
      id = R.id.home_banner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.home_btn;
      LinearLayoutCompat homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.home_btn_status;
      TextView homeBtnStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeBtnStatus == null) {
        break missingId;
      }

      id = R.id.home_btn_time;
      TextView homeBtnTime = ViewBindings.findChildViewById(rootView, id);
      if (homeBtnTime == null) {
        break missingId;
      }

      id = R.id.home_consume_add;
      TextView homeConsumeAdd = ViewBindings.findChildViewById(rootView, id);
      if (homeConsumeAdd == null) {
        break missingId;
      }

      id = R.id.home_detail_clock_num;
      TextView homeDetailClockNum = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailClockNum == null) {
        break missingId;
      }

      id = R.id.home_detail_rank_me;
      TextView homeDetailRankMe = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailRankMe == null) {
        break missingId;
      }

      id = R.id.home_detail_rank_today;
      TextView homeDetailRankToday = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailRankToday == null) {
        break missingId;
      }

      id = R.id.home_detail_rank_total;
      TextView homeDetailRankTotal = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailRankTotal == null) {
        break missingId;
      }

      id = R.id.home_detail_total;
      TextView homeDetailTotal = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailTotal == null) {
        break missingId;
      }

      id = R.id.home_fun_rv;
      LockableRecyclerView homeFunRv = ViewBindings.findChildViewById(rootView, id);
      if (homeFunRv == null) {
        break missingId;
      }

      id = R.id.home_room_change;
      TextView homeRoomChange = ViewBindings.findChildViewById(rootView, id);
      if (homeRoomChange == null) {
        break missingId;
      }

      id = R.id.home_rooms_rv;
      RecyclerView homeRoomsRv = ViewBindings.findChildViewById(rootView, id);
      if (homeRoomsRv == null) {
        break missingId;
      }

      id = R.id.home_service_change;
      TextView homeServiceChange = ViewBindings.findChildViewById(rootView, id);
      if (homeServiceChange == null) {
        break missingId;
      }

      id = R.id.home_service_delay;
      TextView homeServiceDelay = ViewBindings.findChildViewById(rootView, id);
      if (homeServiceDelay == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so id is left unchanged and this step
      // cannot break out of the block.
      SwipeRefreshLayout homeTechRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.home_tech_scroll_view;
      LockableNestedScrollView homeTechScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeTechScrollView == null) {
        break missingId;
      }

      id = R.id.home_tips;
      TextView homeTips = ViewBindings.findChildViewById(rootView, id);
      if (homeTips == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayoutCompat llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayoutCompat llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.showScreensaverBtn;
      TextView showScreensaverBtn = ViewBindings.findChildViewById(rootView, id);
      if (showScreensaverBtn == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageFilterView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // giving two fields that hold the same view.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, homeBanner, homeBtn,
          homeBtnStatus, homeBtnTime, homeConsumeAdd, homeDetailClockNum, homeDetailRankMe,
          homeDetailRankToday, homeDetailRankTotal, homeDetailTotal, homeFunRv, homeRoomChange,
          homeRoomsRv, homeServiceChange, homeServiceDelay, homeTechRefreshLayout,
          homeTechScrollView, homeTips, llRank, llToday, showScreensaverBtn, topImg);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message; it can itself throw Resources.NotFoundException if the ID has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
