/*
 * Gives typed access to the picker_list layout: a RelativeLayout root holding an info
 * LinearLayoutCompat, a RecyclerView and a submit Button. Inflation and binding follow one path:
 * inflate builds the tree, and bind resolves the three children in a fixed order. bind constructs
 * the object only when all three are found, so every public field is non-null once an instance
 * exists.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class PickerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat pickerListInfoLayout;

  @NonNull
  public final RecyclerView pickerListRv;

  @NonNull
  public final Button pickerListSubmit;

  private PickerListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat pickerListInfoLayout, @NonNull RecyclerView pickerListRv,
      @NonNull Button pickerListSubmit) {
    this.rootView = rootView;
    this.pickerListInfoLayout = pickerListInfoLayout;
    this.pickerListRv = pickerListRv;
    this.pickerListSubmit = pickerListSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned view is the layout's own RelativeLayout
    // rather than parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.picker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a failed lookup breaks out with id still naming the
    // absent child. Lookups stop at the first failure: if both picker_list_rv and
    // picker_list_submit are absent, only picker_list_rv is reported.
    missingId: {
      id = R.id.picker_list_info_layout;
      LinearLayoutCompat pickerListInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerListInfoLayout == null) {
        break missingId;
      }

      id = R.id.picker_list_rv;
      RecyclerView pickerListRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerListRv == null) {
        break missingId;
      }

      id = R.id.picker_list_submit;
      Button pickerListSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pickerListSubmit == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a RelativeLayout fails
      // here with ClassCastException.
      return new PickerListBinding((RelativeLayout) rootView, pickerListInfoLayout, pickerListRv,
          pickerListSubmit);
    }
    // The failure surfaces as a NullPointerException carrying the resource name, never as a null
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
