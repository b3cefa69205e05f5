/*
 * Binds the views of a trade record screen whose root is a CoordinatorLayout, so callers reach
 * each widget through a field instead of searching by id. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up 28 required descendants in a fixed order, then
 * passes them with the root to the private constructor. A missing view stops binding with a
 * NullPointerException naming the first id not found, so every binding that is returned has all
 * fields set.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;
import com.torvivo.www.widget.XCollapsingToolbarLayout;

public final class LayoutCustomerTradeRecord3FragmentBinding implements ViewBinding {
  /**
   * Holds the same View object that was given to bind, cast to CoordinatorLayout; it is exposed
   * only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and set once by the constructor from bind's lookups, so after
   * construction none is null and callers need no null checks before using them.
   */
  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final RelativeLayout gradualcolor;

  @NonNull
  public final Button holidaySubmit2;

  @NonNull
  public final TabLayout homeManagerCustomerTypeTab;

  @NonNull
  public final ViewPager2 homeManagerCustomerVp2;

  @NonNull
  public final ImageFilterView homeProfileAvatar;

  @NonNull
  public final TextView itemBalance;

  @NonNull
  public final TextView itemBalanceConent;

  @NonNull
  public final TextView itemBenBalance;

  @NonNull
  public final TextView itemBenBalanceConent;

  @NonNull
  public final TextView itemCouponCard;

  @NonNull
  public final TextView itemCouponCardCount;

  @NonNull
  public final TextView itemGiftBalance;

  @NonNull
  public final TextView itemGiftBalanceConent;

  @NonNull
  public final TextView itemHoldCard;

  @NonNull
  public final TextView itemHoldCardCount;

  @NonNull
  public final TextView itemHome3;

  @NonNull
  public final TextView itemHomeManagerTechIndex;

  @NonNull
  public final TextView itemHomeManagerTechName;

  @NonNull
  public final TextView itemHomeManagerTechRoom;

  @NonNull
  public final TextView itemSocpeBalance;

  @NonNull
  public final TextView itemSocpeBalanceConent;

  @NonNull
  public final ImageView ivGender;

  /**
   * Declared as View rather than a widget class, so callers get only View methods here unless they
   * cast it themselves.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Toolbar tbHomeTitle;

  @NonNull
  public final TextView tv48;

  @NonNull
  public final AppCompatTextView viewBack;

  @NonNull
  public final TextView vipBg;

  /**
   * Private, so bind is the only way to create an instance; it stores the references as given and
   * does no checking of its own, relying on bind having already rejected every null.
   */
  private LayoutCustomerTradeRecord3FragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull XCollapsingToolbarLayout ctlHomeBar, @NonNull RelativeLayout gradualcolor,
      @NonNull Button holidaySubmit2, @NonNull TabLayout homeManagerCustomerTypeTab,
      @NonNull ViewPager2 homeManagerCustomerVp2, @NonNull ImageFilterView homeProfileAvatar,
      @NonNull TextView itemBalance, @NonNull TextView itemBalanceConent,
      @NonNull TextView itemBenBalance, @NonNull TextView itemBenBalanceConent,
      @NonNull TextView itemCouponCard, @NonNull TextView itemCouponCardCount,
      @NonNull TextView itemGiftBalance, @NonNull TextView itemGiftBalanceConent,
      @NonNull TextView itemHoldCard, @NonNull TextView itemHoldCardCount,
      @NonNull TextView itemHome3, @NonNull TextView itemHomeManagerTechIndex,
      @NonNull TextView itemHomeManagerTechName, @NonNull TextView itemHomeManagerTechRoom,
      @NonNull TextView itemSocpeBalance, @NonNull TextView itemSocpeBalanceConent,
      @NonNull ImageView ivGender, @NonNull View line, @NonNull Toolbar tbHomeTitle,
      @NonNull TextView tv48, @NonNull AppCompatTextView viewBack, @NonNull TextView vipBg) {
    this.rootView = rootView;
    this.ctlHomeBar = ctlHomeBar;
    this.gradualcolor = gradualcolor;
    this.holidaySubmit2 = holidaySubmit2;
    this.homeManagerCustomerTypeTab = homeManagerCustomerTypeTab;
    this.homeManagerCustomerVp2 = homeManagerCustomerVp2;
    this.homeProfileAvatar = homeProfileAvatar;
    this.itemBalance = itemBalance;
    this.itemBalanceConent = itemBalanceConent;
    this.itemBenBalance = itemBenBalance;
    this.itemBenBalanceConent = itemBenBalanceConent;
    this.itemCouponCard = itemCouponCard;
    this.itemCouponCardCount = itemCouponCardCount;
    this.itemGiftBalance = itemGiftBalance;
    this.itemGiftBalanceConent = itemGiftBalanceConent;
    this.itemHoldCard = itemHoldCard;
    this.itemHoldCardCount = itemHoldCardCount;
    this.itemHome3 = itemHome3;
    this.itemHomeManagerTechIndex = itemHomeManagerTechIndex;
    this.itemHomeManagerTechName = itemHomeManagerTechName;
    this.itemHomeManagerTechRoom = itemHomeManagerTechRoom;
    this.itemSocpeBalance = itemSocpeBalance;
    this.itemSocpeBalanceConent = itemSocpeBalanceConent;
    this.ivGender = ivGender;
    this.line = line;
    this.tbHomeTitle = tbHomeTitle;
    this.tv48 = tv48;
    this.viewBack = viewBack;
    this.vipBg = vipBg;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, letting callers use the root's
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to produce
   * LayoutParams from, and the returned root is not attached to anything.
   */
  @NonNull
  public static LayoutCustomerTradeRecord3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static LayoutCustomerTradeRecord3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent still lets the inflater build matching
    // LayoutParams, while inflating with true would return the parent instead of the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.layout_customer_trade_record3_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so when a required view is missing the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerTradeRecord3FragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, the code below the block can
    // still read the id of the lookup that failed.
    int id;
    // Every null lookup breaks out of this block to the throw below; the label shares its name
    // with the later String local, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.ctl_home_bar;
      // findChildViewById searches the root's descendants but not the root itself; a view found
      // with the wrong class fails this cast with ClassCastException instead of taking the break
      // path.
      XCollapsingToolbarLayout ctlHomeBar = (XCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctlHomeBar == null) {
        break missingId;
      }

      id = R.id.gradualcolor;
      RelativeLayout gradualcolor = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (gradualcolor == null) {
        break missingId;
      }

      id = R.id.holiday_submit2;
      Button holidaySubmit2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (holidaySubmit2 == null) {
        break missingId;
      }

      id = R.id.home_manager_customer_type_tab;
      TabLayout homeManagerCustomerTypeTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeManagerCustomerTypeTab == null) {
        break missingId;
      }

      id = R.id.home_manager_customer_vp2;
      // Nothing in this class connects this pager to the tab layout above; any linking is left to
      // the code that uses the binding.
      ViewPager2 homeManagerCustomerVp2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (homeManagerCustomerVp2 == null) {
        break missingId;
      }

      id = R.id.home_profile_avatar;
      ImageFilterView homeProfileAvatar = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (homeProfileAvatar == null) {
        break missingId;
      }

      id = R.id.item_balance;
      TextView itemBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBalance == null) {
        break missingId;
      }

      id = R.id.item_balance_conent;
      TextView itemBalanceConent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBalanceConent == null) {
        break missingId;
      }

      id = R.id.item_ben_balance;
      TextView itemBenBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBenBalance == null) {
        break missingId;
      }

      id = R.id.item_ben_balance_conent;
      TextView itemBenBalanceConent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBenBalanceConent == null) {
        break missingId;
      }

      id = R.id.item_coupon_card;
      TextView itemCouponCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCouponCard == null) {
        break missingId;
      }

      id = R.id.item_coupon_card_count;
      TextView itemCouponCardCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCouponCardCount == null) {
        break missingId;
      }

      id = R.id.item_gift_balance;
      TextView itemGiftBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemGiftBalance == null) {
        break missingId;
      }

      id = R.id.item_gift_balance_conent;
      TextView itemGiftBalanceConent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemGiftBalanceConent == null) {
        break missingId;
      }

      id = R.id.item_hold_card;
      TextView itemHoldCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHoldCard == null) {
        break missingId;
      }

      id = R.id.item_hold_card_count;
      TextView itemHoldCardCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHoldCardCount == null) {
        break missingId;
      }

      id = R.id.item_home_3;
      TextView itemHome3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHome3 == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_index;
      TextView itemHomeManagerTechIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechIndex == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_name;
      TextView itemHomeManagerTechName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechName == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_room;
      TextView itemHomeManagerTechRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechRoom == null) {
        break missingId;
      }

      id = R.id.item_socpe_balance;
      TextView itemSocpeBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSocpeBalance == null) {
        break missingId;
      }

      id = R.id.item_socpe_balance_conent;
      TextView itemSocpeBalanceConent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSocpeBalanceConent == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast is applied, so any view class carrying this id is accepted here.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      Toolbar tbHomeTitle = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv48;
      TextView tv48 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv48 == null) {
        break missingId;
      }

      id = R.id.view_back;
      // The view with this id must be an AppCompatTextView or a subclass, or this cast throws
      // ClassCastException.
      AppCompatTextView viewBack = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // Last of the 28 lookups, which are checked in the same order as the fields. If both
      // item_hold_card and vip_bg were absent, the break at item_hold_card would fire first and
      // only that id would appear in the message.
      id = R.id.vip_bg;
      TextView vipBg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup, so a root of the wrong type shows up
      // as ClassCastException only once all required children were found.
      return new LayoutCustomerTradeRecord3FragmentBinding((CoordinatorLayout) rootView, ctlHomeBar,
          gradualcolor, holidaySubmit2, homeManagerCustomerTypeTab, homeManagerCustomerVp2,
          homeProfileAvatar, itemBalance, itemBalanceConent, itemBenBalance, itemBenBalanceConent,
          itemCouponCard, itemCouponCardCount, itemGiftBalance, itemGiftBalanceConent, itemHoldCard,
          itemHoldCardCount, itemHome3, itemHomeManagerTechIndex, itemHomeManagerTechName,
          itemHomeManagerTechRoom, itemSocpeBalance, itemSocpeBalanceConent, ivGender, line,
          tbHomeTitle, tv48, viewBack, vipBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name, for
    // example com.torvivo.www:id/vip_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads that call it
    // declare this failure in their signatures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
