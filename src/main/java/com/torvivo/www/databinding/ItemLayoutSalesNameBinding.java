/*
 * Wraps the sales name layout, whose root is itself an AppCompatTextView. The root and
 * viewSalesName are therefore the same view object. inflate inflates the layout and passes it to
 * bind, which looks up no ids.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class ItemLayoutSalesNameBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView viewSalesName;

  private ItemLayoutSalesNameBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView viewSalesName) {
    this.rootView = rootView;
    this.viewSalesName = viewSalesName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSalesNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSalesNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_sales_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSalesNameBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null test and the casts below are the only checks. A
    // root of another view type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly as the named view. Setting text on viewSalesName changes the view
    // that getRoot returns.
    AppCompatTextView viewSalesName = (AppCompatTextView) rootView;

    return new ItemLayoutSalesNameBinding((AppCompatTextView) rootView, viewSalesName);
  }
}
