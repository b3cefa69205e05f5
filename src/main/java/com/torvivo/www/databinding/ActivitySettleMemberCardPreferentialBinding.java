/*
 * Binds the activity_settle_member_card_preferential layout to typed, final view references.
 * inflate builds the tree and passes its root to bind. bind looks up the three base views, the
 * RecyclerView and two ShadowLayout containers by id. It throws on the first one missing, and
 * otherwise builds a holder whose getRoot returns the ConstraintLayout root.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class ActivitySettleMemberCardPreferentialBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the root to ConstraintLayout only after all six lookups
   * succeed, so a root of another type fails with ClassCastException, not the missing-view
   * message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final TextView baseBackView;

  @NonNull
  public final TextView baseTitleView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ShadowLayout viewGoPay;

  @NonNull
  public final ShadowLayout viewNotUsed;

  private ActivitySettleMemberCardPreferentialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull TextView baseBackView,
      @NonNull TextView baseTitleView, @NonNull RecyclerView rvContent,
      @NonNull ShadowLayout viewGoPay, @NonNull ShadowLayout viewNotUsed) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.baseBackView = baseBackView;
    this.baseTitleView = baseTitleView;
    this.rvContent = rvContent;
    this.viewGoPay = viewGoPay;
    this.viewNotUsed = viewNotUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleMemberCardPreferentialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleMemberCardPreferentialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the inflater returns the layout root rather than parent; when
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_settle_member_card_preferential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleMemberCardPreferentialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseActionLayout;
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      id = R.id.baseBackView;
      TextView baseBackView = ViewBindings.findChildViewById(rootView, id);
      if (baseBackView == null) {
        break missingId;
      }

      id = R.id.baseTitleView;
      TextView baseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleView == null) {
        break missingId;
      }

      // The layout id is rv_content while the variable and field are rvContent, so a search for
      // either name alone misses the other.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.viewGoPay;
      ShadowLayout viewGoPay = ViewBindings.findChildViewById(rootView, id);
      if (viewGoPay == null) {
        break missingId;
      }

      // Last lookup; if viewNotUsed is absent, id still equals R.id.viewNotUsed when the block is
      // left, so the message names it.
      id = R.id.viewNotUsed;
      ShadowLayout viewNotUsed = ViewBindings.findChildViewById(rootView, id);
      if (viewNotUsed == null) {
        break missingId;
      }

      return new ActivitySettleMemberCardPreferentialBinding((ConstraintLayout) rootView,
          baseActionLayout, baseBackView, baseTitleView, rvContent, viewGoPay, viewNotUsed);
    }
    // getResourceName gives the full name for the stored id, for example <package>:id/rv_content
    // when the RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
