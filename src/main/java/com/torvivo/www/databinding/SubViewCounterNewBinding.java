package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * A view binding class for the layout sub_view_counter_new.xml
 */
public final class SubViewCounterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton counterAdd;

  @NonNull
  public final EditText counterEt;

  @NonNull
  public final ImageButton counterSub;

  private SubViewCounterNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton counterAdd, @NonNull EditText counterEt,
      @NonNull ImageButton counterSub) {
    // Only bind calls this, after every lookup came back non-null, so no field is ever null.
    this.rootView = rootView;
    this.counterAdd = counterAdd;
    this.counterEt = counterEt;
    this.counterSub = counterSub;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new view hierarchy loaded from the specified resource.
   */
  @NonNull
  public static SubViewCounterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param root Optional view whose {@link ViewGroup.LayoutParams LayoutParams} will be used
   *             to inflate the new view.
   * @param attachToRoot Whether to attach the inflated hierarchy to {@code root}. If {@code false},
   *                     {@code root} is used only for creating the correct subclass of
   *                     {@link ViewGroup.LayoutParams LayoutParams} for the root view in the XML.
   * @return A new view hierarchy loaded from the specified resource.
   */
  @NonNull
  public static SubViewCounterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // False keeps the return value as the layout's own root; true would return the parent and bind
    // would search the wrong tree. attachToRoot with a null root throws NullPointerException at
    // addView.
    var rootView = inflater.inflate(R.layout.sub_view_counter_new, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind an existing view hierarchy to this class.
   *
   * @param rootView A view hierarchy that matches the hierarchy described by this class.
   * @return A new instance of this class representing the specified view hierarchy.
   * @throws NullPointerException When a required view is missing.
   */
  @NonNull
  public static SubViewCounterNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on the view it sought, so the break reports the first missing view
    // in this order.
    missingId: {
      id = R.id.counter_add;
      ImageButton counterAdd = ViewBindings.findChildViewById(rootView, id);
      if (counterAdd == null) {
        break missingId;
      }

      id = R.id.counter_et;
      EditText counterEt = ViewBindings.findChildViewById(rootView, id);
      if (counterEt == null) {
        break missingId;
      }

      id = R.id.counter_sub;
      ImageButton counterSub = ViewBindings.findChildViewById(rootView, id);
      if (counterSub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat; only its
      // children were searched.
      return new SubViewCounterNewBinding((LinearLayoutCompat) rootView, counterAdd, counterEt,
          counterSub);
    }
    // Gives e.g. "com.torvivo.www:id/counter_et" when the text field is absent.
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
