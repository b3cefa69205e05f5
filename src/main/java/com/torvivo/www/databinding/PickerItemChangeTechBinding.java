/*
 * Holds direct references to the fifteen child views of the picker_item_change_tech layout: a
 * ComposeView, two linear layouts, three check boxes, three InfoShowView fields, one
 * InfoInputShowView, a button and four text views. inflate builds the tree from that layout and
 * forwards it to bind; bind can also wrap a tree built elsewhere. bind looks up each child by ID
 * in a fixed order and calls the private constructor only when all fifteen are present, so every
 * public field of a returned binding is set. No text, listeners or state are set here; callers
 * work with the views through these fields.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputShowView;
import com.torvivo.www.ui.view.InfoShowView;

public final class PickerItemChangeTechBinding implements ViewBinding {
  /**
   * The root and llall are both LinearLayoutCompat but are separate objects: the root is the view
   * passed to bind, and llall is a view found beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * levelView is a ComposeView, so its content is whatever a caller sets on it; this binding only
   * holds the reference.
   */
  @NonNull
  public final ComposeView levelView;

  @NonNull
  public final LinearLayoutCompat llall;

  @NonNull
  public final LinearLayout lvLevel;

  /**
   * There are three CheckBox fields: pickerItemChangeClock1, pickerItemChangeClock2 and
   * pickerItemChangeTechIsCircle. Their checked state is left as the layout defines it.
   */
  @NonNull
  public final CheckBox pickerItemChangeClock1;

  @NonNull
  public final CheckBox pickerItemChangeClock2;

  @NonNull
  public final InfoShowView pickerItemChangeTechHandCode;

  @NonNull
  public final CheckBox pickerItemChangeTechIsCircle;

  @NonNull
  public final InfoInputShowView pickerItemChangeTechNew;

  @NonNull
  public final InfoShowView pickerItemChangeTechOld;

  @NonNull
  public final InfoShowView pickerItemChangeTechRoomCode;

  @NonNull
  public final Button pickerItemChangeTechSubmit;

  /**
   * The four TextViews numbered 0 to 3 each come from their own ID, picker_item_tech_change_0
   * through _3, so dropping any one of them from the layout makes bind fail even if the others
   * remain.
   */
  @NonNull
  public final TextView pickerItemTechChange0;

  @NonNull
  public final TextView pickerItemTechChange1;

  @NonNull
  public final TextView pickerItemTechChange2;

  @NonNull
  public final TextView pickerItemTechChange3;

  /**
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private PickerItemChangeTechBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ComposeView levelView, @NonNull LinearLayoutCompat llall,
      @NonNull LinearLayout lvLevel, @NonNull CheckBox pickerItemChangeClock1,
      @NonNull CheckBox pickerItemChangeClock2,
      @NonNull InfoShowView pickerItemChangeTechHandCode,
      @NonNull CheckBox pickerItemChangeTechIsCircle,
      @NonNull InfoInputShowView pickerItemChangeTechNew,
      @NonNull InfoShowView pickerItemChangeTechOld,
      @NonNull InfoShowView pickerItemChangeTechRoomCode,
      @NonNull Button pickerItemChangeTechSubmit, @NonNull TextView pickerItemTechChange0,
      @NonNull TextView pickerItemTechChange1, @NonNull TextView pickerItemTechChange2,
      @NonNull TextView pickerItemTechChange3) {
    this.rootView = rootView;
    this.levelView = levelView;
    this.llall = llall;
    this.lvLevel = lvLevel;
    this.pickerItemChangeClock1 = pickerItemChangeClock1;
    this.pickerItemChangeClock2 = pickerItemChangeClock2;
    this.pickerItemChangeTechHandCode = pickerItemChangeTechHandCode;
    this.pickerItemChangeTechIsCircle = pickerItemChangeTechIsCircle;
    this.pickerItemChangeTechNew = pickerItemChangeTechNew;
    this.pickerItemChangeTechOld = pickerItemChangeTechOld;
    this.pickerItemChangeTechRoomCode = pickerItemChangeTechRoomCode;
    this.pickerItemChangeTechSubmit = pickerItemChangeTechSubmit;
    this.pickerItemTechChange0 = pickerItemTechChange0;
    this.pickerItemTechChange1 = pickerItemTechChange1;
    this.pickerItemTechChange2 = pickerItemTechChange2;
    this.pickerItemTechChange3 = pickerItemTechChange3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root gets no layout parameters for a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PickerItemChangeTechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemChangeTechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes be resolved against
    // parent while keeping the attach step separate.
    View root = inflater.inflate(R.layout.picker_item_change_tech, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with true throws here before
      // bind runs.
      parent.addView(root);
    }
    // bind runs after the optional attach; its lookups search below root, so attaching does not
    // change what it finds.
    return bind(root);
  }

  @NonNull
  public static PickerItemChangeTechBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's ID.
    int id;
    // The first null lookup ends the block. For example, if levelView is present but llall is
    // missing, id holds R.id.llall when control leaves, and no later ID is checked.
    missingId: {
      id = R.id.levelView;
      ComposeView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      // findChildViewById searches the whole tree under rootView, so views nested inside any child
      // container are still found from the root.
      id = R.id.llall;
      LinearLayoutCompat llall = ViewBindings.findChildViewById(rootView, id);
      if (llall == null) {
        break missingId;
      }

      id = R.id.lvLevel;
      LinearLayout lvLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvLevel == null) {
        break missingId;
      }

      id = R.id.picker_item_change_clock1;
      CheckBox pickerItemChangeClock1 = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemChangeClock1 == null) {
        break missingId;
      }

      id = R.id.picker_item_change_clock2;
      CheckBox pickerItemChangeClock2 = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemChangeClock2 == null) {
        break missingId;
      }

      id = R.id.picker_item_change_tech_hand_code;
      InfoShowView pickerItemChangeTechHandCode = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemChangeTechHandCode == null) {
        break missingId;
      }

      id = R.id.picker_item_change_tech_is_circle;
      CheckBox pickerItemChangeTechIsCircle = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemChangeTechIsCircle == null) {
        break missingId;
      }

      id = R.id.picker_item_change_tech_new;
      InfoInputShowView pickerItemChangeTechNew = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemChangeTechNew == null) {
        break missingId;
      }

      id = R.id.picker_item_change_tech_old;
      InfoShowView pickerItemChangeTechOld = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemChangeTechOld == null) {
        break missingId;
      }

      id = R.id.picker_item_change_tech_room_code;
      InfoShowView pickerItemChangeTechRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemChangeTechRoomCode == null) {
        break missingId;
      }

      id = R.id.picker_item_change_tech_submit;
      Button pickerItemChangeTechSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemChangeTechSubmit == null) {
        break missingId;
      }

      id = R.id.picker_item_tech_change_0;
      TextView pickerItemTechChange0 = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemTechChange0 == null) {
        break missingId;
      }

      id = R.id.picker_item_tech_change_1;
      TextView pickerItemTechChange1 = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemTechChange1 == null) {
        break missingId;
      }

      id = R.id.picker_item_tech_change_2;
      TextView pickerItemTechChange2 = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemTechChange2 == null) {
        break missingId;
      }

      id = R.id.picker_item_tech_change_3;
      TextView pickerItemTechChange3 = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemTechChange3 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat for this cast to succeed; otherwise a
      // ClassCastException is thrown even though all fifteen children were found.
      return new PickerItemChangeTechBinding((LinearLayoutCompat) rootView, levelView, llall,
          lvLevel, pickerItemChangeClock1, pickerItemChangeClock2, pickerItemChangeTechHandCode,
          pickerItemChangeTechIsCircle, pickerItemChangeTechNew, pickerItemChangeTechOld,
          pickerItemChangeTechRoomCode, pickerItemChangeTechSubmit, pickerItemTechChange0,
          pickerItemTechChange1, pickerItemTechChange2, pickerItemTechChange3);
    }
    // The name has the form package:type/entry, e.g. com.torvivo.www:id/levelView.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled by an exception, never by a null return, which matches the @NonNull
    // contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
