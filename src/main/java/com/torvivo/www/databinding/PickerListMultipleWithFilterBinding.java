/*
 * Binds the picker_list_multiple_with_filter layout: a LinearLayoutCompat root with a RecyclerView
 * and an EditText for search text. inflate creates the tree, optionally attaches it, and passes it
 * to bind. bind resolves the list first and the search field second, stopping at the first child
 * it cannot find. A returned instance therefore always holds both views, ready for callers to wire
 * the filter text to the list.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class PickerListMultipleWithFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView pickerListMultipleRv;

  @NonNull
  public final EditText pickerSearch;

  private PickerListMultipleWithFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView pickerListMultipleRv, @NonNull EditText pickerSearch) {
    this.rootView = rootView;
    this.pickerListMultipleRv = pickerListMultipleRv;
    this.pickerSearch = pickerSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerListMultipleWithFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerListMultipleWithFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives root parent-specific layout params while still
    // returning the layout root itself.
    View root = inflater.inflate(R.layout.picker_list_multiple_with_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerListMultipleWithFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on a break the message after the block names the right
    // child.
    missingId: {
      id = R.id.picker_list_multiple_rv;
      RecyclerView pickerListMultipleRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerListMultipleRv == null) {
        break missingId;
      }

      // This lookup runs only when the list was found. If both views are absent, the error names
      // picker_list_multiple_rv, not picker_search.
      id = R.id.picker_search;
      EditText pickerSearch = ViewBindings.findChildViewById(rootView, id);
      if (pickerSearch == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayoutCompat; any other type
      // throws ClassCastException.
      return new PickerListMultipleWithFilterBinding((LinearLayoutCompat) rootView,
          pickerListMultipleRv, pickerSearch);
    }
    // A required child that cannot be found is an error, not a null field, hence the exception
    // instead of a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
