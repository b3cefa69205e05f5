/*
 * Binds the activity_bill_list layout to a holder of fifteen final child references under a
 * LinearLayoutCompat root. The children include two RecyclerView fields, a CheckBox, a Button,
 * several text views, three nested LinearLayoutCompat containers and two ShadowLayout containers.
 * inflate creates the view tree and passes its root to bind. bind resolves each child by id in the
 * same order as the fields and builds the holder only when every lookup succeeds; otherwise it
 * throws and names the first absent id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class ActivityBillListBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat because bind casts the inflated root to that class, so getRoot hands
   * callers that type without a further cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox billAll;

  @NonNull
  public final RecyclerView billRv;

  @NonNull
  public final TextView billSelectedCount;

  @NonNull
  public final Button billSubmit;

  @NonNull
  public final ShadowLayout layoutBatchEnsure;

  @NonNull
  public final LinearLayoutCompat layoutBatchOpt;

  @NonNull
  public final ShadowLayout layoutBillMenu;

  @NonNull
  public final LinearLayoutCompat layoutBillOpt;

  @NonNull
  public final AppCompatTextView layoutMore;

  @NonNull
  public final LinearLayoutCompat layoutSelect;

  @NonNull
  public final RecyclerView rvBillMenu;

  @NonNull
  public final TextView tuangouquanInfo;

  @NonNull
  public final LinearLayout tuangouquanTip;

  @NonNull
  public final AppCompatButton viewBatchCancel;

  @NonNull
  public final AppCompatTextView viewBatchEnsure;

  /**
   * Private and positional, so bind is the only way to build a holder. Several parameters share a
   * type (three LinearLayoutCompat, two RecyclerView, two ShadowLayout, two AppCompatTextView, two
   * TextView), and swapped same-typed arguments would still compile but bind the wrong views.
   */
  private ActivityBillListBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox billAll,
      @NonNull RecyclerView billRv, @NonNull TextView billSelectedCount, @NonNull Button billSubmit,
      @NonNull ShadowLayout layoutBatchEnsure, @NonNull LinearLayoutCompat layoutBatchOpt,
      @NonNull ShadowLayout layoutBillMenu, @NonNull LinearLayoutCompat layoutBillOpt,
      @NonNull AppCompatTextView layoutMore, @NonNull LinearLayoutCompat layoutSelect,
      @NonNull RecyclerView rvBillMenu, @NonNull TextView tuangouquanInfo,
      @NonNull LinearLayout tuangouquanTip, @NonNull AppCompatButton viewBatchCancel,
      @NonNull AppCompatTextView viewBatchEnsure) {
    this.rootView = rootView;
    this.billAll = billAll;
    this.billRv = billRv;
    this.billSelectedCount = billSelectedCount;
    this.billSubmit = billSubmit;
    this.layoutBatchEnsure = layoutBatchEnsure;
    this.layoutBatchOpt = layoutBatchOpt;
    this.layoutBillMenu = layoutBillMenu;
    this.layoutBillOpt = layoutBillOpt;
    this.layoutMore = layoutMore;
    this.layoutSelect = layoutSelect;
    this.rvBillMenu = rvBillMenu;
    this.tuangouquanInfo = tuangouquanInfo;
    this.tuangouquanTip = tuangouquanTip;
    this.viewBatchCancel = viewBatchCancel;
    this.viewBatchEnsure = viewBatchEnsure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; with no parent the inflater creates no layout params
    // for the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the inflater returns the layout root
    // itself, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_bill_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing id is reported only after the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat whose descendants carry all fifteen ids; the lookups
   * search below the root, not the root itself.
   */
  @NonNull
  public static ActivityBillListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bill_all;
      // Assigning to CheckBox casts the lookup result. A widget of another class under bill_all
      // throws ClassCastException here instead of the missing-id exception.
      CheckBox billAll = ViewBindings.findChildViewById(rootView, id);
      if (billAll == null) {
        break missingId;
      }

      id = R.id.bill_rv;
      RecyclerView billRv = ViewBindings.findChildViewById(rootView, id);
      if (billRv == null) {
        break missingId;
      }

      id = R.id.bill_selected_count;
      TextView billSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (billSelectedCount == null) {
        break missingId;
      }

      id = R.id.bill_submit;
      Button billSubmit = ViewBindings.findChildViewById(rootView, id);
      if (billSubmit == null) {
        break missingId;
      }

      id = R.id.layout_batch_ensure;
      // ShadowLayout lookups follow the same rule as the framework widgets: the id must exist
      // below the root and the view must be a ShadowLayout.
      ShadowLayout layoutBatchEnsure = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatchEnsure == null) {
        break missingId;
      }

      id = R.id.layout_batch_opt;
      LinearLayoutCompat layoutBatchOpt = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatchOpt == null) {
        break missingId;
      }

      id = R.id.layout_bill_menu;
      ShadowLayout layoutBillMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillMenu == null) {
        break missingId;
      }

      id = R.id.layout_bill_opt;
      LinearLayoutCompat layoutBillOpt = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillOpt == null) {
        break missingId;
      }

      // layout_more is bound as AppCompatTextView, which is narrower than TextView. A plain
      // TextView under this id fails the cast.
      id = R.id.layout_more;
      AppCompatTextView layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_select;
      LinearLayoutCompat layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.rv_bill_menu;
      RecyclerView rvBillMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvBillMenu == null) {
        break missingId;
      }

      id = R.id.tuangouquan_info;
      TextView tuangouquanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tuangouquanInfo == null) {
        break missingId;
      }

      id = R.id.tuangouquan_tip;
      LinearLayout tuangouquanTip = ViewBindings.findChildViewById(rootView, id);
      if (tuangouquanTip == null) {
        break missingId;
      }

      id = R.id.view_batch_cancel;
      AppCompatButton viewBatchCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewBatchCancel == null) {
        break missingId;
      }

      id = R.id.view_batch_ensure;
      AppCompatTextView viewBatchEnsure = ViewBindings.findChildViewById(rootView, id);
      if (viewBatchEnsure == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups return non-null. For example, if bill_rv and
      // view_batch_ensure were both absent, the chain breaks at bill_rv, the second lookup, and
      // the message names only that id.
      return new ActivityBillListBinding((LinearLayoutCompat) rootView, billAll, billRv,
          billSelectedCount, billSubmit, layoutBatchEnsure, layoutBatchOpt, layoutBillMenu,
          layoutBillOpt, layoutMore, layoutSelect, rvBillMenu, tuangouquanInfo, tuangouquanTip,
          viewBatchCancel, viewBatchEnsure);
    }
    // id still holds the value set just before the failed lookup, and getResourceName renders it
    // as a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
