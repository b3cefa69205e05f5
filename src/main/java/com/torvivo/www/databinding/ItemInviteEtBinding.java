/*
 * Binds the item_invite_et layout, giving typed access to a TextView and an EditText inside a
 * RelativeLayout root. inflate builds the tree and passes it on to bind. bind looks both children
 * up by id and either wraps them or throws a NullPointerException naming the first one missing.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemInviteEtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemInviteEtName;

  @NonNull
  public final EditText itemInviteEtNum;

  private ItemInviteEtBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemInviteEtName, @NonNull EditText itemInviteEtNum) {
    this.rootView = rootView;
    this.itemInviteEtName = itemInviteEtName;
    this.itemInviteEtNum = itemInviteEtNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteEtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteEtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here; the root is attached below only
    // when the flag asks for it.
    View root = inflater.inflate(R.layout.item_invite_et, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteEtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_invite_et_name;
      TextView itemInviteEtName = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteEtName == null) {
        break missingId;
      }

      // Checked only after item_invite_et_name was found. If both are missing, the message names
      // item_invite_et_name, not this id.
      id = R.id.item_invite_et_num;
      // The EditText type is fixed by this assignment to the generic lookup, so a non-EditText
      // view with this id throws ClassCastException here.
      EditText itemInviteEtNum = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteEtNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemInviteEtBinding((RelativeLayout) rootView, itemInviteEtName, itemInviteEtNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
