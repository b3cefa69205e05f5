/*
 * Binds the picker_charge2 layout, which holds two InfoShowView rows, two lists and a submit
 * button under a LinearLayoutCompat root. The inflate overloads produce the root and hand it to
 * bind. bind resolves the five ids in order and either returns an instance holding all of them or
 * throws, naming the first id it could not find. These five ids are the same R.id constants that
 * PickerChargeBinding requires, but this class does not look for the two tag texts that
 * PickerChargeBinding also needs.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoShowView;

public final class PickerCharge2Binding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Found by id and cast to InfoShowView; this class sets none of its content.
   */
  public final InfoShowView chargeConfirmAmount;

  public final InfoShowView chargeConfirmDonate;

  public final RecyclerView chargeConfirmTicket1;

  public final RecyclerView chargeConfirmTicket2;

  public final Button preChargeSubmit;

  private PickerCharge2Binding(LinearLayoutCompat rootView, InfoShowView chargeConfirmAmount,
      InfoShowView chargeConfirmDonate, RecyclerView chargeConfirmTicket1,
      RecyclerView chargeConfirmTicket2, Button preChargeSubmit) {
    this.rootView = rootView;
    this.chargeConfirmAmount = chargeConfirmAmount;
    this.chargeConfirmDonate = chargeConfirmDonate;
    this.chargeConfirmTicket1 = chargeConfirmTicket1;
    this.chargeConfirmTicket2 = chargeConfirmTicket2;
    this.preChargeSubmit = preChargeSubmit;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static PickerCharge2Binding inflate(LayoutInflater inflater) {
    // No parent is supplied, so the inflated root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static PickerCharge2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_charge2, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PickerCharge2Binding bind(View rootView) {
    int id;
    // Each null lookup jumps past this block with id still set to that lookup. So a missing
    // charge_confirm_ticket_2 is reported even if pre_charge_submit is absent too.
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
      return new PickerCharge2Binding((LinearLayoutCompat) rootView, chargeConfirmAmount,
          chargeConfirmDonate, chargeConfirmTicket1, chargeConfirmTicket2, preChargeSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
