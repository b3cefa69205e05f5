/*
 * Binds the item_tech_ticheng_list layout, whose ConstraintLayout root holds an icon, several
 * TextViews, a LinearLayout container and a NoTouchRecyclerView. Both inflate overloads build the
 * tree and pass its root to bind. bind finds each required child by id in a fixed order and throws
 * at the first one absent. Callers then reach the children through the public final fields and the
 * root through getRoot.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.widget.NoTouchRecyclerView;

public final class ItemTechTichengListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView busiIcon;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView iconJiaBan;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final NoTouchRecyclerView subAmountRv;

  @NonNull
  public final TextView subInfo;

  @NonNull
  public final TextView subTime;

  private ItemTechTichengListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull ImageView busiIcon, @NonNull TextView cardType, @NonNull TextView iconJiaBan,
      @NonNull LinearLayout infoContainer, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView name, @NonNull NoTouchRecyclerView subAmountRv, @NonNull TextView subInfo,
      @NonNull TextView subTime) {
    this.rootView = rootView;
    this.amount = amount;
    this.busiIcon = busiIcon;
    this.cardType = cardType;
    this.iconJiaBan = iconJiaBan;
    this.infoContainer = infoContainer;
    this.itemContainer = itemContainer;
    this.name = name;
    this.subAmountRv = subAmountRv;
    this.subInfo = subInfo;
    this.subTime = subTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTechTichengListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechTichengListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added to parent afterwards only when
    // attachToParent is true. Passing true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_tech_ticheng_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechTichengListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor and reach one shared error
    // path. id is reassigned before each lookup so the message names the missing view. For
    // example, with name absent it reports R.id.name even though amount through infoContainer were
    // all found.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.busiIcon;
      ImageView busiIcon = ViewBindings.findChildViewById(rootView, id);
      if (busiIcon == null) {
        break missingId;
      }

      id = R.id.cardType;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.iconJiaBan;
      TextView iconJiaBan = ViewBindings.findChildViewById(rootView, id);
      if (iconJiaBan == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      // No lookup is made for itemContainer, so it can never trigger the missing-id error. A root
      // that is not a ConstraintLayout fails here with a ClassCastException instead.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subAmountRv;
      NoTouchRecyclerView subAmountRv = ViewBindings.findChildViewById(rootView, id);
      if (subAmountRv == null) {
        break missingId;
      }

      id = R.id.subInfo;
      TextView subInfo = ViewBindings.findChildViewById(rootView, id);
      if (subInfo == null) {
        break missingId;
      }

      id = R.id.subTime;
      TextView subTime = ViewBindings.findChildViewById(rootView, id);
      if (subTime == null) {
        break missingId;
      }

      return new ItemTechTichengListBinding((ConstraintLayout) rootView, amount, busiIcon,
          cardType, iconJiaBan, infoContainer, itemContainer, name, subAmountRv, subInfo, subTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // unchecked NullPointerException lets bind keep a plain signature with no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
