/*
 * Binds the actiivity_store_operations layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which finds a tab layout, a view pager, a back image and three text tabs
 * by ID and wraps them with the LinearLayout root. Every field is checked for null before the
 * constructor runs, so callers can use the fields directly.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

public final class ActiivityStoreOperationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout homeManagerTechTypeTab;

  @NonNull
  public final ViewPager2 homeManagerTechVp2;

  @NonNull
  public final ImageView roomManagerBack;

  @NonNull
  public final TextView roomManagerTab1;

  @NonNull
  public final TextView roomManagerTab2;

  @NonNull
  public final TextView roomManagerTab3;

  /**
   * Private so that instances only come out of bind, after all six lookups have succeeded.
   */
  private ActiivityStoreOperationsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout homeManagerTechTypeTab, @NonNull ViewPager2 homeManagerTechVp2,
      @NonNull ImageView roomManagerBack, @NonNull TextView roomManagerTab1,
      @NonNull TextView roomManagerTab2, @NonNull TextView roomManagerTab3) {
    this.rootView = rootView;
    this.homeManagerTechTypeTab = homeManagerTechTypeTab;
    this.homeManagerTechVp2 = homeManagerTechVp2;
    this.roomManagerBack = roomManagerBack;
    this.roomManagerTab1 = roomManagerTab1;
    this.roomManagerTab2 = roomManagerTab2;
    this.roomManagerTab3 = roomManagerTab3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiivityStoreOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivityStoreOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachment off lets the inflater build layout parameters
    // for that parent. Attaching is done explicitly below, and calling with attachToParent true
    // and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.actiivity_store_operations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiivityStoreOperationsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leads to the exception below.
    int id;
    // The labeled block gives one shared error path: any break leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.home_manager_tech_type_tab;
      TabLayout homeManagerTechTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerTechTypeTab == null) {
        break missingId;
      }

      id = R.id.home_manager_tech_vp2;
      ViewPager2 homeManagerTechVp2 = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerTechVp2 == null) {
        break missingId;
      }

      id = R.id.room_manager_back;
      ImageView roomManagerBack = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerBack == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_1;
      TextView roomManagerTab1 = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTab1 == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_2;
      TextView roomManagerTab2 = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTab2 == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_3;
      TextView roomManagerTab3 = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTab3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ActiivityStoreOperationsBinding((LinearLayout) rootView, homeManagerTechTypeTab,
          homeManagerTechVp2, roomManagerBack, roomManagerTab1, roomManagerTab2, roomManagerTab3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name makes the message readable, in the form package:id/room_manager_tab_2
    // rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
