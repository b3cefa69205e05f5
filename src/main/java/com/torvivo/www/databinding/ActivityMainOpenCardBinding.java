/*
 * Binds the activity_main_open_card layout to eleven views under a RelativeLayout root: a
 * RecyclerView, seven TextViews, a LinearLayoutCompat, an ImageFilterView and a plain View. Either
 * inflate overload builds the tree and delegates to bind. bind resolves the IDs one at a time in
 * constructor order and builds the binding only if all eleven are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * An {@link ViewBinding} class for the layout/activity_main_open_card.xml layout file.
 */
public final class ActivityMainOpenCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView analyseDetailRv2;

  @NonNull
  public final TextView chargeBuy;

  @NonNull
  public final TextView chargeCardOpen;

  @NonNull
  public final LinearLayoutCompat chargeEmpty;

  @NonNull
  public final ImageFilterView homeProfileAvatar;

  @NonNull
  public final TextView itemBalance;

  @NonNull
  public final TextView itemHomeManagerTechIndex;

  @NonNull
  public final TextView itemHomeManagerTechRoom;

  @NonNull
  public final TextView itemHomePhone;

  @NonNull
  public final TextView itemOpen;

  /**
   * Typed as plain View, so any widget class placed under the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * The constructor is private, so every instance comes from bind, which passes only views it has
   * already checked for null.
   */
  private ActivityMainOpenCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView analyseDetailRv2, @NonNull TextView chargeBuy,
      @NonNull TextView chargeCardOpen, @NonNull LinearLayoutCompat chargeEmpty,
      @NonNull ImageFilterView homeProfileAvatar, @NonNull TextView itemBalance,
      @NonNull TextView itemHomeManagerTechIndex, @NonNull TextView itemHomeManagerTechRoom,
      @NonNull TextView itemHomePhone, @NonNull TextView itemOpen, @NonNull View line) {
    this.rootView = rootView;
    this.analyseDetailRv2 = analyseDetailRv2;
    this.chargeBuy = chargeBuy;
    this.chargeCardOpen = chargeCardOpen;
    this.chargeEmpty = chargeEmpty;
    this.homeProfileAvatar = homeProfileAvatar;
    this.itemBalance = itemBalance;
    this.itemHomeManagerTechIndex = itemHomeManagerTechIndex;
    this.itemHomeManagerTechRoom = itemHomeManagerTechRoom;
    this.itemHomePhone = itemHomePhone;
    this.itemOpen = itemOpen;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached, and no container converts its layout_
    // attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent with attachToRoot false only supplies LayoutParams. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main_open_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOpenCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the throw, with id left on the ID
    // that was not found. Later IDs are not searched.
    missingId: {
      // The resource ID is analyse_detail_rv_2 while the field is analyseDetailRv2. A failure
      // message shows the resource form.
      id = R.id.analyse_detail_rv_2;
      RecyclerView analyseDetailRv2 = ViewBindings.findChildViewById(rootView, id);
      if (analyseDetailRv2 == null) {
        break missingId;
      }

      id = R.id.charge_buy;
      TextView chargeBuy = ViewBindings.findChildViewById(rootView, id);
      if (chargeBuy == null) {
        break missingId;
      }

      id = R.id.charge_card_open;
      TextView chargeCardOpen = ViewBindings.findChildViewById(rootView, id);
      if (chargeCardOpen == null) {
        break missingId;
      }

      id = R.id.charge_empty;
      LinearLayoutCompat chargeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (chargeEmpty == null) {
        break missingId;
      }

      id = R.id.home_profile_avatar;
      // The generic return type is cast at this assignment. An ID that resolves to a view of a
      // different class throws ClassCastException rather than breaking out of the block.
      ImageFilterView homeProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileAvatar == null) {
        break missingId;
      }

      id = R.id.item_balance;
      TextView itemBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemBalance == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_index;
      TextView itemHomeManagerTechIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechIndex == null) {
        break missingId;
      }

      id = R.id.item_home_manager_tech_room;
      TextView itemHomeManagerTechRoom = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerTechRoom == null) {
        break missingId;
      }

      id = R.id.item_home_phone;
      TextView itemHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePhone == null) {
        break missingId;
      }

      id = R.id.item_open;
      TextView itemOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemOpen == null) {
        break missingId;
      }

      // line is the last lookup. If only it is missing, ten views are found first, and the message
      // still names line because id was set just before this search.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return views. The cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivityMainOpenCardBinding((RelativeLayout) rootView, analyseDetailRv2,
          chargeBuy, chargeCardOpen, chargeEmpty, homeProfileAvatar, itemBalance,
          itemHomeManagerTechIndex, itemHomeManagerTechRoom, itemHomePhone, itemOpen, line);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
