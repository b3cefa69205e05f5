/*
 * Binds the views of the activity_settle_pre layout to typed final fields, so callers can reach
 * them without looking each one up again. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up twenty-one child views by id in a fixed order and creates the
 * binding only when every one is found. If a view is missing, bind throws a NullPointerException
 * that names the first absent id, so a returned binding never holds a null field.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputShowView;
import com.torvivo.www.ui.view.MaxSizeRecyclerView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot without knowing
 * which layout this binding is for.
 */
public final class ActivitySettlePreBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot. bind casts
   * the view it receives to this type, so a root of any other class fails with a
   * ClassCastException before any binding is built.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and set from a successful lookup in bind, so holders can use them
   * without null checks for as long as the binding lives.
   */
  @NonNull
  public final TextView boundHuiyuanTip;

  @NonNull
  public final InfoInputShowView handYaJinAmount;

  @NonNull
  public final LinearLayoutCompat handYaJinAmountLv;

  @NonNull
  public final TextView huiyuanXuanzeTip;

  @NonNull
  public final AppCompatImageView ivHandCard;

  @NonNull
  public final InfoInputShowView paySettleCoupon;

  @NonNull
  public final TextView paySettleDetaile;

  @NonNull
  public final InfoInputShowView paySettleDiscount;

  @NonNull
  public final AppCompatTextView paySettleDiscountBuManZu;

  @NonNull
  public final LinearLayoutCompat paySettleDiscountLy;

  @NonNull
  public final TextView prePayAmount;

  @NonNull
  public final AppCompatTextView prePayNeedAmount;

  @NonNull
  public final LinearLayoutCompat prePayOther;

  @NonNull
  public final RecyclerView prePayRv;

  @NonNull
  public final ShadowLayout prePaySubmit;

  @NonNull
  public final AppCompatTextView prePayUnit;

  @NonNull
  public final LinearLayoutCompat prePayVip;

  @NonNull
  public final AppCompatTextView tvHandCard;

  @NonNull
  public final CheckBox viewCheckoutRoom;

  @NonNull
  public final LinearLayoutCompat viewHandCard;

  @NonNull
  public final MaxSizeRecyclerView viewHandCardList;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found. The parameters follow the same order as the fields.
   */
  private ActivitySettlePreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView boundHuiyuanTip, @NonNull InfoInputShowView handYaJinAmount,
      @NonNull LinearLayoutCompat handYaJinAmountLv, @NonNull TextView huiyuanXuanzeTip,
      @NonNull AppCompatImageView ivHandCard, @NonNull InfoInputShowView paySettleCoupon,
      @NonNull TextView paySettleDetaile, @NonNull InfoInputShowView paySettleDiscount,
      @NonNull AppCompatTextView paySettleDiscountBuManZu,
      @NonNull LinearLayoutCompat paySettleDiscountLy, @NonNull TextView prePayAmount,
      @NonNull AppCompatTextView prePayNeedAmount, @NonNull LinearLayoutCompat prePayOther,
      @NonNull RecyclerView prePayRv, @NonNull ShadowLayout prePaySubmit,
      @NonNull AppCompatTextView prePayUnit, @NonNull LinearLayoutCompat prePayVip,
      @NonNull AppCompatTextView tvHandCard, @NonNull CheckBox viewCheckoutRoom,
      @NonNull LinearLayoutCompat viewHandCard, @NonNull MaxSizeRecyclerView viewHandCardList) {
    this.rootView = rootView;
    this.boundHuiyuanTip = boundHuiyuanTip;
    this.handYaJinAmount = handYaJinAmount;
    this.handYaJinAmountLv = handYaJinAmountLv;
    this.huiyuanXuanzeTip = huiyuanXuanzeTip;
    this.ivHandCard = ivHandCard;
    this.paySettleCoupon = paySettleCoupon;
    this.paySettleDetaile = paySettleDetaile;
    this.paySettleDiscount = paySettleDiscount;
    this.paySettleDiscountBuManZu = paySettleDiscountBuManZu;
    this.paySettleDiscountLy = paySettleDiscountLy;
    this.prePayAmount = prePayAmount;
    this.prePayNeedAmount = prePayNeedAmount;
    this.prePayOther = prePayOther;
    this.prePayRv = prePayRv;
    this.prePaySubmit = prePaySubmit;
    this.prePayUnit = prePayUnit;
    this.prePayVip = prePayVip;
    this.tvHandCard = tvHandCard;
    this.viewCheckoutRoom = viewCheckoutRoom;
    this.viewHandCard = viewHandCard;
    this.viewHandCardList = viewHandCardList;
  }

  /**
   * Returns the exact view that was passed to bind. When the binding came from inflate, that is
   * the freshly inflated layout root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then drops the root's layout_ attributes, and the
   * caller must attach the root or set it as content.
   */
  @NonNull
  public static ActivitySettlePreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because with attachToParent true LayoutInflater would return the
    // parent instead of the layout root, and bind could not cast that. Passing parent still gives
    // the root layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_settle_pre, parent, false);
    // Attaching is done by hand here. A true flag with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the whole tree before building anything. Each id is searched among the descendants of
   * rootView, and the constructor runs only after all twenty-one lookups succeed.
   */
  @NonNull
  public static ActivitySettlePreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a break fires, id still holds the view that was
    // not found. For example, if only pre_pay_rv is absent, the first thirteen lookups succeed, id
    // ends as R.id.pre_pay_rv, and the ids after it are never tried.
    missingId: {
      id = R.id.bound_huiyuan_tip;
      TextView boundHuiyuanTip = ViewBindings.findChildViewById(rootView, id);
      if (boundHuiyuanTip == null) {
        break missingId;
      }

      id = R.id.handYaJinAmount;
      InfoInputShowView handYaJinAmount = ViewBindings.findChildViewById(rootView, id);
      if (handYaJinAmount == null) {
        break missingId;
      }

      id = R.id.handYaJinAmountLv;
      LinearLayoutCompat handYaJinAmountLv = ViewBindings.findChildViewById(rootView, id);
      if (handYaJinAmountLv == null) {
        break missingId;
      }

      id = R.id.huiyuan_xuanze_tip;
      TextView huiyuanXuanzeTip = ViewBindings.findChildViewById(rootView, id);
      if (huiyuanXuanzeTip == null) {
        break missingId;
      }

      id = R.id.ivHandCard;
      AppCompatImageView ivHandCard = ViewBindings.findChildViewById(rootView, id);
      if (ivHandCard == null) {
        break missingId;
      }

      id = R.id.pay_settle_coupon;
      InfoInputShowView paySettleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (paySettleCoupon == null) {
        break missingId;
      }

      id = R.id.pay_settle_detaile;
      TextView paySettleDetaile = ViewBindings.findChildViewById(rootView, id);
      if (paySettleDetaile == null) {
        break missingId;
      }

      id = R.id.pay_settle_discount;
      InfoInputShowView paySettleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (paySettleDiscount == null) {
        break missingId;
      }

      id = R.id.paySettleDiscountBuManZu;
      AppCompatTextView paySettleDiscountBuManZu = ViewBindings.findChildViewById(rootView, id);
      if (paySettleDiscountBuManZu == null) {
        break missingId;
      }

      id = R.id.paySettleDiscountLy;
      LinearLayoutCompat paySettleDiscountLy = ViewBindings.findChildViewById(rootView, id);
      if (paySettleDiscountLy == null) {
        break missingId;
      }

      id = R.id.pre_pay_amount;
      TextView prePayAmount = ViewBindings.findChildViewById(rootView, id);
      if (prePayAmount == null) {
        break missingId;
      }

      id = R.id.pre_pay_need_amount;
      AppCompatTextView prePayNeedAmount = ViewBindings.findChildViewById(rootView, id);
      if (prePayNeedAmount == null) {
        break missingId;
      }

      id = R.id.pre_pay_other;
      LinearLayoutCompat prePayOther = ViewBindings.findChildViewById(rootView, id);
      if (prePayOther == null) {
        break missingId;
      }

      id = R.id.pre_pay_rv;
      RecyclerView prePayRv = ViewBindings.findChildViewById(rootView, id);
      if (prePayRv == null) {
        break missingId;
      }

      id = R.id.pre_pay_submit;
      ShadowLayout prePaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (prePaySubmit == null) {
        break missingId;
      }

      id = R.id.pre_pay_unit;
      AppCompatTextView prePayUnit = ViewBindings.findChildViewById(rootView, id);
      if (prePayUnit == null) {
        break missingId;
      }

      id = R.id.pre_pay_vip;
      LinearLayoutCompat prePayVip = ViewBindings.findChildViewById(rootView, id);
      if (prePayVip == null) {
        break missingId;
      }

      id = R.id.tvHandCard;
      AppCompatTextView tvHandCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHandCard == null) {
        break missingId;
      }

      id = R.id.viewCheckoutRoom;
      CheckBox viewCheckoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutRoom == null) {
        break missingId;
      }

      id = R.id.viewHandCard;
      LinearLayoutCompat viewHandCard = ViewBindings.findChildViewById(rootView, id);
      if (viewHandCard == null) {
        break missingId;
      }

      id = R.id.viewHandCardList;
      MaxSizeRecyclerView viewHandCardList = ViewBindings.findChildViewById(rootView, id);
      if (viewHandCardList == null) {
        break missingId;
      }

      // Reached only when no break fired, so every local here is non-null. The cast requires the
      // root of the layout to be a LinearLayoutCompat.
      return new ActivitySettlePreBinding((LinearLayoutCompat) rootView, boundHuiyuanTip,
          handYaJinAmount, handYaJinAmountLv, huiyuanXuanzeTip, ivHandCard, paySettleCoupon,
          paySettleDetaile, paySettleDiscount, paySettleDiscountBuManZu, paySettleDiscountLy,
          prePayAmount, prePayNeedAmount, prePayOther, prePayRv, prePaySubmit, prePayUnit,
          prePayVip, tvHandCard, viewCheckoutRoom, viewHandCard, viewHandCardList);
    }
    // getResourceName returns the full resource name, for example com.torvivo.www:id/pre_pay_rv
    // for R.id.pre_pay_rv, so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. If several are absent, the next one shows up only
    // after this one is present in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
