/*
 * Binds the picker_card_choose layout, which holds one count text, one list and one submit text
 * under a LinearLayoutCompat root. Inflation goes through bind, which resolves the three ids in
 * order and either returns an instance holding all three views or throws, naming the first id it
 * could not find.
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

public final class PickerCardChooseBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final TextView pickerCardChooseCount;

  public final RecyclerView pickerCardChooseRv;

  public final TextView pickerCardChooseSubmit;

  private PickerCardChooseBinding(LinearLayoutCompat rootView, TextView pickerCardChooseCount,
      RecyclerView pickerCardChooseRv, TextView pickerCardChooseSubmit) {
    this.rootView = rootView;
    this.pickerCardChooseCount = pickerCardChooseCount;
    this.pickerCardChooseRv = pickerCardChooseRv;
    this.pickerCardChooseSubmit = pickerCardChooseSubmit;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  public static PickerCardChooseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PickerCardChooseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false argument keeps the inflater from attaching. A non-null parent is used only for
    // layout params, and the addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.picker_card_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PickerCardChooseBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the error path, skipping the return, and id
    // still holds the failing id. If picker_card_choose_rv is absent, picker_card_choose_submit is
    // never looked up.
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
      id = R.id.picker_card_choose_submit;
      TextView pickerCardChooseSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pickerCardChooseSubmit == null) {
        break missingId;
      }
      return new PickerCardChooseBinding((LinearLayoutCompat) rootView, pickerCardChooseCount,
          pickerCardChooseRv, pickerCardChooseSubmit);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
