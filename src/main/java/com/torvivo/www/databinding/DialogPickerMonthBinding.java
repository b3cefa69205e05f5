/*
 * Gives typed access to the dialog_picker_month layout: a LinearLayoutCompat root and four
 * required child views, including a TabLayout and a ViewPager2. Both inflate overloads end in
 * bind, which finds the children by id in a fixed order and calls the private constructor only
 * when every one is present. bind only finds the views; it does not connect the TabLayout to the
 * ViewPager2 or give the pager an adapter.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

public final class DialogPickerMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView dialogPickerMonthClose;

  @NonNull
  public final Button dialogPickerMonthSubmit;

  @NonNull
  public final TabLayout dialogPickerMonthTab;

  @NonNull
  public final ViewPager2 dialogPickerMonthVp;

  private DialogPickerMonthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView dialogPickerMonthClose, @NonNull Button dialogPickerMonthSubmit,
      @NonNull TabLayout dialogPickerMonthTab, @NonNull ViewPager2 dialogPickerMonthVp) {
    this.rootView = rootView;
    this.dialogPickerMonthClose = dialogPickerMonthClose;
    this.dialogPickerMonthSubmit = dialogPickerMonthSubmit;
    this.dialogPickerMonthTab = dialogPickerMonthTab;
    this.dialogPickerMonthVp = dialogPickerMonthVp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then adds by hand;
    // attachToParent true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.dialog_picker_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerMonthBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is set before its lookup so the break leaves it on the missing view; with
      // dialog_picker_month_tab absent, id equals R.id.dialog_picker_month_tab and the pager is
      // never looked up.
      id = R.id.dialog_picker_month_close;
      ImageView dialogPickerMonthClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogPickerMonthClose == null) {
        break missingId;
      }

      id = R.id.dialog_picker_month_submit;
      Button dialogPickerMonthSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogPickerMonthSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_picker_month_tab;
      TabLayout dialogPickerMonthTab = ViewBindings.findChildViewById(rootView, id);
      if (dialogPickerMonthTab == null) {
        break missingId;
      }

      id = R.id.dialog_picker_month_vp;
      ViewPager2 dialogPickerMonthVp = ViewBindings.findChildViewById(rootView, id);
      if (dialogPickerMonthVp == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogPickerMonthBinding((LinearLayoutCompat) rootView, dialogPickerMonthClose,
          dialogPickerMonthSubmit, dialogPickerMonthTab, dialogPickerMonthVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
