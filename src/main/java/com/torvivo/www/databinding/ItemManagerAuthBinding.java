/*
 * Binds the item_manager_auth layout: a LinearLayoutCompat root holding four TextViews, one
 * showing a name and three others named access, accessed and deny. The inflate overloads produce
 * the root and pass it to bind, which looks up each TextView by ID and builds the binding only
 * when all four exist. From then on, callers work through the public fields and getRoot.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemManagerAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemAuthAccess;

  @NonNull
  public final TextView itemAuthAccessed;

  @NonNull
  public final TextView itemAuthDeny;

  @NonNull
  public final TextView itemManagerAuthName;

  private ItemManagerAuthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemAuthAccess, @NonNull TextView itemAuthAccessed,
      @NonNull TextView itemAuthDeny, @NonNull TextView itemManagerAuthName) {
    this.rootView = rootView;
    this.itemAuthAccess = itemAuthAccess;
    this.itemAuthAccessed = itemAuthAccessed;
    this.itemAuthDeny = itemAuthDeny;
    this.itemManagerAuthName = itemManagerAuthName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps the returned view as the layout's own root.
    // The optional addView afterwards then fails with NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_manager_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerAuthBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      // The order is access, accessed, deny, name. With item_auth_deny missing, the first two
      // resolve, id holds the deny ID at the break, and the thrown message names that resource,
      // not item_manager_auth_name, which is never checked.
      id = R.id.item_auth_access;
      TextView itemAuthAccess = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthAccess == null) {
        break missingId;
      }

      id = R.id.item_auth_accessed;
      TextView itemAuthAccessed = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthAccessed == null) {
        break missingId;
      }

      id = R.id.item_auth_deny;
      TextView itemAuthDeny = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthDeny == null) {
        break missingId;
      }

      id = R.id.item_manager_auth_name;
      TextView itemManagerAuthName = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerAuthName == null) {
        break missingId;
      }

      // rootView must be the LinearLayoutCompat root of this layout, since the cast throws
      // ClassCastException for any other view type.
      return new ItemManagerAuthBinding((LinearLayoutCompat) rootView, itemAuthAccess,
          itemAuthAccessed, itemAuthDeny, itemManagerAuthName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
