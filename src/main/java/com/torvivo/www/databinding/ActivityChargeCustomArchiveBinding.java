/*
 * Inflates or wraps the activity_charge_custom_archive layout and exposes ten of its descendants
 * as final fields, several of them of the app's InfoInputView, InfoInputShowView and InfoShowView
 * types. The inflate overloads create the view tree and defer to bind, which resolves each id in
 * declaration order and constructs the binding only when none is missing. The first missing id
 * ends the search and is reported through a NullPointerException carrying its resource name. The
 * final cast assumes a RelativeLayout root.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputShowView;
import com.torvivo.www.ui.view.InfoInputView;
import com.torvivo.www.ui.view.InfoShowView;

public final class ActivityChargeCustomArchiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InfoInputView chargeCustomAmount;

  @NonNull
  public final InfoInputShowView chargeCustomCardNum;

  @NonNull
  public final InfoShowView chargeCustomDonate;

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
  public final EditText infoInputFieldValue;

  @NonNull
  public final TextView memberRemart;

  /**
   * Private, so every instance comes from bind after each view has been checked for null.
   */
  private ActivityChargeCustomArchiveBinding(@NonNull RelativeLayout rootView,
      @NonNull InfoInputView chargeCustomAmount, @NonNull InfoInputShowView chargeCustomCardNum,
      @NonNull InfoShowView chargeCustomDonate, @NonNull InfoInputShowView chargeCustomInvite,
      @NonNull RecyclerView chargeCustomInviteRv, @NonNull RecyclerView chargeCustomInviteRvEt,
      @NonNull InfoInputShowView chargeCustomJuan, @NonNull Button chargeCustomSubmit,
      @NonNull EditText infoInputFieldValue, @NonNull TextView memberRemart) {
    this.rootView = rootView;
    this.chargeCustomAmount = chargeCustomAmount;
    this.chargeCustomCardNum = chargeCustomCardNum;
    this.chargeCustomDonate = chargeCustomDonate;
    this.chargeCustomInvite = chargeCustomInvite;
    this.chargeCustomInviteRv = chargeCustomInviteRv;
    this.chargeCustomInviteRvEt = chargeCustomInviteRvEt;
    this.chargeCustomJuan = chargeCustomJuan;
    this.chargeCustomSubmit = chargeCustomSubmit;
    this.infoInputFieldValue = infoInputFieldValue;
    this.memberRemart = memberRemart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeCustomArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams generated from its layout attributes, and
    // nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeCustomArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root rather than parent.
    // Attachment, when asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_charge_custom_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeCustomArchiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.charge_custom_amount;
      // The local's declared type becomes the return type of findChildViewById, so a view with
      // this id but of another class fails with ClassCastException here rather than returning
      // null.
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
      InfoShowView chargeCustomDonate = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.info_input_field_value;
      // Like every other lookup, this searches the root's descendants, so the id may sit at any
      // depth below the root.
      EditText infoInputFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (infoInputFieldValue == null) {
        break missingId;
      }

      id = R.id.memberRemart;
      TextView memberRemart = ViewBindings.findChildViewById(rootView, id);
      if (memberRemart == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout's top element to
      // be a RelativeLayout.
      return new ActivityChargeCustomArchiveBinding((RelativeLayout) rootView, chargeCustomAmount,
          chargeCustomCardNum, chargeCustomDonate, chargeCustomInvite, chargeCustomInviteRv,
          chargeCustomInviteRvEt, chargeCustomJuan, chargeCustomSubmit, infoInputFieldValue,
          memberRemart);
    }
    // Example: if everything up to charge_custom_submit is found but info_input_field_value is
    // not, id equals R.id.info_input_field_value, and getResourceName yields its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
