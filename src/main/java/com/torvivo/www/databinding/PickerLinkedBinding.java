/*
 * Binds the picker_linked layout: a LinearLayoutCompat root with an EditText, a ProgressBar and a
 * RecyclerView. inflate builds the tree from the resource and passes it to bind. bind resolves the
 * three children by ID, then either stores them in a new binding or throws, naming the first one
 * not found. The view IDs match those of the picker_linked_1 binding; only the layout resource
 * differs.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class PickerLinkedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText pickerLinkedEt;

  @NonNull
  public final ProgressBar pickerLinkedProgress;

  @NonNull
  public final RecyclerView pickerLinkedRv;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private PickerLinkedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText pickerLinkedEt, @NonNull ProgressBar pickerLinkedProgress,
      @NonNull RecyclerView pickerLinkedRv) {
    this.rootView = rootView;
    this.pickerLinkedEt = pickerLinkedEt;
    this.pickerLinkedProgress = pickerLinkedProgress;
    this.pickerLinkedRv = pickerLinkedRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerLinkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the root its layout params. Attaching is done separately by addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PickerLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_linked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerLinkedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each ID before its search, so a break leaves the ID of the missing view in id for
    // the error below.
    missingId: {
      id = R.id.picker_linked_et;
      EditText pickerLinkedEt = ViewBindings.findChildViewById(rootView, id);
      if (pickerLinkedEt == null) {
        break missingId;
      }

      // The progress bar is checked second; if it and the list were both missing, only the
      // progress bar would be reported.
      id = R.id.picker_linked_progress;
      ProgressBar pickerLinkedProgress = ViewBindings.findChildViewById(rootView, id);
      if (pickerLinkedProgress == null) {
        break missingId;
      }

      id = R.id.picker_linked_rv;
      RecyclerView pickerLinkedRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerLinkedRv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayoutCompat for
      // this cast.
      return new PickerLinkedBinding((LinearLayoutCompat) rootView, pickerLinkedEt,
          pickerLinkedProgress, pickerLinkedRv);
    }
    // The numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
