/*
 * Inflates or wraps the activity_charge_custom layout and holds typed references to eleven of its
 * views, including InfoInputView, InfoInputShowView and InfoInputShowView6 instances. Both inflate
 * overloads pass the new root to bind, which looks up every required id in declaration order and
 * calls the private constructor only when all are found. A missing id stops the lookups and throws
 * a NullPointerException with its resource name. Several ids also appear in the archive layout's
 * binding, but some map to different classes here, so each binding works only with its own layout.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputShowView;
import com.torvivo.www.ui.view.InfoInputShowView6;
import com.torvivo.www.ui.view.InfoInputView;

public final class ActivityChargeCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCustomer;

  @NonNull
  public final InfoInputView chargeCustomAmount;

  @NonNull
  public final InfoInputShowView chargeCustomCardNum;

  /**
   * Declared as InfoInputView here, whereas the same charge_custom_donate id is bound as
   * InfoShowView in the archive layout's binding.
   */
  @NonNull
  public final InfoInputView chargeCustomDonate;

  @NonNull
  public final InfoInputShowView chargeCustomInvite;

  @NonNull
  public final RecyclerView chargeCustomInviteRv;

  @NonNull
  public final RecyclerView chargeCustomInviteRvEt;

  @NonNull
  public final InfoInputShowView chargeCustomJuan;

  @NonNull
  public final Button chargeCustomSubmit;

  @NonNull
  public final InfoInputShowView6 infoShowView;

  @NonNull
  public final TextView tvchargeAmount;

  private ActivityChargeCustomBinding(@NonNull RelativeLayout rootView, @NonNull TextView addCustomer,
      @NonNull InfoInputView chargeCustomAmount, @NonNull InfoInputShowView chargeCustomCardNum,
      @NonNull InfoInputView chargeCustomDonate, @NonNull InfoInputShowView chargeCustomInvite,
      @NonNull RecyclerView chargeCustomInviteRv, @NonNull RecyclerView chargeCustomInviteRvEt,
      @NonNull InfoInputShowView chargeCustomJuan, @NonNull Button chargeCustomSubmit,
      @NonNull InfoInputShowView6 infoShowView, @NonNull TextView tvchargeAmount) {
    this.rootView = rootView;
    this.addCustomer = addCustomer;
    this.chargeCustomAmount = chargeCustomAmount;
    this.chargeCustomCardNum = chargeCustomCardNum;
    this.chargeCustomDonate = chargeCustomDonate;
    this.chargeCustomInvite = chargeCustomInvite;
    this.chargeCustomInviteRv = chargeCustomInviteRv;
    this.chargeCustomInviteRvEt = chargeCustomInviteRvEt;
    this.chargeCustomJuan = chargeCustomJuan;
    this.chargeCustomSubmit = chargeCustomSubmit;
    this.infoShowView = infoShowView;
    this.tvchargeAmount = tvchargeAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned bare, and its layout attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root view itself; attaching to parent is done
    // separately and only when requested.
    View root = inflater.inflate(R.layout.activity_charge_custom, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block for the error path; the normal path never leaves it, since it ends
    // in a return.
    missingId: {
      id = R.id.add_customer;
      TextView addCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomer == null) {
        break missingId;
      }

      id = R.id.charge_custom_amount;
      InfoInputView chargeCustomAmount = ViewBindings.findChildViewById(rootView, id);
      if (chargeCustomAmount == null) {
        break missingId;
      }

      id = R.id.charge_custom_card_num;
      InfoInputShowView chargeCustomCardNum = ViewBindings.findChildViewById(rootView, id);
      if (chargeCustomCardNum == null) {
        break missingId;
      }

      id = R.id.charge_custom_donate;
      // The returned type comes from the declared type of this local, so a charge_custom_donate
      // view whose class is not an InfoInputView throws ClassCastException at this assignment.
      InfoInputView chargeCustomDonate = ViewBindings.findChildViewById(rootView, id);
      if (chargeCustomDonate == null) {
        break missingId;
      }

      id = R.id.charge_custom_invite;
      InfoInputShowView chargeCustomInvite = ViewBindings.findChildViewById(rootView, id);
      if (chargeCustomInvite == null) {
        break missingId;
      }

      id = R.id.charge_custom_invite_rv;
      RecyclerView chargeCustomInviteRv = ViewBindings.findChildViewById(rootView, id);
      if (chargeCustomInviteRv == null) {
        break missingId;
      }

      id = R.id.charge_custom_invite_rv_et;
      RecyclerView chargeCustomInviteRvEt = ViewBindings.findChildViewById(rootView, id);
      if (chargeCustomInviteRvEt == null) {
        break missingId;
      }

      id = R.id.charge_custom_juan;
      InfoInputShowView chargeCustomJuan = ViewBindings.findChildViewById(rootView, id);
      if (chargeCustomJuan == null) {
        break missingId;
      }

      id = R.id.charge_custom_submit;
      Button chargeCustomSubmit = ViewBindings.findChildViewById(rootView, id);
      if (chargeCustomSubmit == null) {
        break missingId;
      }

      id = R.id.infoShowView;
      InfoInputShowView6 infoShowView = ViewBindings.findChildViewById(rootView, id);
      if (infoShowView == null) {
        break missingId;
      }

      id = R.id.tvcharge_amount;
      TextView tvchargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvchargeAmount == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException when the layout's top element is of
      // another class.
      return new ActivityChargeCustomBinding((RelativeLayout) rootView, addCustomer,
          chargeCustomAmount, chargeCustomCardNum, chargeCustomDonate, chargeCustomInvite,
          chargeCustomInviteRv, chargeCustomInviteRvEt, chargeCustomJuan, chargeCustomSubmit,
          infoShowView, tvchargeAmount);
    }
    // Example: if add_customer is absent, id still equals R.id.add_customer and no later view is
    // checked; the message ends with a name of the form package:id/add_customer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
