/*
 * Holds typed references to the views of the item_artificer layout, whose root is a
 * RelativeLayout. Callers either call inflate, which builds the view tree and passes it to bind,
 * or pass an existing tree to bind directly. bind looks up six required children by id in a fixed
 * order and constructs the binding only when every one is found. If one is missing, it throws with
 * the resource name of the first missing id. All fields are final, so a binding keeps the same
 * views for its whole life and needs no further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemArtificerBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemArtificerId;

  @NonNull
  public final ConstraintLayout itemArtificerLayout;

  @NonNull
  public final ImageView itemArtificerSex;

  @NonNull
  public final TextView itemArtificerStatus;

  @NonNull
  public final TextView itemArtificerType;

  @NonNull
  public final ImageView selectMarkId;

  /**
   * The constructor is private, so instances only come from bind, which passes a non-null argument
   * for every parameter.
   */
  private ItemArtificerBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemArtificerId,
      @NonNull ConstraintLayout itemArtificerLayout, @NonNull ImageView itemArtificerSex,
      @NonNull TextView itemArtificerStatus, @NonNull TextView itemArtificerType,
      @NonNull ImageView selectMarkId) {
    this.rootView = rootView;
    this.itemArtificerId = itemArtificerId;
    this.itemArtificerLayout = itemArtificerLayout;
    this.itemArtificerSex = itemArtificerSex;
    this.itemArtificerStatus = itemArtificerStatus;
    this.itemArtificerType = itemArtificerType;
    this.selectMarkId = selectMarkId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtificerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds the root without parent LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtificerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing parent still lets the inflater create LayoutParams
    // for the root, and attaching separately below means bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_artificer, parent, false);
    // A true attachToParent requires a non-null parent, or addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtificerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order. If item_artificer_id is found but item_artificer_layout is not,
    // id still holds R.id.item_artificer_layout at the break, so that name is the one reported.
    missingId: {
      id = R.id.item_artificer_id;
      TextView itemArtificerId = ViewBindings.findChildViewById(rootView, id);
      if (itemArtificerId == null) {
        break missingId;
      }

      id = R.id.item_artificer_layout;
      ConstraintLayout itemArtificerLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemArtificerLayout == null) {
        break missingId;
      }

      id = R.id.item_artificer_sex;
      ImageView itemArtificerSex = ViewBindings.findChildViewById(rootView, id);
      if (itemArtificerSex == null) {
        break missingId;
      }

      id = R.id.item_artificer_status;
      TextView itemArtificerStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemArtificerStatus == null) {
        break missingId;
      }

      id = R.id.item_artificer_type;
      TextView itemArtificerType = ViewBindings.findChildViewById(rootView, id);
      if (itemArtificerType == null) {
        break missingId;
      }

      id = R.id.selectMarkId;
      ImageView selectMarkId = ViewBindings.findChildViewById(rootView, id);
      if (selectMarkId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind only
      // accepts a tree whose root matches this layout.
      return new ItemArtificerBinding((RelativeLayout) rootView, itemArtificerId,
          itemArtificerLayout, itemArtificerSex, itemArtificerStatus, itemArtificerType,
          selectMarkId);
    }
    // getResourceName returns the full package:type/entry form of the id, which makes the message
    // name the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
