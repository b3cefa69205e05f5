/*
 * Inflates or wraps the item_customer_post2 layout and holds typed references to its
 * RelativeLayout root and the views inside it. Both inflate overloads end in bind. bind looks up
 * seven child ids in order and takes the eighth field, rlall, directly from the root rather than
 * by id. An instance is built only when every lookup succeeds; otherwise the first missing id is
 * named in the thrown exception.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemCustomerPost2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giveBalanceContent2;

  @NonNull
  public final ImageFilterView homeManagerAvatar;

  @NonNull
  public final TextView itemHomeManagerTechName;

  @NonNull
  public final TextView itemHomeManagerTechName88;

  @NonNull
  public final TextView itemHomeManagerTechRoom;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout uses for this id.
   */
  @NonNull
  public final View lineCenterCustomer;

  /**
   * Not searched for by id: bind casts the root itself into this field, so rlall and getRoot()
   * return one and the same view.
   */
  @NonNull
  public final RelativeLayout rlall;

  @NonNull
  public final TextView tv48;

  private ItemCustomerPost2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView giveBalanceContent2, @NonNull ImageFilterView homeManagerAvatar,
      @NonNull TextView itemHomeManagerTechName, @NonNull TextView itemHomeManagerTechName88,
      @NonNull TextView itemHomeManagerTechRoom, @NonNull View lineCenterCustomer,
      @NonNull RelativeLayout rlall, @NonNull TextView tv48) {
    this.rootView = rootView;
    this.giveBalanceContent2 = giveBalanceContent2;
    this.homeManagerAvatar = homeManagerAvatar;
    this.itemHomeManagerTechName = itemHomeManagerTechName;
    this.itemHomeManagerTechName88 = itemHomeManagerTechName88;
    this.itemHomeManagerTechRoom = itemHomeManagerTechRoom;
    this.lineCenterCustomer = lineCenterCustomer;
    this.rlall = rlall;
    this.tv48 = tv48;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerPost2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from a container, so its layout_ attributes
    // have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerPost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root while still letting parent provide LayoutParams;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_customer_post2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerPost2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.give_balance_content2;
      TextView giveBalanceContent2 = ViewBindings.findChildViewById(rootView, id);
      if (giveBalanceContent2 == null) {
        break missingId;
      }

      id = R.id.home_manager_avatar;
      // Assigned to an ImageFilterView local, so a view with this id of another class throws
      // ClassCastException here.
      ImageFilterView homeManagerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerAvatar == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_name;
      TextView itemHomeManagerTechName = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechName == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_name88;
      TextView itemHomeManagerTechName88 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechName88 == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_room;
      TextView itemHomeManagerTechRoom = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechRoom == null) {
        break missingId;
      }

      id = R.id.line_center_customer;
      View lineCenterCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lineCenterCustomer == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root is cast here rather than
      // looked up; a root that is not a RelativeLayout fails at this cast, after six of the seven
      // children were found.
      RelativeLayout rlall = (RelativeLayout) rootView;

      id = R.id.tv48;
      TextView tv48 = ViewBindings.findChildViewById(rootView, id);
      if (tv48 == null) {
        break missingId;
      }

      return new ItemCustomerPost2Binding((RelativeLayout) rootView, giveBalanceContent2,
          homeManagerAvatar, itemHomeManagerTechName, itemHomeManagerTechName88,
          itemHomeManagerTechRoom, lineCenterCustomer, rlall, tv48);
    }
    // Example: if tv48 is absent, every other field is already resolved, id holds R.id.tv48, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
