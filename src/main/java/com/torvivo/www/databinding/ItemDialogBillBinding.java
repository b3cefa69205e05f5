/*
 * Wraps an inflated item_dialog_bill view tree, whose root is a LinearLayoutCompat holding three
 * text views. inflate creates the tree and bind resolves the name, the count and the price view in
 * that order. bind builds the binding only when each one is found. Otherwise it throws a
 * NullPointerException with the resource name of the first missing view.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemDialogBillBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayoutCompat, so callers get that type without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemDialogBillName;

  @NonNull
  public final TextView itemDialogBillNum;

  @NonNull
  public final TextView itemDialogBillPrice;

  /**
   * Private, so bind is the only source of instances; it only stores the three checked views.
   */
  private ItemDialogBillBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemDialogBillName, @NonNull TextView itemDialogBillNum,
      @NonNull TextView itemDialogBillPrice) {
    this.rootView = rootView;
    this.itemDialogBillName = itemDialogBillName;
    this.itemDialogBillNum = itemDialogBillNum;
    this.itemDialogBillPrice = itemDialogBillPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static ItemDialogBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not turned into params, so this form suits
    // views that get their params elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static ItemDialogBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; with true the inflater would hand back parent
    // instead.
    View root = inflater.inflate(R.layout.item_dialog_bill, parent, false);
    // addView is called on parent, so true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @UiThread
  public static ItemDialogBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // For example, if item_dialog_bill_num is absent, the name lookup succeeds, and id then
      // holds the num id when the block is left.
      id = R.id.item_dialog_bill_name;
      TextView itemDialogBillName = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogBillName == null) {
        break missingId;
      }

      id = R.id.item_dialog_bill_num;
      TextView itemDialogBillNum = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogBillNum == null) {
        break missingId;
      }

      id = R.id.item_dialog_bill_price;
      TextView itemDialogBillPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogBillPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemDialogBillBinding((LinearLayoutCompat) rootView, itemDialogBillName,
          itemDialogBillNum, itemDialogBillPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
