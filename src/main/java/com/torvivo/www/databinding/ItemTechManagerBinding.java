/*
 * Binds the item_tech_manager layout, a LinearLayoutCompat root holding one image view and one
 * text view, to typed fields. Both inflate methods funnel into bind. It resolves each child by id
 * and stops with the missing id's resource name as soon as one is absent.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemTechManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView itemTechManagerImg;

  @NonNull
  public final TextView itemTechManagerTv;

  private ItemTechManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView itemTechManagerImg, @NonNull TextView itemTechManagerTv) {
    this.rootView = rootView;
    this.itemTechManagerImg = itemTechManagerImg;
    this.itemTechManagerTv = itemTechManagerTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTechManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent.
    // Attachment, if asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tech_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechManagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.item_tech_manager_img;
      // The ids are checked image first, then text, so when both are missing the exception names
      // item_tech_manager_img.
      ImageView itemTechManagerImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTechManagerImg == null) {
        break missingId;
      }

      id = R.id.item_tech_manager_tv;
      TextView itemTechManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTechManagerTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayoutCompat.
      return new ItemTechManagerBinding((LinearLayoutCompat) rootView, itemTechManagerImg,
          itemTechManagerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
