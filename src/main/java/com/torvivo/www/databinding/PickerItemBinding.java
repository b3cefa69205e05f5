/*
 * Binds the picker_item layout: a RadioGroup, two RecyclerViews and two RadioButtons under a
 * LinearLayoutCompat root. inflate creates the tree and calls bind. bind looks up the five
 * children in a fixed order and returns the binding, or throws NullPointerException naming the
 * first ID it did not find. Fields are final and set once, so the binding always points at the
 * same views.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class PickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held as a RadioGroup; a view with this ID of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RadioGroup homeProfileManagerChannelLayout;

  /**
   * The two lists are separate fields, each bound to its own ID, so they can hold different
   * adapters.
   */
  @NonNull
  public final RecyclerView itemItemRvExt;

  @NonNull
  public final RecyclerView itemItemRvMain;

  @NonNull
  public final RadioButton projectForce;

  @NonNull
  public final RadioButton projectForce2;

  /**
   * Private; bind passes all five views only after each was found.
   */
  private PickerItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioGroup homeProfileManagerChannelLayout, @NonNull RecyclerView itemItemRvExt,
      @NonNull RecyclerView itemItemRvMain, @NonNull RadioButton projectForce,
      @NonNull RadioButton projectForce2) {
    this.rootView = rootView;
    this.homeProfileManagerChannelLayout = homeProfileManagerChannelLayout;
    this.itemItemRvExt = itemItemRvExt;
    this.itemItemRvMain = itemItemRvMain;
    this.projectForce = projectForce;
    this.projectForce2 = projectForce2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if present, only provides layout params.
    View root = inflater.inflate(R.layout.picker_item, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required child view is missing; id holds its ID.
    int id;
    missingId: {
      // With home_profile_manager_channel_layout and item_item_rv_main both absent, the message
      // names the channel layout, since it is checked first.
      id = R.id.home_profile_manager_channel_layout;
      RadioGroup homeProfileManagerChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerChannelLayout == null) {
        break missingId;
      }

      id = R.id.item_item_rv_ext;
      RecyclerView itemItemRvExt = ViewBindings.findChildViewById(rootView, id);
      if (itemItemRvExt == null) {
        break missingId;
      }

      id = R.id.item_item_rv_main;
      RecyclerView itemItemRvMain = ViewBindings.findChildViewById(rootView, id);
      if (itemItemRvMain == null) {
        break missingId;
      }

      // Both radio buttons are searched for from rootView, not through the RadioGroup, so the
      // binding does not check that they sit inside it.
      id = R.id.project_force;
      RadioButton projectForce = ViewBindings.findChildViewById(rootView, id);
      if (projectForce == null) {
        break missingId;
      }

      id = R.id.project_force2;
      RadioButton projectForce2 = ViewBindings.findChildViewById(rootView, id);
      if (projectForce2 == null) {
        break missingId;
      }

      // Only reached with all five views found; the root must be a LinearLayoutCompat for this
      // cast.
      return new PickerItemBinding((LinearLayoutCompat) rootView, homeProfileManagerChannelLayout,
          itemItemRvExt, itemItemRvMain, projectForce, projectForce2);
    }
    // For example, "com.torvivo.www:id/project_force2" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
