/*
 * Inflates or wraps the shangpin_choose_spec_item layout and holds typed references to its root
 * ConstraintLayout, the label TextView and the spec_rv RecyclerView. inflate always hands the
 * inflated root to bind, which looks up each required child in turn and throws if one is absent,
 * so a returned binding has no null field.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ShangpinChooseSpecItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout rootLy;

  @NonNull
  public final RecyclerView specRv;

  private ShangpinChooseSpecItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull ConstraintLayout rootLy, @NonNull RecyclerView specRv) {
    this.rootView = rootView;
    this.label = label;
    this.rootLy = rootLy;
    this.specRv = specRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShangpinChooseSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShangpinChooseSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the returned view is the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shangpin_choose_spec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShangpinChooseSpecItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the view just sought, so the message
    // names the first missing one; e.g. with label present but spec_rv absent, it reports
    // <package>:id/spec_rv.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootLy is the root itself, taken by cast rather than searched for among children.
      ConstraintLayout rootLy = (ConstraintLayout) rootView;

      id = R.id.spec_rv;
      RecyclerView specRv = ViewBindings.findChildViewById(rootView, id);
      if (specRv == null) {
        break missingId;
      }

      return new ShangpinChooseSpecItemBinding((ConstraintLayout) rootView, label, rootLy, specRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
