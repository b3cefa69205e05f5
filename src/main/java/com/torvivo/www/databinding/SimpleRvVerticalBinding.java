/*
 * Wraps the simple_rv_vertical layout: a RelativeLayout root holding a RecyclerView
 * simple_rv_vertical and a TextView simple_rv_vertical_empty. bind looks these up in that order
 * and builds the binding only if both are found, otherwise throwing NullPointerException with the
 * missing ID; both inflate overloads route through bind.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class SimpleRvVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView simpleRvVertical;

  @NonNull
  public final TextView simpleRvVerticalEmpty;

  private SimpleRvVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView simpleRvVertical, @NonNull TextView simpleRvVerticalEmpty) {
    this.rootView = rootView;
    this.simpleRvVertical = simpleRvVertical;
    this.simpleRvVerticalEmpty = simpleRvVerticalEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleRvVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleRvVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root with params from parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.simple_rv_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleRvVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and the first absent one breaks out; e.g. if the RecyclerView exists
    // but the TextView does not, id is R.id.simple_rv_vertical_empty when the message is built.
    missingId: {
      id = R.id.simple_rv_vertical;
      RecyclerView simpleRvVertical = ViewBindings.findChildViewById(rootView, id);
      if (simpleRvVertical == null) {
        break missingId;
      }

      id = R.id.simple_rv_vertical_empty;
      TextView simpleRvVerticalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (simpleRvVerticalEmpty == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException for any other root type.
      return new SimpleRvVerticalBinding((RelativeLayout) rootView, simpleRvVertical,
          simpleRvVerticalEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
