/*
 * Binds the item_hand_order layout, whose LinearLayoutCompat root holds a text view and a
 * RecyclerView, to typed fields. The inflate methods build the tree and pass its root to bind,
 * which looks up the two children in order and exposes the root twice: once through getRoot and
 * once as a public field. Either a binding is constructed or a NullPointerException names the
 * first id not found.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemHandOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemHandOrderCode;

  /**
   * Refers to the same object as rootView, since bind fills both from the root passed in.
   */
  @NonNull
  public final LinearLayoutCompat itemHandOrderRoot;

  /**
   * A nested RecyclerView; this binding only holds it, and its adapter and layout manager are set
   * elsewhere.
   */
  @NonNull
  public final RecyclerView itemHandOrderRv;

  private ItemHandOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemHandOrderCode, @NonNull LinearLayoutCompat itemHandOrderRoot,
      @NonNull RecyclerView itemHandOrderRv) {
    this.rootView = rootView;
    this.itemHandOrderCode = itemHandOrderCode;
    this.itemHandOrderRoot = itemHandOrderRoot;
    this.itemHandOrderRv = itemHandOrderRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind casts and
    // reuses.
    View root = inflater.inflate(R.layout.item_hand_order, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_hand_order_code;
      TextView itemHandOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (itemHandOrderCode == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by lookup, because the root itself is this view; no
      // missing check is needed, but a root of another type fails with a ClassCastException.
      LinearLayoutCompat itemHandOrderRoot = (LinearLayoutCompat) rootView;

      id = R.id.item_hand_order_rv;
      RecyclerView itemHandOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (itemHandOrderRv == null) {
        break missingId;
      }

      // Reached only after both child lookups found a view; the root is cast a second time here
      // for the private rootView field.
      return new ItemHandOrderBinding((LinearLayoutCompat) rootView, itemHandOrderCode,
          itemHandOrderRoot, itemHandOrderRv);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
