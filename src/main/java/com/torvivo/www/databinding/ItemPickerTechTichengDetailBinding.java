/*
 * Gives typed access to the views of the item_picker_tech_ticheng_detail layout, so callers can
 * reach them without repeated ID lookups. Both inflate overloads end in bind, which looks up seven
 * child views by ID and then either wraps them with the root in a new instance or throws when any
 * one is absent. Every reference is final, so an instance stays tied to the one view tree it was
 * built from.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemPickerTechTichengDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final View line;

  @NonNull
  public final View paddingBottom;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private ItemPickerTechTichengDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull ImageView copy, @NonNull ImageView icon,
      @NonNull LinearLayout infoContainer, @NonNull TextView label, @NonNull View line,
      @NonNull View paddingBottom) {
    this.rootView = rootView;
    this.content = content;
    this.copy = copy;
    this.icon = icon;
    this.infoContainer = infoContainer;
    this.label = label;
    this.line = line;
    this.paddingBottom = paddingBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerTechTichengDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent at inflate time and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerTechTichengDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params and the call returns the layout root. Attaching is done separately below, which means
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_picker_tech_ticheng_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerTechTichengDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below. Because id is
    // reassigned before every lookup, it holds the ID of the first missing view on exit: if
    // content exists but copy does not, the message names R.id.copy.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.paddingBottom;
      View paddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (paddingBottom == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemPickerTechTichengDetailBinding((LinearLayout) rootView, content, copy, icon,
          infoContainer, label, line, paddingBottom);
    }
    // Reached only through break; getResourceName turns the int ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
