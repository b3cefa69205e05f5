/*
 * Binds the picker_card_show layout and holds its six required child views under a
 * LinearLayoutCompat root: a count, a list, a tips container, a second tips text, and cancel and
 * submit texts. The inflate overloads build the tree and pass it to bind. bind resolves the ids in
 * a fixed order and returns an instance only when all six exist; otherwise it throws with the name
 * of the first missing id. Two of its ids, picker_card_choose_count and picker_card_choose_rv, are
 * the same R.id constants that PickerCardChooseBinding looks up in its own layout.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class PickerCardShowBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final TextView pickerCardChooseCount;

  public final RecyclerView pickerCardChooseRv;

  /**
   * Because this field is typed as LinearLayoutCompat, the lookup in bind throws a
   * ClassCastException rather than returning null if that id belongs to another kind of view.
   */
  public final LinearLayoutCompat pickerCardChooseTipsLayout;

  public final TextView pickerCardChooseTipsNone;

  public final TextView pickerCardShowCancel;

  public final TextView pickerCardShowSubmit;

  private PickerCardShowBinding(LinearLayoutCompat rootView, TextView pickerCardChooseCount,
      RecyclerView pickerCardChooseRv, LinearLayoutCompat pickerCardChooseTipsLayout,
      TextView pickerCardChooseTipsNone, TextView pickerCardShowCancel,
      TextView pickerCardShowSubmit) {
    this.rootView = rootView;
    this.pickerCardChooseCount = pickerCardChooseCount;
    this.pickerCardChooseRv = pickerCardChooseRv;
    this.pickerCardChooseTipsLayout = pickerCardChooseTipsLayout;
    this.pickerCardChooseTipsNone = pickerCardChooseTipsNone;
    this.pickerCardShowCancel = pickerCardShowCancel;
    this.pickerCardShowSubmit = pickerCardShowSubmit;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static PickerCardShowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PickerCardShowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false here, because inflating with attachment would return the parent instead
    // of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.picker_card_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PickerCardShowBinding bind(View rootView) {
    int id;
    // The lookups stop at the first null; if picker_card_choose_tips_none and
    // picker_card_show_submit are both absent, the message names picker_card_choose_tips_none.
    missingId: {
      id = R.id.picker_card_choose_count;
      TextView pickerCardChooseCount = ViewBindings.findChildViewById(rootView, id);
      if (pickerCardChooseCount == null) {
        break missingId;
      }
      id = R.id.picker_card_choose_rv;
      RecyclerView pickerCardChooseRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerCardChooseRv == null) {
        break missingId;
      }
      id = R.id.picker_card_choose_tips_layout;
      LinearLayoutCompat pickerCardChooseTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerCardChooseTipsLayout == null) {
        break missingId;
      }
      id = R.id.picker_card_choose_tips_none;
      TextView pickerCardChooseTipsNone = ViewBindings.findChildViewById(rootView, id);
      if (pickerCardChooseTipsNone == null) {
        break missingId;
      }
      id = R.id.picker_card_show_cancel;
      TextView pickerCardShowCancel = ViewBindings.findChildViewById(rootView, id);
      if (pickerCardShowCancel == null) {
        break missingId;
      }
      id = R.id.picker_card_show_submit;
      TextView pickerCardShowSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pickerCardShowSubmit == null) {
        break missingId;
      }
      // Reached only when all six lookups succeeded; the root cast still throws if the layout's
      // top view is not a LinearLayoutCompat.
      return new PickerCardShowBinding((LinearLayoutCompat) rootView, pickerCardChooseCount,
          pickerCardChooseRv, pickerCardChooseTipsLayout, pickerCardChooseTipsNone, pickerCardShowCancel,
          pickerCardShowSubmit);
    }
    // Reached only through a break, for example with "com.torvivo.www:id/picker_card_show_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
