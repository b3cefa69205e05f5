/*
 * Wraps one inflated item_customer_trade_record view tree and exposes its children as typed final
 * fields. inflate builds the tree and passes the root to bind. bind resolves the children one by
 * one and builds the binding only if each lookup succeeds. Otherwise it throws a
 * NullPointerException for the first id it could not find. Field names such as iconSex, tv48 and
 * lineCenterCustomer match those in ItemCustomerPostBinding. The two classes still share no type
 * other than ViewBinding, so code written against one cannot take the other.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemCustomerTradeRecordBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; rlall refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giveBalanceContent;

  @NonNull
  public final TextView iconBalanceContent;

  /**
   * A separate view from iconBalanceContent, looked up under its own id icon_balance_content1;
   * bind needs both.
   */
  @NonNull
  public final TextView iconBalanceContent1;

  /**
   * The only field declared as ImageView; a different widget under icon_sex makes bind throw
   * ClassCastException.
   */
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

  @NonNull
  public final TextView itemHomeMemberNo;

  @NonNull
  public final TextView itemHomeMemberNo1;

  @NonNull
  public final TextView itemMemberCardno;

  @NonNull
  public final TextView itemStoreReceipts;

  /**
   * Declared as plain View, so any widget class with this id passes bind.
   */
  @NonNull
  public final View lineCenterCustomer;

  /**
   * Not looked up by id: bind fills it with the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlall;

  @NonNull
  public final TextView tv48;

  /**
   * Only stores references; no check happens here, because bind has already rejected null views.
   */
  private ItemCustomerTradeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView giveBalanceContent, @NonNull TextView iconBalanceContent,
      @NonNull TextView iconBalanceContent1, @NonNull ImageView iconSex,
      @NonNull TextView iconSex2, @NonNull TextView itemHome3,
      @NonNull TextView itemHomeManagerTechIndex, @NonNull TextView itemHomeManagerTechName,
      @NonNull TextView itemHomeManagerTechName88, @NonNull TextView itemHomeManagerTechRoom,
      @NonNull TextView itemHomeMemberNo, @NonNull TextView itemHomeMemberNo1,
      @NonNull TextView itemMemberCardno, @NonNull TextView itemStoreReceipts,
      @NonNull View lineCenterCustomer, @NonNull RelativeLayout rlall, @NonNull TextView tv48) {
    this.rootView = rootView;
    this.giveBalanceContent = giveBalanceContent;
    this.iconBalanceContent = iconBalanceContent;
    this.iconBalanceContent1 = iconBalanceContent1;
    this.iconSex = iconSex;
    this.iconSex2 = iconSex2;
    this.itemHome3 = itemHome3;
    this.itemHomeManagerTechIndex = itemHomeManagerTechIndex;
    this.itemHomeManagerTechName = itemHomeManagerTechName;
    this.itemHomeManagerTechName88 = itemHomeManagerTechName88;
    this.itemHomeManagerTechRoom = itemHomeManagerTechRoom;
    this.itemHomeMemberNo = itemHomeMemberNo;
    this.itemHomeMemberNo1 = itemHomeMemberNo1;
    this.itemMemberCardno = itemMemberCardno;
    this.itemStoreReceipts = itemStoreReceipts;
    this.lineCenterCustomer = lineCenterCustomer;
    this.rlall = rlall;
    this.tv48 = tv48;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false; the root then keeps no
   * layout params from any container.
   */
  @NonNull
  @UiThread
  public static ItemCustomerTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static ItemCustomerTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attachment is
    // left to the next step so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.item_customer_trade_record, parent, false);
    // If attachToParent is true and parent is null, addView cannot be called on parent and the
    // method fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @UiThread
  public static ItemCustomerTradeRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failed resource, which
    // skips the constructor call and falls through to the throw below.
    missingId: {
      // For example, if item_member_cardno is absent, the twelve lookups before it succeed, and
      // the message names item_member_cardno even if tv48 is also absent.
      id = R.id.give_balance_content;
      TextView giveBalanceContent = ViewBindings.findChildViewById(rootView, id);
      if (giveBalanceContent == null) {
        break missingId;
      }

      id = R.id.icon_balance_content;
      TextView iconBalanceContent = ViewBindings.findChildViewById(rootView, id);
      if (iconBalanceContent == null) {
        break missingId;
      }

      id = R.id.icon_balance_content1;
      TextView iconBalanceContent1 = ViewBindings.findChildViewById(rootView, id);
      if (iconBalanceContent1 == null) {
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

      id = R.id.item_home_member_no;
      TextView itemHomeMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMemberNo == null) {
        break missingId;
      }

      id = R.id.item_home_member_no1;
      TextView itemHomeMemberNo1 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMemberNo1 == null) {
        break missingId;
      }

      id = R.id.item_member_cardno;
      TextView itemMemberCardno = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberCardno == null) {
        break missingId;
      }

      id = R.id.item_store_receipts;
      TextView itemStoreReceipts = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreReceipts == null) {
        break missingId;
      }

      id = R.id.line_center_customer;
      View lineCenterCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lineCenterCustomer == null) {
        break missingId;
      }

      // The root is not searched as one of its own children, so a cast of rootView stands in for a
      // lookup; a root of another class throws ClassCastException here.
      RelativeLayout rlall = (RelativeLayout) rootView;

      id = R.id.tv48;
      TextView tv48 = ViewBindings.findChildViewById(rootView, id);
      if (tv48 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rlall.
      return new ItemCustomerTradeRecordBinding((RelativeLayout) rootView, giveBalanceContent,
          iconBalanceContent, iconBalanceContent1, iconSex, iconSex2, itemHome3,
          itemHomeManagerTechIndex, itemHomeManagerTechName, itemHomeManagerTechName88,
          itemHomeManagerTechRoom, itemHomeMemberNo, itemHomeMemberNo1, itemMemberCardno,
          itemStoreReceipts, lineCenterCustomer, rlall, tv48);
    }
    // Reached only through a break, when a required view is absent. The message carries the full
    // resource name, for example "com.torvivo.www:id/tv48".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName itself throws if id has no resource entry, though here id always comes from
    // R.id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
