/*
 * Binds the item_pay_type_new layout: a LinearLayoutCompat root with an editable amount field, a
 * logo image and a name text, all three required. inflate creates the tree and delegates to bind;
 * bind finds the children in order amount, logo, name and builds the holder only when all three
 * exist. A missing child ends the lookup at once and turns into a NullPointerException naming that
 * ID.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemPayTypeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText itemPayAmount;

  @NonNull
  public final AppCompatImageView itemPayLogo;

  @NonNull
  public final AppCompatTextView itemPayTypeName;

  private ItemPayTypeNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText itemPayAmount, @NonNull AppCompatImageView itemPayLogo,
      @NonNull AppCompatTextView itemPayTypeName) {
    this.rootView = rootView;
    this.itemPayAmount = itemPayAmount;
    this.itemPayLogo = itemPayLogo;
    this.itemPayTypeName = itemPayTypeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view, so bind can cast it to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.item_pay_type_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeNewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it always holds the ID of the child that
    // was not found.
    missingId: {
      id = R.id.item_pay_amount;
      // findChildViewById returns a generic type, so a view of another class under this ID would
      // fail with ClassCastException on assignment rather than reach the missing-ID path.
      AppCompatEditText itemPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemPayAmount == null) {
        break missingId;
      }

      id = R.id.item_pay_logo;
      AppCompatImageView itemPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemPayLogo == null) {
        break missingId;
      }

      id = R.id.item_pay_type_name;
      AppCompatTextView itemPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemPayTypeName == null) {
        break missingId;
      }

      // Every child was found, so the cast of the root is the last remaining point where bind can
      // fail.
      return new ItemPayTypeNewBinding((LinearLayoutCompat) rootView, itemPayAmount, itemPayLogo,
          itemPayTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name of id, such as the item_pay_logo
    // entry when the logo is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
