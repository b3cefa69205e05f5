/*
 * Wraps the item_kq_tech layout, rooted in a RelativeLayout, around its single TextView. Inflating
 * and binding an existing view both pass through bind, which throws if the text view is absent.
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

public final class ItemKqTechBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemKqTechName;

  private ItemKqTechBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemKqTechName) {
    this.rootView = rootView;
    this.itemKqTechName = itemKqTechName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqTechBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params, since there is no
    // container to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqTechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kq_tech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqTechBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id can be missing here, so the message always names item_kq_tech_name when this
      // block is left early.
      id = R.id.item_kq_tech_name;
      TextView itemKqTechName = ViewBindings.findChildViewById(rootView, id);
      if (itemKqTechName == null) {
        break missingId;
      }

      return new ItemKqTechBinding((RelativeLayout) rootView, itemKqTechName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
