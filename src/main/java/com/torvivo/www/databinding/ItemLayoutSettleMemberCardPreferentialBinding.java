/*
 * Binds the item_layout_settle_member_card_preferential layout to typed fields for its ten child
 * views: eight text views, a LinearLayoutCompat and an inner ShadowLayout. Both inflate methods
 * end in bind, and callers can also pass an already inflated view straight to bind. bind resolves
 * every id before the private constructor runs, so an instance exists only when all ten views were
 * found and the root is a ShadowLayout.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class ItemLayoutSettleMemberCardPreferentialBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, returned unchanged by getRoot; its type is ShadowLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView itemCount;

  @NonNull
  public final AppCompatTextView itemHandCode;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView itemPreferential;

  @NonNull
  public final AppCompatTextView itemPrice;

  @NonNull
  public final AppCompatTextView itemReceivable;

  @NonNull
  public final AppCompatTextView itemRoom;

  @NonNull
  public final AppCompatTextView itemRoomHint;

  @NonNull
  public final LinearLayoutCompat layoutHandCard;

  @NonNull
  public final ShadowLayout layoutPreferential;

  /**
   * Private, so bind is the only way to build an instance; every argument was null-checked there,
   * and all fields are final, so the references never change afterwards.
   */
  private ItemLayoutSettleMemberCardPreferentialBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView itemCount, @NonNull AppCompatTextView itemHandCode,
      @NonNull AppCompatTextView itemName, @NonNull AppCompatTextView itemPreferential,
      @NonNull AppCompatTextView itemPrice, @NonNull AppCompatTextView itemReceivable,
      @NonNull AppCompatTextView itemRoom, @NonNull AppCompatTextView itemRoomHint,
      @NonNull LinearLayoutCompat layoutHandCard, @NonNull ShadowLayout layoutPreferential) {
    this.rootView = rootView;
    this.itemCount = itemCount;
    this.itemHandCode = itemHandCode;
    this.itemName = itemName;
    this.itemPreferential = itemPreferential;
    this.itemPrice = itemPrice;
    this.itemReceivable = itemReceivable;
    this.itemRoom = itemRoom;
    this.itemRoomHint = itemRoomHint;
    this.layoutHandCard = layoutHandCard;
    this.layoutPreferential = layoutPreferential;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSettleMemberCardPreferentialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are dropped for this inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSettleMemberCardPreferentialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the inflater still builds
    // layout params from parent but returns the layout's own root; attaching is done by hand
    // below, so bind always gets that root and not the parent.
    View root = inflater.inflate(R.layout.item_layout_settle_member_card_preferential, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSettleMemberCardPreferentialBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // id is updated before each lookup, so at a break it holds the first id that failed; if
    // item_price is absent, the first four lookups succeed and the exception names item_price,
    // even when later views are also absent.
    missingId: {
      id = R.id.item_count;
      // findChildViewById searches only below rootView, one child subtree at a time, so an id set
      // on rootView itself does not match here.
      AppCompatTextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_hand_code;
      AppCompatTextView itemHandCode = ViewBindings.findChildViewById(rootView, id);
      if (itemHandCode == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_preferential;
      AppCompatTextView itemPreferential = ViewBindings.findChildViewById(rootView, id);
      if (itemPreferential == null) {
        break missingId;
      }

      id = R.id.item_price;
      AppCompatTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_receivable;
      AppCompatTextView itemReceivable = ViewBindings.findChildViewById(rootView, id);
      if (itemReceivable == null) {
        break missingId;
      }

      id = R.id.item_room;
      AppCompatTextView itemRoom = ViewBindings.findChildViewById(rootView, id);
      if (itemRoom == null) {
        break missingId;
      }

      id = R.id.item_room_hint;
      AppCompatTextView itemRoomHint = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomHint == null) {
        break missingId;
      }

      id = R.id.layout_hand_card;
      LinearLayoutCompat layoutHandCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandCard == null) {
        break missingId;
      }

      id = R.id.layout_preferential;
      ShadowLayout layoutPreferential = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreferential == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a root that is not a ShadowLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemLayoutSettleMemberCardPreferentialBinding((ShadowLayout) rootView, itemCount,
          itemHandCode, itemName, itemPreferential, itemPrice, itemReceivable, itemRoom,
          itemRoomHint, layoutHandCard, layoutPreferential);
    }
    // getResourceName gives the fully qualified resource name, so the message ends with the
    // package, type and entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
