/*
 * Binds the picker_bind_huiyuan layout: a LinearLayoutCompat root with seven required children of
 * mixed types, namely three TextViews, a LinearLayout, a RelativeLayout, a RecyclerView and a
 * Button. Either inflate overload produces the tree and hands it to bind, which searches for each
 * child under the root in field order and returns a binding only when all seven are found. The
 * class only holds references; it attaches no listeners or adapters and sets no text.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class PickerBindHuiyuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogBaseCancel;

  @NonNull
  public final TextView handTv;

  /**
   * Typed as a plain LinearLayout while the root is a LinearLayoutCompat; each field's type must
   * match the class of the view with that id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout huiyuanInfoLy;

  @NonNull
  public final RelativeLayout pickerChooseHandcodesLayout;

  @NonNull
  public final RecyclerView pickerOpenRoomCodesRv;

  @NonNull
  public final TextView pickerOpenRoomTitle;

  @NonNull
  public final Button querenBind;

  private PickerBindHuiyuanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogBaseCancel, @NonNull TextView handTv,
      @NonNull LinearLayout huiyuanInfoLy,
      @NonNull RelativeLayout pickerChooseHandcodesLayout,
      @NonNull RecyclerView pickerOpenRoomCodesRv, @NonNull TextView pickerOpenRoomTitle,
      @NonNull Button querenBind) {
    this.rootView = rootView;
    this.dialogBaseCancel = dialogBaseCancel;
    this.handTv = handTv;
    this.huiyuanInfoLy = huiyuanInfoLy;
    this.pickerChooseHandcodesLayout = pickerChooseHandcodesLayout;
    this.pickerOpenRoomCodesRv = pickerOpenRoomCodesRv;
    this.pickerOpenRoomTitle = pickerOpenRoomTitle;
    this.querenBind = querenBind;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerBindHuiyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerBindHuiyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; addView below attaches the tree when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.picker_bind_huiyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerBindHuiyuanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first check; if dialog_base_cancel and queren_bind are both absent, the break happens
      // here and queren_bind is never searched.
      id = R.id.dialog_base_cancel;
      TextView dialogBaseCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBaseCancel == null) {
        break missingId;
      }

      // The id is handTv as written, not snake_case like its neighbours; renaming it in the layout
      // changes this R constant and breaks this line.
      id = R.id.handTv;
      TextView handTv = ViewBindings.findChildViewById(rootView, id);
      if (handTv == null) {
        break missingId;
      }

      id = R.id.huiyuan_info_ly;
      LinearLayout huiyuanInfoLy = ViewBindings.findChildViewById(rootView, id);
      if (huiyuanInfoLy == null) {
        break missingId;
      }

      id = R.id.picker_choose_handcodes_layout;
      RelativeLayout pickerChooseHandcodesLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerChooseHandcodesLayout == null) {
        break missingId;
      }

      id = R.id.picker_open_room_codes_rv;
      RecyclerView pickerOpenRoomCodesRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerOpenRoomCodesRv == null) {
        break missingId;
      }

      id = R.id.picker_open_room_title;
      TextView pickerOpenRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerOpenRoomTitle == null) {
        break missingId;
      }

      id = R.id.queren_bind;
      Button querenBind = ViewBindings.findChildViewById(rootView, id);
      if (querenBind == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must also be a LinearLayoutCompat for
      // the cast to hold.
      return new PickerBindHuiyuanBinding((LinearLayoutCompat) rootView, dialogBaseCancel, handTv,
          huiyuanInfoLy, pickerChooseHandcodesLayout, pickerOpenRoomCodesRv, pickerOpenRoomTitle,
          querenBind);
    }
    // Runs only after a break, with id still holding the constant assigned just before the failed
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
