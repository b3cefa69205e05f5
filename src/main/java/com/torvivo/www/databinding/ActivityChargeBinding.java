/*
 * Inflates or wraps the activity_charge layout and keeps typed references to ten of its descendant
 * views, so callers reach them without their own id lookups. Both inflate overloads end in bind,
 * which resolves each required id in a fixed order. It builds an instance through the private
 * constructor only once all ten are found. The first absent id stops the lookups and is reported
 * by name in a NullPointerException, and a root that is not a LinearLayoutCompat fails the cast
 * with a ClassCastException. All fields are final, so a binding stays tied to the view tree it was
 * created from.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView chargeBuy;

  @NonNull
  public final TextView chargeCardOpen;

  @NonNull
  public final LinearLayoutCompat chargeEmpty;

  @NonNull
  public final EditText chargeEt;

  @NonNull
  public final ProgressBar chargeProgress;

  @NonNull
  public final RecyclerView chargeRv;

  @NonNull
  public final TextView chargeSearchBtn;

  @NonNull
  public final TextView chargeType;

  @NonNull
  public final RecyclerView pickerCardRv;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  private ActivityChargeBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView chargeBuy,
      @NonNull TextView chargeCardOpen, @NonNull LinearLayoutCompat chargeEmpty,
      @NonNull EditText chargeEt, @NonNull ProgressBar chargeProgress,
      @NonNull RecyclerView chargeRv, @NonNull TextView chargeSearchBtn,
      @NonNull TextView chargeType, @NonNull RecyclerView pickerCardRv,
      @NonNull SmartRefreshLayout rlStatusRefresh) {
    this.rootView = rootView;
    this.chargeBuy = chargeBuy;
    this.chargeCardOpen = chargeCardOpen;
    this.chargeEmpty = chargeEmpty;
    this.chargeEt = chargeEt;
    this.chargeProgress = chargeProgress;
    this.chargeRv = chargeRv;
    this.chargeSearchBtn = chargeSearchBtn;
    this.chargeType = chargeType;
    this.pickerCardRv = pickerCardRv;
    this.rlStatusRefresh = rlStatusRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to place getRoot()
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes yield matching LayoutParams.
    // Attaching is always false here, so inflate returns the root itself, and adding it to parent
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Control reaches the code after this block only through a break, because the success path
    // returns inside it, so id still holds the first id that was not found.
    missingId: {
      id = R.id.charge_buy;
      TextView chargeBuy = ViewBindings.findChildViewById(rootView, id);
      if (chargeBuy == null) {
        break missingId;
      }

      id = R.id.charge_card_open;
      TextView chargeCardOpen = ViewBindings.findChildViewById(rootView, id);
      if (chargeCardOpen == null) {
        break missingId;
      }

      id = R.id.charge_empty;
      LinearLayoutCompat chargeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (chargeEmpty == null) {
        break missingId;
      }

      id = R.id.charge_et;
      EditText chargeEt = ViewBindings.findChildViewById(rootView, id);
      if (chargeEt == null) {
        break missingId;
      }

      id = R.id.charge_progress;
      ProgressBar chargeProgress = ViewBindings.findChildViewById(rootView, id);
      if (chargeProgress == null) {
        break missingId;
      }

      id = R.id.charge_rv;
      RecyclerView chargeRv = ViewBindings.findChildViewById(rootView, id);
      if (chargeRv == null) {
        break missingId;
      }

      id = R.id.charge_search_btn;
      TextView chargeSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (chargeSearchBtn == null) {
        break missingId;
      }

      id = R.id.charge_type;
      TextView chargeType = ViewBindings.findChildViewById(rootView, id);
      if (chargeType == null) {
        break missingId;
      }

      id = R.id.picker_card_rv;
      RecyclerView pickerCardRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerCardRv == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      return new ActivityChargeBinding((LinearLayoutCompat) rootView, chargeBuy, chargeCardOpen,
          chargeEmpty, chargeEt, chargeProgress, chargeRv, chargeSearchBtn, chargeType,
          pickerCardRv, rlStatusRefresh);
    }
    // Example: with charge_buy present but charge_card_open absent, id is R.id.charge_card_open
    // and the message ends with its full resource name, of the form package:id/charge_card_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
