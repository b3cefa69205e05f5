/*
 * Inflates or wraps the activity_clean_data layout and exposes twelve of its views. These are two
 * check boxes, from and to day and time text views, a history text view, a submit button and four
 * LinearLayoutCompat containers. The inflate overloads build the tree and delegate to bind, which
 * looks up each id in order and creates the binding through its private constructor only once all
 * twelve are non-null. The first absent id becomes a NullPointerException naming it, and the root
 * is cast to RelativeLayout.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityCleanDataBinding implements ViewBinding {
  /**
   * Private layout root; callers get it through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cleanDataCheck1;

  @NonNull
  public final CheckBox cleanDataCheck2;

  @NonNull
  public final TextView cleanDataDayFrom;

  @NonNull
  public final TextView cleanDataDayTo;

  @NonNull
  public final TextView cleanDataHistory;

  @NonNull
  public final Button cleanDataSubmit;

  @NonNull
  public final TextView cleanDataTimeFrom;

  @NonNull
  public final TextView cleanDataTimeTo;

  @NonNull
  public final LinearLayoutCompat cleanDataType1;

  @NonNull
  public final LinearLayoutCompat cleanDataType2;

  @NonNull
  public final LinearLayoutCompat cleanDateFrom;

  @NonNull
  public final LinearLayoutCompat cleanDateTo;

  /**
   * Private, so the twelve views always arrive already checked by bind, in the same order as the
   * lookups.
   */
  private ActivityCleanDataBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cleanDataCheck1, @NonNull CheckBox cleanDataCheck2,
      @NonNull TextView cleanDataDayFrom, @NonNull TextView cleanDataDayTo,
      @NonNull TextView cleanDataHistory, @NonNull Button cleanDataSubmit,
      @NonNull TextView cleanDataTimeFrom, @NonNull TextView cleanDataTimeTo,
      @NonNull LinearLayoutCompat cleanDataType1, @NonNull LinearLayoutCompat cleanDataType2,
      @NonNull LinearLayoutCompat cleanDateFrom, @NonNull LinearLayoutCompat cleanDateTo) {
    this.rootView = rootView;
    this.cleanDataCheck1 = cleanDataCheck1;
    this.cleanDataCheck2 = cleanDataCheck2;
    this.cleanDataDayFrom = cleanDataDayFrom;
    this.cleanDataDayTo = cleanDataDayTo;
    this.cleanDataHistory = cleanDataHistory;
    this.cleanDataSubmit = cleanDataSubmit;
    this.cleanDataTimeFrom = cleanDataTimeFrom;
    this.cleanDataTimeTo = cleanDataTimeTo;
    this.cleanDataType1 = cleanDataType1;
    this.cleanDataType2 = cleanDataType2;
    this.cleanDateFrom = cleanDateFrom;
    this.cleanDateTo = cleanDateTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the returned root is detached and
    // has no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout root instead of parent, and
    // adding it to parent is left to the check below.
    View root = inflater.inflate(R.layout.activity_clean_data, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id left at that view's id; because the block ends in
    // a return, the code after it runs only on failure.
    missingId: {
      id = R.id.clean_data_check_1;
      // findChildViewById searches below the root, not the root itself, and the assignment casts
      // its result. A view of another class under this id therefore throws ClassCastException
      // instead of reaching the null check.
      CheckBox cleanDataCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (cleanDataCheck1 == null) {
        break missingId;
      }

      id = R.id.clean_data_check_2;
      CheckBox cleanDataCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (cleanDataCheck2 == null) {
        break missingId;
      }

      id = R.id.clean_data_day_from;
      TextView cleanDataDayFrom = ViewBindings.findChildViewById(rootView, id);
      if (cleanDataDayFrom == null) {
        break missingId;
      }

      id = R.id.clean_data_day_to;
      TextView cleanDataDayTo = ViewBindings.findChildViewById(rootView, id);
      if (cleanDataDayTo == null) {
        break missingId;
      }

      id = R.id.clean_data_history;
      TextView cleanDataHistory = ViewBindings.findChildViewById(rootView, id);
      if (cleanDataHistory == null) {
        break missingId;
      }

      id = R.id.clean_data_submit;
      Button cleanDataSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cleanDataSubmit == null) {
        break missingId;
      }

      id = R.id.clean_data_time_from;
      TextView cleanDataTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (cleanDataTimeFrom == null) {
        break missingId;
      }

      id = R.id.clean_data_time_to;
      TextView cleanDataTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (cleanDataTimeTo == null) {
        break missingId;
      }

      id = R.id.clean_data_type_1;
      LinearLayoutCompat cleanDataType1 = ViewBindings.findChildViewById(rootView, id);
      if (cleanDataType1 == null) {
        break missingId;
      }

      id = R.id.clean_data_type_2;
      LinearLayoutCompat cleanDataType2 = ViewBindings.findChildViewById(rootView, id);
      if (cleanDataType2 == null) {
        break missingId;
      }

      id = R.id.clean_date_from;
      LinearLayoutCompat cleanDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (cleanDateFrom == null) {
        break missingId;
      }

      id = R.id.clean_date_to;
      LinearLayoutCompat cleanDateTo = ViewBindings.findChildViewById(rootView, id);
      if (cleanDateTo == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the layout's top element to be a RelativeLayout.
      return new ActivityCleanDataBinding((RelativeLayout) rootView, cleanDataCheck1,
          cleanDataCheck2, cleanDataDayFrom, cleanDataDayTo, cleanDataHistory, cleanDataSubmit,
          cleanDataTimeFrom, cleanDataTimeTo, cleanDataType1, cleanDataType2, cleanDateFrom,
          cleanDateTo);
    }
    // Example: with both check boxes and all text views found but clean_data_type_2 missing, id is
    // R.id.clean_data_type_2, and its full resource name, such as package:id/clean_data_type_2,
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
