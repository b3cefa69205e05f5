/*
 * Holds typed references to the twelve named views of the picker_open_room layout under a
 * LinearLayoutCompat root, so callers read fields instead of searching the view tree. Either
 * inflate overload builds the layout and hands its root to bind. bind looks up every view id in a
 * fixed order and either returns a fully populated instance or throws an exception naming the
 * first id it could not find. Every field is final and set only by the private constructor, which
 * only bind calls, so a returned instance never holds a null view.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoShowView;

public final class PickerOpenRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object passed to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogBaseCancel;

  @NonNull
  public final TextView handTv;

  @NonNull
  public final TextView handTv2;

  @NonNull
  public final InfoShowView pickerOpenRoomCode;

  @NonNull
  public final RelativeLayout pickerOpenRoomCodesLayout;

  /**
   * Bound as a plain View, so any widget type that carries this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View pickerOpenRoomCodesLayout1;

  @NonNull
  public final RelativeLayout pickerOpenRoomCodesLayout2;

  /**
   * Filled from the id picker_open_room_codes_layout_2, which differs from the id behind
   * pickerOpenRoomCodesLayout2 only by an underscore; mixing the two up binds the wrong view.
   */
  @NonNull
  public final View pickerOpenRoomCodesLayout21;

  @NonNull
  public final RecyclerView pickerOpenRoomCodesRv;

  @NonNull
  public final Button pickerOpenRoomSubmit;

  @NonNull
  public final TextView pickerOpenRoomTitle;

  @NonNull
  public final TextView roomFaceCode;

  private PickerOpenRoomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogBaseCancel, @NonNull TextView handTv, @NonNull TextView handTv2,
      @NonNull InfoShowView pickerOpenRoomCode, @NonNull RelativeLayout pickerOpenRoomCodesLayout,
      @NonNull View pickerOpenRoomCodesLayout1, @NonNull RelativeLayout pickerOpenRoomCodesLayout2,
      @NonNull View pickerOpenRoomCodesLayout21, @NonNull RecyclerView pickerOpenRoomCodesRv,
      @NonNull Button pickerOpenRoomSubmit, @NonNull TextView pickerOpenRoomTitle,
      @NonNull TextView roomFaceCode) {
    this.rootView = rootView;
    this.dialogBaseCancel = dialogBaseCancel;
    this.handTv = handTv;
    this.handTv2 = handTv2;
    this.pickerOpenRoomCode = pickerOpenRoomCode;
    this.pickerOpenRoomCodesLayout = pickerOpenRoomCodesLayout;
    this.pickerOpenRoomCodesLayout1 = pickerOpenRoomCodesLayout1;
    this.pickerOpenRoomCodesLayout2 = pickerOpenRoomCodesLayout2;
    this.pickerOpenRoomCodesLayout21 = pickerOpenRoomCodesLayout21;
    this.pickerOpenRoomCodesRv = pickerOpenRoomCodesRv;
    this.pickerOpenRoomSubmit = pickerOpenRoomSubmit;
    this.pickerOpenRoomTitle = pickerOpenRoomTitle;
    this.roomFaceCode = roomFaceCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static PickerOpenRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerOpenRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater build layout parameters for
    // the root from parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.picker_open_room, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the LinearLayoutCompat root of this layout: the final cast throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static PickerOpenRoomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed; for example, if dialogBaseCancel and handTv are found but handTv2 is not, the block
    // exits with id equal to R.id.handTv2 and the message names that view.
    missingId: {
      id = R.id.dialog_base_cancel;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id; a view of a different class under this id fails at this assignment with
      // ClassCastException instead.
      TextView dialogBaseCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBaseCancel == null) {
        break missingId;
      }

      id = R.id.handTv;
      TextView handTv = ViewBindings.findChildViewById(rootView, id);
      if (handTv == null) {
        break missingId;
      }

      id = R.id.handTv2;
      TextView handTv2 = ViewBindings.findChildViewById(rootView, id);
      if (handTv2 == null) {
        break missingId;
      }

      id = R.id.picker_open_room_code;
      InfoShowView pickerOpenRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (pickerOpenRoomCode == null) {
        break missingId;
      }

      id = R.id.picker_open_room_codes_layout;
      RelativeLayout pickerOpenRoomCodesLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerOpenRoomCodesLayout == null) {
        break missingId;
      }

      id = R.id.picker_open_room_codes_layout_1;
      View pickerOpenRoomCodesLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (pickerOpenRoomCodesLayout1 == null) {
        break missingId;
      }

      id = R.id.picker_open_room_codes_layout2;
      RelativeLayout pickerOpenRoomCodesLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (pickerOpenRoomCodesLayout2 == null) {
        break missingId;
      }

      id = R.id.picker_open_room_codes_layout_2;
      View pickerOpenRoomCodesLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (pickerOpenRoomCodesLayout21 == null) {
        break missingId;
      }

      id = R.id.picker_open_room_codes_rv;
      RecyclerView pickerOpenRoomCodesRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerOpenRoomCodesRv == null) {
        break missingId;
      }

      id = R.id.picker_open_room_submit;
      Button pickerOpenRoomSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pickerOpenRoomSubmit == null) {
        break missingId;
      }

      id = R.id.picker_open_room_title;
      TextView pickerOpenRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerOpenRoomTitle == null) {
        break missingId;
      }

      id = R.id.roomFaceCode;
      TextView roomFaceCode = ViewBindings.findChildViewById(rootView, id);
      if (roomFaceCode == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new PickerOpenRoomBinding((LinearLayoutCompat) rootView, dialogBaseCancel, handTv,
          handTv2, pickerOpenRoomCode, pickerOpenRoomCodesLayout, pickerOpenRoomCodesLayout1,
          pickerOpenRoomCodesLayout2, pickerOpenRoomCodesLayout21, pickerOpenRoomCodesRv,
          pickerOpenRoomSubmit, pickerOpenRoomTitle, roomFaceCode);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than as a null field, so callers never
    // receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
