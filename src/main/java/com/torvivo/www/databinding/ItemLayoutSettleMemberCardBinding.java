/*
 * Binds the member card layout, a ConstraintLayout root holding text views, an ImageFilterView and
 * an ImageView. Each is exposed as a final field. inflate inflates that layout and passes the root
 * to bind, which may also wrap a root created elsewhere. bind finds the children by id in a fixed
 * order and builds the binding only if every lookup succeeds. On the first failure it throws with
 * that id's resource name. itemLayout is not looked up: it is the root itself.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLayoutSettleMemberCardBinding implements ViewBinding {
  /**
   * Root of the card, also stored in itemLayout, so both fields and getRoot refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemCode;

  /**
   * An ImageFilterView from the constraintlayout utils package, found by id like the other
   * children.
   */
  @NonNull
  public final ImageFilterView itemIcon;

  /**
   * Set in bind to the root itself, not found by id. It can never be the cause of a missing-id
   * error.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView itemOrg;

  @NonNull
  public final AppCompatTextView itemOrgHint;

  @NonNull
  public final AppCompatTextView itemPhone;

  @NonNull
  public final AppCompatTextView itemPhoneHint;

  /**
   * Typed as a plain ImageView, so any ImageView subclass with this id satisfies the lookup.
   */
  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final AppCompatTextView orgTypeBenDian;

  @NonNull
  public final AppCompatTextView orgTypeKuaDian;

  @NonNull
  public final AppCompatTextView orgTypeZongBu;

  private ItemLayoutSettleMemberCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemCode, @NonNull ImageFilterView itemIcon,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatTextView itemName,
      @NonNull AppCompatTextView itemOrg, @NonNull AppCompatTextView itemOrgHint,
      @NonNull AppCompatTextView itemPhone, @NonNull AppCompatTextView itemPhoneHint,
      @NonNull ImageView ivGender, @NonNull AppCompatTextView orgTypeBenDian,
      @NonNull AppCompatTextView orgTypeKuaDian, @NonNull AppCompatTextView orgTypeZongBu) {
    this.rootView = rootView;
    this.itemCode = itemCode;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemOrg = itemOrg;
    this.itemOrgHint = itemOrgHint;
    this.itemPhone = itemPhone;
    this.itemPhoneHint = itemPhoneHint;
    this.ivGender = ivGender;
    this.orgTypeBenDian = orgTypeBenDian;
    this.orgTypeKuaDian = orgTypeKuaDian;
    this.orgTypeZongBu = orgTypeZongBu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSettleMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, with false, and attaching is done
   * afterwards. A null parent together with attachToParent set to true fails at the addView call.
   */
  @NonNull
  public static ItemLayoutSettleMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_settle_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSettleMemberCardBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.item_code;
      AppCompatTextView itemCode = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the labeled block and skips all later lookups, so at most one missing
      // id is reported per call.
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageFilterView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // Placed between the lookups but needs no check, because it is just the root cast. A root
      // that is not a ConstraintLayout throws ClassCastException here, before item_name is
      // searched.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_org;
      AppCompatTextView itemOrg = ViewBindings.findChildViewById(rootView, id);
      if (itemOrg == null) {
        break missingId;
      }

      id = R.id.item_org_hint;
      AppCompatTextView itemOrgHint = ViewBindings.findChildViewById(rootView, id);
      if (itemOrgHint == null) {
        break missingId;
      }

      id = R.id.item_phone;
      AppCompatTextView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_phone_hint;
      AppCompatTextView itemPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (itemPhoneHint == null) {
        break missingId;
      }

      // This and the three ids below use camelCase resource names, unlike the snake_case ids
      // above. The R.id constants must match the layout exactly.
      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.orgTypeBenDian;
      AppCompatTextView orgTypeBenDian = ViewBindings.findChildViewById(rootView, id);
      if (orgTypeBenDian == null) {
        break missingId;
      }

      id = R.id.orgTypeKuaDian;
      AppCompatTextView orgTypeKuaDian = ViewBindings.findChildViewById(rootView, id);
      if (orgTypeKuaDian == null) {
        break missingId;
      }

      id = R.id.orgTypeZongBu;
      AppCompatTextView orgTypeZongBu = ViewBindings.findChildViewById(rootView, id);
      if (orgTypeZongBu == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as itemLayout. The argument order has to
      // match the constructor, where most positions share the AppCompatTextView type.
      return new ItemLayoutSettleMemberCardBinding((ConstraintLayout) rootView, itemCode, itemIcon,
          itemLayout, itemName, itemOrg, itemOrgHint, itemPhone, itemPhoneHint, ivGender,
          orgTypeBenDian, orgTypeKuaDian, orgTypeZongBu);
    }
    // Builds the message from the id held when the block was left. For example, if item_org_hint
    // was absent, the message names that entry and none after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
