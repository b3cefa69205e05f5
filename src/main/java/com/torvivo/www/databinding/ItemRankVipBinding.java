/*
 * Wraps the item_rank_vip layout, whose root is a RelativeLayout, in a ViewBinding. It exposes two
 * ImageViews, six TextViews, a nested LinearLayoutCompat and a nested RelativeLayout. inflate
 * creates the view detached, attaches it only on request, and calls bind. bind resolves all eleven
 * children by id, and casts rootView only when building the result. The first id that resolves to
 * null ends the lookups and is reported by resource name.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemRankVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemRankVipAvatar;

  @NonNull
  public final TextView itemRankVipCode;

  @NonNull
  public final ImageView itemRankVipDial;

  @NonNull
  public final TextView itemRankVipIndex;

  @NonNull
  public final TextView itemRankVipInfo1;

  @NonNull
  public final TextView itemRankVipInfo2;

  @NonNull
  public final TextView itemRankVipInfo3;

  @NonNull
  public final TextView itemRankVipInfo4;

  @NonNull
  public final LinearLayoutCompat itemRankVipInfoLayout;

  @NonNull
  public final TextView itemRankVipName;

  @NonNull
  public final RelativeLayout itemRankVipRoot;

  private ItemRankVipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemRankVipAvatar, @NonNull TextView itemRankVipCode,
      @NonNull ImageView itemRankVipDial, @NonNull TextView itemRankVipIndex,
      @NonNull TextView itemRankVipInfo1, @NonNull TextView itemRankVipInfo2,
      @NonNull TextView itemRankVipInfo3, @NonNull TextView itemRankVipInfo4,
      @NonNull LinearLayoutCompat itemRankVipInfoLayout, @NonNull TextView itemRankVipName,
      @NonNull RelativeLayout itemRankVipRoot) {
    this.rootView = rootView;
    this.itemRankVipAvatar = itemRankVipAvatar;
    this.itemRankVipCode = itemRankVipCode;
    this.itemRankVipDial = itemRankVipDial;
    this.itemRankVipIndex = itemRankVipIndex;
    this.itemRankVipInfo1 = itemRankVipInfo1;
    this.itemRankVipInfo2 = itemRankVipInfo2;
    this.itemRankVipInfo3 = itemRankVipInfo3;
    this.itemRankVipInfo4 = itemRankVipInfo4;
    this.itemRankVipInfoLayout = itemRankVipInfoLayout;
    this.itemRankVipName = itemRankVipName;
    this.itemRankVipRoot = itemRankVipRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rank_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankVipBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.item_rank_vip_avatar;
      // findChildViewById is generic over the view type, so a view found with this id but of
      // another type fails with ClassCastException at this assignment, not with the missing-view
      // error.
      ImageView itemRankVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemRankVipAvatar == null) {
        break missingId;
      }

      id = R.id.item_rank_vip_code;
      TextView itemRankVipCode = ViewBindings.findChildViewById(rootView, id);
      if (itemRankVipCode == null) {
        break missingId;
      }

      id = R.id.item_rank_vip_dial;
      ImageView itemRankVipDial = ViewBindings.findChildViewById(rootView, id);
      if (itemRankVipDial == null) {
        break missingId;
      }

      id = R.id.item_rank_vip_index;
      TextView itemRankVipIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemRankVipIndex == null) {
        break missingId;
      }

      id = R.id.item_rank_vip_info_1;
      TextView itemRankVipInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (itemRankVipInfo1 == null) {
        break missingId;
      }

      id = R.id.item_rank_vip_info_2;
      TextView itemRankVipInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (itemRankVipInfo2 == null) {
        break missingId;
      }

      id = R.id.item_rank_vip_info_3;
      TextView itemRankVipInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (itemRankVipInfo3 == null) {
        break missingId;
      }

      id = R.id.item_rank_vip_info_4;
      TextView itemRankVipInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (itemRankVipInfo4 == null) {
        break missingId;
      }

      id = R.id.item_rank_vip_info_layout;
      // The container is typed as LinearLayoutCompat, so a plain LinearLayout with this id would
      // fail on assignment, not as missing.
      LinearLayoutCompat itemRankVipInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRankVipInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_rank_vip_name;
      TextView itemRankVipName = ViewBindings.findChildViewById(rootView, id);
      if (itemRankVipName == null) {
        break missingId;
      }

      id = R.id.item_rank_vip_root;
      // Looked up like any other child. A layout that gives this id only to its top-level view
      // leaves it unresolved, and bind throws here.
      RelativeLayout itemRankVipRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRankVipRoot == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all eleven lookups succeed, so a wrong root
      // type is noticed last.
      return new ItemRankVipBinding((RelativeLayout) rootView, itemRankVipAvatar, itemRankVipCode,
          itemRankVipDial, itemRankVipIndex, itemRankVipInfo1, itemRankVipInfo2, itemRankVipInfo3,
          itemRankVipInfo4, itemRankVipInfoLayout, itemRankVipName, itemRankVipRoot);
    }
    // id names the lookup that failed. If info_3 is missing, info_4 through root are never
    // searched, and the message holds the full resource name of item_rank_vip_info_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
