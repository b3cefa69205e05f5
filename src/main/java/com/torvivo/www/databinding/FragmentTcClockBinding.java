/*
 * Inflates one layout resource whose top element must be a LinearLayoutCompat and resolves six of
 * its descendant views by ID into typed final fields. Both inflate overloads pass the new tree to
 * bind. bind either builds the holder through the private constructor or throws, naming the first
 * ID it could not find; callers then reach the views through the fields and the whole tree through
 * getRoot.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class FragmentTcClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tcClockDate;

  @NonNull
  public final ProgressBar tcClockProgress;

  @NonNull
  public final TextView tcClockTcAddWork;

  @NonNull
  public final TextView tcClockTcItem;

  @NonNull
  public final TextView tcClockTcTotal;

  @NonNull
  public final RecyclerView tcRv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever left null
   * and the references stay fixed for the life of the object.
   */
  private FragmentTcClockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tcClockDate, @NonNull ProgressBar tcClockProgress,
      @NonNull TextView tcClockTcAddWork, @NonNull TextView tcClockTcItem,
      @NonNull TextView tcClockTcTotal, @NonNull RecyclerView tcRv) {
    this.rootView = rootView;
    this.tcClockDate = tcClockDate;
    this.tcClockProgress = tcClockProgress;
    this.tcClockTcAddWork = tcClockTcAddWork;
    this.tcClockTcItem = tcClockTcItem;
    this.tcClockTcTotal = tcClockTcTotal;
    this.tcRv = tcRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTcClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes produce no layout params, and nothing
    // is attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTcClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here only supplies layout params
    // and bind receives the inflated root itself; passing attachToParent true with a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_tc_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTcClockBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.tc_clock_date;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing carries the ID; if two children hold the same ID, the first
      // child in order wins.
      TextView tcClockDate = ViewBindings.findChildViewById(rootView, id);
      if (tcClockDate == null) {
        break missingId;
      }

      id = R.id.tc_clock_progress;
      ProgressBar tcClockProgress = ViewBindings.findChildViewById(rootView, id);
      if (tcClockProgress == null) {
        break missingId;
      }

      id = R.id.tc_clock_tc_add_work;
      TextView tcClockTcAddWork = ViewBindings.findChildViewById(rootView, id);
      if (tcClockTcAddWork == null) {
        break missingId;
      }

      id = R.id.tc_clock_tc_item;
      TextView tcClockTcItem = ViewBindings.findChildViewById(rootView, id);
      if (tcClockTcItem == null) {
        break missingId;
      }

      id = R.id.tc_clock_tc_total;
      TextView tcClockTcTotal = ViewBindings.findChildViewById(rootView, id);
      if (tcClockTcTotal == null) {
        break missingId;
      }

      id = R.id.tc_rv;
      RecyclerView tcRv = ViewBindings.findChildViewById(rootView, id);
      if (tcRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top element is not a
      // LinearLayoutCompat, even after all six lookups pass.
      return new FragmentTcClockBinding((LinearLayoutCompat) rootView, tcClockDate,
          tcClockProgress, tcClockTcAddWork, tcClockTcItem, tcClockTcTotal, tcRv);
    }
    // Reached only through a break, so id holds the first ID, in lookup order, that was not found;
    // if tc_clock_tc_item is absent, the message ends with a resource name of the form
    // package:id/tc_clock_tc_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
