/*
 * Binds the activity_customer_post_detail layout, a RelativeLayout root with a back control, an
 * avatar image, a NestedScrollView, a tab strip with a ViewPager2, and many paired TextViews for
 * balances, card counts and similar labels. inflate produces the view tree and hands it to bind.
 * bind looks up twenty-five ids one after another and either passes all of them to the private
 * constructor or throws on the first one that is absent. The fields are final and set only in that
 * constructor, so a binding that exists always has every view present. Ids such as view_back and
 * the tab and pager ids also appear in the customer post layout, but each binding searches only
 * under its own root.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

public final class ActivityCustomerPostDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here gradualcolor is a RelativeLayout, while the customer post binding types the same id name
   * as LinearLayoutCompat. Code shared between the two screens cannot treat this field as one
   * type.
   */
  @NonNull
  public final RelativeLayout gradualcolor;

  @NonNull
  public final TabLayout homeManagerCustomerTypeTab;

  @NonNull
  public final ViewPager2 homeManagerCustomerVp2;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package, so the layout must declare that
   * class under home_profile_avatar for the cast in bind to succeed.
   */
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

  /**
   * Declared as plain View, so whatever widget the layout uses for this id is accepted and no
   * narrower type is assumed.
   */
  @NonNull
  public final View line;

  /**
   * The scroll container is bound by its own id, and views placed inside it are still found by
   * bind because the lookup searches all descendants of the root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tv48;

  @NonNull
  public final TextView viewBack;

  @NonNull
  public final TextView vipBg;

  /**
   * Twenty-five views plus the root arrive here in the same order bind lists them. Most are
   * TextViews, so if a new field is added, its parameter position, its assignment and its argument
   * in bind must all line up, or two labels silently trade places.
   */
  private ActivityCustomerPostDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gradualcolor, @NonNull TabLayout homeManagerCustomerTypeTab,
      @NonNull ViewPager2 homeManagerCustomerVp2, @NonNull ImageFilterView homeProfileAvatar,
      @NonNull TextView itemBalance, @NonNull TextView itemBalanceConent,
      @NonNull TextView itemBenBalance, @NonNull TextView itemBenBalanceConent,
      @NonNull TextView itemCouponCard, @NonNull TextView itemCouponCardCount,
      @NonNull TextView itemGiftBalance, @NonNull TextView itemGiftBalanceConent,
      @NonNull TextView itemHoldCard, @NonNull TextView itemHoldCardCount,
      @NonNull TextView itemHome3, @NonNull TextView itemHomeManagerTechIndex,
      @NonNull TextView itemHomeManagerTechName, @NonNull TextView itemHomeManagerTechRoom,
      @NonNull TextView itemSocpeBalance, @NonNull TextView itemSocpeBalanceConent,
      @NonNull View line, @NonNull NestedScrollView nestedScrollView, @NonNull TextView tv48,
      @NonNull TextView viewBack, @NonNull TextView vipBg) {
    this.rootView = rootView;
    this.gradualcolor = gradualcolor;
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
    this.line = line;
    this.nestedScrollView = nestedScrollView;
    this.tv48 = tv48;
    this.viewBack = viewBack;
    this.vipBg = vipBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root has no parent layout parameters until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below and not by the inflater. Calling it with true
    // and a null parent therefore fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_customer_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerPostDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id on the view that was missing.
      // The assignment also casts the result to the declared type: a view found under this id with
      // another class throws ClassCastException, not the missing-view error.
      id = R.id.gradualcolor;
      RelativeLayout gradualcolor = ViewBindings.findChildViewById(rootView, id);
      if (gradualcolor == null) {
        // A break leaves the labelled block at once and skips every later lookup. With
        // item_balance and vip_bg both absent, only item_balance would appear in the message.
        break missingId;
      }

      id = R.id.home_manager_customer_type_tab;
      TabLayout homeManagerCustomerTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerCustomerTypeTab == null) {
        break missingId;
      }

      id = R.id.home_manager_customer_vp2;
      ViewPager2 homeManagerCustomerVp2 = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerCustomerVp2 == null) {
        break missingId;
      }

      id = R.id.home_profile_avatar;
      ImageFilterView homeProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileAvatar == null) {
        break missingId;
      }

      id = R.id.item_balance;
      TextView itemBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemBalance == null) {
        break missingId;
      }

      id = R.id.item_balance_conent;
      // The paired label and value views, such as item_balance and item_balance_conent, are
      // separate required ids. A layout that drops either one makes bind throw.
      TextView itemBalanceConent = ViewBindings.findChildViewById(rootView, id);
      if (itemBalanceConent == null) {
        break missingId;
      }

      id = R.id.item_ben_balance;
      TextView itemBenBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemBenBalance == null) {
        break missingId;
      }

      id = R.id.item_ben_balance_conent;
      TextView itemBenBalanceConent = ViewBindings.findChildViewById(rootView, id);
      if (itemBenBalanceConent == null) {
        break missingId;
      }

      id = R.id.item_coupon_card;
      TextView itemCouponCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponCard == null) {
        break missingId;
      }

      id = R.id.item_coupon_card_count;
      TextView itemCouponCardCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponCardCount == null) {
        break missingId;
      }

      id = R.id.item_gift_balance;
      TextView itemGiftBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftBalance == null) {
        break missingId;
      }

      id = R.id.item_gift_balance_conent;
      TextView itemGiftBalanceConent = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftBalanceConent == null) {
        break missingId;
      }

      id = R.id.item_hold_card;
      TextView itemHoldCard = ViewBindings.findChildViewById(rootView, id);
      if (itemHoldCard == null) {
        break missingId;
      }

      id = R.id.item_hold_card_count;
      TextView itemHoldCardCount = ViewBindings.findChildViewById(rootView, id);
      if (itemHoldCardCount == null) {
        break missingId;
      }

      id = R.id.item_home_3;
      TextView itemHome3 = ViewBindings.findChildViewById(rootView, id);
      if (itemHome3 == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_index;
      TextView itemHomeManagerTechIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechIndex == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_name;
      TextView itemHomeManagerTechName = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechName == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_room;
      TextView itemHomeManagerTechRoom = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechRoom == null) {
        break missingId;
      }

      id = R.id.item_socpe_balance;
      TextView itemSocpeBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemSocpeBalance == null) {
        break missingId;
      }

      id = R.id.item_socpe_balance_conent;
      TextView itemSocpeBalanceConent = ViewBindings.findChildViewById(rootView, id);
      if (itemSocpeBalanceConent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Finding the NestedScrollView does not scope later lookups to it: every search starts again
      // from rootView, so the order of these steps only decides which missing id gets reported
      // first.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv48;
      TextView tv48 = ViewBindings.findChildViewById(rootView, id);
      if (tv48 == null) {
        break missingId;
      }

      id = R.id.view_back;
      TextView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      TextView vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The root cast requires a
      // RelativeLayout, and any other root class throws ClassCastException here.
      return new ActivityCustomerPostDetailBinding((RelativeLayout) rootView, gradualcolor,
          homeManagerCustomerTypeTab, homeManagerCustomerVp2, homeProfileAvatar, itemBalance,
          itemBalanceConent, itemBenBalance, itemBenBalanceConent, itemCouponCard,
          itemCouponCardCount, itemGiftBalance, itemGiftBalanceConent, itemHoldCard,
          itemHoldCardCount, itemHome3, itemHomeManagerTechIndex, itemHomeManagerTechName,
          itemHomeManagerTechRoom, itemSocpeBalance, itemSocpeBalanceConent, line, nestedScrollView,
          tv48, viewBack, vipBg);
    }
    // id holds the last value assigned before the break. getResourceName turns it into the
    // package:type/entry name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
