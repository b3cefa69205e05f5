/*
 * Exposes the item_layout_bill_discount layout, whose root is a ShadowLayout, through that root
 * and one AppCompatTextView. The root doubles as the layoutDiscount field, so getRoot and
 * layoutDiscount return the same object.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class ItemLayoutBillDiscountBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout layoutDiscount;

  @NonNull
  public final AppCompatTextView viewDiscount;

  private ItemLayoutBillDiscountBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout layoutDiscount, @NonNull AppCompatTextView viewDiscount) {
    this.rootView = rootView;
    this.layoutDiscount = layoutDiscount;
    this.viewDiscount = viewDiscount;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBillDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBillDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_layout_bill_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBillDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as layoutDiscount by casting rather than by lookup, since
      // findChildViewById searches only below the view it is given; this step cannot fail on a
      // missing id, only on a wrong root type.
      ShadowLayout layoutDiscount = (ShadowLayout) rootView;

      id = R.id.view_discount;
      AppCompatTextView viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      return new ItemLayoutBillDiscountBinding((ShadowLayout) rootView, layoutDiscount,
          viewDiscount);
    }
    // view_discount is the only id looked up, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
