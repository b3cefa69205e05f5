/*
 * Wraps the item_layout_head layout in typed fields so callers reach its title row, arrow, divider
 * and three text views without their own lookups. Either inflate overload builds the view tree and
 * hands it to bind, which fills every field once, and getRoot returns that same root. If any
 * required child ID is absent, bind throws instead of returning a partly filled object.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLayoutHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind casts the root and stores it in both fields,
   * so a change made through either field affects one view.
   */
  @NonNull
  public final LinearLayoutCompat layoutTitle;

  @NonNull
  public final AppCompatImageView viewArrow;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView viewTextSelected;

  @NonNull
  public final TextView viewTextUnselected;

  @NonNull
  public final TextView viewTitle;

  private ItemLayoutHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutTitle, @NonNull AppCompatImageView viewArrow,
      @NonNull View viewDivider, @NonNull TextView viewTextSelected,
      @NonNull TextView viewTextUnselected, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.viewArrow = viewArrow;
    this.viewDivider = viewDivider;
    this.viewTextSelected = viewTextSelected;
    this.viewTextUnselected = viewTextUnselected;
    this.viewTitle = viewTitle;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout attributes yield params for it, while false
    // keeps the inflater from attaching; the add below runs only when asked, and a true flag with
    // a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its check, so a break leaves id naming the first missing child in
    // the order listed here.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException rather than the missing-ID error.
      LinearLayoutCompat layoutTitle = (LinearLayoutCompat) rootView;

      id = R.id.view_arrow;
      AppCompatImageView viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_text_selected;
      TextView viewTextSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSelected == null) {
        break missingId;
      }

      id = R.id.view_text_unselected;
      TextView viewTextUnselected = ViewBindings.findChildViewById(rootView, id);
      if (viewTextUnselected == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemLayoutHeadBinding((LinearLayoutCompat) rootView, layoutTitle, viewArrow,
          viewDivider, viewTextSelected, viewTextUnselected, viewTitle);
    }
    // getResourceName gives package:type/entry, e.g. "com.torvivo.www:id/view_arrow", so the
    // message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
