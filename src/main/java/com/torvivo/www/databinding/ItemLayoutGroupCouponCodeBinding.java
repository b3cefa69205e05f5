/*
 * Binds the item_layout_group_coupon_code layout, which has an editable field, a text label and an
 * image under a ConstraintLayout root. Both inflate methods feed the inflated root into bind. bind
 * resolves the three children in order and constructs the binding only after all of them are
 * found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLayoutGroupCouponCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemCouponCode is an AppCompatEditText, so callers can read what the user typed from it. The
   * other children are a text view and an image view.
   */
  @NonNull
  public final AppCompatEditText itemCouponCode;

  @NonNull
  public final AppCompatTextView itemGroupName;

  /**
   * itemScan must be declared as an AppCompatImageView in the layout; a view of another class
   * under this id fails the typed lookup.
   */
  @NonNull
  public final AppCompatImageView itemScan;

  private ItemLayoutGroupCouponCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText itemCouponCode, @NonNull AppCompatTextView itemGroupName,
      @NonNull AppCompatImageView itemScan) {
    this.rootView = rootView;
    this.itemCouponCode = itemCouponCode;
    this.itemGroupName = itemGroupName;
    this.itemScan = itemScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutGroupCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutGroupCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Whether the view
    // is actually attached is decided by attachToParent just below.
    View root = inflater.inflate(R.layout.item_layout_group_coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutGroupCouponCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves the failed
    // id ready for the error message.
    missingId: {
      id = R.id.item_coupon_code;
      AppCompatEditText itemCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponCode == null) {
        break missingId;
      }

      id = R.id.item_group_name;
      AppCompatTextView itemGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupName == null) {
        break missingId;
      }

      id = R.id.item_scan;
      AppCompatImageView itemScan = ViewBindings.findChildViewById(rootView, id);
      if (itemScan == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root fails here even
      // when every child was found.
      return new ItemLayoutGroupCouponCodeBinding((ConstraintLayout) rootView, itemCouponCode,
          itemGroupName, itemScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a binding always holds all three children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
