/*
 * Gives typed access to the views of the shift-edit layout (R.layout.activity_shift_edit): 24
 * child views plus the root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id, in a fixed order, and only builds the object once all
 * of them are found. The fields are final and are set once in the private constructor, so a caller
 * can use any of them without a null check. If the layout lacks an id, bind throws instead of
 * returning a partly filled object.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.SwitchButton;

/**
 * Each public field holds the view found under the matching id in the layout, with the type that
 * bind asks for.
 */
public final class ActivityShiftEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View object that bind received, cast
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final LinearLayoutCompat layoResetTime;

  @NonNull
  public final LinearLayoutCompat layoutAttendance;

  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutDept;

  @NonNull
  public final LinearLayoutCompat layoutEtime;

  @NonNull
  public final LinearLayoutCompat layoutStime;

  @NonNull
  public final SwitchButton viewAllowEarly;

  @NonNull
  public final AppCompatTextView viewAllowEarlyText;

  @NonNull
  public final SwitchButton viewAllowLater;

  @NonNull
  public final AppCompatTextView viewAllowLaterText;

  @NonNull
  public final AppCompatImageView viewAttendanceArrow;

  @NonNull
  public final AppCompatTextView viewAttendanceCount;

  @NonNull
  public final TextView viewBack;

  @NonNull
  public final AppCompatEditText viewClassicName;

  @NonNull
  public final AppCompatButton viewDelete;

  @NonNull
  public final AppCompatImageView viewDeptArrow;

  @NonNull
  public final AppCompatTextView viewDeptName;

  @NonNull
  public final AppCompatTextView viewEtime;

  @NonNull
  public final AppCompatImageView viewEtimeArrow;

  @NonNull
  public final AppCompatTextView viewResetTime;

  @NonNull
  public final AppCompatButton viewSaved;

  @NonNull
  public final AppCompatTextView viewStime;

  @NonNull
  public final AppCompatImageView viewStimeArrow;

  /**
   * Private, so bind is the only place an instance is made, and only after every lookup has
   * returned non-null.
   */
  private ActivityShiftEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull LinearLayoutCompat layoResetTime,
      @NonNull LinearLayoutCompat layoutAttendance, @NonNull ScrollView layoutContent,
      @NonNull LinearLayoutCompat layoutDept, @NonNull LinearLayoutCompat layoutEtime,
      @NonNull LinearLayoutCompat layoutStime, @NonNull SwitchButton viewAllowEarly,
      @NonNull AppCompatTextView viewAllowEarlyText, @NonNull SwitchButton viewAllowLater,
      @NonNull AppCompatTextView viewAllowLaterText,
      @NonNull AppCompatImageView viewAttendanceArrow,
      @NonNull AppCompatTextView viewAttendanceCount, @NonNull TextView viewBack,
      @NonNull AppCompatEditText viewClassicName, @NonNull AppCompatButton viewDelete,
      @NonNull AppCompatImageView viewDeptArrow, @NonNull AppCompatTextView viewDeptName,
      @NonNull AppCompatTextView viewEtime, @NonNull AppCompatImageView viewEtimeArrow,
      @NonNull AppCompatTextView viewResetTime, @NonNull AppCompatButton viewSaved,
      @NonNull AppCompatTextView viewStime, @NonNull AppCompatImageView viewStimeArrow) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.layoResetTime = layoResetTime;
    this.layoutAttendance = layoutAttendance;
    this.layoutContent = layoutContent;
    this.layoutDept = layoutDept;
    this.layoutEtime = layoutEtime;
    this.layoutStime = layoutStime;
    this.viewAllowEarly = viewAllowEarly;
    this.viewAllowEarlyText = viewAllowEarlyText;
    this.viewAllowLater = viewAllowLater;
    this.viewAllowLaterText = viewAllowLaterText;
    this.viewAttendanceArrow = viewAttendanceArrow;
    this.viewAttendanceCount = viewAttendanceCount;
    this.viewBack = viewBack;
    this.viewClassicName = viewClassicName;
    this.viewDelete = viewDelete;
    this.viewDeptArrow = viewDeptArrow;
    this.viewDeptName = viewDeptName;
    this.viewEtime = viewEtime;
    this.viewEtimeArrow = viewEtimeArrow;
    this.viewResetTime = viewResetTime;
    this.viewSaved = viewSaved;
    this.viewStime = viewStime;
    this.viewStimeArrow = viewStimeArrow;
  }

  /**
   * Returns the stored root unchanged; repeated calls give the same object.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are not resolved against a container and
   * the root is not attached; the caller must add it to a view hierarchy.
   */
  @NonNull
  public static ActivityShiftEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityShiftEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs. Passing parent still lets the inflater build layout
    // params that suit that parent.
    View root = inflater.inflate(R.layout.activity_shift_edit, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child, after any views the parent already holds.
      parent.addView(root);
    }
    // Any id missing from the layout shows up here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Fails fast: each lookup that returns null ends the search, and only the first missing id is
   * reported.
   */
  @NonNull
  public static ActivityShiftEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as the error exit. Every break jumps past the return to the throw
    // below, and id still holds the id whose lookup failed.
    missingId: {
      // id is set before each lookup, so it always names the view being searched for. For example,
      // if layout_dept were missing, the first four lookups succeed, the fifth breaks with id =
      // R.id.layout_dept, and the remaining 19 ids are never checked.
      id = R.id.baseActionLayout;
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      id = R.id.layo_reset_time;
      LinearLayoutCompat layoResetTime = ViewBindings.findChildViewById(rootView, id);
      if (layoResetTime == null) {
        break missingId;
      }

      id = R.id.layout_attendance;
      LinearLayoutCompat layoutAttendance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttendance == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_dept;
      LinearLayoutCompat layoutDept = ViewBindings.findChildViewById(rootView, id);
      if (layoutDept == null) {
        break missingId;
      }

      id = R.id.layout_etime;
      LinearLayoutCompat layoutEtime = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtime == null) {
        break missingId;
      }

      id = R.id.layout_stime;
      LinearLayoutCompat layoutStime = ViewBindings.findChildViewById(rootView, id);
      if (layoutStime == null) {
        break missingId;
      }

      id = R.id.view_allow_early;
      // The lookup is generic, so the result is cast to the declared type. A view of another class
      // under this id fails with a ClassCastException, not with the missing-view message.
      SwitchButton viewAllowEarly = ViewBindings.findChildViewById(rootView, id);
      if (viewAllowEarly == null) {
        break missingId;
      }

      id = R.id.view_allow_early_text;
      AppCompatTextView viewAllowEarlyText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllowEarlyText == null) {
        break missingId;
      }

      id = R.id.view_allow_later;
      SwitchButton viewAllowLater = ViewBindings.findChildViewById(rootView, id);
      if (viewAllowLater == null) {
        break missingId;
      }

      id = R.id.view_allow_later_text;
      AppCompatTextView viewAllowLaterText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllowLaterText == null) {
        break missingId;
      }

      id = R.id.view_attendance_arrow;
      AppCompatImageView viewAttendanceArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewAttendanceArrow == null) {
        break missingId;
      }

      id = R.id.view_attendance_count;
      AppCompatTextView viewAttendanceCount = ViewBindings.findChildViewById(rootView, id);
      if (viewAttendanceCount == null) {
        break missingId;
      }

      id = R.id.view_back;
      TextView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_classic_name;
      AppCompatEditText viewClassicName = ViewBindings.findChildViewById(rootView, id);
      if (viewClassicName == null) {
        break missingId;
      }

      id = R.id.view_delete;
      AppCompatButton viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_dept_arrow;
      AppCompatImageView viewDeptArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewDeptArrow == null) {
        break missingId;
      }

      id = R.id.view_dept_name;
      AppCompatTextView viewDeptName = ViewBindings.findChildViewById(rootView, id);
      if (viewDeptName == null) {
        break missingId;
      }

      id = R.id.view_etime;
      AppCompatTextView viewEtime = ViewBindings.findChildViewById(rootView, id);
      if (viewEtime == null) {
        break missingId;
      }

      id = R.id.view_etime_arrow;
      AppCompatImageView viewEtimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewEtimeArrow == null) {
        break missingId;
      }

      id = R.id.view_reset_time;
      AppCompatTextView viewResetTime = ViewBindings.findChildViewById(rootView, id);
      if (viewResetTime == null) {
        break missingId;
      }

      id = R.id.view_saved;
      AppCompatButton viewSaved = ViewBindings.findChildViewById(rootView, id);
      if (viewSaved == null) {
        break missingId;
      }

      id = R.id.view_stime;
      AppCompatTextView viewStime = ViewBindings.findChildViewById(rootView, id);
      if (viewStime == null) {
        break missingId;
      }

      id = R.id.view_stime_arrow;
      AppCompatImageView viewStimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewStimeArrow == null) {
        break missingId;
      }

      // The root is not looked up by id. The cast assumes the layout's top element is a
      // LinearLayoutCompat, and otherwise throws a ClassCastException even after all 24 children
      // were found.
      return new ActivityShiftEditBinding((LinearLayoutCompat) rootView, baseActionLayout,
          layoResetTime, layoutAttendance, layoutContent, layoutDept, layoutEtime, layoutStime,
          viewAllowEarly, viewAllowEarlyText, viewAllowLater, viewAllowLaterText,
          viewAttendanceArrow, viewAttendanceCount, viewBack, viewClassicName, viewDelete,
          viewDeptArrow, viewDeptName, viewEtime, viewEtimeArrow, viewResetTime, viewSaved,
          viewStime, viewStimeArrow);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message. The local variable shares its name with the label, which Java keeps in
    // a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name, so it is not a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
