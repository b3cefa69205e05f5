/*
 * Binds the item_hand layout, whose root is a RelativeLayout, to typed references for thirteen
 * child views, among them a nested RecyclerView and three LinearLayoutCompat containers. The
 * inflate methods create the tree and forward its root to bind. bind checks each id in a fixed
 * order and either passes all thirteen views to the private constructor or throws, naming the
 * first id it could not find. The fields are final, so one instance stays tied to one inflated
 * tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemHandBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the incoming view to RelativeLayout, so it
   * must be the root of this layout or an equivalent one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemHandAmount;

  /**
   * Typed as a plain View, so whatever widget the layout declares under item_hand_bg is accepted
   * without a cast failure.
   */
  @NonNull
  public final View itemHandBg;

  @NonNull
  public final TextView itemHandCode;

  /**
   * A RecyclerView nested inside the item; this binding only holds the reference, and its adapter
   * and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView itemHandCodeRv;

  @NonNull
  public final LinearLayoutCompat itemHandInfoLayout;

  @NonNull
  public final TextView itemHandOpen;

  @NonNull
  public final TextView itemHandOpenStatus;

  @NonNull
  public final TextView itemHandRoom;

  @NonNull
  public final ImageView itemHandSex;

  @NonNull
  public final LinearLayoutCompat itemHandTechLayout;

  @NonNull
  public final TextView itemHandTime;

  @NonNull
  public final LinearLayoutCompat itemHandTopLayout;

  @NonNull
  public final TextView itemManagerCardLinked;

  /**
   * Private; bind is the only place that calls it, after all thirteen lookups succeeded.
   */
  private ItemHandBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemHandAmount,
      @NonNull View itemHandBg, @NonNull TextView itemHandCode, @NonNull RecyclerView itemHandCodeRv,
      @NonNull LinearLayoutCompat itemHandInfoLayout, @NonNull TextView itemHandOpen,
      @NonNull TextView itemHandOpenStatus, @NonNull TextView itemHandRoom,
      @NonNull ImageView itemHandSex, @NonNull LinearLayoutCompat itemHandTechLayout,
      @NonNull TextView itemHandTime, @NonNull LinearLayoutCompat itemHandTopLayout,
      @NonNull TextView itemManagerCardLinked) {
    this.rootView = rootView;
    this.itemHandAmount = itemHandAmount;
    this.itemHandBg = itemHandBg;
    this.itemHandCode = itemHandCode;
    this.itemHandCodeRv = itemHandCodeRv;
    this.itemHandInfoLayout = itemHandInfoLayout;
    this.itemHandOpen = itemHandOpen;
    this.itemHandOpenStatus = itemHandOpenStatus;
    this.itemHandRoom = itemHandRoom;
    this.itemHandSex = itemHandSex;
    this.itemHandTechLayout = itemHandTechLayout;
    this.itemHandTime = itemHandTime;
    this.itemHandTopLayout = itemHandTopLayout;
    this.itemManagerCardLinked = itemManagerCardLinked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root view itself is returned and can be bound; attaching,
    // if asked for, happens afterwards.
    View root = inflater.inflate(R.layout.item_hand, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: if item_hand_amount and item_hand_bg are found but item_hand_code is absent,
    // the third check breaks out with id equal to R.id.item_hand_code, the two views already found
    // are discarded, and the thrown message names item_hand_code.
    missingId: {
      id = R.id.item_hand_amount;
      TextView itemHandAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemHandAmount == null) {
        break missingId;
      }

      id = R.id.item_hand_bg;
      View itemHandBg = ViewBindings.findChildViewById(rootView, id);
      if (itemHandBg == null) {
        break missingId;
      }

      id = R.id.item_hand_code;
      TextView itemHandCode = ViewBindings.findChildViewById(rootView, id);
      if (itemHandCode == null) {
        break missingId;
      }

      id = R.id.item_hand_code_rv;
      // The lookup result is cast to RecyclerView on assignment, so a view of another type under
      // this id fails here with a ClassCastException.
      RecyclerView itemHandCodeRv = ViewBindings.findChildViewById(rootView, id);
      if (itemHandCodeRv == null) {
        break missingId;
      }

      id = R.id.item_hand_info_layout;
      LinearLayoutCompat itemHandInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHandInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_hand_open;
      TextView itemHandOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemHandOpen == null) {
        break missingId;
      }

      id = R.id.item_hand_open_status;
      TextView itemHandOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemHandOpenStatus == null) {
        break missingId;
      }

      id = R.id.item_hand_room;
      TextView itemHandRoom = ViewBindings.findChildViewById(rootView, id);
      if (itemHandRoom == null) {
        break missingId;
      }

      id = R.id.item_hand_sex;
      ImageView itemHandSex = ViewBindings.findChildViewById(rootView, id);
      if (itemHandSex == null) {
        break missingId;
      }

      id = R.id.item_hand_tech_layout;
      LinearLayoutCompat itemHandTechLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHandTechLayout == null) {
        break missingId;
      }

      id = R.id.item_hand_time;
      TextView itemHandTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHandTime == null) {
        break missingId;
      }

      id = R.id.item_hand_top_layout;
      LinearLayoutCompat itemHandTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHandTopLayout == null) {
        break missingId;
      }

      // The final lookup; its id does not share the item_hand prefix but is required like the
      // others.
      id = R.id.item_manager_card_linked;
      TextView itemManagerCardLinked = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerCardLinked == null) {
        break missingId;
      }

      // Reached only when none of the thirteen lookups returned null.
      return new ItemHandBinding((RelativeLayout) rootView, itemHandAmount, itemHandBg, itemHandCode,
          itemHandCodeRv, itemHandInfoLayout, itemHandOpen, itemHandOpenStatus, itemHandRoom,
          itemHandSex, itemHandTechLayout, itemHandTime, itemHandTopLayout, itemManagerCardLinked);
    }
    // Resolves the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
