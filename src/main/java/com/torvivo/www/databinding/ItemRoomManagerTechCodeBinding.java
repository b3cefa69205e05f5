/*
 * Binds the item_room_manager_tech_code layout, which is a single TextView. The root and the
 * itemTechCode field are the same object, so bind needs no child lookup and only checks and casts
 * the view it gets.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class ItemRoomManagerTechCodeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTechCode;

  private ItemRoomManagerTechCodeBinding(@NonNull TextView rootView,
      @NonNull TextView itemTechCode) {
    this.rootView = rootView;
    this.itemTechCode = itemTechCode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomManagerTechCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomManagerTechCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the TextView itself is returned. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_room_manager_tech_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomManagerTechCodeBinding bind(@NonNull View rootView) {
    // Runtime guard behind the @NonNull annotation: a null root fails at once with the parameter
    // name, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's root to be a TextView; any other view type fails with
    // ClassCastException.
    TextView itemTechCode = (TextView) rootView;

    return new ItemRoomManagerTechCodeBinding((TextView) rootView, itemTechCode);
  }
}
