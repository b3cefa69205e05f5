/*
 * Wraps one inflated item_customer_post view tree so callers reach its children through typed
 * final fields instead of repeated lookups. Both inflate overloads build the tree and pass its
 * root to bind. bind looks up the required children in a fixed order and hands them to the private
 * constructor. If any lookup returns null, bind stops there and throws a NullPointerException
 * naming that view's resource. Once bind returns, the object holds only the references it was
 * given and no other state.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemCustomerPostBinding implements ViewBinding {
  /**
   * Getting the root back from getRoot and reading the public rlall field give the same object,
   * because bind passes rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giveBalanceContent;

  @NonNull
  public final TextView giveBalanceContent2;

  @NonNull
  public final TextView giveBalanceContent3;

  /**
   * Declared as the constraintlayout ImageFilterView, so the view with id home_manager_avatar in
   * the layout must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageFilterView homeManagerAvatar;

  @NonNull
  public final TextView iconBalance;

  @NonNull
  public final TextView iconBalanceContent;

  @NonNull
  public final ImageView iconSex;

  @NonNull
  public final TextView iconSex2;

  @NonNull
  public final TextView itemHome3;

  @NonNull
  public final TextView itemHomeManagerTechIndex;

  @NonNull
  public final TextView itemHomeManagerTechName;

  @NonNull
  public final TextView itemHomeManagerTechName88;

  @NonNull
  public final TextView itemHomeManagerTechRoom;

  /**
   * Declared only as View, so bind accepts any view class that carries line_center_customer.
   */
  @NonNull
  public final View lineCenterCustomer;

  @NonNull
  public final RelativeLayout rlall;

  @NonNull
  public final TextView tv48;

  @NonNull
  public final TextView vipBg;

  /**
   * Private, so bind is the only way to get an instance; it receives views that bind has already
   * checked for null and only stores them.
   */
  private ItemCustomerPostBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView giveBalanceContent, @NonNull TextView giveBalanceContent2,
      @NonNull TextView giveBalanceContent3, @NonNull ImageFilterView homeManagerAvatar,
      @NonNull TextView iconBalance, @NonNull TextView iconBalanceContent,
      @NonNull ImageView iconSex, @NonNull TextView iconSex2, @NonNull TextView itemHome3,
      @NonNull TextView itemHomeManagerTechIndex, @NonNull TextView itemHomeManagerTechName,
      @NonNull TextView itemHomeManagerTechName88, @NonNull TextView itemHomeManagerTechRoom,
      @NonNull View lineCenterCustomer, @NonNull RelativeLayout rlall, @NonNull TextView tv48,
      @NonNull TextView vipBg) {
    this.rootView = rootView;
    this.giveBalanceContent = giveBalanceContent;
    this.giveBalanceContent2 = giveBalanceContent2;
    this.giveBalanceContent3 = giveBalanceContent3;
    this.homeManagerAvatar = homeManagerAvatar;
    this.iconBalance = iconBalance;
    this.iconBalanceContent = iconBalanceContent;
    this.iconSex = iconSex;
    this.iconSex2 = iconSex2;
    this.itemHome3 = itemHome3;
    this.itemHomeManagerTechIndex = itemHomeManagerTechIndex;
    this.itemHomeManagerTechName = itemHomeManagerTechName;
    this.itemHomeManagerTechName88 = itemHomeManagerTechName88;
    this.itemHomeManagerTechRoom = itemHomeManagerTechRoom;
    this.lineCenterCustomer = lineCenterCustomer;
    this.rlall = rlall;
    this.tv48 = tv48;
    this.vipBg = vipBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root have no container to resolve
   * against; use the three-argument form when the parent is known.
   */
  @NonNull
  @UiThread
  public static ItemCustomerPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static ItemCustomerPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; with true it would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_customer_post, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere, as long as it came from this layout; the root
   * must be a RelativeLayout or the casts below throw ClassCastException.
   */
  @NonNull
  @UiThread
  public static ItemCustomerPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the id that failed. With
      // vip_bg missing and the rest present, bind passes fifteen lookups and the message then
      // names vip_bg.
      id = R.id.give_balance_content;
      // The result type is inferred from the local, so a view found under this id but of another
      // class throws ClassCastException here rather than giving null.
      TextView giveBalanceContent = ViewBindings.findChildViewById(rootView, id);
      if (giveBalanceContent == null) {
        break missingId;
      }

      id = R.id.give_balance_content2;
      TextView giveBalanceContent2 = ViewBindings.findChildViewById(rootView, id);
      if (giveBalanceContent2 == null) {
        break missingId;
      }

      id = R.id.give_balance_content3;
      TextView giveBalanceContent3 = ViewBindings.findChildViewById(rootView, id);
      if (giveBalanceContent3 == null) {
        break missingId;
      }

      id = R.id.home_manager_avatar;
      ImageFilterView homeManagerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerAvatar == null) {
        break missingId;
      }

      id = R.id.icon_balance;
      TextView iconBalance = ViewBindings.findChildViewById(rootView, id);
      if (iconBalance == null) {
        break missingId;
      }

      id = R.id.icon_balance_content;
      TextView iconBalanceContent = ViewBindings.findChildViewById(rootView, id);
      if (iconBalanceContent == null) {
        break missingId;
      }

      id = R.id.icon_sex;
      ImageView iconSex = ViewBindings.findChildViewById(rootView, id);
      if (iconSex == null) {
        break missingId;
      }

      id = R.id.icon_sex2;
      TextView iconSex2 = ViewBindings.findChildViewById(rootView, id);
      if (iconSex2 == null) {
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

      id = R.id.item_home_manager_tech_name88;
      TextView itemHomeManagerTechName88 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechName88 == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_room;
      TextView itemHomeManagerTechRoom = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechRoom == null) {
        break missingId;
      }

      id = R.id.line_center_customer;
      View lineCenterCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lineCenterCustomer == null) {
        break missingId;
      }

      // Taken from the root by cast with no id check, because only the root's descendants are
      // searched.
      RelativeLayout rlall = (RelativeLayout) rootView;

      id = R.id.tv48;
      TextView tv48 = ViewBindings.findChildViewById(rootView, id);
      if (tv48 == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      TextView vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ItemCustomerPostBinding((RelativeLayout) rootView, giveBalanceContent,
          giveBalanceContent2, giveBalanceContent3, homeManagerAvatar, iconBalance,
          iconBalanceContent, iconSex, iconSex2, itemHome3, itemHomeManagerTechIndex,
          itemHomeManagerTechName, itemHomeManagerTechName88, itemHomeManagerTechRoom,
          lineCenterCustomer, rlall, tv48, vipBg);
    }
    // The label and this local share a name without clashing, because Java keeps labels apart from
    // variables. The resource name has the full form, for example "com.torvivo.www:id/tv48".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
