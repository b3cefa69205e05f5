/*
 * Binds the item_tech_ticheng_detail_filter layout to typed fields. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up the label TextView and the paddingLeft
 * View and keeps them with the LinearLayout root. A caller that inflated the layout some other way
 * can call bind on that root directly.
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

public final class ItemTechTichengDetailFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final View paddingLeft;

  private ItemTechTichengDetailFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label, @NonNull View paddingLeft) {
    this.rootView = rootView;
    this.label = label;
    this.paddingLeft = paddingLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTechTichengDetailFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechTichengDetailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done by hand below. With attachToParent true and a null parent, the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_tech_ticheng_detail_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechTichengDetailFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found. For
    // example, if label is found and paddingLeft is missing, the message names R.id.paddingLeft.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.paddingLeft;
      View paddingLeft = ViewBindings.findChildViewById(rootView, id);
      if (paddingLeft == null) {
        break missingId;
      }

      return new ItemTechTichengDetailFilterBinding((LinearLayout) rootView, label, paddingLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
