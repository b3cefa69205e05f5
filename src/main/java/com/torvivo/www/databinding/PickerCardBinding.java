/*
 * Wraps the picker_card layout, whose root must be a LinearLayoutCompat, and holds direct
 * references to its eight required child views. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each child by id in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find. Callers that already hold
 * an inflated root can call bind directly, and the references never change after construction.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class PickerCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to
   * LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  public final ImageFilterView homeProfileAvatar;

  public final TextView itemBalance;

  public final TextView itemHomeManagerTechIndex;

  public final TextView itemHomeManagerTechRoom;

  public final TextView itemHomePhone;

  public final TextView itemOpen;

  public final View line;

  /**
   * Only located here; this class sets no adapter or layout manager, so the caller has to attach
   * both before any items appear.
   */
  public final RecyclerView pickerCardRv;

  private PickerCardBinding(LinearLayoutCompat rootView, ImageFilterView homeProfileAvatar,
      TextView itemBalance, TextView itemHomeManagerTechIndex, TextView itemHomeManagerTechRoom,
      TextView itemHomePhone, TextView itemOpen, View line, RecyclerView pickerCardRv) {
    this.rootView = rootView;
    this.homeProfileAvatar = homeProfileAvatar;
    this.itemBalance = itemBalance;
    this.itemHomeManagerTechIndex = itemHomeManagerTechIndex;
    this.itemHomeManagerTechRoom = itemHomeManagerTechRoom;
    this.itemHomePhone = itemHomePhone;
    this.itemOpen = itemOpen;
    this.line = line;
    this.pickerCardRv = pickerCardRv;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static PickerCardBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static PickerCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // and attaching is done by hand below. If attachToParent is true and parent is null, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.picker_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PickerCardBinding bind(View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.home_profile_avatar;
      // Checks run in declaration order and stop at the first null; if both item_balance and line
      // were absent, only item_balance would be reported.
      ImageFilterView homeProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileAvatar == null) {
        break missingId;
      }
      id = R.id.item_balance;
      TextView itemBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemBalance == null) {
        break missingId;
      }
      id = R.id.item_home_manager_tech_index;
      TextView itemHomeManagerTechIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechIndex == null) {
        break missingId;
      }
      id = R.id.item_home_manager_tech_room;
      TextView itemHomeManagerTechRoom = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechRoom == null) {
        break missingId;
      }
      id = R.id.item_home_phone;
      TextView itemHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePhone == null) {
        break missingId;
      }
      id = R.id.item_open;
      TextView itemOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemOpen == null) {
        break missingId;
      }
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      id = R.id.picker_card_rv;
      RecyclerView pickerCardRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerCardRv == null) {
        break missingId;
      }
      // The cast throws a ClassCastException if the root passed to bind is not a
      // LinearLayoutCompat, even when every child was found.
      return new PickerCardBinding((LinearLayoutCompat) rootView, homeProfileAvatar, itemBalance,
          itemHomeManagerTechIndex, itemHomeManagerTechRoom, itemHomePhone, itemOpen, line,
          pickerCardRv);
    }
    // For example, this gives "com.torvivo.www:id/item_balance" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as an unchecked exception at bind time, never as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
