/*
 * Binds the item_layout_tech_schedule_manager layout, a FrameLayout root, to four text views and
 * one button. An instance comes from inflate, which inflates the layout and then calls bind, or
 * from bind on an existing view; bind finds all five ids in order or throws naming the first one
 * absent, and only then casts the root to FrameLayout.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLayoutTechScheduleManagerBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; typed FrameLayout because bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView viewShiftEtime;

  @NonNull
  public final AppCompatTextView viewShiftName;

  @NonNull
  public final AppCompatTextView viewShiftPerson;

  @NonNull
  public final AppCompatTextView viewShiftStime;

  /**
   * The only button in the binding; the lookup for view_shift_swap checks that the found view is
   * an AppCompatButton.
   */
  @NonNull
  public final AppCompatButton viewShiftSwap;

  /**
   * Private constructor reached only from bind after all five lookups succeed, so no field is ever
   * null.
   */
  private ItemLayoutTechScheduleManagerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView viewShiftEtime, @NonNull AppCompatTextView viewShiftName,
      @NonNull AppCompatTextView viewShiftPerson, @NonNull AppCompatTextView viewShiftStime,
      @NonNull AppCompatButton viewShiftSwap) {
    this.rootView = rootView;
    this.viewShiftEtime = viewShiftEtime;
    this.viewShiftName = viewShiftName;
    this.viewShiftPerson = viewShiftPerson;
    this.viewShiftStime = viewShiftStime;
    this.viewShiftSwap = viewShiftSwap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTechScheduleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes produce no
    // layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTechScheduleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_layout_tech_schedule_manager, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTechScheduleManagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // Lookups follow the order below, so with view_shift_person missing, view_shift_etime and
    // view_shift_name pass and the exception names view_shift_person.
    missingId: {
      id = R.id.view_shift_etime;
      AppCompatTextView viewShiftEtime = ViewBindings.findChildViewById(rootView, id);
      if (viewShiftEtime == null) {
        break missingId;
      }

      id = R.id.view_shift_name;
      AppCompatTextView viewShiftName = ViewBindings.findChildViewById(rootView, id);
      if (viewShiftName == null) {
        break missingId;
      }

      id = R.id.view_shift_person;
      AppCompatTextView viewShiftPerson = ViewBindings.findChildViewById(rootView, id);
      if (viewShiftPerson == null) {
        break missingId;
      }

      id = R.id.view_shift_stime;
      AppCompatTextView viewShiftStime = ViewBindings.findChildViewById(rootView, id);
      if (viewShiftStime == null) {
        break missingId;
      }

      id = R.id.view_shift_swap;
      AppCompatButton viewShiftSwap = ViewBindings.findChildViewById(rootView, id);
      if (viewShiftSwap == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout fails this cast with ClassCastException, after
      // all five lookups.
      return new ItemLayoutTechScheduleManagerBinding((FrameLayout) rootView, viewShiftEtime,
          viewShiftName, viewShiftPerson, viewShiftStime, viewShiftSwap);
    }
    // Resolves the id saved before the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
