/*
 * Binds the item_bill_room_info layout, whose root is a RelativeLayout, to six looked-up children
 * plus a header reference that is the root itself. The inflate methods produce the root and pass
 * it to bind. bind resolves the children in order and throws with the resource name of the first
 * id not found.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemBillRoomInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * itemBillDivide is held as a plain View, so any view class with the id item_bill_divide
   * satisfies the binding.
   */
  @NonNull
  public final View itemBillDivide;

  @NonNull
  public final TextView itemBillHandCode;

  @NonNull
  public final TextView itemBillPaied;

  @NonNull
  public final TextView itemBillRoomCode;

  @NonNull
  public final TextView itemBillTotal;

  @NonNull
  public final TextView itemBillUnpay;

  /**
   * layoutHeader and getRoot() return the same object, because bind fills this field from the root
   * rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout layoutHeader;

  private ItemBillRoomInfoBinding(@NonNull RelativeLayout rootView, @NonNull View itemBillDivide,
      @NonNull TextView itemBillHandCode, @NonNull TextView itemBillPaied,
      @NonNull TextView itemBillRoomCode, @NonNull TextView itemBillTotal,
      @NonNull TextView itemBillUnpay, @NonNull RelativeLayout layoutHeader) {
    this.rootView = rootView;
    this.itemBillDivide = itemBillDivide;
    this.itemBillHandCode = itemBillHandCode;
    this.itemBillPaied = itemBillPaied;
    this.itemBillRoomCode = itemBillRoomCode;
    this.itemBillTotal = itemBillTotal;
    this.itemBillUnpay = itemBillUnpay;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. If attachToParent is true, parent must also
    // be non-null, because the root is then passed to its addView.
    View root = inflater.inflate(R.layout.item_bill_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRoomInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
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

      id = R.id.item_bill_paied;
      TextView itemBillPaied = ViewBindings.findChildViewById(rootView, id);
      if (itemBillPaied == null) {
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

      id = R.id.item_bill_unpay;
      TextView itemBillUnpay = ViewBindings.findChildViewById(rootView, id);
      if (itemBillUnpay == null) {
        break missingId;
      }

      // There is no lookup for layoutHeader: the root element serves as the header, so the root is
      // cast and reused. A root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout layoutHeader = (RelativeLayout) rootView;

      return new ItemBillRoomInfoBinding((RelativeLayout) rootView, itemBillDivide, itemBillHandCode,
          itemBillPaied, itemBillRoomCode, itemBillTotal, itemBillUnpay, layoutHeader);
    }
    // This line is reached only after a break, with id holding the first absent child. For
    // example, if item_bill_paied is missing, the lookups stop there and item_bill_total is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
