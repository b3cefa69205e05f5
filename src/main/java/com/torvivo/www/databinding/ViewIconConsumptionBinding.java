/*
 * Holds typed references to the RelativeLayout root and eleven child views of the
 * view_icon_consumption layout, so callers reach them without their own id lookups. Both inflate
 * methods build the view tree from that layout and end in bind, which is also the entry point for
 * a tree inflated elsewhere. bind resolves every child by id and calls the private constructor
 * only when all of them are present. An instance cannot change once built, and bind is the only
 * way to get one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ViewIconConsumptionBinding implements ViewBinding {
  /**
   * Kept as the concrete RelativeLayout so getRoot can return that type; bind casts the passed
   * root to it, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconAmountIcon;

  /**
   * Typed as plain View, so the layout may use any view class under this id without breaking the
   * lookup.
   */
  @NonNull
  public final View itemBillDivide;

  @NonNull
  public final TextView itemBillHandCode;

  @NonNull
  public final TextView itemBillRoomCode;

  @NonNull
  public final TextView itemBillTotal;

  @NonNull
  public final ImageView itemHeaderArrowUp;

  @NonNull
  public final TextView tvClosed;

  @NonNull
  public final TextView tvClosedBlancce;

  @NonNull
  public final TextView tvConsumptionBlance;

  @NonNull
  public final TextView tvOutstandBlancce;

  @NonNull
  public final TextView tvTitle;

  private ViewIconConsumptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconAmountIcon, @NonNull View itemBillDivide,
      @NonNull TextView itemBillHandCode, @NonNull TextView itemBillRoomCode,
      @NonNull TextView itemBillTotal, @NonNull ImageView itemHeaderArrowUp, @NonNull TextView tvClosed,
      @NonNull TextView tvClosedBlancce, @NonNull TextView tvConsumptionBlance,
      @NonNull TextView tvOutstandBlancce, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconAmountIcon = iconAmountIcon;
    this.itemBillDivide = itemBillDivide;
    this.itemBillHandCode = itemBillHandCode;
    this.itemBillRoomCode = itemBillRoomCode;
    this.itemBillTotal = itemBillTotal;
    this.itemHeaderArrowUp = itemHeaderArrowUp;
    this.tvClosed = tvClosed;
    this.tvClosedBlancce = tvClosedBlancce;
    this.tvConsumptionBlance = tvConsumptionBlance;
    this.tvOutstandBlancce = tvOutstandBlancce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call; it is the view to place into a hierarchy.
    return rootView;
  }

  @NonNull
  public static ViewIconConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so layout_* attributes on the root get no parent to
    // resolve against; use the three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterward, so the parent still supplies
    // layout params while bind always receives the inflated root rather than the parent. With
    // attachToParent true the parent must be non-null, since parent.addView is called directly.
    View root = inflater.inflate(R.layout.view_icon_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconConsumptionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Children are checked in field order, and the first missing one stops the search. For
      // example, if icon_amount_icon is found but item_bill_divide is not, id still holds
      // R.id.item_bill_divide at the break, so the message names that view even if later ones are
      // also absent.
      id = R.id.icon_amount_icon;
      ImageView iconAmountIcon = ViewBindings.findChildViewById(rootView, id);
      if (iconAmountIcon == null) {
        break missingId;
      }

      id = R.id.item_bill_divide;
      View itemBillDivide = ViewBindings.findChildViewById(rootView, id);
      if (itemBillDivide == null) {
        break missingId;
      }

      id = R.id.item_bill_hand_code;
      TextView itemBillHandCode = ViewBindings.findChildViewById(rootView, id);
      if (itemBillHandCode == null) {
        break missingId;
      }

      id = R.id.item_bill_room_code;
      TextView itemBillRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (itemBillRoomCode == null) {
        break missingId;
      }

      id = R.id.item_bill_total;
      TextView itemBillTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemBillTotal == null) {
        break missingId;
      }

      id = R.id.item_header_arrow_up;
      ImageView itemHeaderArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderArrowUp == null) {
        break missingId;
      }

      id = R.id.tvClosed;
      TextView tvClosed = ViewBindings.findChildViewById(rootView, id);
      if (tvClosed == null) {
        break missingId;
      }

      id = R.id.tvClosedBlancce;
      TextView tvClosedBlancce = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedBlancce == null) {
        break missingId;
      }

      id = R.id.tvConsumptionBlance;
      TextView tvConsumptionBlance = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionBlance == null) {
        break missingId;
      }

      id = R.id.tvOutstandBlancce;
      TextView tvOutstandBlancce = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandBlancce == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root cast runs after them, so a
      // missing child is reported before a wrong root type.
      return new ViewIconConsumptionBinding((RelativeLayout) rootView, iconAmountIcon,
          itemBillDivide, itemBillHandCode, itemBillRoomCode, itemBillTotal, itemHeaderArrowUp,
          tvClosed, tvClosedBlancce, tvConsumptionBlance, tvOutstandBlancce, tvTitle);
    }
    // The full resource name, e.g. "com.torvivo.www:id/tvTitle" for R.id.tvTitle, so the message
    // identifies the view without a numeric id lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
