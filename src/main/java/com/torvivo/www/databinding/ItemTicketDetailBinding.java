/*
 * Binds the item_ticket_detail layout: a RelativeLayout root with two TextViews for a name and a
 * value. Either inflate overload builds the views and ends in bind. bind resolves
 * item_ticket_name, then item_ticket_value, and returns the binding only when both exist.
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

public final class ItemTicketDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTicketName;

  @NonNull
  public final TextView itemTicketValue;

  private ItemTicketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTicketName, @NonNull TextView itemTicketValue) {
    this.rootView = rootView;
    this.itemTicketName = itemTicketName;
    this.itemTicketValue = itemTicketValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The root joins parent through addView when
    // attachToParent is true, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id tracks the current one, so a break reports the first
    // missing view. If both are missing, only item_ticket_name is named.
    missingId: {
      id = R.id.item_ticket_name;
      TextView itemTicketName = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketName == null) {
        break missingId;
      }

      id = R.id.item_ticket_value;
      TextView itemTicketValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketValue == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind gets a root of
      // another type.
      return new ItemTicketDetailBinding((RelativeLayout) rootView, itemTicketName, itemTicketValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
