/*
 * Gives typed access to the three text views of the item_layout_group_buy_verify_suc layout under
 * a LinearLayoutCompat root. The inflate methods create the layout and pass its root to bind. bind
 * finds itemCode, itemName and itemPrice in that order and builds the binding only when all three
 * are present. Otherwise it throws an error that names the first missing id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLayoutGroupBuyVerifySucBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All three children are AppCompatTextView and are assigned once, in the constructor.
   */
  @NonNull
  public final AppCompatTextView itemCode;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView itemPrice;

  private ItemLayoutGroupBuyVerifySucBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemCode, @NonNull AppCompatTextView itemName,
      @NonNull AppCompatTextView itemPrice) {
    this.rootView = rootView;
    this.itemCode = itemCode;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutGroupBuyVerifySucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutGroupBuyVerifySucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value. The attach step
    // follows only when the caller asks for it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_group_buy_verify_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutGroupBuyVerifySucBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first null lookup leaves the block early. For example, if item_name and item_price are
    // both absent, the lookups stop at item_name, so only that id is reported.
    missingId: {
      id = R.id.item_code;
      AppCompatTextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      AppCompatTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The root must be a LinearLayoutCompat for
      // this cast to pass.
      return new ItemLayoutGroupBuyVerifySucBinding((LinearLayoutCompat) rootView, itemCode,
          itemName, itemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported by resource name rather than by number, and bind does not return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
