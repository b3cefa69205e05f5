/*
 * Wraps the layout_customer_card_holding_fragment layout, whose RelativeLayout root holds one
 * RecyclerView exposed as pickerCardRv. inflate creates the tree and delegates to bind, which
 * checks that the single child exists before building the binding.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class LayoutCustomerCardHoldingFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView pickerCardRv;

  private LayoutCustomerCardHoldingFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView pickerCardRv) {
    this.rootView = rootView;
    this.pickerCardRv = pickerCardRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerCardHoldingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerCardHoldingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_customer_card_holding_fragment, parent, false);
    // Attaching by hand after inflating with attachToParent false keeps the inflated root, not the
    // parent, as what bind receives. parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerCardHoldingFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.picker_card_rv;
      RecyclerView pickerCardRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerCardRv == null) {
        break missingId;
      }

      return new LayoutCustomerCardHoldingFragmentBinding((RelativeLayout) rootView, pickerCardRv);
    }
    // With only one lookup, reaching this point always means picker_card_rv was absent. The
    // exception message carries its full package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
