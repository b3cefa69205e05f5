/*
 * Collects the eleven child views of the picker_item_clock_type_change layout, ten TextViews and
 * one Button, into final public fields. Both inflate overloads create the tree and call bind. bind
 * looks up each ID under the root in a fixed order and builds the object only if every one is
 * found; otherwise it throws, naming the first missing ID. Nothing here sets text or listeners, so
 * all content comes from the layout or from callers.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class PickerItemClockTypeChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Six TextView fields with the pickerClockType prefix come first, each matched to an ID with the
   * same stem, for example pickerClockTypeCall to picker_clock_type_call.
   */
  @NonNull
  public final TextView pickerClockTypeCall;

  @NonNull
  public final TextView pickerClockTypeDian;

  @NonNull
  public final TextView pickerClockTypeJia;

  @NonNull
  public final TextView pickerClockTypeLun;

  @NonNull
  public final TextView pickerClockTypeM;

  @NonNull
  public final TextView pickerClockTypeXuan;

  /**
   * Four TextView fields with the pickerItemClockTypeChange prefix follow, each bound to the ID
   * with the matching picker_item_clock_type_change_ stem.
   */
  @NonNull
  public final TextView pickerItemClockTypeChangeDuring;

  @NonNull
  public final TextView pickerItemClockTypeChangeName;

  @NonNull
  public final TextView pickerItemClockTypeChangeNameTech;

  @NonNull
  public final TextView pickerItemClockTypeChangeRoomCode;

  /**
   * swBtn keeps the layout's ID name unchanged, R.id.swBtn, unlike the snake_case IDs above.
   */
  @NonNull
  public final Button swBtn;

  /**
   * Each field is assigned once here and never changed, so the references stay the same for the
   * life of the binding.
   */
  private PickerItemClockTypeChangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView pickerClockTypeCall, @NonNull TextView pickerClockTypeDian,
      @NonNull TextView pickerClockTypeJia, @NonNull TextView pickerClockTypeLun,
      @NonNull TextView pickerClockTypeM, @NonNull TextView pickerClockTypeXuan,
      @NonNull TextView pickerItemClockTypeChangeDuring,
      @NonNull TextView pickerItemClockTypeChangeName,
      @NonNull TextView pickerItemClockTypeChangeNameTech,
      @NonNull TextView pickerItemClockTypeChangeRoomCode, @NonNull Button swBtn) {
    this.rootView = rootView;
    this.pickerClockTypeCall = pickerClockTypeCall;
    this.pickerClockTypeDian = pickerClockTypeDian;
    this.pickerClockTypeJia = pickerClockTypeJia;
    this.pickerClockTypeLun = pickerClockTypeLun;
    this.pickerClockTypeM = pickerClockTypeM;
    this.pickerClockTypeXuan = pickerClockTypeXuan;
    this.pickerItemClockTypeChangeDuring = pickerItemClockTypeChangeDuring;
    this.pickerItemClockTypeChangeName = pickerItemClockTypeChangeName;
    this.pickerItemClockTypeChangeNameTech = pickerItemClockTypeChangeNameTech;
    this.pickerItemClockTypeChangeRoomCode = pickerItemClockTypeChangeRoomCode;
    this.swBtn = swBtn;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayoutCompat return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static PickerItemClockTypeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemClockTypeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when attachToParent is true; attaching happens
    // next through addView.
    View root = inflater.inflate(R.layout.picker_item_clock_type_change, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemClockTypeChangeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's ID.
    int id;
    // The labeled block lets each failed check jump with break to the shared error code after it,
    // so there is a single place that throws.
    missingId: {
      id = R.id.picker_clock_type_call;
      TextView pickerClockTypeCall = ViewBindings.findChildViewById(rootView, id);
      if (pickerClockTypeCall == null) {
        break missingId;
      }

      id = R.id.picker_clock_type_dian;
      TextView pickerClockTypeDian = ViewBindings.findChildViewById(rootView, id);
      if (pickerClockTypeDian == null) {
        break missingId;
      }

      id = R.id.picker_clock_type_jia;
      TextView pickerClockTypeJia = ViewBindings.findChildViewById(rootView, id);
      if (pickerClockTypeJia == null) {
        break missingId;
      }

      id = R.id.picker_clock_type_lun;
      TextView pickerClockTypeLun = ViewBindings.findChildViewById(rootView, id);
      if (pickerClockTypeLun == null) {
        break missingId;
      }

      id = R.id.picker_clock_type_m;
      TextView pickerClockTypeM = ViewBindings.findChildViewById(rootView, id);
      if (pickerClockTypeM == null) {
        break missingId;
      }

      id = R.id.picker_clock_type_xuan;
      TextView pickerClockTypeXuan = ViewBindings.findChildViewById(rootView, id);
      if (pickerClockTypeXuan == null) {
        break missingId;
      }

      id = R.id.picker_item_clock_type_change_during;
      TextView pickerItemClockTypeChangeDuring = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemClockTypeChangeDuring == null) {
        break missingId;
      }

      id = R.id.picker_item_clock_type_change_name;
      TextView pickerItemClockTypeChangeName = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemClockTypeChangeName == null) {
        break missingId;
      }

      id = R.id.picker_item_clock_type_change_name_tech;
      TextView pickerItemClockTypeChangeNameTech = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemClockTypeChangeNameTech == null) {
        break missingId;
      }

      id = R.id.picker_item_clock_type_change_room_code;
      TextView pickerItemClockTypeChangeRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemClockTypeChangeRoomCode == null) {
        break missingId;
      }

      // The Button is checked last, so if it and a TextView are both missing, the TextView's ID is
      // the one reported.
      id = R.id.swBtn;
      Button swBtn = ViewBindings.findChildViewById(rootView, id);
      if (swBtn == null) {
        break missingId;
      }

      // If rootView is not a LinearLayoutCompat, this cast throws ClassCastException even though
      // all eleven children were found.
      return new PickerItemClockTypeChangeBinding((LinearLayoutCompat) rootView,
          pickerClockTypeCall, pickerClockTypeDian, pickerClockTypeJia, pickerClockTypeLun,
          pickerClockTypeM, pickerClockTypeXuan, pickerItemClockTypeChangeDuring,
          pickerItemClockTypeChangeName, pickerItemClockTypeChangeNameTech,
          pickerItemClockTypeChangeRoomCode, swBtn);
    }
    // Produces e.g. "Missing required view with ID: com.torvivo.www:id/swBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind is @NonNull, failure is signalled by this exception and never by a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
