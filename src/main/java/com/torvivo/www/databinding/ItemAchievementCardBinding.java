/*
 * Binds the item_achievement_card layout, a RelativeLayout root with one ImageView and four
 * TextViews, to final fields so callers can set each view without their own lookups. inflate
 * creates the layout, optionally adds it to a parent, and passes the root to bind; bind may also
 * be given a root inflated elsewhere. bind fetches the five children in a fixed order (amount,
 * icon, name, price, time) and throws NullPointerException at the first one missing instead of
 * returning a partly filled binding.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemAchievementCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAchievementSellAmount;

  @NonNull
  public final ImageView itemAchievementSellIcon;

  @NonNull
  public final TextView itemAchievementSellName;

  @NonNull
  public final TextView itemAchievementSellPrice;

  @NonNull
  public final TextView itemAchievementSellTime;

  /**
   * Private: bind is the only caller, and only after every child has been found.
   */
  private ItemAchievementCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAchievementSellAmount, @NonNull ImageView itemAchievementSellIcon,
      @NonNull TextView itemAchievementSellName, @NonNull TextView itemAchievementSellPrice,
      @NonNull TextView itemAchievementSellTime) {
    this.rootView = rootView;
    this.itemAchievementSellAmount = itemAchievementSellAmount;
    this.itemAchievementSellIcon = itemAchievementSellIcon;
    this.itemAchievementSellName = itemAchievementSellName;
    this.itemAchievementSellPrice = itemAchievementSellPrice;
    this.itemAchievementSellTime = itemAchievementSellTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the card root itself, not the parent.
    View root = inflater.inflate(R.layout.item_achievement_card, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Any break below lands after this block, skipping the constructor call.
    missingId: {
      id = R.id.item_achievement_sell_amount;
      TextView itemAchievementSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAchievementSellAmount == null) {
        break missingId;
      }

      id = R.id.item_achievement_sell_icon;
      // The lookup is generic, so a view with this ID that is not an ImageView would throw
      // ClassCastException on assignment rather than break out.
      ImageView itemAchievementSellIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAchievementSellIcon == null) {
        break missingId;
      }

      id = R.id.item_achievement_sell_name;
      TextView itemAchievementSellName = ViewBindings.findChildViewById(rootView, id);
      if (itemAchievementSellName == null) {
        break missingId;
      }

      id = R.id.item_achievement_sell_price;
      TextView itemAchievementSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemAchievementSellPrice == null) {
        break missingId;
      }

      id = R.id.item_achievement_sell_time;
      TextView itemAchievementSellTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAchievementSellTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemAchievementCardBinding((RelativeLayout) rootView, itemAchievementSellAmount,
          itemAchievementSellIcon, itemAchievementSellName, itemAchievementSellPrice,
          itemAchievementSellTime);
    }
    // The message carries the package:type/entry name, e.g.
    // "com.torvivo.www:id/item_achievement_sell_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
