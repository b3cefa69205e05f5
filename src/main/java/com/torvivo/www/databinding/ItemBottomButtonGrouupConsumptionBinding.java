/*
 * Gives typed access to the item_bottom_button_grouup_consumption layout: its LinearLayout root
 * and the single TextView with ID name. The two inflate overloads and bind build it the same way
 * as the other bindings, and the object is created only once that view has been found.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemBottomButtonGrouupConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private ItemBottomButtonGrouupConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomButtonGrouupConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomButtonGrouupConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the item root, which is what bind expects. Adding
    // to the parent happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_button_grouup_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomButtonGrouupConsumptionBinding bind(@NonNull View rootView) {
    // With only one required view there is nothing to chain, so a direct null check replaces the
    // labeled block. A missing name view throws NullPointerException whose message carries the
    // resource name of R.id.name.
    int id = R.id.name;
    TextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root throws ClassCastException if the layout's root element is not a
    // LinearLayout.
    return new ItemBottomButtonGrouupConsumptionBinding((LinearLayout) rootView, name);
  }
}
