/*
 * Binds the item_layout_recharge_detail_base_info layout, giving typed access to sixteen children:
 * fourteen AppCompatTextView fields for card, member, operator, organisation and amount details,
 * and two RecyclerView lists for payment ways and sales names. Callers either inflate the layout,
 * which builds the tree and calls bind, or call bind on a view they already hold. bind resolves
 * each ID in a fixed order and constructs the object only when all sixteen are present; otherwise
 * it throws, naming the first missing ID.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLayoutRechargeDetailBaseInfoBinding implements ViewBinding {
  /**
   * This is stored from the cast in bind and returned by getRoot, so it is the same view the
   * caller passed in or inflate created.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView viewCardTypeName;

  @NonNull
  public final AppCompatTextView viewDonateAmount;

  @NonNull
  public final AppCompatTextView viewMemberCardName;

  @NonNull
  public final AppCompatTextView viewMemberCardNo;

  @NonNull
  public final AppCompatTextView viewMemberCardPhone;

  @NonNull
  public final AppCompatTextView viewMemberCardStatus;

  @NonNull
  public final AppCompatTextView viewMemberCardType;

  @NonNull
  public final AppCompatTextView viewMemberInfo;

  @NonNull
  public final AppCompatTextView viewNewCard;

  @NonNull
  public final AppCompatTextView viewOptName;

  @NonNull
  public final AppCompatTextView viewOptTime;

  @NonNull
  public final AppCompatTextView viewOrgName;

  /**
   * The list is only located here; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView viewPayWay;

  @NonNull
  public final AppCompatTextView viewRechargeAmount;

  @NonNull
  public final RecyclerView viewSalesNames;

  @NonNull
  public final AppCompatTextView viewTotalPayAmount;

  /**
   * Arguments arrive in the order bind looks them up, alphabetical by ID name, so swapping two
   * parameters of the same type would compile yet bind views to the wrong fields.
   */
  private ItemLayoutRechargeDetailBaseInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView viewCardTypeName, @NonNull AppCompatTextView viewDonateAmount,
      @NonNull AppCompatTextView viewMemberCardName, @NonNull AppCompatTextView viewMemberCardNo,
      @NonNull AppCompatTextView viewMemberCardPhone,
      @NonNull AppCompatTextView viewMemberCardStatus, @NonNull AppCompatTextView viewMemberCardType,
      @NonNull AppCompatTextView viewMemberInfo, @NonNull AppCompatTextView viewNewCard,
      @NonNull AppCompatTextView viewOptName, @NonNull AppCompatTextView viewOptTime,
      @NonNull AppCompatTextView viewOrgName, @NonNull RecyclerView viewPayWay,
      @NonNull AppCompatTextView viewRechargeAmount, @NonNull RecyclerView viewSalesNames,
      @NonNull AppCompatTextView viewTotalPayAmount) {
    this.rootView = rootView;
    this.viewCardTypeName = viewCardTypeName;
    this.viewDonateAmount = viewDonateAmount;
    this.viewMemberCardName = viewMemberCardName;
    this.viewMemberCardNo = viewMemberCardNo;
    this.viewMemberCardPhone = viewMemberCardPhone;
    this.viewMemberCardStatus = viewMemberCardStatus;
    this.viewMemberCardType = viewMemberCardType;
    this.viewMemberInfo = viewMemberInfo;
    this.viewNewCard = viewNewCard;
    this.viewOptName = viewOptName;
    this.viewOptTime = viewOptTime;
    this.viewOrgName = viewOrgName;
    this.viewPayWay = viewPayWay;
    this.viewRechargeAmount = viewRechargeAmount;
    this.viewSalesNames = viewSalesNames;
    this.viewTotalPayAmount = viewTotalPayAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutRechargeDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree this returns is detached, so the caller must add getRoot() to a container itself if
    // it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRechargeDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's XML layout attributes become params
    // for that parent, while the check below decides whether to add it.
    View root = inflater.inflate(R.layout.item_layout_recharge_detail_base_info, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRechargeDetailBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the error path after the block and skips construction; id keeps
    // its last assigned value, which is the ID that was not found.
    missingId: {
      // With view_card_type_name and view_total_pay_amount both absent, id still equals
      // R.id.view_card_type_name at the break, so only that one is named.
      id = R.id.view_card_type_name;
      AppCompatTextView viewCardTypeName = ViewBindings.findChildViewById(rootView, id);
      if (viewCardTypeName == null) {
        break missingId;
      }

      id = R.id.view_donate_amount;
      AppCompatTextView viewDonateAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewDonateAmount == null) {
        break missingId;
      }

      id = R.id.view_member_card_name;
      AppCompatTextView viewMemberCardName = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberCardName == null) {
        break missingId;
      }

      id = R.id.view_member_card_no;
      AppCompatTextView viewMemberCardNo = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberCardNo == null) {
        break missingId;
      }

      id = R.id.view_member_card_phone;
      AppCompatTextView viewMemberCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberCardPhone == null) {
        break missingId;
      }

      id = R.id.view_member_card_status;
      AppCompatTextView viewMemberCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberCardStatus == null) {
        break missingId;
      }

      id = R.id.view_member_card_type;
      AppCompatTextView viewMemberCardType = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberCardType == null) {
        break missingId;
      }

      id = R.id.view_member_info;
      AppCompatTextView viewMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberInfo == null) {
        break missingId;
      }

      id = R.id.view_new_card;
      AppCompatTextView viewNewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewNewCard == null) {
        break missingId;
      }

      id = R.id.view_opt_name;
      AppCompatTextView viewOptName = ViewBindings.findChildViewById(rootView, id);
      if (viewOptName == null) {
        break missingId;
      }

      id = R.id.view_opt_time;
      AppCompatTextView viewOptTime = ViewBindings.findChildViewById(rootView, id);
      if (viewOptTime == null) {
        break missingId;
      }

      id = R.id.view_org_name;
      AppCompatTextView viewOrgName = ViewBindings.findChildViewById(rootView, id);
      if (viewOrgName == null) {
        break missingId;
      }

      id = R.id.view_pay_way;
      // findChildViewById's generic return is cast to RecyclerView on assignment, so a view with
      // this ID but of another type throws ClassCastException rather than the missing-ID error.
      RecyclerView viewPayWay = ViewBindings.findChildViewById(rootView, id);
      if (viewPayWay == null) {
        break missingId;
      }

      id = R.id.view_recharge_amount;
      AppCompatTextView viewRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewRechargeAmount == null) {
        break missingId;
      }

      id = R.id.view_sales_names;
      RecyclerView viewSalesNames = ViewBindings.findChildViewById(rootView, id);
      if (viewSalesNames == null) {
        break missingId;
      }

      id = R.id.view_total_pay_amount;
      AppCompatTextView viewTotalPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalPayAmount == null) {
        break missingId;
      }

      // The root cast waits until all sixteen children are found, so a root of the wrong type
      // shows up as ClassCastException only after every ID has resolved.
      return new ItemLayoutRechargeDetailBaseInfoBinding((LinearLayoutCompat) rootView,
          viewCardTypeName, viewDonateAmount, viewMemberCardName, viewMemberCardNo,
          viewMemberCardPhone, viewMemberCardStatus, viewMemberCardType, viewMemberInfo,
          viewNewCard, viewOptName, viewOptTime, viewOrgName, viewPayWay, viewRechargeAmount,
          viewSalesNames, viewTotalPayAmount);
    }
    // For example, a missing R.id.view_pay_way yields the message "Missing required view with ID:
    // com.torvivo.www:id/view_pay_way".
    String missingId = rootView.getResources().getResourceName(id);
    // Resolving the name needs the root's Resources, so the message reports the resource entry
    // rather than the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
