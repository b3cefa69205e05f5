/*
 * Binds the picker_tab layout: a LinearLayoutCompat root containing an ImageView, a TabLayout and
 * a ViewPager2, each exposed as a final field. bind checks for the three ids in order and throws,
 * naming the first one not found, so a returned instance has all three. Nothing here connects
 * pickerTab to pickerVp or controls when pickerEmpty is visible; any such wiring happens outside
 * this class.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

public final class PickerTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView pickerEmpty;

  @NonNull
  public final TabLayout pickerTab;

  @NonNull
  public final ViewPager2 pickerVp;

  private PickerTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView pickerEmpty, @NonNull TabLayout pickerTab,
      @NonNull ViewPager2 pickerVp) {
    this.rootView = rootView;
    this.pickerEmpty = pickerEmpty;
    this.pickerTab = pickerTab;
    this.pickerVp = pickerVp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; when attachToParent is true, the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.picker_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // With picker_empty and picker_tab present but picker_vp absent, the block exits with id equal
    // to R.id.picker_vp, and the exception names that view.
    missingId: {
      id = R.id.picker_empty;
      ImageView pickerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (pickerEmpty == null) {
        break missingId;
      }

      id = R.id.picker_tab;
      TabLayout pickerTab = ViewBindings.findChildViewById(rootView, id);
      if (pickerTab == null) {
        break missingId;
      }

      id = R.id.picker_vp;
      ViewPager2 pickerVp = ViewBindings.findChildViewById(rootView, id);
      if (pickerVp == null) {
        break missingId;
      }

      return new PickerTabBinding((LinearLayoutCompat) rootView, pickerEmpty, pickerTab, pickerVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
