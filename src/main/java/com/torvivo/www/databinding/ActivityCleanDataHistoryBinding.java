/*
 * Inflates or wraps the activity_clean_data_history layout and holds its RelativeLayout root
 * together with the one RecyclerView found under it, so callers reach the list without their own
 * findViewById calls. Both inflate overloads end in bind, and bind can also be called on a view
 * that was inflated some other way.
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

public final class ActivityCleanDataHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cleanDataHistoryRv;

  private ActivityCleanDataHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cleanDataHistoryRv) {
    this.rootView = rootView;
    this.cleanDataHistoryRv = cleanDataHistoryRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanDataHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanDataHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. Attaching
    // is done by hand below, and passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_clean_data_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanDataHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clean_data_history_rv;
      // id is set before the lookup so that, after a break, it still holds the id of the view that
      // was not found.
      RecyclerView cleanDataHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (cleanDataHistoryRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityCleanDataHistoryBinding((RelativeLayout) rootView, cleanDataHistoryRv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
