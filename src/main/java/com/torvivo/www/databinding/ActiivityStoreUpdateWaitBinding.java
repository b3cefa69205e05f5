/*
 * Ties the actiivity_store_update_wait layout to typed fields. inflate produces the view tree, and
 * bind then resolves seven children by ID (a RecyclerView, a ComposeView, a back image, three text
 * tabs and a save button) before wrapping them with the RelativeLayout root. A binding is returned
 * only when every child is present; otherwise bind throws and reports the first ID it could not
 * find.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActiivityStoreUpdateWaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemItemRvMain;

  @NonNull
  public final ComposeView lvLevel;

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
   * Private, with bind as the single caller, so the seven fields are set only from views that
   * passed the null checks.
   */
  private ActiivityStoreUpdateWaitBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemItemRvMain, @NonNull ComposeView lvLevel,
      @NonNull ImageView roomManagerBack, @NonNull TextView roomManagerTab1,
      @NonNull TextView roomManagerTab2, @NonNull TextView roomManagerTab3,
      @NonNull AppCompatButton viewSaved) {
    this.rootView = rootView;
    this.itemItemRvMain = itemItemRvMain;
    this.lvLevel = lvLevel;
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
  public static ActiivityStoreUpdateWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where to add getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivityStoreUpdateWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout parameters during inflation. The
    // explicit addView below attaches the root, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.actiivity_store_update_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiivityStoreUpdateWaitBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leads to the exception below.
    int id;
    // id is assigned before each lookup and read after the block, so it always names the view
    // whose lookup broke out.
    missingId: {
      id = R.id.item_item_rv_main;
      RecyclerView itemItemRvMain = ViewBindings.findChildViewById(rootView, id);
      if (itemItemRvMain == null) {
        break missingId;
      }

      // The ComposeView is found and null-checked the same way as the plain views.
      id = R.id.lvLevel;
      ComposeView lvLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvLevel == null) {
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

      // Casting the root to RelativeLayout assumes the layout's top element is one; another type
      // throws ClassCastException.
      return new ActiivityStoreUpdateWaitBinding((RelativeLayout) rootView, itemItemRvMain,
          lvLevel, roomManagerBack, roomManagerTab1, roomManagerTab2, roomManagerTab3, viewSaved);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with a resource name in the form package:id/lvLevel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
