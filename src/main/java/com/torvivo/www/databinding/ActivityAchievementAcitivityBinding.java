/*
 * Holds the RelativeLayout root of the activity_achievement_acitivity layout and its single
 * FragmentContainerView. inflate creates the tree, and bind looks up achievement_fragment,
 * returning a binding only when that view exists.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityAchievementAcitivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView achievementFragment;

  private ActivityAchievementAcitivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView achievementFragment) {
    this.rootView = rootView;
    this.achievementFragment = achievementFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens through addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_achievement_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementAcitivityBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, the exception below is thrown.
    int id;
    missingId: {
      id = R.id.achievement_fragment;
      FragmentContainerView achievementFragment = ViewBindings.findChildViewById(rootView, id);
      if (achievementFragment == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; binding any other view type throws
      // ClassCastException.
      return new ActivityAchievementAcitivityBinding((RelativeLayout) rootView,
          achievementFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing container produces a message ending in a name of the form
    // package:id/achievement_fragment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
