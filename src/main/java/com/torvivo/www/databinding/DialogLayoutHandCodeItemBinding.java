/*
 * Binds the dialog_layout_hand_code_item layout under a LinearLayoutCompat root to a name text and
 * a nested RecyclerView. inflate creates the view tree and hands its root to bind. bind resolves
 * item_list_code and then item_name, and throws on the first one it cannot find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogLayoutHandCodeItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as a LinearLayoutCompat, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView itemListCode;

  @NonNull
  public final AppCompatTextView itemName;

  private DialogLayoutHandCodeItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView itemListCode, @NonNull AppCompatTextView itemName) {
    this.rootView = rootView;
    this.itemListCode = itemListCode;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutHandCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutHandCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. Attaching happens afterwards through
    // addView, so bind receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_layout_hand_code_item, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutHandCodeItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookup order matters for the message: with both children missing, only item_list_code is
      // reported.
      id = R.id.item_list_code;
      RecyclerView itemListCode = ViewBindings.findChildViewById(rootView, id);
      if (itemListCode == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogLayoutHandCodeItemBinding((LinearLayoutCompat) rootView, itemListCode,
          itemName);
    }
    // The first missing ID is turned into its resource name so the exception names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
