/*
 * Binds the view_date_time_new_range layout into a holder exposing its LinearLayoutCompat root and
 * a single RecyclerView. The inflate overloads inflate the layout and call bind, which requires
 * the date_time_new_range_rv child to be present and throws otherwise, so the list field is never
 * null.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ViewDateTimeNewRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView dateTimeNewRangeRv;

  private ViewDateTimeNewRangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView dateTimeNewRangeRv) {
    this.rootView = rootView;
    this.dateTimeNewRangeRv = dateTimeNewRangeRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateTimeNewRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateTimeNewRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params during inflation; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_date_time_new_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateTimeNewRangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one child is checked, so reaching the throw means date_time_new_range_rv was not found
    // under the root.
    missingId: {
      id = R.id.date_time_new_range_rv;
      RecyclerView dateTimeNewRangeRv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeNewRangeRv == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException if the layout root has
      // another type.
      return new ViewDateTimeNewRangeBinding((LinearLayoutCompat) rootView, dateTimeNewRangeRv);
    }
    // The message carries the id's resource name, for example
    // com.torvivo.www:id/date_time_new_range_rv, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
