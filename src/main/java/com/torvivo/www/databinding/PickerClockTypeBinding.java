/*
 * Binds the picker_clock_type layout to typed fields: add and subtract images around a number
 * EditText, three Counter1View counters, a RecyclerView, an input view, a submit button and two
 * containers. Inflation by either inflate method flows into bind, which resolves the eleven child
 * views in order. It then passes them to the private constructor, or throws for the first one
 * missing. The fields are final, so a new layout needs a new binding.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.Counter1View;
import com.torvivo.www.ui.view.InfoInputShowView;

/**
 * Only bind creates instances. Every field is therefore guaranteed non-null once a binding exists.
 */
public final class PickerClockTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView pickerClockAdd;

  @NonNull
  public final EditText pickerClockNum;

  @NonNull
  public final ImageView pickerClockSub;

  @NonNull
  public final InfoInputShowView pickerItemArtificer;

  @NonNull
  public final RelativeLayout pickerItemClockAdd;

  @NonNull
  public final Counter1View pickerItemCountAll;

  @NonNull
  public final Counter1View pickerItemCountFemale;

  @NonNull
  public final Counter1View pickerItemCountMale;

  @NonNull
  public final Button pickerItemSubmit;

  @NonNull
  public final LinearLayoutCompat pickerItemTechNum;

  @NonNull
  public final RecyclerView pickerItemTypeRv;

  private PickerClockTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView pickerClockAdd, @NonNull EditText pickerClockNum,
      @NonNull ImageView pickerClockSub, @NonNull InfoInputShowView pickerItemArtificer,
      @NonNull RelativeLayout pickerItemClockAdd, @NonNull Counter1View pickerItemCountAll,
      @NonNull Counter1View pickerItemCountFemale, @NonNull Counter1View pickerItemCountMale,
      @NonNull Button pickerItemSubmit, @NonNull LinearLayoutCompat pickerItemTechNum,
      @NonNull RecyclerView pickerItemTypeRv) {
    this.rootView = rootView;
    this.pickerClockAdd = pickerClockAdd;
    this.pickerClockNum = pickerClockNum;
    this.pickerClockSub = pickerClockSub;
    this.pickerItemArtificer = pickerItemArtificer;
    this.pickerItemClockAdd = pickerItemClockAdd;
    this.pickerItemCountAll = pickerItemCountAll;
    this.pickerItemCountFemale = pickerItemCountFemale;
    this.pickerItemCountMale = pickerItemCountMale;
    this.pickerItemSubmit = pickerItemSubmit;
    this.pickerItemTechNum = pickerItemTechNum;
    this.pickerItemTypeRv = pickerItemTypeRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerClockTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerClockTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take the parent's layout params without being
    // attached yet. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.picker_clock_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerClockTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the missing view. For example,
    // if picker_item_count_female is absent, picker_item_count_male and the three ids after it are
    // not checked.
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

      id = R.id.picker_item_artificer;
      InfoInputShowView pickerItemArtificer = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemArtificer == null) {
        break missingId;
      }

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

      id = R.id.picker_item_submit;
      Button pickerItemSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemSubmit == null) {
        break missingId;
      }

      id = R.id.picker_item_tech_num;
      // Found by id under the root, and must be a different view from the root itself.
      LinearLayoutCompat pickerItemTechNum = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemTechNum == null) {
        break missingId;
      }

      id = R.id.picker_item_type_rv;
      RecyclerView pickerItemTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemTypeRv == null) {
        break missingId;
      }

      // The three Counter1View arguments share a type, so their order must match the constructor
      // exactly, or the counters would land in the wrong fields.
      return new PickerClockTypeBinding((LinearLayoutCompat) rootView, pickerClockAdd,
          pickerClockNum, pickerClockSub, pickerItemArtificer, pickerItemClockAdd,
          pickerItemCountAll, pickerItemCountFemale, pickerItemCountMale, pickerItemSubmit,
          pickerItemTechNum, pickerItemTypeRv);
    }
    // The resource name gives a readable id such as one ending in id/picker_item_type_rv, rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
