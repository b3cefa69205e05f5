/*
 * Gives typed access to the four child views of the shift-list layout
 * (R.layout.activity_shift_mananger) and its LinearLayoutCompat root. The inflate overloads build
 * the tree and pass the root to bind. bind checks baseActionLayout, rv_content, view_add_shift and
 * view_back in that order, and either returns a fully set object or throws, naming the first id it
 * could not find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityShiftManangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView viewAddShift;

  @NonNull
  public final TextView viewBack;

  private ActivityShiftManangerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull RecyclerView rvContent,
      @NonNull AppCompatTextView viewAddShift, @NonNull TextView viewBack) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.rvContent = rvContent;
    this.viewAddShift = viewAddShift;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftManangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftManangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root view itself comes back. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_shift_mananger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftManangerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was absent.
    // For example, if rv_content is absent, the message names it and view_add_shift and view_back
    // are not checked.
    missingId: {
      id = R.id.baseActionLayout;
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.view_add_shift;
      AppCompatTextView viewAddShift = ViewBindings.findChildViewById(rootView, id);
      if (viewAddShift == null) {
        break missingId;
      }

      id = R.id.view_back;
      TextView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so a layout whose top element is not a
      // LinearLayoutCompat gives a ClassCastException here.
      return new ActivityShiftManangerBinding((LinearLayoutCompat) rootView, baseActionLayout,
          rvContent, viewAddShift, viewBack);
    }
    // Only reached by a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
