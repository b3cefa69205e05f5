/*
 * Binds the item_tech_detail_clock layout: eight TextViews under a LinearLayoutCompat root.
 * Callers get an instance either by inflating the layout, which may add the new root to a parent,
 * or by binding a view inflated elsewhere; both paths end in bind. bind checks the eight children
 * one at a time, in the order cancel, hand code, name, room code, then the create, down, send and
 * up times. It stops at the first one that is absent. The returned object only holds references
 * and sets no text.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemTechDetailClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemTechDetailClockCancel;

  @NonNull
  public final TextView itemTechDetailClockHandCode;

  @NonNull
  public final TextView itemTechDetailClockName;

  @NonNull
  public final TextView itemTechDetailClockRoomCode;

  @NonNull
  public final TextView itemTechDetailClockTimeCreate;

  @NonNull
  public final TextView itemTechDetailClockTimeDown;

  @NonNull
  public final TextView itemTechDetailClockTimeSend;

  @NonNull
  public final TextView itemTechDetailClockTimeUp;

  /**
   * Private, so each instance comes from bind after all eight lookups have returned non-null
   * views.
   */
  private ItemTechDetailClockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemTechDetailClockCancel, @NonNull TextView itemTechDetailClockHandCode,
      @NonNull TextView itemTechDetailClockName, @NonNull TextView itemTechDetailClockRoomCode,
      @NonNull TextView itemTechDetailClockTimeCreate,
      @NonNull TextView itemTechDetailClockTimeDown,
      @NonNull TextView itemTechDetailClockTimeSend, @NonNull TextView itemTechDetailClockTimeUp) {
    this.rootView = rootView;
    this.itemTechDetailClockCancel = itemTechDetailClockCancel;
    this.itemTechDetailClockHandCode = itemTechDetailClockHandCode;
    this.itemTechDetailClockName = itemTechDetailClockName;
    this.itemTechDetailClockRoomCode = itemTechDetailClockRoomCode;
    this.itemTechDetailClockTimeCreate = itemTechDetailClockTimeCreate;
    this.itemTechDetailClockTimeDown = itemTechDetailClockTimeDown;
    this.itemTechDetailClockTimeSend = itemTechDetailClockTimeSend;
    this.itemTechDetailClockTimeUp = itemTechDetailClockTimeUp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTechDetailClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used twice: it is passed to the inflater so the root gets layout params suited to
   * it, and when attachToParent is true it receives the root through addView. A null parent with
   * attachToParent true fails on that addView call.
   */
  @NonNull
  public static ItemTechDetailClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tech_detail_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child, and ClassCastException if a child or the root
   * has a different class than declared.
   */
  @NonNull
  public static ItemTechDetailClockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // For example, if only the time_send view is absent, the first six lookups pass and id ends as
    // item_tech_detail_clock_time_send, the name the message then shows.
    missingId: {
      id = R.id.item_tech_detail_clock_cancel;
      // Only descendants of rootView are searched, not rootView itself.
      TextView itemTechDetailClockCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemTechDetailClockCancel == null) {
        break missingId;
      }

      id = R.id.item_tech_detail_clock_hand_code;
      TextView itemTechDetailClockHandCode = ViewBindings.findChildViewById(rootView, id);
      if (itemTechDetailClockHandCode == null) {
        break missingId;
      }

      id = R.id.item_tech_detail_clock_name;
      TextView itemTechDetailClockName = ViewBindings.findChildViewById(rootView, id);
      if (itemTechDetailClockName == null) {
        break missingId;
      }

      id = R.id.item_tech_detail_clock_room_code;
      TextView itemTechDetailClockRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (itemTechDetailClockRoomCode == null) {
        break missingId;
      }

      id = R.id.item_tech_detail_clock_time_create;
      TextView itemTechDetailClockTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (itemTechDetailClockTimeCreate == null) {
        break missingId;
      }

      id = R.id.item_tech_detail_clock_time_down;
      TextView itemTechDetailClockTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (itemTechDetailClockTimeDown == null) {
        break missingId;
      }

      id = R.id.item_tech_detail_clock_time_send;
      TextView itemTechDetailClockTimeSend = ViewBindings.findChildViewById(rootView, id);
      if (itemTechDetailClockTimeSend == null) {
        break missingId;
      }

      id = R.id.item_tech_detail_clock_time_up;
      TextView itemTechDetailClockTimeUp = ViewBindings.findChildViewById(rootView, id);
      if (itemTechDetailClockTimeUp == null) {
        break missingId;
      }

      return new ItemTechDetailClockBinding((LinearLayoutCompat) rootView,
          itemTechDetailClockCancel, itemTechDetailClockHandCode, itemTechDetailClockName,
          itemTechDetailClockRoomCode, itemTechDetailClockTimeCreate, itemTechDetailClockTimeDown,
          itemTechDetailClockTimeSend, itemTechDetailClockTimeUp);
    }
    // getResourceName gives the full package:id/name form of the int id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
