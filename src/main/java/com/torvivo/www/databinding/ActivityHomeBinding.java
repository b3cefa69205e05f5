/*
 * Binds the activity_home layout to typed final fields: a LinearLayoutCompat root holding a bottom
 * bar, five text views and a ViewPager2. inflate creates the layout and passes its root to bind.
 * bind resolves each id in field order, then either builds the instance or throws an exception
 * naming the first id not found.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvivo.www.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  /**
   * home1 to home5 map one for one to ids home_1 to home_5. bind gives them no listeners and does
   * not link them to homePager.
   */
  @NonNull
  public final TextView home1;

  @NonNull
  public final TextView home2;

  @NonNull
  public final TextView home3;

  @NonNull
  public final TextView home4;

  @NonNull
  public final TextView home5;

  @NonNull
  public final ViewPager2 homePager;

  private ActivityHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull TextView home1, @NonNull TextView home2,
      @NonNull TextView home3, @NonNull TextView home4, @NonNull TextView home5,
      @NonNull ViewPager2 homePager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.home1 = home1;
    this.home2 = home2;
    this.home3 = home3;
    this.home4 = home4;
    this.home5 = home5;
    this.homePager = homePager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // The attach is done by hand, not by the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Example: if home_3 were missing, bottom_layout, home_1 and home_2 are found, and id holds
    // R.id.home_3 when the break runs. home_4, home_5 and home_pager are then never searched.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.home_1;
      TextView home1 = ViewBindings.findChildViewById(rootView, id);
      if (home1 == null) {
        break missingId;
      }

      id = R.id.home_2;
      TextView home2 = ViewBindings.findChildViewById(rootView, id);
      if (home2 == null) {
        break missingId;
      }

      id = R.id.home_3;
      TextView home3 = ViewBindings.findChildViewById(rootView, id);
      if (home3 == null) {
        break missingId;
      }

      id = R.id.home_4;
      TextView home4 = ViewBindings.findChildViewById(rootView, id);
      if (home4 == null) {
        break missingId;
      }

      id = R.id.home_5;
      TextView home5 = ViewBindings.findChildViewById(rootView, id);
      if (home5 == null) {
        break missingId;
      }

      id = R.id.home_pager;
      ViewPager2 homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat. Otherwise ClassCastException
      // is thrown after all seven lookups succeed.
      return new ActivityHomeBinding((LinearLayoutCompat) rootView, bottomLayout, home1, home2,
          home3, home4, home5, homePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
