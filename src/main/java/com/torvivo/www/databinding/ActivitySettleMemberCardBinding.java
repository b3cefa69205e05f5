/*
 * Binds the activity_settle_member_card layout, a ConstraintLayout root holding an action bar
 * LinearLayoutCompat, a tip TextView, a RecyclerView, a cancel text view, an edit text and a
 * ShadowLayout. bind finds each child by id, in the same order as the fields, and builds the
 * binding only when all six exist. The inflate overloads create the tree from the layout,
 * optionally add it to a parent, then delegate to bind. A missing child stops bind with a
 * NullPointerException naming that child's id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class ActivitySettleMemberCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other public fields, set once in the constructor and never null, since bind refuses
   * to construct with a missing view.
   */
  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final TextView boundHuiyuanTip;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView viewCancel;

  @NonNull
  public final AppCompatEditText viewInput;

  @NonNull
  public final ShadowLayout viewSearch;

  private ActivitySettleMemberCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull TextView boundHuiyuanTip,
      @NonNull RecyclerView rvContent, @NonNull AppCompatTextView viewCancel,
      @NonNull AppCompatEditText viewInput, @NonNull ShadowLayout viewSearch) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.boundHuiyuanTip = boundHuiyuanTip;
    this.rvContent = rvContent;
    this.viewCancel = viewCancel;
    this.viewInput = viewInput;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for an activity's content view: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view instead of parent is what lets bind receive the layout's own
    // root; with attachToParent true the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_settle_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleMemberCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The label lets each failed check share one exit, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.baseActionLayout;
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      id = R.id.bound_huiyuan_tip;
      TextView boundHuiyuanTip = ViewBindings.findChildViewById(rootView, id);
      if (boundHuiyuanTip == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // findChildViewById searches below rootView, so each id must belong to a descendant of the
      // root, not the root itself.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.viewCancel;
      AppCompatTextView viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.viewInput;
      AppCompatEditText viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      ShadowLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Casting requires rootView to be this layout's ConstraintLayout root, otherwise a
      // ClassCastException is thrown.
      return new ActivitySettleMemberCardBinding((ConstraintLayout) rootView, baseActionLayout,
          boundHuiyuanTip, rvContent, viewCancel, viewInput, viewSearch);
    }
    // If rv_content is absent, id still holds R.id.rv_content here, and the message ends in
    // id/rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
