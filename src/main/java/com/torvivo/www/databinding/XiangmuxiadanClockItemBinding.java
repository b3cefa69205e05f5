/*
 * Binds a layout whose root is itself the single bound TextView, so bind needs no child lookup and
 * no missing-id handling.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class XiangmuxiadanClockItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView object as rootView, so setting text on label changes the root.
   */
  @NonNull
  public final TextView label;

  private XiangmuxiadanClockItemBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static XiangmuxiadanClockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiangmuxiadanClockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xiangmuxiadan_clock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiangmuxiadanClockItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds in Java, so without this line a null root
    // would produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    TextView label = (TextView) rootView;

    return new XiangmuxiadanClockItemBinding((TextView) rootView, label);
  }
}
