/*
 * Binds the picker_charge layout, holding seven required views under a LinearLayoutCompat root:
 * two InfoShowView rows, two lists, a submit button and two tag texts. Inflation always ends in
 * bind, which looks up each id in a fixed order and either builds the instance or throws with the
 * name of the first missing view. It requires the same five ids, with the same view types, as
 * PickerCharge2Binding, plus tvCouponTag and tvTicketTag. So a root that binds here also binds
 * there, while the reverse holds only when both tags exist.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoShowView;

public final class PickerChargeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  private final LinearLayoutCompat rootView;

  public final InfoShowView chargeConfirmAmount;

  public final InfoShowView chargeConfirmDonate;

  public final RecyclerView chargeConfirmTicket1;

  public final RecyclerView chargeConfirmTicket2;

  public final Button preChargeSubmit;

  /**
   * Looked up but not filled in here; its text stays as the layout defines it until the caller
   * changes it.
   */
  public final TextView tvCouponTag;

  public final TextView tvTicketTag;

  private PickerChargeBinding(LinearLayoutCompat rootView, InfoShowView chargeConfirmAmount,
      InfoShowView chargeConfirmDonate, RecyclerView chargeConfirmTicket1,
      RecyclerView chargeConfirmTicket2, Button preChargeSubmit, TextView tvCouponTag,
      TextView tvTicketTag) {
    this.rootView = rootView;
    this.chargeConfirmAmount = chargeConfirmAmount;
    this.chargeConfirmDonate = chargeConfirmDonate;
    this.chargeConfirmTicket1 = chargeConfirmTicket1;
    this.chargeConfirmTicket2 = chargeConfirmTicket2;
    this.preChargeSubmit = preChargeSubmit;
    this.tvCouponTag = tvCouponTag;
    this.tvTicketTag = tvTicketTag;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static PickerChargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PickerChargeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by the explicit addView so that bind gets the new root; passing true to
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.picker_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PickerChargeBinding bind(View rootView) {
    int id;
    // A missing view breaks out of this block, skipping the constructor; id keeps the failing id,
    // and the lookups after it never run. The two tag lookups come last, so a layout lacking only
    // tvCouponTag fails after all five shared views were found.
    missingId: {
      id = R.id.charge_confirm_amount;
      InfoShowView chargeConfirmAmount = ViewBindings.findChildViewById(rootView, id);
      if (chargeConfirmAmount == null) {
        break missingId;
      }
      id = R.id.charge_confirm_donate;
      InfoShowView chargeConfirmDonate = ViewBindings.findChildViewById(rootView, id);
      if (chargeConfirmDonate == null) {
        break missingId;
      }
      id = R.id.charge_confirm_ticket_1;
      RecyclerView chargeConfirmTicket1 = ViewBindings.findChildViewById(rootView, id);
      if (chargeConfirmTicket1 == null) {
        break missingId;
      }
      id = R.id.charge_confirm_ticket_2;
      RecyclerView chargeConfirmTicket2 = ViewBindings.findChildViewById(rootView, id);
      if (chargeConfirmTicket2 == null) {
        break missingId;
      }
      id = R.id.pre_charge_submit;
      Button preChargeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (preChargeSubmit == null) {
        break missingId;
      }
      id = R.id.tvCouponTag;
      TextView tvCouponTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTag == null) {
        break missingId;
      }
      id = R.id.tvTicketTag;
      TextView tvTicketTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTag == null) {
        break missingId;
      }
      return new PickerChargeBinding((LinearLayoutCompat) rootView, chargeConfirmAmount,
          chargeConfirmDonate, chargeConfirmTicket1, chargeConfirmTicket2, preChargeSubmit,
          tvCouponTag, tvTicketTag);
    }
    // For example, this is "com.torvivo.www:id/tvTicketTag" when only that view is absent, and it
    // ends up in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
