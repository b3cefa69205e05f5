/*
 * Binds the activity_room_manager layout. inflate creates the view tree, and bind resolves its six
 * required children by ID into final fields of a new instance whose root is a LinearLayoutCompat,
 * failing with NullPointerException at the first absent one.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

public final class ActivityRoomManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView roomManagerBack;

  /**
   * The TabLayout and the three tab TextViews are separate fields with their own IDs, and bind
   * requires all four. This class only looks them up; nothing here connects them to each other or
   * to roomManagerVp.
   */
  @NonNull
  public final TabLayout roomManagerTab;

  @NonNull
  public final TextView roomManagerTab1;

  @NonNull
  public final TextView roomManagerTab2;

  @NonNull
  public final TextView roomManagerTab3;

  @NonNull
  public final ViewPager2 roomManagerVp;

  /**
   * Reached only from bind, after each lookup succeeded.
   */
  private ActivityRoomManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView roomManagerBack, @NonNull TabLayout roomManagerTab,
      @NonNull TextView roomManagerTab1, @NonNull TextView roomManagerTab2,
      @NonNull TextView roomManagerTab3, @NonNull ViewPager2 roomManagerVp) {
    this.rootView = rootView;
    this.roomManagerBack = roomManagerBack;
    this.roomManagerTab = roomManagerTab;
    this.roomManagerTab1 = roomManagerTab1;
    this.roomManagerTab2 = roomManagerTab2;
    this.roomManagerTab3 = roomManagerTab3;
    this.roomManagerVp = roomManagerVp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the result is this layout's root; the
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_room_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId exits this block past the return, so control reaches the throw only when
    // some lookup came back null.
    missingId: {
      id = R.id.room_manager_back;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this ID that is not an ImageView throws ClassCastException instead of yielding null.
      ImageView roomManagerBack = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerBack == null) {
        break missingId;
      }

      id = R.id.room_manager_tab;
      TabLayout roomManagerTab = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTab == null) {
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

      id = R.id.room_manager_vp;
      ViewPager2 roomManagerVp = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerVp == null) {
        break missingId;
      }

      return new ActivityRoomManagerBinding((LinearLayoutCompat) rootView, roomManagerBack,
          roomManagerTab, roomManagerTab1, roomManagerTab2, roomManagerTab3, roomManagerVp);
    }
    // Uses the last value stored in id. For example, if room_manager_tab_2 is absent, the first
    // three lookups succeed, id is left at R.id.room_manager_tab_2, and its name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
