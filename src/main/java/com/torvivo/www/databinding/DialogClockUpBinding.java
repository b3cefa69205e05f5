/*
 * Binds dialog_clock_up, a LinearLayoutCompat form with thirteen required child views, to typed
 * fields. The children are TextViews for the title and several labelled values, an EditText for
 * typed input, a change row made of a LinearLayoutCompat, a RelativeLayout and an ImageView, and
 * ok and cancel TextViews. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each child once, in field-name order, and either returns a binding with every
 * field set or throws naming the first id it did not find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogClockUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogClockUpArtificer;

  @NonNull
  public final TextView dialogClockUpCancel;

  /**
   * Looked up under its own id below the root; although it has the root's class, it is a separate
   * view from rootView.
   */
  @NonNull
  public final LinearLayoutCompat dialogClockUpChange;

  /**
   * Together with the change layout and the change row, this is one of three separately bound
   * views under the dialog_clock_up_change ids; each one needs its own id in the layout.
   */
  @NonNull
  public final ImageView dialogClockUpChangeImg;

  @NonNull
  public final RelativeLayout dialogClockUpChangeLayout;

  @NonNull
  public final TextView dialogClockUpDuring;

  /**
   * The only editable view in this binding. The binding does not read or check its text, so any
   * input parsing belongs to the caller.
   */
  @NonNull
  public final EditText dialogClockUpHandEt;

  @NonNull
  public final TextView dialogClockUpInviter;

  @NonNull
  public final TextView dialogClockUpItem;

  @NonNull
  public final TextView dialogClockUpNum;

  /**
   * The ok and cancel actions are TextViews rather than Buttons, so click handling must be
   * attached to these fields directly.
   */
  @NonNull
  public final TextView dialogClockUpOk;

  @NonNull
  public final TextView dialogClockUpRoomNo;

  @NonNull
  public final TextView dialogClockUpTitle;

  /**
   * Private, so instances come only from bind, which has checked all thirteen child arguments for
   * null before calling this.
   */
  private DialogClockUpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogClockUpArtificer, @NonNull TextView dialogClockUpCancel,
      @NonNull LinearLayoutCompat dialogClockUpChange, @NonNull ImageView dialogClockUpChangeImg,
      @NonNull RelativeLayout dialogClockUpChangeLayout, @NonNull TextView dialogClockUpDuring,
      @NonNull EditText dialogClockUpHandEt, @NonNull TextView dialogClockUpInviter,
      @NonNull TextView dialogClockUpItem, @NonNull TextView dialogClockUpNum,
      @NonNull TextView dialogClockUpOk, @NonNull TextView dialogClockUpRoomNo,
      @NonNull TextView dialogClockUpTitle) {
    this.rootView = rootView;
    this.dialogClockUpArtificer = dialogClockUpArtificer;
    this.dialogClockUpCancel = dialogClockUpCancel;
    this.dialogClockUpChange = dialogClockUpChange;
    this.dialogClockUpChangeImg = dialogClockUpChangeImg;
    this.dialogClockUpChangeLayout = dialogClockUpChangeLayout;
    this.dialogClockUpDuring = dialogClockUpDuring;
    this.dialogClockUpHandEt = dialogClockUpHandEt;
    this.dialogClockUpInviter = dialogClockUpInviter;
    this.dialogClockUpItem = dialogClockUpItem;
    this.dialogClockUpNum = dialogClockUpNum;
    this.dialogClockUpOk = dialogClockUpOk;
    this.dialogClockUpRoomNo = dialogClockUpRoomNo;
    this.dialogClockUpTitle = dialogClockUpTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; with attachToParent true the root is added below, and a
    // null parent then throws at addView.
    View root = inflater.inflate(R.layout.dialog_clock_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Each lookup assigns id first, so at any break id holds exactly the failing lookup. Views
      // already found are discarded along with the block.
      id = R.id.dialog_clock_up_artificer;
      TextView dialogClockUpArtificer = ViewBindings.findChildViewById(rootView, id);
      if (dialogClockUpArtificer == null) {
        break missingId;
      }

      id = R.id.dialog_clock_up_cancel;
      TextView dialogClockUpCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogClockUpCancel == null) {
        break missingId;
      }

      id = R.id.dialog_clock_up_change;
      LinearLayoutCompat dialogClockUpChange = ViewBindings.findChildViewById(rootView, id);
      if (dialogClockUpChange == null) {
        break missingId;
      }

      id = R.id.dialog_clock_up_change_img;
      ImageView dialogClockUpChangeImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogClockUpChangeImg == null) {
        break missingId;
      }

      id = R.id.dialog_clock_up_change_layout;
      RelativeLayout dialogClockUpChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogClockUpChangeLayout == null) {
        break missingId;
      }

      id = R.id.dialog_clock_up_during;
      TextView dialogClockUpDuring = ViewBindings.findChildViewById(rootView, id);
      if (dialogClockUpDuring == null) {
        break missingId;
      }

      // For example, if every earlier view exists but dialog_clock_up_hand_et is absent, the block
      // exits here and the six views found so far are dropped.
      id = R.id.dialog_clock_up_hand_et;
      EditText dialogClockUpHandEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogClockUpHandEt == null) {
        break missingId;
      }

      id = R.id.dialog_clock_up_inviter;
      TextView dialogClockUpInviter = ViewBindings.findChildViewById(rootView, id);
      if (dialogClockUpInviter == null) {
        break missingId;
      }

      id = R.id.dialog_clock_up_item;
      TextView dialogClockUpItem = ViewBindings.findChildViewById(rootView, id);
      if (dialogClockUpItem == null) {
        break missingId;
      }

      id = R.id.dialog_clock_up_num;
      TextView dialogClockUpNum = ViewBindings.findChildViewById(rootView, id);
      if (dialogClockUpNum == null) {
        break missingId;
      }

      id = R.id.dialog_clock_up_ok;
      TextView dialogClockUpOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogClockUpOk == null) {
        break missingId;
      }

      id = R.id.dialog_clock_up_room_no;
      TextView dialogClockUpRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogClockUpRoomNo == null) {
        break missingId;
      }

      id = R.id.dialog_clock_up_title;
      TextView dialogClockUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogClockUpTitle == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen children are found, so a layout that lacks a
      // child and also has the wrong root type reports the missing child first.
      return new DialogClockUpBinding((LinearLayoutCompat) rootView, dialogClockUpArtificer,
          dialogClockUpCancel, dialogClockUpChange, dialogClockUpChangeImg,
          dialogClockUpChangeLayout, dialogClockUpDuring, dialogClockUpHandEt, dialogClockUpInviter,
          dialogClockUpItem, dialogClockUpNum, dialogClockUpOk, dialogClockUpRoomNo,
          dialogClockUpTitle);
    }
    // getResourceName yields package, type and entry. For example, a missing dialog_clock_up_ok
    // gives "com.torvivo.www:id/dialog_clock_up_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
