/*
 * Binds the fourteen child views of the picker_item_consume layout to public fields: two
 * ImageViews, an EditText, an InfoBooleanView, an InfoInputShowView, a RelativeLayout, three
 * Counter1View instances, two TextViews, a Button, a nested LinearLayoutCompat and a RecyclerView.
 * inflate creates the tree and hands it to bind; bind can also take a root that already exists.
 * bind requires all fourteen IDs under the root and otherwise throws, naming the first one
 * missing. No adapter, listener or value is set on any view here.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.torvivo.www.ui.view.Counter1View;
import com.torvivo.www.ui.view.InfoBooleanView;
import com.torvivo.www.ui.view.InfoInputShowView;

public final class PickerItemConsumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * pickerClockAdd and pickerClockSub are plain ImageViews and pickerClockNum is an EditText; this
   * binding links none of them to each other.
   */
  @NonNull
  public final ImageView pickerClockAdd;

  @NonNull
  public final EditText pickerClockNum;

  @NonNull
  public final ImageView pickerClockSub;

  /**
   * pickerItemAddClock (an InfoBooleanView) and pickerItemClockAdd (a RelativeLayout) have close
   * names but come from different IDs, picker_item_add_clock and picker_item_clock_add.
   */
  @NonNull
  public final InfoBooleanView pickerItemAddClock;

  @NonNull
  public final InfoInputShowView pickerItemArtificer;

  @NonNull
  public final RelativeLayout pickerItemClockAdd;

  /**
   * The three Counter1View fields, for the all, female and male IDs, are separate views and share
   * no state here.
   */
  @NonNull
  public final Counter1View pickerItemCountAll;

  @NonNull
  public final Counter1View pickerItemCountFemale;

  @NonNull
  public final Counter1View pickerItemCountMale;

  @NonNull
  public final TextView pickerItemDuring;

  @NonNull
  public final TextView pickerItemName;

  @NonNull
  public final Button pickerItemSubmit;

  @NonNull
  public final LinearLayoutCompat pickerItemTechNum;

  /**
   * Returned without an adapter or layout manager, so the caller must set both before the list can
   * show items.
   */
  @NonNull
  public final RecyclerView pickerItemTypeRv;

  /**
   * Takes fifteen arguments, the root plus fourteen children, in the same order as the lookups in
   * bind.
   */
  private PickerItemConsumeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView pickerClockAdd, @NonNull EditText pickerClockNum,
      @NonNull ImageView pickerClockSub, @NonNull InfoBooleanView pickerItemAddClock,
      @NonNull InfoInputShowView pickerItemArtificer,
      @NonNull RelativeLayout pickerItemClockAdd,
      @NonNull Counter1View pickerItemCountAll, @NonNull Counter1View pickerItemCountFemale,
      @NonNull Counter1View pickerItemCountMale, @NonNull TextView pickerItemDuring,
      @NonNull TextView pickerItemName, @NonNull Button pickerItemSubmit,
      @NonNull LinearLayoutCompat pickerItemTechNum, @NonNull RecyclerView pickerItemTypeRv) {
    this.rootView = rootView;
    this.pickerClockAdd = pickerClockAdd;
    this.pickerClockNum = pickerClockNum;
    this.pickerClockSub = pickerClockSub;
    this.pickerItemAddClock = pickerItemAddClock;
    this.pickerItemArtificer = pickerItemArtificer;
    this.pickerItemClockAdd = pickerItemClockAdd;
    this.pickerItemCountAll = pickerItemCountAll;
    this.pickerItemCountFemale = pickerItemCountFemale;
    this.pickerItemCountMale = pickerItemCountMale;
    this.pickerItemDuring = pickerItemDuring;
    this.pickerItemName = pickerItemName;
    this.pickerItemSubmit = pickerItemSubmit;
    this.pickerItemTechNum = pickerItemTechNum;
    this.pickerItemTypeRv = pickerItemTypeRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the view is not attached.
   */
  @NonNull
  public static PickerItemConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind has to receive.
    View root = inflater.inflate(R.layout.picker_item_consume, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemConsumeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's ID.
    int id;
    // Each lookup overwrites id before its check, so at any break it holds exactly the ID that was
    // just found missing.
    missingId: {
      id = R.id.picker_clock_add;
      ImageView pickerClockAdd = ViewBindings.findChildViewById(rootView, id);
      if (pickerClockAdd == null) {
        break missingId;
      }

      id = R.id.picker_clock_num;
      EditText pickerClockNum = ViewBindings.findChildViewById(rootView, id);
      if (pickerClockNum == null) {
        break missingId;
      }

      id = R.id.picker_clock_sub;
      ImageView pickerClockSub = ViewBindings.findChildViewById(rootView, id);
      if (pickerClockSub == null) {
        break missingId;
      }

      id = R.id.picker_item_add_clock;
      InfoBooleanView pickerItemAddClock = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemAddClock == null) {
        break missingId;
      }

      id = R.id.picker_item_artificer;
      InfoInputShowView pickerItemArtificer = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemArtificer == null) {
        break missingId;
      }

      // For example, a layout that drops picker_item_clock_add but keeps all later IDs fails at
      // this step, and the message names picker_item_clock_add.
      id = R.id.picker_item_clock_add;
      RelativeLayout pickerItemClockAdd = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemClockAdd == null) {
        break missingId;
      }

      id = R.id.picker_item_count_all;
      Counter1View pickerItemCountAll = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemCountAll == null) {
        break missingId;
      }

      id = R.id.picker_item_count_female;
      Counter1View pickerItemCountFemale = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemCountFemale == null) {
        break missingId;
      }

      id = R.id.picker_item_count_male;
      Counter1View pickerItemCountMale = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemCountMale == null) {
        break missingId;
      }

      id = R.id.picker_item_during;
      TextView pickerItemDuring = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemDuring == null) {
        break missingId;
      }

      id = R.id.picker_item_name;
      TextView pickerItemName = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemName == null) {
        break missingId;
      }

      id = R.id.picker_item_submit;
      Button pickerItemSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemSubmit == null) {
        break missingId;
      }

      id = R.id.picker_item_tech_num;
      LinearLayoutCompat pickerItemTechNum = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemTechNum == null) {
        break missingId;
      }

      // The RecyclerView is the last check; reaching the return below means all fourteen children
      // exist.
      id = R.id.picker_item_type_rv;
      RecyclerView pickerItemTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemTypeRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; another root type throws
      // ClassCastException here.
      return new PickerItemConsumeBinding((LinearLayoutCompat) rootView, pickerClockAdd,
          pickerClockNum, pickerClockSub, pickerItemAddClock, pickerItemArtificer,
          pickerItemClockAdd, pickerItemCountAll, pickerItemCountFemale, pickerItemCountMale,
          pickerItemDuring, pickerItemName, pickerItemSubmit, pickerItemTechNum, pickerItemTypeRv);
    }
    // The full resource name is used, e.g. com.torvivo.www:id/picker_item_type_rv, so the message
    // points to one view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is constructed, so a failed bind leaves no partly built object
    // behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
