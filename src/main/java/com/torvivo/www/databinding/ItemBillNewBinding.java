/*
 * Holds typed references to the views of the item_bill_new layout, so callers can reach each child
 * without doing their own lookups. A caller can inflate the layout through either inflate method,
 * both of which end in bind, or can pass an already inflated root straight to bind. bind resolves
 * all thirty-one child ids under the root in a fixed order and only then calls the private
 * constructor, so an instance exists only when every child was found. The references are final and
 * set once, and the class never reads or writes any view content itself.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class ItemBillNewBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot(), which narrows the
   * ViewBinding return type to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The child fields are non-null by construction, because bind creates an instance only after
   * every lookup succeeded, so callers can use them without null checks.
   */
  @NonNull
  public final AppCompatTextView itemBillAmount;

  @NonNull
  public final AppCompatTextView itemBillAmountHint;

  @NonNull
  public final CheckBox itemBillCheck;

  @NonNull
  public final AppCompatTextView itemBillClockDuration;

  @NonNull
  public final AppCompatTextView itemBillClockName;

  @NonNull
  public final AppCompatTextView itemBillCount;

  /**
   * itemBillLayout is typed as a ConstraintLayout, not a text view. The declared type must match
   * the element with this id in item_bill_new, or the typed assignment inside bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout itemBillLayout;

  @NonNull
  public final AppCompatTextView itemBillName;

  @NonNull
  public final AppCompatTextView itemBillSales;

  @NonNull
  public final AppCompatTextView itemBillSalesHint;

  @NonNull
  public final AppCompatImageView itemBillState;

  @NonNull
  public final AppCompatTextView itemBillTechName;

  @NonNull
  public final AppCompatTextView itemBillTime;

  @NonNull
  public final AppCompatTextView itemBillType;

  @NonNull
  public final AppCompatTextView itemFullCutAmount;

  @NonNull
  public final AppCompatTextView itemFullCutName;

  @NonNull
  public final AppCompatTextView itemSinglePrice;

  @NonNull
  public final AppCompatTextView itemTotalAmount;

  @NonNull
  public final LinearLayoutCompat layoutBillSales;

  /**
   * layoutBillType is typed as the ShadowLayout class from the com.lihang library, so the layout
   * must use that view class for layout_bill_type.
   */
  @NonNull
  public final ShadowLayout layoutBillType;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutContentPrice;

  @NonNull
  public final LinearLayoutCompat layoutContentTechInfo;

  @NonNull
  public final LinearLayoutCompat layoutCount;

  @NonNull
  public final LinearLayoutCompat layoutFooterAmount;

  @NonNull
  public final LinearLayoutCompat layoutFooterTime;

  @NonNull
  public final LinearLayoutCompat layoutFullCut;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayoutCompat layoutSinglePrice;

  @NonNull
  public final LinearLayoutCompat layoutTotalAmount;

  /**
   * The binding only holds this RecyclerView reference; nothing here sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvBillOpt;

  /**
   * The constructor is private so that instances come only from bind, which takes every argument
   * from the same root view.
   */
  private ItemBillNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemBillAmount, @NonNull AppCompatTextView itemBillAmountHint,
      @NonNull CheckBox itemBillCheck, @NonNull AppCompatTextView itemBillClockDuration,
      @NonNull AppCompatTextView itemBillClockName, @NonNull AppCompatTextView itemBillCount,
      @NonNull ConstraintLayout itemBillLayout, @NonNull AppCompatTextView itemBillName,
      @NonNull AppCompatTextView itemBillSales, @NonNull AppCompatTextView itemBillSalesHint,
      @NonNull AppCompatImageView itemBillState, @NonNull AppCompatTextView itemBillTechName,
      @NonNull AppCompatTextView itemBillTime, @NonNull AppCompatTextView itemBillType,
      @NonNull AppCompatTextView itemFullCutAmount, @NonNull AppCompatTextView itemFullCutName,
      @NonNull AppCompatTextView itemSinglePrice, @NonNull AppCompatTextView itemTotalAmount,
      @NonNull LinearLayoutCompat layoutBillSales, @NonNull ShadowLayout layoutBillType,
      @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayoutCompat layoutContentPrice,
      @NonNull LinearLayoutCompat layoutContentTechInfo, @NonNull LinearLayoutCompat layoutCount,
      @NonNull LinearLayoutCompat layoutFooterAmount,
      @NonNull LinearLayoutCompat layoutFooterTime, @NonNull LinearLayoutCompat layoutFullCut,
      @NonNull ConstraintLayout layoutHeader, @NonNull LinearLayoutCompat layoutSinglePrice,
      @NonNull LinearLayoutCompat layoutTotalAmount, @NonNull RecyclerView rvBillOpt) {
    // The fields are assigned in parameter order. The call in bind must pass arguments in exactly
    // this order, since most parameters share the type AppCompatTextView and a swap would compile
    // without error.
    this.rootView = rootView;
    this.itemBillAmount = itemBillAmount;
    this.itemBillAmountHint = itemBillAmountHint;
    this.itemBillCheck = itemBillCheck;
    this.itemBillClockDuration = itemBillClockDuration;
    this.itemBillClockName = itemBillClockName;
    this.itemBillCount = itemBillCount;
    this.itemBillLayout = itemBillLayout;
    this.itemBillName = itemBillName;
    this.itemBillSales = itemBillSales;
    this.itemBillSalesHint = itemBillSalesHint;
    this.itemBillState = itemBillState;
    this.itemBillTechName = itemBillTechName;
    this.itemBillTime = itemBillTime;
    this.itemBillType = itemBillType;
    this.itemFullCutAmount = itemFullCutAmount;
    this.itemFullCutName = itemFullCutName;
    this.itemSinglePrice = itemSinglePrice;
    this.itemTotalAmount = itemTotalAmount;
    this.layoutBillSales = layoutBillSales;
    this.layoutBillType = layoutBillType;
    this.layoutContent = layoutContent;
    this.layoutContentPrice = layoutContentPrice;
    this.layoutContentTechInfo = layoutContentTechInfo;
    this.layoutCount = layoutCount;
    this.layoutFooterAmount = layoutFooterAmount;
    this.layoutFooterTime = layoutFooterTime;
    this.layoutFullCut = layoutFullCut;
    this.layoutHeader = layoutHeader;
    this.layoutSinglePrice = layoutSinglePrice;
    this.layoutTotalAmount = layoutTotalAmount;
    this.rvBillOpt = rvBillOpt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the inflater has no parent to build LayoutParams
   * from and the root element's layout_ attributes are not applied.
   */
  @NonNull
  public static ItemBillNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is then passed to
   * parent.addView; a null parent in that case throws a NullPointerException.
   */
  @NonNull
  public static ItemBillNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout root itself rather
    // than the parent. When parent is given, it still supplies the LayoutParams type for that
    // root.
    View root = inflater.inflate(R.layout.item_bill_new, parent, false);
    // Attaching by hand after inflation means bind always receives the layout root, whether or not
    // it was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any already inflated view whose children carry these ids. It throws a
   * NullPointerException for the first missing id, and a ClassCastException if rootView is not a
   * LinearLayoutCompat.
   */
  @NonNull
  public static ItemBillNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code below while id
    // still holds the failing value. A full pass returns from inside the block and never reaches
    // that code.
    missingId: {
      // Lookups run in alphabetical id order, and that order decides which id is reported: if both
      // item_bill_amount and rv_bill_opt are absent, the message names item_bill_amount, because
      // the first break wins.
      id = R.id.item_bill_amount;
      // The lookup searches the root's children and their descendants, and the result is cast to
      // the variable's declared type.
      AppCompatTextView itemBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemBillAmount == null) {
        break missingId;
      }

      id = R.id.item_bill_amount_hint;
      AppCompatTextView itemBillAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (itemBillAmountHint == null) {
        break missingId;
      }

      id = R.id.item_bill_check;
      CheckBox itemBillCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemBillCheck == null) {
        break missingId;
      }

      id = R.id.item_bill_clock_duration;
      AppCompatTextView itemBillClockDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemBillClockDuration == null) {
        break missingId;
      }

      id = R.id.item_bill_clock_name;
      AppCompatTextView itemBillClockName = ViewBindings.findChildViewById(rootView, id);
      if (itemBillClockName == null) {
        break missingId;
      }

      id = R.id.item_bill_count;
      AppCompatTextView itemBillCount = ViewBindings.findChildViewById(rootView, id);
      if (itemBillCount == null) {
        break missingId;
      }

      id = R.id.item_bill_layout;
      ConstraintLayout itemBillLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBillLayout == null) {
        break missingId;
      }

      id = R.id.item_bill_name;
      AppCompatTextView itemBillName = ViewBindings.findChildViewById(rootView, id);
      if (itemBillName == null) {
        break missingId;
      }

      id = R.id.item_bill_sales;
      AppCompatTextView itemBillSales = ViewBindings.findChildViewById(rootView, id);
      if (itemBillSales == null) {
        break missingId;
      }

      id = R.id.item_bill_sales_hint;
      AppCompatTextView itemBillSalesHint = ViewBindings.findChildViewById(rootView, id);
      if (itemBillSalesHint == null) {
        break missingId;
      }

      id = R.id.item_bill_state;
      AppCompatImageView itemBillState = ViewBindings.findChildViewById(rootView, id);
      if (itemBillState == null) {
        break missingId;
      }

      id = R.id.item_bill_tech_name;
      AppCompatTextView itemBillTechName = ViewBindings.findChildViewById(rootView, id);
      if (itemBillTechName == null) {
        break missingId;
      }

      id = R.id.item_bill_time;
      AppCompatTextView itemBillTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBillTime == null) {
        break missingId;
      }

      id = R.id.item_bill_type;
      AppCompatTextView itemBillType = ViewBindings.findChildViewById(rootView, id);
      if (itemBillType == null) {
        break missingId;
      }

      id = R.id.item_full_cut_amount;
      AppCompatTextView itemFullCutAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemFullCutAmount == null) {
        break missingId;
      }

      id = R.id.item_full_cut_name;
      AppCompatTextView itemFullCutName = ViewBindings.findChildViewById(rootView, id);
      if (itemFullCutName == null) {
        break missingId;
      }

      id = R.id.item_single_price;
      AppCompatTextView itemSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSinglePrice == null) {
        break missingId;
      }

      id = R.id.item_total_amount;
      AppCompatTextView itemTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalAmount == null) {
        break missingId;
      }

      id = R.id.layout_bill_sales;
      LinearLayoutCompat layoutBillSales = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillSales == null) {
        break missingId;
      }

      id = R.id.layout_bill_type;
      ShadowLayout layoutBillType = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillType == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_content_price;
      LinearLayoutCompat layoutContentPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentPrice == null) {
        break missingId;
      }

      id = R.id.layout_content_tech_info;
      LinearLayoutCompat layoutContentTechInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentTechInfo == null) {
        break missingId;
      }

      id = R.id.layout_count;
      LinearLayoutCompat layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_footer_amount;
      LinearLayoutCompat layoutFooterAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterAmount == null) {
        break missingId;
      }

      id = R.id.layout_footer_time;
      LinearLayoutCompat layoutFooterTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterTime == null) {
        break missingId;
      }

      id = R.id.layout_full_cut;
      LinearLayoutCompat layoutFullCut = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullCut == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_single_price;
      LinearLayoutCompat layoutSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSinglePrice == null) {
        break missingId;
      }

      id = R.id.layout_total_amount;
      LinearLayoutCompat layoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalAmount == null) {
        break missingId;
      }

      id = R.id.rv_bill_opt;
      RecyclerView rvBillOpt = ViewBindings.findChildViewById(rootView, id);
      if (rvBillOpt == null) {
        break missingId;
      }

      // The root is cast only after all thirty-one children resolve, so a wrongly typed root shows
      // up as a ClassCastException rather than as the missing-view message.
      return new ItemBillNewBinding((LinearLayoutCompat) rootView, itemBillAmount,
          itemBillAmountHint, itemBillCheck, itemBillClockDuration, itemBillClockName, itemBillCount,
          itemBillLayout, itemBillName, itemBillSales, itemBillSalesHint, itemBillState,
          itemBillTechName, itemBillTime, itemBillType, itemFullCutAmount, itemFullCutName,
          itemSinglePrice, itemTotalAmount, layoutBillSales, layoutBillType, layoutContent,
          layoutContentPrice, layoutContentTechInfo, layoutCount, layoutFooterAmount,
          layoutFooterTime, layoutFullCut, layoutHeader, layoutSinglePrice, layoutTotalAmount,
          rvBillOpt);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // qualified resource name; for example, a missing rv_bill_opt gives a name ending in
    // id/rv_bill_opt.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers are not forced to catch it, and the
    // message shows the failing view by name rather than by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
