/*
 * Binds the picker_hand_code_choose layout: a search EditText, a TabLayout and a ViewPager2 under
 * a LinearLayoutCompat root. Inflation flows through bind, which resolves the three views in order
 * and builds the binding only when all are found. Otherwise it throws with the name of the first
 * missing id. This binding does not connect the tabs to the pager's pages; it only exposes both
 * views.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

/**
 * The private constructor leaves bind as the only factory, so all three view fields are non-null
 * on any instance.
 */
public final class PickerHandCodeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText pickerHandCodeSearch;

  /**
   * Bound independently of pickerHandOpenVp. Selecting a tab does not change the pager through
   * anything in this class.
   */
  @NonNull
  public final TabLayout pickerHandOpenTab;

  @NonNull
  public final ViewPager2 pickerHandOpenVp;

  private PickerHandCodeChooseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText pickerHandCodeSearch, @NonNull TabLayout pickerHandOpenTab,
      @NonNull ViewPager2 pickerHandOpenVp) {
    this.rootView = rootView;
    this.pickerHandCodeSearch = pickerHandCodeSearch;
    this.pickerHandOpenTab = pickerHandOpenTab;
    this.pickerHandOpenVp = pickerHandOpenVp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerHandCodeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerHandCodeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater. The parent only shapes the root's layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.picker_hand_code_choose, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerHandCodeChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run search, then tab, then pager, with id updated before each. A break therefore
    // reports the earliest missing view in that order.
    missingId: {
      id = R.id.picker_hand_code_search;
      EditText pickerHandCodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (pickerHandCodeSearch == null) {
        break missingId;
      }

      id = R.id.picker_hand_open_tab;
      TabLayout pickerHandOpenTab = ViewBindings.findChildViewById(rootView, id);
      if (pickerHandOpenTab == null) {
        break missingId;
      }

      id = R.id.picker_hand_open_vp;
      ViewPager2 pickerHandOpenVp = ViewBindings.findChildViewById(rootView, id);
      if (pickerHandOpenVp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, or it throws
      // ClassCastException.
      return new PickerHandCodeChooseBinding((LinearLayoutCompat) rootView, pickerHandCodeSearch,
          pickerHandOpenTab, pickerHandOpenVp);
    }
    // For a missing pager, the message would end in id/picker_hand_open_vp, taken from the
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
