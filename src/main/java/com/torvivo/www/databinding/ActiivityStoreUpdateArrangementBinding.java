/*
 * Connects the actiivity_store_update_arrangement layout to typed fields. inflate creates the tree
 * from the layout and passes its root to bind. bind locates a RecyclerView, a back image, three
 * text tabs and a save button by ID and stores them with the RelativeLayout root. Lookups run in
 * field order and stop at the first absent view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActiivityStoreUpdateArrangementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemItemRvMain;

  @NonNull
  public final ImageView roomManagerBack;

  @NonNull
  public final TextView roomManagerTab1;

  @NonNull
  public final TextView roomManagerTab2;

  @NonNull
  public final TextView roomManagerTab3;

  @NonNull
  public final AppCompatButton viewSaved;

  /**
   * Only bind calls this, after every view has been found, which is what backs the NonNull markers
   * on the fields.
   */
  private ActiivityStoreUpdateArrangementBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemItemRvMain, @NonNull ImageView roomManagerBack,
      @NonNull TextView roomManagerTab1, @NonNull TextView roomManagerTab2,
      @NonNull TextView roomManagerTab3, @NonNull AppCompatButton viewSaved) {
    this.rootView = rootView;
    this.itemItemRvMain = itemItemRvMain;
    this.roomManagerBack = roomManagerBack;
    this.roomManagerTab1 = roomManagerTab1;
    this.roomManagerTab2 = roomManagerTab2;
    this.roomManagerTab3 = roomManagerTab3;
    this.viewSaved = viewSaved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiivityStoreUpdateArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no container: the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivityStoreUpdateArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Here the parent only supplies layout
    // parameters, and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.actiivity_store_update_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout lacking one of these IDs fails at this call
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static ActiivityStoreUpdateArrangementBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leads to the exception below.
    int id;
    // Each break carries id out of the block, so the code after it knows which view was absent.
    missingId: {
      id = R.id.item_item_rv_main;
      RecyclerView itemItemRvMain = ViewBindings.findChildViewById(rootView, id);
      if (itemItemRvMain == null) {
        break missingId;
      }

      id = R.id.room_manager_back;
      ImageView roomManagerBack = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerBack == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_1;
      TextView roomManagerTab1 = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTab1 == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_2;
      TextView roomManagerTab2 = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTab2 == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_3;
      TextView roomManagerTab3 = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTab3 == null) {
        break missingId;
      }

      id = R.id.view_saved;
      AppCompatButton viewSaved = ViewBindings.findChildViewById(rootView, id);
      if (viewSaved == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type fails the cast.
      return new ActiivityStoreUpdateArrangementBinding((RelativeLayout) rootView, itemItemRvMain,
          roomManagerBack, roomManagerTab1, roomManagerTab2, roomManagerTab3, viewSaved);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the full resource name, such as package:id/view_saved,
    // appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
