/*
 * Binds the picker_inviter_multi layout: a text input, a RecyclerView, a Material TabLayout and a
 * ViewPager2 under a LinearLayoutCompat root. inflate creates the tree and hands it to bind. bind
 * finds the four children in the order picker_et, picker_rv, picker_tl, picker_vp, then builds the
 * binding. If any child is absent, it throws NullPointerException naming the first missing ID.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

public final class PickerInviterMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText pickerEt;

  @NonNull
  public final RecyclerView pickerRv;

  @NonNull
  public final TabLayout pickerTl;

  @NonNull
  public final ViewPager2 pickerVp;

  /**
   * Private, so each instance comes from bind with all four views present.
   */
  private PickerInviterMultiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText pickerEt, @NonNull RecyclerView pickerRv, @NonNull TabLayout pickerTl,
      @NonNull ViewPager2 pickerVp) {
    this.rootView = rootView;
    this.pickerEt = pickerEt;
    this.pickerRv = pickerRv;
    this.pickerTl = pickerTl;
    this.pickerVp = pickerVp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerInviterMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerInviterMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is never attached by the
    // inflater.
    View root = inflater.inflate(R.layout.picker_inviter_multi, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerInviterMultiBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required child view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.picker_et;
      EditText pickerEt = ViewBindings.findChildViewById(rootView, id);
      if (pickerEt == null) {
        break missingId;
      }

      id = R.id.picker_rv;
      RecyclerView pickerRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerRv == null) {
        break missingId;
      }

      id = R.id.picker_tl;
      // A picker_tl view that exists but is not a TabLayout makes this assignment throw
      // ClassCastException, not the missing-view exception.
      TabLayout pickerTl = ViewBindings.findChildViewById(rootView, id);
      if (pickerTl == null) {
        break missingId;
      }

      id = R.id.picker_vp;
      ViewPager2 pickerVp = ViewBindings.findChildViewById(rootView, id);
      if (pickerVp == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; a root that is not a LinearLayoutCompat fails
      // at this cast.
      return new PickerInviterMultiBinding((LinearLayoutCompat) rootView, pickerEt, pickerRv,
          pickerTl, pickerVp);
    }
    // For example, "com.torvivo.www:id/picker_vp" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
