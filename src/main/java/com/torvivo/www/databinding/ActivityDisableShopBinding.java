/*
 * Turns the activity_disable_shop layout into a typed holder for its two child views, a TextView
 * and a Button, under a RelativeLayout root. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by ID and builds the holder only when both are found;
 * otherwise it throws NullPointerException naming the first absent ID.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * A view binding class for the layout file "activity_disable_shop.xml".
 */
public final class ActivityDisableShopBinding implements ViewBinding {
  /**
   * Top view of the bound layout, handed back by getRoot; bind casts it, so binding any view that
   * is not a RelativeLayout throws ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView disableShopName;

  public final Button disableShopSubmit;

  private ActivityDisableShopBinding(RelativeLayout rootView, TextView disableShopName,
      Button disableShopSubmit) {
    this.rootView = rootView;
    this.disableShopName = disableShopName;
    this.disableShopSubmit = disableShopSubmit;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisableShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisableShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would make inflate return parent rather than the layout
    // root. So parent only supplies layout params here, and attaching happens below. A true
    // attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_disable_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisableShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.disable_shop_name;
      TextView disableShopName = ViewBindings.findChildViewById(rootView, id);
      if (disableShopName == null) {
        break missingId;
      }

      id = R.id.disable_shop_submit;
      Button disableShopSubmit = ViewBindings.findChildViewById(rootView, id);
      if (disableShopSubmit == null) {
        break missingId;
      }

      return new ActivityDisableShopBinding((RelativeLayout) rootView, disableShopName,
          disableShopSubmit);
    }
    // Lookups run in declaration order. If both views are absent, the loop stops at
    // disable_shop_name, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
