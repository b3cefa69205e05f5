/*
 * Binds the picker_invite layout: two TextView tabs and a ViewPager2 under a LinearLayoutCompat
 * root. inflate builds the tree and calls bind. bind looks up the three IDs in order and returns
 * the binding, or throws NullPointerException naming the first missing one.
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

public final class PickerInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView inviteTabJs;

  @NonNull
  public final TextView inviteTabLm;

  @NonNull
  public final ViewPager2 inviteVp;

  /**
   * Reached only through bind, so all three view fields are non-null.
   */
  private PickerInviteBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView inviteTabJs,
      @NonNull TextView inviteTabLm, @NonNull ViewPager2 inviteVp) {
    this.rootView = rootView;
    this.inviteTabJs = inviteTabJs;
    this.inviteTabLm = inviteTabLm;
    this.inviteVp = inviteVp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_invite, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerInviteBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required child view is missing; id holds its ID.
    int id;
    missingId: {
      // If both invite_tab_lm and invite_vp are absent, the message names invite_tab_lm, since
      // lookups stop at the first miss.
      id = R.id.invite_tab_js;
      TextView inviteTabJs = ViewBindings.findChildViewById(rootView, id);
      if (inviteTabJs == null) {
        break missingId;
      }

      id = R.id.invite_tab_lm;
      TextView inviteTabLm = ViewBindings.findChildViewById(rootView, id);
      if (inviteTabLm == null) {
        break missingId;
      }

      id = R.id.invite_vp;
      ViewPager2 inviteVp = ViewBindings.findChildViewById(rootView, id);
      if (inviteVp == null) {
        break missingId;
      }

      // Reached only with all three children found; the root cast can still throw
      // ClassCastException.
      return new PickerInviteBinding((LinearLayoutCompat) rootView, inviteTabJs, inviteTabLm,
          inviteVp);
    }
    // The name has the package:id/entry form, ending in id/invite_vp when the pager is the only
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
