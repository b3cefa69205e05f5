/*
 * Wraps the item_att_detail layout, whose root is a LinearLayoutCompat holding three TextViews for
 * day, time and week. inflate builds the tree and hands it to bind. bind resolves the three
 * children in order and either returns a complete binding or throws naming the first id it could
 * not find. The fields are final and non-null, so callers can set text on them directly without
 * checking.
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

public final class ItemAttDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemAttDetailDay;

  @NonNull
  public final TextView itemAttDetailTime;

  @NonNull
  public final TextView itemAttDetailWeek;

  private ItemAttDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemAttDetailDay, @NonNull TextView itemAttDetailTime,
      @NonNull TextView itemAttDetailWeek) {
    this.rootView = rootView;
    this.itemAttDetailDay = itemAttDetailDay;
    this.itemAttDetailTime = itemAttDetailTime;
    this.itemAttDetailWeek = itemAttDetailWeek;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attachment is done by addView below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_att_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first null. If only item_att_detail_week is missing, day and time
    // resolve, and id ends as item_att_detail_week for the message.
    missingId: {
      id = R.id.item_att_detail_day;
      TextView itemAttDetailDay = ViewBindings.findChildViewById(rootView, id);
      if (itemAttDetailDay == null) {
        break missingId;
      }

      id = R.id.item_att_detail_time;
      TextView itemAttDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAttDetailTime == null) {
        break missingId;
      }

      id = R.id.item_att_detail_week;
      TextView itemAttDetailWeek = ViewBindings.findChildViewById(rootView, id);
      if (itemAttDetailWeek == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException instead of
      // the missing-view exception.
      return new ItemAttDetailBinding((LinearLayoutCompat) rootView, itemAttDetailDay,
          itemAttDetailTime, itemAttDetailWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
