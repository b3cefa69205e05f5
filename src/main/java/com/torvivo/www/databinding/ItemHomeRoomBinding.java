/*
 * Keeps typed references to the six TextViews of an inflated item_home_room tree. inflate creates
 * the tree, optionally attaches it to a parent, and passes it to bind. bind looks up every
 * TextView in order and constructs the binding only if all six exist, otherwise it throws an
 * exception naming the first missing id.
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

public final class ItemHomeRoomBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot; bind requires it to be a RelativeLayout through its
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemHomeRoomInvite;

  @NonNull
  public final TextView itemHomeRoomName;

  @NonNull
  public final TextView itemHomeRoomNo;

  @NonNull
  public final TextView itemHomeRoomState;

  @NonNull
  public final TextView itemHomeRoomTime;

  @NonNull
  public final TextView itemHomeRoomType;

  /**
   * Callable only from bind, so all six TextViews arrive already checked for null.
   */
  private ItemHomeRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemHomeRoomInvite, @NonNull TextView itemHomeRoomName,
      @NonNull TextView itemHomeRoomNo, @NonNull TextView itemHomeRoomState,
      @NonNull TextView itemHomeRoomTime, @NonNull TextView itemHomeRoomType) {
    this.rootView = rootView;
    this.itemHomeRoomInvite = itemHomeRoomInvite;
    this.itemHomeRoomName = itemHomeRoomName;
    this.itemHomeRoomNo = itemHomeRoomNo;
    this.itemHomeRoomState = itemHomeRoomState;
    this.itemHomeRoomTime = itemHomeRoomTime;
    this.itemHomeRoomType = itemHomeRoomType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than the parent; addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.item_home_room, parent, false);
    // Attaching requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here leaves id set to the first TextView that could not be found, which the code
    // after the block reports.
    missingId: {
      id = R.id.item_home_room_invite;
      // The search covers rootView's children and their descendants but not rootView itself, and
      // yields null when the id is absent.
      TextView itemHomeRoomInvite = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeRoomInvite == null) {
        break missingId;
      }

      id = R.id.item_home_room_name;
      TextView itemHomeRoomName = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeRoomName == null) {
        break missingId;
      }

      id = R.id.item_home_room_no;
      TextView itemHomeRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeRoomNo == null) {
        break missingId;
      }

      id = R.id.item_home_room_state;
      TextView itemHomeRoomState = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeRoomState == null) {
        break missingId;
      }

      id = R.id.item_home_room_time;
      TextView itemHomeRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeRoomTime == null) {
        break missingId;
      }

      id = R.id.item_home_room_type;
      TextView itemHomeRoomType = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeRoomType == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemHomeRoomBinding((RelativeLayout) rootView, itemHomeRoomInvite, itemHomeRoomName,
          itemHomeRoomNo, itemHomeRoomState, itemHomeRoomTime, itemHomeRoomType);
    }
    // Converts the id left by the failed lookup into its resource name, so the exception states
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
