/*
 * Gives typed access to the add, count and minus text views of the counter_view_common_circle_18
 * layout, rooted at a LinearLayoutCompat. Inflation and binding run in one direction: inflate
 * creates the tree, optionally adds it to a parent, then calls bind. bind looks up the children
 * and either returns a filled instance or throws naming the missing id.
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

public final class CounterViewCommonCircle18Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView minus;

  private CounterViewCommonCircle18Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView add, @NonNull TextView count, @NonNull TextView minus) {
    this.rootView = rootView;
    this.add = add;
    this.count = count;
    this.minus = minus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterViewCommonCircle18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterViewCommonCircle18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the parent receives the root
    // only through the explicit addView below.
    View root = inflater.inflate(R.layout.counter_view_common_circle_18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterViewCommonCircle18Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched,
    // which is what the resource-name lookup after the block reports.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      // Reached only when all three views were found, so no field of the result is null; the root
      // must be a LinearLayoutCompat for the cast to pass.
      return new CounterViewCommonCircle18Binding((LinearLayoutCompat) rootView, add, count, minus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
