/*
 * Binds the item_salary_detail_ticheng_sub layout, a LinearLayout root holding two TextViews and a
 * View called line. inflate creates the view tree and passes it to bind. bind finds the three
 * children by id and returns a binding, or throws NullPointerException naming the first id it
 * cannot find.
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

public final class ItemSalaryDetailTichengSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount2;

  @NonNull
  public final TextView label2;

  /**
   * Held as a plain View, so any view class placed under the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Private, so instances come only from bind, which has checked every argument against null
   * first.
   */
  private ItemSalaryDetailTichengSubBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount2, @NonNull TextView label2, @NonNull View line) {
    this.rootView = rootView;
    this.amount2 = amount2;
    this.label2 = label2;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalaryDetailTichengSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalaryDetailTichengSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_salary_detail_ticheng_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalaryDetailTichengSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.amount2;
      TextView amount2 = ViewBindings.findChildViewById(rootView, id);
      if (amount2 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; the cast assumes the layout root is
      // a LinearLayout.
      return new ItemSalaryDetailTichengSubBinding((LinearLayout) rootView, amount2, label2, line);
    }
    // For example, if line is the only missing child, amount2 and label2 pass, id holds R.id.line,
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
