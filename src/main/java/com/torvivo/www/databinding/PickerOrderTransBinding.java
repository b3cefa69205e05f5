/*
 * Gives typed access to the five named views of the picker_order_trans layout, whose root is a
 * LinearLayoutCompat. The inflate overloads build the layout and pass its root to bind. bind
 * resolves the ids in declaration order and either returns a complete instance or throws a
 * NullPointerException naming the first id it did not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputView;

public final class PickerOrderTransBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView pickerOrderTransAmount;

  /**
   * Declared as InfoInputView, so the view under this id must be of that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InfoInputView pickerOrderTransHandCode;

  @NonNull
  public final TextView pickerOrderTransRoomCode;

  @NonNull
  public final RelativeLayout pickerOrderTransRoomLayout;

  @NonNull
  public final Button pickerOrderTransRoomSubmit;

  private PickerOrderTransBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView pickerOrderTransAmount,
      @NonNull InfoInputView pickerOrderTransHandCode, @NonNull TextView pickerOrderTransRoomCode,
      @NonNull RelativeLayout pickerOrderTransRoomLayout,
      @NonNull Button pickerOrderTransRoomSubmit) {
    this.rootView = rootView;
    this.pickerOrderTransAmount = pickerOrderTransAmount;
    this.pickerOrderTransHandCode = pickerOrderTransHandCode;
    this.pickerOrderTransRoomCode = pickerOrderTransRoomCode;
    this.pickerOrderTransRoomLayout = pickerOrderTransRoomLayout;
    this.pickerOrderTransRoomSubmit = pickerOrderTransRoomSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerOrderTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerOrderTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picker_order_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerOrderTransBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id always holds the last id tried, so a break leaves it naming the missing view: if the
    // amount and hand code views exist but picker_order_trans_room_code does not, the exception
    // names that room code id.
    missingId: {
      id = R.id.picker_order_trans_amount;
      TextView pickerOrderTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (pickerOrderTransAmount == null) {
        break missingId;
      }

      id = R.id.picker_order_trans_hand_code;
      InfoInputView pickerOrderTransHandCode = ViewBindings.findChildViewById(rootView, id);
      if (pickerOrderTransHandCode == null) {
        break missingId;
      }

      id = R.id.picker_order_trans_room_code;
      TextView pickerOrderTransRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (pickerOrderTransRoomCode == null) {
        break missingId;
      }

      id = R.id.picker_order_trans_room_layout;
      RelativeLayout pickerOrderTransRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerOrderTransRoomLayout == null) {
        break missingId;
      }

      id = R.id.picker_order_trans_room_submit;
      Button pickerOrderTransRoomSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pickerOrderTransRoomSubmit == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat; any other root type throws
      // ClassCastException even when all five views were found.
      return new PickerOrderTransBinding((LinearLayoutCompat) rootView, pickerOrderTransAmount,
          pickerOrderTransHandCode, pickerOrderTransRoomCode, pickerOrderTransRoomLayout,
          pickerOrderTransRoomSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
