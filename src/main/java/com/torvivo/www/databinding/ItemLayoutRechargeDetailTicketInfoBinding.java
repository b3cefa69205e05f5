/*
 * Binds the ticket info layout: a LinearLayoutCompat root with seven text views and one
 * MaxSizeRecyclerView, each exposed as a final field. The inflate overloads inflate that layout
 * and pass the result to bind, which can also wrap a view inflated by other code. bind searches
 * for each child id in turn and builds the binding only after all eight are found. The first id
 * that cannot be found ends the search with an exception naming it.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.MaxSizeRecyclerView;

public final class ItemLayoutRechargeDetailTicketInfoBinding implements ViewBinding {
  /**
   * Root view as cast in bind, and the object getRoot returns.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView viewRealityAmount;

  @NonNull
  public final AppCompatTextView viewTicketCount;

  /**
   * The only child field that is not a text view. bind finds it by id like the rest but hands it
   * back as a MaxSizeRecyclerView.
   */
  @NonNull
  public final MaxSizeRecyclerView viewTicketDetail;

  @NonNull
  public final AppCompatTextView viewTicketExpireTime;

  @NonNull
  public final AppCompatTextView viewTicketHint;

  @NonNull
  public final AppCompatTextView viewTicketName;

  @NonNull
  public final AppCompatTextView viewTicketRemark;

  @NonNull
  public final AppCompatTextView viewTicketType;

  private ItemLayoutRechargeDetailTicketInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView viewRealityAmount, @NonNull AppCompatTextView viewTicketCount,
      @NonNull MaxSizeRecyclerView viewTicketDetail,
      @NonNull AppCompatTextView viewTicketExpireTime, @NonNull AppCompatTextView viewTicketHint,
      @NonNull AppCompatTextView viewTicketName, @NonNull AppCompatTextView viewTicketRemark,
      @NonNull AppCompatTextView viewTicketType) {
    this.rootView = rootView;
    this.viewRealityAmount = viewRealityAmount;
    this.viewTicketCount = viewTicketCount;
    this.viewTicketDetail = viewTicketDetail;
    this.viewTicketExpireTime = viewTicketExpireTime;
    this.viewTicketHint = viewTicketHint;
    this.viewTicketName = viewTicketName;
    this.viewTicketRemark = viewTicketRemark;
    this.viewTicketType = viewTicketType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root is neither given layout params by
   * a container nor attached to one.
   */
  @NonNull
  public static ItemLayoutRechargeDetailTicketInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRechargeDetailTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the root take layout params that fit that
    // parent without being added yet. The addView below performs the attach only when it is asked
    // for.
    View root = inflater.inflate(R.layout.item_layout_recharge_detail_ticket_info, parent, false);
    // A null parent with attachToParent set to true fails here, because addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRechargeDetailTicketInfoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the last id tried when a break jumps past
    // the return.
    int id;
    missingId: {
      id = R.id.view_reality_amount;
      AppCompatTextView viewRealityAmount = ViewBindings.findChildViewById(rootView, id);
      // Any null result breaks out of the block, skipping the remaining lookups and the
      // constructor call.
      if (viewRealityAmount == null) {
        break missingId;
      }

      id = R.id.view_ticket_count;
      AppCompatTextView viewTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketCount == null) {
        break missingId;
      }

      id = R.id.view_ticket_detail;
      // findChildViewById returns whatever type the variable declares. If the view with this id is
      // not a MaxSizeRecyclerView, the assignment throws ClassCastException instead of reaching
      // the null check.
      MaxSizeRecyclerView viewTicketDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketDetail == null) {
        break missingId;
      }

      id = R.id.view_ticket_expire_time;
      AppCompatTextView viewTicketExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketExpireTime == null) {
        break missingId;
      }

      id = R.id.view_ticket_hint;
      AppCompatTextView viewTicketHint = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketHint == null) {
        break missingId;
      }

      id = R.id.view_ticket_name;
      AppCompatTextView viewTicketName = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketName == null) {
        break missingId;
      }

      id = R.id.view_ticket_remark;
      AppCompatTextView viewTicketRemark = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketRemark == null) {
        break missingId;
      }

      id = R.id.view_ticket_type;
      AppCompatTextView viewTicketType = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketType == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Most are AppCompatTextView,
      // so swapping two of them would still compile and mis-wire the fields.
      return new ItemLayoutRechargeDetailTicketInfoBinding((LinearLayoutCompat) rootView,
          viewRealityAmount, viewTicketCount, viewTicketDetail, viewTicketExpireTime,
          viewTicketHint, viewTicketName, viewTicketRemark, viewTicketType);
    }
    // Turns the failed id into its full resource name, so the message points at the exact view
    // that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
