/*
 * Wraps the choose_tech_selected_item layout so callers reach its five child views through final
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind resolves each child by id and builds the instance through the private constructor.
 * The object keeps fixed references to the views, with the LinearLayout root returned by getRoot.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ChooseTechSelectedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final View close;

  @NonNull
  public final TextView code;

  @NonNull
  public final View marginLeft;

  @NonNull
  public final TextView name;

  private ChooseTechSelectedItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull View close, @NonNull TextView code,
      @NonNull View marginLeft, @NonNull TextView name) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.code = code;
    this.marginLeft = marginLeft;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTechSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTechSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching false lets the inflater size the root's layout parameters from
    // the parent, while attachment is left to the next step.
    View root = inflater.inflate(R.layout.choose_tech_selected_item, parent, false);
    // Attaching needs a non-null parent; the one-argument overload passes null with false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTechSelectedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view. For
    // example, if bg is found but close is not, the exception names close and the last three
    // lookups are skipped.
    missingId: {
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.margin_left;
      View marginLeft = ViewBindings.findChildViewById(rootView, id);
      if (marginLeft == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ChooseTechSelectedItemBinding((LinearLayout) rootView, bg, close, code,
          marginLeft, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
