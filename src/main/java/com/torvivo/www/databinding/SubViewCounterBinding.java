/*
 * Wraps the sub_view_counter layout, a LinearLayoutCompat root with two ImageButtons, counter_add
 * and counter_sub, and an EditText counter_et. Its fields, types and lookup order match
 * SubViewCounter1Binding; only the inflated layout resource differs. bind returns a binding only
 * when every child is found and otherwise throws NullPointerException naming the first absent ID.
 */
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

public final class SubViewCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton counterAdd;

  @NonNull
  public final EditText counterEt;

  @NonNull
  public final ImageButton counterSub;

  private SubViewCounterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton counterAdd, @NonNull EditText counterEt,
      @NonNull ImageButton counterSub) {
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

  @NonNull
  public static SubViewCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubViewCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params without the view being attached, so the returned view is the
    // root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.sub_view_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubViewCounterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id at the lookup that failed; with counter_add missing, neither
    // counter_et nor counter_sub is searched and the message names counter_add.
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

      return new SubViewCounterBinding((LinearLayoutCompat) rootView, counterAdd, counterEt,
          counterSub);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
