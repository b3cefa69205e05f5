/*
 * Binds the activity_appment layout to a typed holder with one child, the TextView with id
 * nodatatv3, kept in a final field next to the root RelativeLayout. Both inflate overloads end in
 * bind, which either returns a fully populated holder or throws when that child is absent.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityAppmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nodatatv3;

  private ActivityAppmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView nodatatv3) {
    this.rootView = rootView;
    this.nodatatv3 = nodatatv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below instead, so a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_appment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nodatatv3;
      TextView nodatatv3 = ViewBindings.findChildViewById(rootView, id);
      if (nodatatv3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root class fails here
      // with ClassCastException.
      return new ActivityAppmentBinding((RelativeLayout) rootView, nodatatv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
