/*
 * Binds the views of a trade record list layout whose root is a RelativeLayout: one RecyclerView
 * and six TextViews. inflate builds the tree and passes its root to bind, which looks up the seven
 * children in field order. It builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class LayoutCustomerTradeRecordFragmentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and returned by getRoot; it is never looked up
   * by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentCustomerPostList1;

  @NonNull
  public final TextView itemBalanceConent;

  @NonNull
  public final TextView itemChargeBalanceConent;

  @NonNull
  public final TextView itemChargeBalanceConent2;

  @NonNull
  public final TextView itemHoldCard;

  @NonNull
  public final TextView itemHoldCard2;

  @NonNull
  public final TextView itemHoldCard6;

  /**
   * Private, so only bind creates instances, and only after every argument has been checked
   * non-null.
   */
  private LayoutCustomerTradeRecordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentCustomerPostList1, @NonNull TextView itemBalanceConent,
      @NonNull TextView itemChargeBalanceConent, @NonNull TextView itemChargeBalanceConent2,
      @NonNull TextView itemHoldCard, @NonNull TextView itemHoldCard2,
      @NonNull TextView itemHoldCard6) {
    this.rootView = rootView;
    this.fragmentCustomerPostList1 = fragmentCustomerPostList1;
    this.itemBalanceConent = itemBalanceConent;
    this.itemChargeBalanceConent = itemChargeBalanceConent;
    this.itemChargeBalanceConent2 = itemChargeBalanceConent2;
    this.itemHoldCard = itemHoldCard;
    this.itemHoldCard2 = itemHoldCard2;
    this.itemHoldCard6 = itemHoldCard6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerTradeRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerTradeRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than parent; when
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_customer_trade_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerTradeRecordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still holding the id just tried, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.fragment_customer_post_list_1;
      // Lookups run in field order; with both item_balance_conent and item_hold_card6 absent,
      // binding stops at item_balance_conent and reports only that id.
      RecyclerView fragmentCustomerPostList1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentCustomerPostList1 == null) {
        break missingId;
      }

      id = R.id.item_balance_conent;
      TextView itemBalanceConent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBalanceConent == null) {
        break missingId;
      }

      id = R.id.item_charge_balance_conent;
      TextView itemChargeBalanceConent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemChargeBalanceConent == null) {
        break missingId;
      }

      id = R.id.item_charge_balance_conent2;
      TextView itemChargeBalanceConent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemChargeBalanceConent2 == null) {
        break missingId;
      }

      id = R.id.item_hold_card;
      TextView itemHoldCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHoldCard == null) {
        break missingId;
      }

      id = R.id.item_hold_card2;
      TextView itemHoldCard2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHoldCard2 == null) {
        break missingId;
      }

      id = R.id.item_hold_card6;
      TextView itemHoldCard6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHoldCard6 == null) {
        break missingId;
      }

      // Casting the root after all lookups means a root that is not a RelativeLayout throws
      // ClassCastException only once every child was found.
      return new LayoutCustomerTradeRecordFragmentBinding((RelativeLayout) rootView,
          fragmentCustomerPostList1, itemBalanceConent, itemChargeBalanceConent,
          itemChargeBalanceConent2, itemHoldCard, itemHoldCard2, itemHoldCard6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
