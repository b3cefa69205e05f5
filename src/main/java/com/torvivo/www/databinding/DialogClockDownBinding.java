/*
 * Binds dialog_clock_down to six typed child fields: a header RelativeLayout holding a close
 * ImageView and a title TextView, a msg TextView, and two TextViews, down_all and down_one. The
 * root is a LinearLayoutCompat. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds every child by id and either returns a complete binding or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogClockDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView downAll;

  @NonNull
  public final TextView downOne;

  /**
   * Looked up as a RelativeLayout. If the layout declares another view class under header, the
   * generic lookup's implicit cast throws ClassCastException rather than returning null.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ImageView pickerClose;

  @NonNull
  public final TextView pickerTitle;

  private DialogClockDownBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView downAll,
      @NonNull TextView downOne, @NonNull RelativeLayout header, @NonNull TextView msg,
      @NonNull ImageView pickerClose, @NonNull TextView pickerTitle) {
    this.rootView = rootView;
    this.downAll = downAll;
    this.downOne = downOne;
    this.header = header;
    this.msg = msg;
    this.pickerClose = pickerClose;
    this.pickerTitle = pickerTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so passing true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.dialog_clock_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The six lookups run in field-name order from down_all to picker_title. With both msg and
      // picker_close missing, id still holds msg when the block is left, so only msg is reported.
      id = R.id.down_all;
      TextView downAll = ViewBindings.findChildViewById(rootView, id);
      if (downAll == null) {
        break missingId;
      }

      id = R.id.down_one;
      TextView downOne = ViewBindings.findChildViewById(rootView, id);
      if (downOne == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.picker_close;
      ImageView pickerClose = ViewBindings.findChildViewById(rootView, id);
      if (pickerClose == null) {
        break missingId;
      }

      id = R.id.picker_title;
      TextView pickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast then requires the root to be a
      // LinearLayoutCompat.
      return new DialogClockDownBinding((LinearLayoutCompat) rootView, downAll, downOne, header,
          msg, pickerClose, pickerTitle);
    }
    // The name comes from the layout's resources, so it reads as package, type and entry, such as
    // com.torvivo.www:id/down_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
