/*
 * Binds the views of the activity_shift_attendance_edit layout to nine typed final fields. Both
 * inflate overloads inflate the layout detached, add it to a parent if asked, and pass the root to
 * bind. bind looks each id up among the root's descendants in a fixed order and creates the
 * binding only after all nine lookups succeed. Otherwise it throws a NullPointerException naming
 * the first missing id, so a returned binding has no null fields.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * Implements ViewBinding so that callers that work with any binding can get the root through
 * getRoot.
 */
public final class ActivityShiftAttendanceEditBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the view it receives to
   * LinearLayoutCompat, so a root of any other class fails before construction.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final LinearLayoutCompat layoutShiftPersons;

  @NonNull
  public final RecyclerView rvPostComboBox;

  @NonNull
  public final RecyclerView rvShift;

  @NonNull
  public final AppCompatTextView viewAddShift;

  @NonNull
  public final TextView viewBack;

  @NonNull
  public final AppCompatButton viewShiftBtn;

  @NonNull
  public final AppCompatTextView viewShiftSelected;

  @NonNull
  public final AppCompatTextView viewTitle;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance. The
   * arguments follow the order of the fields.
   */
  private ActivityShiftAttendanceEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat baseActionLayout,
      @NonNull LinearLayoutCompat layoutShiftPersons, @NonNull RecyclerView rvPostComboBox,
      @NonNull RecyclerView rvShift, @NonNull AppCompatTextView viewAddShift,
      @NonNull TextView viewBack, @NonNull AppCompatButton viewShiftBtn,
      @NonNull AppCompatTextView viewShiftSelected, @NonNull AppCompatTextView viewTitle) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.layoutShiftPersons = layoutShiftPersons;
    this.rvPostComboBox = rvPostComboBox;
    this.rvShift = rvShift;
    this.viewAddShift = viewAddShift;
    this.viewBack = viewBack;
    this.viewShiftBtn = viewShiftBtn;
    this.viewShiftSelected = viewShiftSelected;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftAttendanceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, and the caller must
    // attach the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftAttendanceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root rather than the parent. The
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_shift_attendance_edit, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftAttendanceEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it names the failed view. For example, if only
    // view_back is absent, the five lookups before it succeed, id becomes R.id.view_back, and
    // view_shift_btn and the ids after it are not checked.
    missingId: {
      id = R.id.baseActionLayout;
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      id = R.id.layout_shift_persons;
      LinearLayoutCompat layoutShiftPersons = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftPersons == null) {
        break missingId;
      }

      id = R.id.rv_post_combo_box;
      RecyclerView rvPostComboBox = ViewBindings.findChildViewById(rootView, id);
      if (rvPostComboBox == null) {
        break missingId;
      }

      id = R.id.rv_shift;
      RecyclerView rvShift = ViewBindings.findChildViewById(rootView, id);
      if (rvShift == null) {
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

      id = R.id.view_shift_btn;
      AppCompatButton viewShiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewShiftBtn == null) {
        break missingId;
      }

      id = R.id.view_shift_selected;
      AppCompatTextView viewShiftSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewShiftSelected == null) {
        break missingId;
      }

      id = R.id.view_title;
      AppCompatTextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only after all nine views were found. The cast requires the layout root to be a
      // LinearLayoutCompat.
      return new ActivityShiftAttendanceEditBinding((LinearLayoutCompat) rootView, baseActionLayout,
          layoutShiftPersons, rvPostComboBox, rvShift, viewAddShift, viewBack, viewShiftBtn,
          viewShiftSelected, viewTitle);
    }
    // Turns the numeric id into a name such as com.torvivo.www:id/view_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view appears in the message, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
