/*
 * Wraps the simple_item_tv_selectable layout: a RelativeLayout root containing a required TextView
 * simple_selectable_tv. inflate hands the inflated root to bind, which finds that child or throws
 * NullPointerException naming its ID.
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

public final class SimpleItemTvSelectableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView simpleSelectableTv;

  private SimpleItemTvSelectableBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView simpleSelectableTv) {
    this.rootView = rootView;
    this.simpleSelectableTv = simpleSelectableTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleItemTvSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemTvSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the layout root rather than parent; parent only lends
    // layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.simple_item_tv_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemTvSelectableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out with id still set, so the message reads like "Missing required
    // view with ID: <package>:id/simple_selectable_tv".
    missingId: {
      id = R.id.simple_selectable_tv;
      TextView simpleSelectableTv = ViewBindings.findChildViewById(rootView, id);
      if (simpleSelectableTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new SimpleItemTvSelectableBinding((RelativeLayout) rootView, simpleSelectableTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
