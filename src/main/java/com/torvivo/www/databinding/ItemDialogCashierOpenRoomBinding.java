/*
 * Wraps an inflated item_dialog_cashier_open_room view tree, whose root is a LinearLayoutCompat.
 * It exposes a nested LinearLayoutCompat and an AppCompatTextView. inflate builds the tree and
 * passes it to bind, which finds the nested layout and then the text view. bind throws a
 * NullPointerException naming the first one it does not find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemDialogCashierOpenRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A container below the root, found by the id layout_open_room; because only descendants are
   * searched, it is never the root itself.
   */
  @NonNull
  public final LinearLayoutCompat layoutOpenRoom;

  /**
   * Declared as AppCompatTextView, so a plain TextView under view_open_room makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView viewOpenRoom;

  /**
   * Only assigns fields; bind has already made sure neither child is null.
   */
  private ItemDialogCashierOpenRoomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutOpenRoom, @NonNull AppCompatTextView viewOpenRoom) {
    this.rootView = rootView;
    this.layoutOpenRoom = layoutOpenRoom;
    this.viewOpenRoom = viewOpenRoom;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static ItemDialogCashierOpenRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static ItemDialogCashierOpenRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; the next step attaches it
    // when asked.
    View root = inflater.inflate(R.layout.item_dialog_cashier_open_room, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @UiThread
  public static ItemDialogCashierOpenRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If layout_open_room is absent, bind stops here and never looks for view_open_room.
      id = R.id.layout_open_room;
      LinearLayoutCompat layoutOpenRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenRoom == null) {
        break missingId;
      }

      id = R.id.view_open_room;
      AppCompatTextView viewOpenRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenRoom == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayoutCompat or this cast throws.
      return new ItemDialogCashierOpenRoomBinding((LinearLayoutCompat) rootView, layoutOpenRoom,
          viewOpenRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
