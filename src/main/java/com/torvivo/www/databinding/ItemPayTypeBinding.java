/*
 * Binds the item_pay_type layout, a LinearLayoutCompat root holding a CheckBox and a TextView that
 * are both required. inflate builds the tree and hands it to bind, which looks up the two children
 * in order and either returns a holder or throws naming the first absent ID. The holder exposes
 * the views as final public fields and the root through getRoot.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox itemPayTypeChecked;

  @NonNull
  public final TextView itemPayTypeName;

  private ItemPayTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox itemPayTypeChecked, @NonNull TextView itemPayTypeName) {
    this.rootView = rootView;
    this.itemPayTypeChecked = itemPayTypeChecked;
    this.itemPayTypeName = itemPayTypeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached and carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; the optional addView then
    // attaches it without changing what bind receives.
    View root = inflater.inflate(R.layout.item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // The CheckBox is looked up first, so if both children are missing the exception names
    // item_pay_type_checked.
    missingId: {
      id = R.id.item_pay_type_checked;
      CheckBox itemPayTypeChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemPayTypeChecked == null) {
        break missingId;
      }

      id = R.id.item_pay_type_name;
      TextView itemPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemPayTypeName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemPayTypeBinding((LinearLayoutCompat) rootView, itemPayTypeChecked,
          itemPayTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:id/entry form, so the message reads "Missing required
    // view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
