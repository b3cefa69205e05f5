/*
 * Binds the item_check_consumption layout to typed fields, so callers reach each child view
 * without their own lookups. The inflate methods build the view tree from that layout and pass its
 * root to bind. bind finds every required child by id in a fixed order and hands them all to the
 * private constructor. A missing child stops bind with an exception, so an instance exists only
 * when every field holds a view. The fields are final and set once, so a binding stays tied to the
 * one tree it was built from.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemCheckConsumptionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the root to RelativeLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * itemBillCheck and itemBillCheck2 are two distinct views under two distinct ids. bind requires
   * both, so a layout missing either one fails to bind.
   */
  @NonNull
  public final CheckBox itemBillCheck;

  @NonNull
  public final CheckBox itemBillCheck2;

  @NonNull
  public final ImageView itemBillFlag;

  /**
   * Refers to the same object as rootView. bind takes it from the root by a cast instead of
   * searching the children, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout itemBillLayout;

  @NonNull
  public final TextView itemBillName;

  @NonNull
  public final TextView itemBillNo;

  @NonNull
  public final TextView itemBillTypeExt;

  @NonNull
  public final TextView itemBillTypeExt2;

  /**
   * Two separate RelativeLayout containers, each found under its own id, and both required by
   * bind.
   */
  @NonNull
  public final RelativeLayout rlStyle1;

  @NonNull
  public final RelativeLayout rlStyle2;

  /**
   * Like the other fields ending in 2, tvHandCard2 is found by its own id, separately from
   * tvHandCard. Each pair needs both views present.
   */
  @NonNull
  public final TextView tvHandCard;

  @NonNull
  public final TextView tvHandCard2;

  @NonNull
  public final TextView tvHandCardContent;

  @NonNull
  public final TextView tvHandCardContent2;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvPriceTag2;

  @NonNull
  public final TextView tvReceivable;

  @NonNull
  public final TextView tvReceivable2;

  @NonNull
  public final TextView tvReduction;

  @NonNull
  public final TextView tvSalesMan;

  @NonNull
  public final TextView tvSalesManContent;

  @NonNull
  public final TextView tvSalesManContent2;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotal2;

  @NonNull
  public final TextView tvTechnician;

  @NonNull
  public final TextView tvTechnician2;

  @NonNull
  public final TextView tvTechnicianContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTag;

  @NonNull
  public final TextView tvWheelClock;

  @NonNull
  public final TextView tvWheelTime;

  /**
   * Private, so instances come only from bind once every view has been found. The constructor only
   * stores the references and checks nothing itself.
   */
  private ItemCheckConsumptionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemBillCheck, @NonNull CheckBox itemBillCheck2,
      @NonNull ImageView itemBillFlag, @NonNull RelativeLayout itemBillLayout,
      @NonNull TextView itemBillName, @NonNull TextView itemBillNo,
      @NonNull TextView itemBillTypeExt, @NonNull TextView itemBillTypeExt2,
      @NonNull RelativeLayout rlStyle1, @NonNull RelativeLayout rlStyle2,
      @NonNull TextView tvHandCard, @NonNull TextView tvHandCard2,
      @NonNull TextView tvHandCardContent, @NonNull TextView tvHandCardContent2,
      @NonNull TextView tvItemTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceTag,
      @NonNull TextView tvPriceTag2, @NonNull TextView tvReceivable, @NonNull TextView tvReceivable2,
      @NonNull TextView tvReduction, @NonNull TextView tvSalesMan,
      @NonNull TextView tvSalesManContent, @NonNull TextView tvSalesManContent2,
      @NonNull TextView tvSubtotal, @NonNull TextView tvSubtotal2, @NonNull TextView tvTechnician,
      @NonNull TextView tvTechnician2, @NonNull TextView tvTechnicianContent,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTag, @NonNull TextView tvWheelClock,
      @NonNull TextView tvWheelTime) {
    this.rootView = rootView;
    this.itemBillCheck = itemBillCheck;
    this.itemBillCheck2 = itemBillCheck2;
    this.itemBillFlag = itemBillFlag;
    this.itemBillLayout = itemBillLayout;
    this.itemBillName = itemBillName;
    this.itemBillNo = itemBillNo;
    this.itemBillTypeExt = itemBillTypeExt;
    this.itemBillTypeExt2 = itemBillTypeExt2;
    this.rlStyle1 = rlStyle1;
    this.rlStyle2 = rlStyle2;
    this.tvHandCard = tvHandCard;
    this.tvHandCard2 = tvHandCard2;
    this.tvHandCardContent = tvHandCardContent;
    this.tvHandCardContent2 = tvHandCardContent2;
    this.tvItemTitle = tvItemTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvPriceTag2 = tvPriceTag2;
    this.tvReceivable = tvReceivable;
    this.tvReceivable2 = tvReceivable2;
    this.tvReduction = tvReduction;
    this.tvSalesMan = tvSalesMan;
    this.tvSalesManContent = tvSalesManContent;
    this.tvSalesManContent2 = tvSalesManContent2;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotal2 = tvSubtotal2;
    this.tvTechnician = tvTechnician;
    this.tvTechnician2 = tvTechnician2;
    this.tvTechnicianContent = tvTechnicianContent;
    this.tvTime = tvTime;
    this.tvTimeTag = tvTimeTag;
    this.tvWheelClock = tvWheelClock;
    this.tvWheelTime = tvWheelTime;
  }

  /**
   * Returns the root typed as RelativeLayout rather than plain View, so callers can use it as a
   * layout container without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root gets no layout params from a container and is not
   * attached; the caller must add it somewhere.
   */
  @NonNull
  public static ItemCheckConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used to add the root.
   */
  @NonNull
  public static ItemCheckConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater give the root layout params that suit parent. Attachment
    // is always false at this step and is done below only when asked for.
    View root = inflater.inflate(R.layout.item_check_consumption, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. A missing child view therefore throws after the root
      // is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, not only one made by inflate. The first three
   * lookups run before the root is cast, so a root of the wrong type throws ClassCastException
   * once they succeed.
   */
  @NonNull
  public static ItemCheckConsumptionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Reaching the
    // return inside means every lookup succeeded.
    missingId: {
      // Lookups run in field order and stop at the first null, so only the first missing id is
      // reported. For example, if item_bill_check2 and tvPrice are both absent, the message names
      // only item_bill_check2.
      id = R.id.item_bill_check;
      // findChildViewById searches the views below rootView by id and returns null when none
      // matches. The root's own id is not among the views searched.
      CheckBox itemBillCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemBillCheck == null) {
        break missingId;
      }

      id = R.id.item_bill_check2;
      CheckBox itemBillCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBillCheck2 == null) {
        break missingId;
      }

      id = R.id.item_bill_flag;
      ImageView itemBillFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemBillFlag == null) {
        break missingId;
      }

      // No null check is needed, since this is the root itself. The cast does fail if the root is
      // not a RelativeLayout.
      RelativeLayout itemBillLayout = (RelativeLayout) rootView;

      id = R.id.item_bill_name;
      TextView itemBillName = ViewBindings.findChildViewById(rootView, id);
      if (itemBillName == null) {
        break missingId;
      }

      id = R.id.item_bill_no;
      TextView itemBillNo = ViewBindings.findChildViewById(rootView, id);
      if (itemBillNo == null) {
        break missingId;
      }

      id = R.id.item_bill_type_ext;
      TextView itemBillTypeExt = ViewBindings.findChildViewById(rootView, id);
      if (itemBillTypeExt == null) {
        break missingId;
      }

      id = R.id.item_bill_type_ext2;
      TextView itemBillTypeExt2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBillTypeExt2 == null) {
        break missingId;
      }

      id = R.id.rl_style1;
      RelativeLayout rlStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStyle1 == null) {
        break missingId;
      }

      id = R.id.rl_style2;
      RelativeLayout rlStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (rlStyle2 == null) {
        break missingId;
      }

      id = R.id.tvHandCard;
      TextView tvHandCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHandCard == null) {
        break missingId;
      }

      id = R.id.tvHandCard2;
      TextView tvHandCard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandCard2 == null) {
        break missingId;
      }

      id = R.id.tvHandCardContent;
      TextView tvHandCardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHandCardContent == null) {
        break missingId;
      }

      id = R.id.tvHandCardContent2;
      TextView tvHandCardContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandCardContent2 == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTag;
      TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tvPriceTag2;
      TextView tvPriceTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag2 == null) {
        break missingId;
      }

      id = R.id.tvReceivable;
      TextView tvReceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivable == null) {
        break missingId;
      }

      id = R.id.tvReceivable2;
      TextView tvReceivable2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivable2 == null) {
        break missingId;
      }

      id = R.id.tvReduction;
      TextView tvReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvReduction == null) {
        break missingId;
      }

      id = R.id.tvSalesMan;
      TextView tvSalesMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesMan == null) {
        break missingId;
      }

      id = R.id.tvSalesManContent;
      TextView tvSalesManContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesManContent == null) {
        break missingId;
      }

      id = R.id.tvSalesManContent2;
      TextView tvSalesManContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesManContent2 == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvSubtotal2;
      TextView tvSubtotal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal2 == null) {
        break missingId;
      }

      id = R.id.tvTechnician;
      TextView tvTechnician = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnician == null) {
        break missingId;
      }

      id = R.id.tvTechnician2;
      TextView tvTechnician2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnician2 == null) {
        break missingId;
      }

      id = R.id.tvTechnicianContent;
      TextView tvTechnicianContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicianContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTag;
      TextView tvTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTag == null) {
        break missingId;
      }

      id = R.id.tvWheelClock;
      TextView tvWheelClock = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelClock == null) {
        break missingId;
      }

      id = R.id.tvWheelTime;
      TextView tvWheelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelTime == null) {
        break missingId;
      }

      // Every local is known to be non-null here. The root is cast again for rootView, so rootView
      // and itemBillLayout end up the same object.
      return new ItemCheckConsumptionBinding((RelativeLayout) rootView, itemBillCheck,
          itemBillCheck2, itemBillFlag, itemBillLayout, itemBillName, itemBillNo, itemBillTypeExt,
          itemBillTypeExt2, rlStyle1, rlStyle2, tvHandCard, tvHandCard2, tvHandCardContent,
          tvHandCardContent2, tvItemTitle, tvPrice, tvPriceTag, tvPriceTag2, tvReceivable,
          tvReceivable2, tvReduction, tvSalesMan, tvSalesManContent, tvSalesManContent2, tvSubtotal,
          tvSubtotal2, tvTechnician, tvTechnician2, tvTechnicianContent, tvTime, tvTimeTag,
          tvWheelClock, tvWheelTime);
    }
    // Converts the numeric id that failed into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
