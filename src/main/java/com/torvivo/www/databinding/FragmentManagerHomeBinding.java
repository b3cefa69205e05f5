/*
 * Gives typed access to the sixteen views of the fragment_manager_home layout, whose root is a
 * SwipeRefreshLayout. inflate builds the tree and hands it to bind. bind resolves fifteen views by
 * id, one after another, and takes the last one, the refresh layout, by casting the root itself.
 * The private constructor is called only after every lookup has succeeded, so a returned binding
 * never holds a null view. If any lookup fails, construction stops and the exception names the
 * first id that was absent.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

public final class FragmentManagerHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout homeAppBar;

  @NonNull
  public final TextView homeManager1;

  @NonNull
  public final TextView homeManager2;

  @NonNull
  public final TextView homeManager3;

  @NonNull
  public final TextView homeManager4;

  @NonNull
  public final ImageFilterView homeManagerAvatar;

  @NonNull
  public final RecyclerView homeManagerFunRv;

  @NonNull
  public final TextView homeManagerName;

  @NonNull
  public final TextView homeManagerNameOrg;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View homeManagerNewsDot;

  @NonNull
  public final RecyclerView homeManagerNewsRv;

  @NonNull
  public final TextView homeManagerNoticeMore;

  @NonNull
  public final TabLayout homeManagerTechTypeTab;

  /**
   * This is the same object getRoot returns, exposed as a public field under its own name.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Seven parameters are TextViews, so swapping two arguments in bind's call would still compile
   * but would wire the wrong views. The argument order must match the parameter order exactly.
   */
  private FragmentManagerHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout homeAppBar, @NonNull TextView homeManager1,
      @NonNull TextView homeManager2, @NonNull TextView homeManager3,
      @NonNull TextView homeManager4, @NonNull ImageFilterView homeManagerAvatar,
      @NonNull RecyclerView homeManagerFunRv, @NonNull TextView homeManagerName,
      @NonNull TextView homeManagerNameOrg, @NonNull View homeManagerNewsDot,
      @NonNull RecyclerView homeManagerNewsRv, @NonNull TextView homeManagerNoticeMore,
      @NonNull TabLayout homeManagerTechTypeTab, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.homeAppBar = homeAppBar;
    this.homeManager1 = homeManager1;
    this.homeManager2 = homeManager2;
    this.homeManager3 = homeManager3;
    this.homeManager4 = homeManager4;
    this.homeManagerAvatar = homeManagerAvatar;
    this.homeManagerFunRv = homeManagerFunRv;
    this.homeManagerName = homeManagerName;
    this.homeManagerNameOrg = homeManagerNameOrg;
    this.homeManagerNewsDot = homeManagerNewsDot;
    this.homeManagerNewsRv = homeManagerNewsRv;
    this.homeManagerNoticeMore = homeManagerNoticeMore;
    this.homeManagerTechTypeTab = homeManagerTechTypeTab;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachment is never delegated to the inflater. A true
    // attachToParent therefore requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_manager_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, and id is overwritten before each one, so a break reports
    // exactly the step that failed. For example, with home_manager_avatar absent, five lookups
    // succeed, id is left at R.id.home_manager_avatar, and the eight lookups after it are skipped.
    missingId: {
      id = R.id.home_app_bar;
      AppBarLayout homeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBar == null) {
        break missingId;
      }

      id = R.id.home_manager_1;
      TextView homeManager1 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager1 == null) {
        break missingId;
      }

      id = R.id.home_manager_2;
      TextView homeManager2 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager2 == null) {
        break missingId;
      }

      id = R.id.home_manager_3;
      TextView homeManager3 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager3 == null) {
        break missingId;
      }

      id = R.id.home_manager_4;
      TextView homeManager4 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager4 == null) {
        break missingId;
      }

      id = R.id.home_manager_avatar;
      ImageFilterView homeManagerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerAvatar == null) {
        break missingId;
      }

      id = R.id.home_manager_fun_rv;
      RecyclerView homeManagerFunRv = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerFunRv == null) {
        break missingId;
      }

      id = R.id.home_manager_name;
      TextView homeManagerName = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerName == null) {
        break missingId;
      }

      id = R.id.home_manager_name_org;
      TextView homeManagerNameOrg = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerNameOrg == null) {
        break missingId;
      }

      id = R.id.home_manager_news_dot;
      View homeManagerNewsDot = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerNewsDot == null) {
        break missingId;
      }

      id = R.id.home_manager_news_rv;
      RecyclerView homeManagerNewsRv = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerNewsRv == null) {
        break missingId;
      }

      id = R.id.home_manager_notice_more;
      TextView homeManagerNoticeMore = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerNoticeMore == null) {
        break missingId;
      }

      id = R.id.home_manager_tech_type_tab;
      TabLayout homeManagerTechTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerTechTypeTab == null) {
        break missingId;
      }

      // The root view is itself the refresh layout, so it is taken by cast rather than searched
      // for. This step has no null check and cannot break out; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // The rv lookup still runs after the cast, so a missing rv is reported even though
      // refreshLayout has already been assigned.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentManagerHomeBinding((SwipeRefreshLayout) rootView, homeAppBar, homeManager1,
          homeManager2, homeManager3, homeManager4, homeManagerAvatar, homeManagerFunRv,
          homeManagerName, homeManagerNameOrg, homeManagerNewsDot, homeManagerNewsRv,
          homeManagerNoticeMore, homeManagerTechTypeTab, refreshLayout, rv);
    }
    // Converts the saved id to a readable resource name, so the exception tells a maintainer which
    // layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
