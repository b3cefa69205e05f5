/*
 * Binds the item_invite layout: a LinearLayoutCompat root holding one required TextView. inflate
 * creates the tree and passes it to bind. bind returns the binding, or throws a
 * NullPointerException naming item_invite_name when that child is absent.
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

import com.torvivo.www.R;

public final class ItemInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemInviteName;

  private ItemInviteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemInviteName) {
    this.rootView = rootView;
    this.itemInviteName = itemInviteName;
  }

  /**
   * Typed as LinearLayoutCompat, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the check that follows.
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, any failure reports item_invite_name.
    missingId: {
      id = R.id.item_invite_name;
      TextView itemInviteName = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new ItemInviteBinding((LinearLayoutCompat) rootView, itemInviteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
