/*
 * Binds the picker_item_invite_change layout, a LinearLayoutCompat root holding a Button, three
 * InfoShowView children and one InfoInputShowView, to public final fields. Inflating goes through
 * the three-argument inflate, which calls bind on the new root; bind may also be given a view
 * inflated elsewhere. The holder is built only once all five children are found, so every field is
 * non-null.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputShowView;
import com.torvivo.www.ui.view.InfoShowView;

public final class PickerItemInviteChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button pickerItemInviteChangeSubmit;

  @NonNull
  public final InfoShowView pickerItemInviteName;

  @NonNull
  public final InfoInputShowView pickerItemInviteNew;

  @NonNull
  public final InfoShowView pickerItemInviteOld;

  @NonNull
  public final InfoShowView pickerItemInviteRoomCode;

  private PickerItemInviteChangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button pickerItemInviteChangeSubmit, @NonNull InfoShowView pickerItemInviteName,
      @NonNull InfoInputShowView pickerItemInviteNew, @NonNull InfoShowView pickerItemInviteOld,
      @NonNull InfoShowView pickerItemInviteRoomCode) {
    this.rootView = rootView;
    this.pickerItemInviteChangeSubmit = pickerItemInviteChangeSubmit;
    this.pickerItemInviteName = pickerItemInviteName;
    this.pickerItemInviteNew = pickerItemInviteNew;
    this.pickerItemInviteOld = pickerItemInviteOld;
    this.pickerItemInviteRoomCode = pickerItemInviteRoomCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemInviteChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemInviteChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which is what bind inspects and
    // casts; the optional addView below attaches it, and with attachToParent true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.picker_item_invite_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemInviteChangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in a fixed order (submit, name, new, old, room code), so if both the submit
    // button and the room code view are missing, only the submit ID is reported.
    missingId: {
      id = R.id.picker_item_invite_change_submit;
      Button pickerItemInviteChangeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemInviteChangeSubmit == null) {
        break missingId;
      }

      id = R.id.picker_item_invite_name;
      InfoShowView pickerItemInviteName = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemInviteName == null) {
        break missingId;
      }

      id = R.id.picker_item_invite_new;
      InfoInputShowView pickerItemInviteNew = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemInviteNew == null) {
        break missingId;
      }

      id = R.id.picker_item_invite_old;
      InfoShowView pickerItemInviteOld = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemInviteOld == null) {
        break missingId;
      }

      id = R.id.picker_item_invite_room_code;
      InfoShowView pickerItemInviteRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemInviteRoomCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; another root type throws
      // ClassCastException.
      return new PickerItemInviteChangeBinding((LinearLayoutCompat) rootView,
          pickerItemInviteChangeSubmit, pickerItemInviteName, pickerItemInviteNew,
          pickerItemInviteOld, pickerItemInviteRoomCode);
    }
    // getResourceName turns the int ID left by the failed step into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
