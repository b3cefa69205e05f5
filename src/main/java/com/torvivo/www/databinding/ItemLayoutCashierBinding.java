/*
 * Maps the item_layout_cashier layout, a RelativeLayout root, to fifteen child views: two
 * LinearLayoutCompat containers, two AppCompatImageViews, nine AppCompatTextViews, a RecyclerView
 * and a plain divider View. inflate creates the tree, and bind resolves the children one by one in
 * a fixed order, throwing on the first one absent, so a returned binding has every field set. The
 * holder only stores references; filling texts, toggling the two images and configuring the
 * RecyclerView are left to callers through the public fields.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLayoutCashierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat itemContent;

  @NonNull
  public final LinearLayoutCompat mLayoutRoomCode;

  @NonNull
  public final AppCompatImageView mViewAntiSettle;

  @NonNull
  public final AppCompatTextView mViewCName;

  @NonNull
  public final AppCompatTextView mViewCode;

  @NonNull
  public final RecyclerView mViewCodes;

  @NonNull
  public final AppCompatTextView mViewConsumeAmount;

  @NonNull
  public final AppCompatImageView mViewLinked;

  @NonNull
  public final AppCompatTextView mViewOptName;

  @NonNull
  public final AppCompatTextView mViewOptTime;

  @NonNull
  public final AppCompatTextView mViewOptTimeHint;

  @NonNull
  public final AppCompatTextView mViewPayAmount;

  @NonNull
  public final AppCompatTextView mViewRoomCode;

  @NonNull
  public final AppCompatTextView mViewSettleNo;

  /**
   * Looked up as a plain View, so any widget type under view_divider is accepted.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemLayoutCashierBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat itemContent, @NonNull LinearLayoutCompat mLayoutRoomCode,
      @NonNull AppCompatImageView mViewAntiSettle, @NonNull AppCompatTextView mViewCName,
      @NonNull AppCompatTextView mViewCode, @NonNull RecyclerView mViewCodes,
      @NonNull AppCompatTextView mViewConsumeAmount, @NonNull AppCompatImageView mViewLinked,
      @NonNull AppCompatTextView mViewOptName, @NonNull AppCompatTextView mViewOptTime,
      @NonNull AppCompatTextView mViewOptTimeHint, @NonNull AppCompatTextView mViewPayAmount,
      @NonNull AppCompatTextView mViewRoomCode, @NonNull AppCompatTextView mViewSettleNo,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.mLayoutRoomCode = mLayoutRoomCode;
    this.mViewAntiSettle = mViewAntiSettle;
    this.mViewCName = mViewCName;
    this.mViewCode = mViewCode;
    this.mViewCodes = mViewCodes;
    this.mViewConsumeAmount = mViewConsumeAmount;
    this.mViewLinked = mViewLinked;
    this.mViewOptName = mViewOptName;
    this.mViewOptTime = mViewOptTime;
    this.mViewOptTimeHint = mViewOptTimeHint;
    this.mViewPayAmount = mViewPayAmount;
    this.mViewRoomCode = mViewRoomCode;
    this.mViewSettleNo = mViewSettleNo;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to the constructor on every call.
    return rootView;
  }

  @NonNull
  public static ItemLayoutCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, which bind needs
    // since it casts and searches from that view.
    View root = inflater.inflate(R.layout.item_layout_cashier, parent, false);
    // Needs a non-null parent whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCashierBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id and then breaks on null, so after a break id names the
    // first missing view in the order item_content, mLayoutRoomCode and so on down to
    // view_divider.
    missingId: {
      id = R.id.item_content;
      // The assignment casts the found view to the declared type, so a view of another type under
      // item_content throws ClassCastException rather than the missing-view error.
      LinearLayoutCompat itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.mLayoutRoomCode;
      LinearLayoutCompat mLayoutRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutRoomCode == null) {
        break missingId;
      }

      id = R.id.mViewAntiSettle;
      AppCompatImageView mViewAntiSettle = ViewBindings.findChildViewById(rootView, id);
      if (mViewAntiSettle == null) {
        break missingId;
      }

      id = R.id.mViewCName;
      AppCompatTextView mViewCName = ViewBindings.findChildViewById(rootView, id);
      if (mViewCName == null) {
        break missingId;
      }

      id = R.id.mViewCode;
      AppCompatTextView mViewCode = ViewBindings.findChildViewById(rootView, id);
      if (mViewCode == null) {
        break missingId;
      }

      // mViewCodes is only located here; its adapter and layout manager are not set by this class.
      id = R.id.mViewCodes;
      RecyclerView mViewCodes = ViewBindings.findChildViewById(rootView, id);
      if (mViewCodes == null) {
        break missingId;
      }

      id = R.id.mViewConsumeAmount;
      AppCompatTextView mViewConsumeAmount = ViewBindings.findChildViewById(rootView, id);
      if (mViewConsumeAmount == null) {
        break missingId;
      }

      id = R.id.mViewLinked;
      AppCompatImageView mViewLinked = ViewBindings.findChildViewById(rootView, id);
      if (mViewLinked == null) {
        break missingId;
      }

      id = R.id.mViewOptName;
      AppCompatTextView mViewOptName = ViewBindings.findChildViewById(rootView, id);
      if (mViewOptName == null) {
        break missingId;
      }

      id = R.id.mViewOptTime;
      AppCompatTextView mViewOptTime = ViewBindings.findChildViewById(rootView, id);
      if (mViewOptTime == null) {
        break missingId;
      }

      id = R.id.mViewOptTimeHint;
      AppCompatTextView mViewOptTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (mViewOptTimeHint == null) {
        break missingId;
      }

      id = R.id.mViewPayAmount;
      AppCompatTextView mViewPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (mViewPayAmount == null) {
        break missingId;
      }

      id = R.id.mViewRoomCode;
      AppCompatTextView mViewRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (mViewRoomCode == null) {
        break missingId;
      }

      id = R.id.mViewSettleNo;
      AppCompatTextView mViewSettleNo = ViewBindings.findChildViewById(rootView, id);
      if (mViewSettleNo == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, all fifteen children are present.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a wrong root type surfaces only once every child
      // was found.
      return new ItemLayoutCashierBinding((RelativeLayout) rootView, itemContent, mLayoutRoomCode,
          mViewAntiSettle, mViewCName, mViewCode, mViewCodes, mViewConsumeAmount, mViewLinked,
          mViewOptName, mViewOptTime, mViewOptTimeHint, mViewPayAmount, mViewRoomCode, mViewSettleNo,
          viewDivider);
    }
    // If, for example, mViewSettleNo and view_divider are both absent, the block is left at
    // mViewSettleNo and the message names only that id, in package:id/mViewSettleNo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
