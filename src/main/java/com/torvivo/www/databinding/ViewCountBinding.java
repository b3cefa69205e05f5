/*
 * Binds the view_count layout into a holder exposing its LinearLayoutCompat root and three
 * TextViews for a title, a unit and a value. The inflate overloads inflate the layout and end in
 * bind, which looks up the three children in that order and throws on the first one missing. A
 * constructed holder therefore always has all three text views.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ViewCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView countShowTitle;

  @NonNull
  public final TextView countShowUnit;

  @NonNull
  public final TextView countShowValue;

  /**
   * Private, so the only path to an instance is bind after all three lookups succeed.
   */
  private ViewCountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView countShowTitle, @NonNull TextView countShowUnit,
      @NonNull TextView countShowValue) {
    this.rootView = rootView;
    this.countShowTitle = countShowTitle;
    this.countShowUnit = countShowUnit;
    this.countShowValue = countShowValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach the view and uses parent only for layout params;
    // addView below requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run title, unit, value; if count_show_unit is absent, id is left as
    // R.id.count_show_unit, count_show_value is never looked up, and the error names the unit
    // view.
    missingId: {
      id = R.id.count_show_title;
      TextView countShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (countShowTitle == null) {
        break missingId;
      }

      id = R.id.count_show_unit;
      TextView countShowUnit = ViewBindings.findChildViewById(rootView, id);
      if (countShowUnit == null) {
        break missingId;
      }

      id = R.id.count_show_value;
      TextView countShowValue = ViewBindings.findChildViewById(rootView, id);
      if (countShowValue == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ViewCountBinding((LinearLayoutCompat) rootView, countShowTitle, countShowUnit,
          countShowValue);
    }
    // Converts the failing id to its full resource name, such as
    // com.torvivo.www:id/count_show_unit, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
