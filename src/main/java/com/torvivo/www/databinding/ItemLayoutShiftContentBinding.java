/*
 * Binds the item_layout_shift_content layout, a ConstraintLayout root, to a LinearLayoutCompat
 * container, two text views and a check box. Callers get an instance from one of the inflate
 * methods or from bind on an existing view; bind looks up the four ids in a fixed order and
 * returns only when all are present.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLayoutShiftContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutShiftPerson;

  @NonNull
  public final AppCompatTextView viewPersonId;

  @NonNull
  public final AppCompatTextView viewPersonName;

  /**
   * The only checkable view here; the binding holds the reference and leaves its checked state as
   * the layout set it.
   */
  @NonNull
  public final AppCompatCheckBox viewShiftChecked;

  private ItemLayoutShiftContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutShiftPerson, @NonNull AppCompatTextView viewPersonId,
      @NonNull AppCompatTextView viewPersonName, @NonNull AppCompatCheckBox viewShiftChecked) {
    this.rootView = rootView;
    this.layoutShiftPerson = layoutShiftPerson;
    this.viewPersonId = viewPersonId;
    this.viewPersonName = viewPersonName;
    this.viewShiftChecked = viewShiftChecked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutShiftContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutShiftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root; passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_layout_shift_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutShiftContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // Order matters for the error: with view_person_id and view_shift_checked both absent,
    // layout_shift_person passes, view_person_id fails first, and only that id is reported.
    missingId: {
      id = R.id.layout_shift_person;
      LinearLayoutCompat layoutShiftPerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftPerson == null) {
        break missingId;
      }

      id = R.id.view_person_id;
      // Assigning the generic result to AppCompatTextView checks its class, so a view of another
      // type under this id throws ClassCastException instead of breaking out.
      AppCompatTextView viewPersonId = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonId == null) {
        break missingId;
      }

      id = R.id.view_person_name;
      AppCompatTextView viewPersonName = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonName == null) {
        break missingId;
      }

      id = R.id.view_shift_checked;
      AppCompatCheckBox viewShiftChecked = ViewBindings.findChildViewById(rootView, id);
      if (viewShiftChecked == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemLayoutShiftContentBinding((ConstraintLayout) rootView, layoutShiftPerson,
          viewPersonId, viewPersonName, viewShiftChecked);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
