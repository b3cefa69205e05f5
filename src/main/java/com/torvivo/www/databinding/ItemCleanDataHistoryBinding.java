/*
 * Binds the item_clean_data_history layout, a RelativeLayout root holding three TextViews:
 * content, person and time. inflate builds the tree, optionally adds it to a parent, and passes it
 * to bind. bind looks up the three views in a fixed order and builds the binding only when all are
 * present. Otherwise it throws, naming the first id it could not find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemCleanDataHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cleanDataContent;

  @NonNull
  public final TextView cleanDataPerson;

  @NonNull
  public final TextView cleanDataTime;

  /**
   * Private, so only bind creates instances, and only after all three views have been found.
   */
  private ItemCleanDataHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cleanDataContent, @NonNull TextView cleanDataPerson,
      @NonNull TextView cleanDataTime) {
    this.rootView = rootView;
    this.cleanDataContent = cleanDataContent;
    this.cleanDataPerson = cleanDataPerson;
    this.cleanDataTime = cleanDataTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ItemCleanDataHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanDataHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since parent is then used directly.
    View root = inflater.inflate(R.layout.item_clean_data_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanDataHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The order here sets which id is reported. If both clean_data_person and clean_data_time are
    // missing, the message names clean_data_person.
    missingId: {
      id = R.id.clean_data_content;
      TextView cleanDataContent = ViewBindings.findChildViewById(rootView, id);
      if (cleanDataContent == null) {
        break missingId;
      }

      id = R.id.clean_data_person;
      TextView cleanDataPerson = ViewBindings.findChildViewById(rootView, id);
      if (cleanDataPerson == null) {
        break missingId;
      }

      id = R.id.clean_data_time;
      TextView cleanDataTime = ViewBindings.findChildViewById(rootView, id);
      if (cleanDataTime == null) {
        break missingId;
      }

      // Any root that is not a RelativeLayout fails this cast, even when all three children were
      // found.
      return new ItemCleanDataHistoryBinding((RelativeLayout) rootView, cleanDataContent,
          cleanDataPerson, cleanDataTime);
    }
    // id holds the failed lookup's id, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
