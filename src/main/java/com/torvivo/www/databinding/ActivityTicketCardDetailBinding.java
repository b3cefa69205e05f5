/*
 * Wraps the activity_ticket_card_detail layout: inflate inflates it and passes the root to bind,
 * which looks up twelve child views by ID in a fixed order and stores them in public final fields.
 * Callers reach the widgets through those fields and the root through getRoot. A missing child
 * stops binding with an exception that names that view's resource, so a layout edit that drops or
 * renames an ID fails as soon as the binding is made.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityTicketCardDetailBinding implements ViewBinding {
  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  public static ActivityTicketCardDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTicketCardDetailBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
  ) {
    // Passing false makes inflate return the new layout root rather than parent, which is what
    // bind needs, while parent still shapes the root's layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ticket_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the layout's root, since the constructor call casts it
   * and any other type throws ClassCastException.
   */
  public static ActivityTicketCardDetailBinding bind(View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that was not
      // found. For example, if info_container and item_card_expire are found but item_card_logo is
      // not, id equals R.id.item_card_logo when control leaves the block.
      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.item_card_expire;
      TextView itemCardExpire = ViewBindings.findChildViewById(rootView, id);
      if (itemCardExpire == null) {
        break missingId;
      }

      id = R.id.item_card_logo;
      TextView itemCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemCardLogo == null) {
        break missingId;
      }

      id = R.id.item_card_shop;
      TextView itemCardShop = ViewBindings.findChildViewById(rootView, id);
      if (itemCardShop == null) {
        break missingId;
      }

      id = R.id.item_card_type11;
      TextView itemCardType11 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardType11 == null) {
        break missingId;
      }

      id = R.id.remain_num;
      TextView remainNum = ViewBindings.findChildViewById(rootView, id);
      if (remainNum == null) {
        break missingId;
      }

      id = R.id.remain_num_total;
      TextView remainNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (remainNumTotal == null) {
        break missingId;
      }

      id = R.id.rights_content;
      TextView rightsContent = ViewBindings.findChildViewById(rootView, id);
      if (rightsContent == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.tvCardstatus;
      TextView tvCardstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardstatus == null) {
        break missingId;
      }

      id = R.id.used_num;
      TextView usedNum = ViewBindings.findChildViewById(rootView, id);
      if (usedNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views, and the return skips the exception
      // code after the block.
      return new ActivityTicketCardDetailBinding((LinearLayout) rootView, infoContainer,
          itemCardExpire, itemCardLogo, itemCardShop, itemCardType11, remainNum, remainNumTotal,
          rightsContent, rlGroup, ticketType, tvCardstatus, usedNum);
    }
    // getResourceName turns the numeric ID into a package:id/entry string, so the message names
    // the exact view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null for any instance built
   * by bind.
   */
  public final LinearLayout infoContainer;

  public final TextView itemCardExpire;

  public final TextView itemCardLogo;

  public final TextView itemCardShop;

  public final TextView itemCardType11;

  public final TextView remainNum;

  public final TextView remainNumTotal;

  public final TextView rightsContent;

  public final RelativeLayout rlGroup;

  public final TextView ticketType;

  public final TextView tvCardstatus;

  public final TextView usedNum;

  /**
   * Private so instances come only from bind, which has already checked every argument.
   */
  private ActivityTicketCardDetailBinding(LinearLayout rootView,
      LinearLayout infoContainer, TextView itemCardExpire,
      TextView itemCardLogo, TextView itemCardShop,
      TextView itemCardType11, TextView remainNum,
      TextView remainNumTotal, TextView rightsContent,
      RelativeLayout rlGroup, TextView ticketType,
      TextView tvCardstatus, TextView usedNum) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.itemCardExpire = itemCardExpire;
    this.itemCardLogo = itemCardLogo;
    this.itemCardShop = itemCardShop;
    this.itemCardType11 = itemCardType11;
    this.remainNum = remainNum;
    this.remainNumTotal = remainNumTotal;
    this.rightsContent = rightsContent;
    this.rlGroup = rlGroup;
    this.ticketType = ticketType;
    this.tvCardstatus = tvCardstatus;
    this.usedNum = usedNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
