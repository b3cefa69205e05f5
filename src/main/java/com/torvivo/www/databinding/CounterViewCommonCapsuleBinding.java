/*
 * Binds the counter_view_common_capsule layout, exposing its add, count and minus text views as
 * final fields on an object whose root is a LinearLayoutCompat. Callers either inflate a fresh
 * tree or pass an existing one to bind. Both paths end in bind, which looks the three views up by
 * id and throws at once if any is absent.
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

public final class CounterViewCommonCapsuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView minus;

  private CounterViewCommonCapsuleBinding(@NonNull LinearLayoutCompat rootView,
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
  public static CounterViewCommonCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterViewCommonCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView by hand keeps the root's layout
    // parameters derived from parent when one is given.
    View root = inflater.inflate(R.layout.counter_view_common_capsule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterViewCommonCapsuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run as add, count, minus, and id always holds the one being tried, so if count
    // is missing the message names count and minus is never searched.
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

      // The cast requires the inflated root to be a LinearLayoutCompat; any other root type raises
      // ClassCastException here.
      return new CounterViewCommonCapsuleBinding((LinearLayoutCompat) rootView, add, count, minus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
