/*
 * Gives typed access to the fifteen views of the picker_clock_chnage layout: an input, two radio
 * buttons with their RadioGroup, several info and text views, a submit button and two
 * RelativeLayouts. Callers inflate the layout through either inflate method or pass an existing
 * root to bind. bind finds each child view in a fixed order and builds the binding only when every
 * one is present. All references are fixed at construction, so holding the binding keeps the whole
 * view tree reachable. A missing view ends binding with an exception that names the first absent
 * id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputView;
import com.torvivo.www.ui.view.InfoShowView;

/**
 * The private constructor means bind is the only way to get an instance, and bind only calls it
 * once all lookups have succeeded.
 */
public final class PickerClockChnageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final InfoInputView diffPriceInput;

  /**
   * The two radio buttons and their RadioGroup are bound as separate fields. The checked option
   * can be read from either the buttons or the group.
   */
  @NonNull
  public final RadioButton homeProfileManagerChannel1;

  @NonNull
  public final RadioButton homeProfileManagerChannel2;

  @NonNull
  public final RadioGroup homeProfileManagerChannelLayout;

  @NonNull
  public final InfoShowView itemChangeHandCode;

  @NonNull
  public final TextView itemChangeItemDuring;

  @NonNull
  public final RelativeLayout itemChangeItemHas;

  @NonNull
  public final TextView itemChangeItemName;

  @NonNull
  public final InfoShowView itemChangeItemOld;

  @NonNull
  public final TextView itemChangeItemPrice;

  @NonNull
  public final InfoShowView itemChangeRoomCode;

  @NonNull
  public final Button itemChangeSubmit;

  @NonNull
  public final InfoShowView itemChangeTechName;

  @NonNull
  public final RelativeLayout rrlpaigong;

  private PickerClockChnageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InfoInputView diffPriceInput, @NonNull RadioButton homeProfileManagerChannel1,
      @NonNull RadioButton homeProfileManagerChannel2,
      @NonNull RadioGroup homeProfileManagerChannelLayout, @NonNull InfoShowView itemChangeHandCode,
      @NonNull TextView itemChangeItemDuring, @NonNull RelativeLayout itemChangeItemHas,
      @NonNull TextView itemChangeItemName, @NonNull InfoShowView itemChangeItemOld,
      @NonNull TextView itemChangeItemPrice, @NonNull InfoShowView itemChangeRoomCode,
      @NonNull Button itemChangeSubmit, @NonNull InfoShowView itemChangeTechName,
      @NonNull RelativeLayout rrlpaigong) {
    this.rootView = rootView;
    this.diffPriceInput = diffPriceInput;
    this.homeProfileManagerChannel1 = homeProfileManagerChannel1;
    this.homeProfileManagerChannel2 = homeProfileManagerChannel2;
    this.homeProfileManagerChannelLayout = homeProfileManagerChannelLayout;
    this.itemChangeHandCode = itemChangeHandCode;
    this.itemChangeItemDuring = itemChangeItemDuring;
    this.itemChangeItemHas = itemChangeItemHas;
    this.itemChangeItemName = itemChangeItemName;
    this.itemChangeItemOld = itemChangeItemOld;
    this.itemChangeItemPrice = itemChangeItemPrice;
    this.itemChangeRoomCode = itemChangeRoomCode;
    this.itemChangeSubmit = itemChangeSubmit;
    this.itemChangeTechName = itemChangeTechName;
    this.rrlpaigong = rrlpaigong;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerClockChnageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching. The caller must place getRoot
    // into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerClockChnageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater. The parent only supplies layout params
    // here, and attaching happens below, which keeps the view handed to bind as the layout root.
    View root = inflater.inflate(R.layout.picker_clock_chnage, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerClockChnageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before every lookup, so after any break it identifies exactly the view
    // that was not found. The ids after that point are never checked.
    missingId: {
      id = R.id.diff_price_input;
      InfoInputView diffPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (diffPriceInput == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_channel_1;
      RadioButton homeProfileManagerChannel1 = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerChannel1 == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_channel_2;
      RadioButton homeProfileManagerChannel2 = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerChannel2 == null) {
        break missingId;
      }

      // The group is looked up after both of its buttons. If a layout lacks the group and a
      // button, the exception reports the button.
      id = R.id.home_profile_manager_channel_layout;
      RadioGroup homeProfileManagerChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerChannelLayout == null) {
        break missingId;
      }

      id = R.id.item_change_hand_code;
      InfoShowView itemChangeHandCode = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeHandCode == null) {
        break missingId;
      }

      id = R.id.item_change_item_during;
      TextView itemChangeItemDuring = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeItemDuring == null) {
        break missingId;
      }

      id = R.id.item_change_item_has;
      RelativeLayout itemChangeItemHas = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeItemHas == null) {
        break missingId;
      }

      id = R.id.item_change_item_name;
      TextView itemChangeItemName = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeItemName == null) {
        break missingId;
      }

      id = R.id.item_change_item_old;
      InfoShowView itemChangeItemOld = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeItemOld == null) {
        break missingId;
      }

      id = R.id.item_change_item_price;
      TextView itemChangeItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeItemPrice == null) {
        break missingId;
      }

      id = R.id.item_change_room_code;
      InfoShowView itemChangeRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeRoomCode == null) {
        break missingId;
      }

      id = R.id.item_change_submit;
      Button itemChangeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeSubmit == null) {
        break missingId;
      }

      id = R.id.item_change_tech_name;
      InfoShowView itemChangeTechName = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeTechName == null) {
        break missingId;
      }

      id = R.id.rrlpaigong;
      RelativeLayout rrlpaigong = ViewBindings.findChildViewById(rootView, id);
      if (rrlpaigong == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type (five InfoShowViews, three TextViews, two RelativeLayouts), so a swap would still
      // compile but would bind the wrong view to a field.
      return new PickerClockChnageBinding((LinearLayoutCompat) rootView, diffPriceInput,
          homeProfileManagerChannel1, homeProfileManagerChannel2, homeProfileManagerChannelLayout,
          itemChangeHandCode, itemChangeItemDuring, itemChangeItemHas, itemChangeItemName,
          itemChangeItemOld, itemChangeItemPrice, itemChangeRoomCode, itemChangeSubmit,
          itemChangeTechName, rrlpaigong);
    }
    // Builds the message from the resource name, for example one ending in id/rrlpaigong when that
    // layout is missing. getResourceName throws Resources.NotFoundException if id is unknown to
    // the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
