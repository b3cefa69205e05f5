/*
 * Binds the picker_artificer layout: a LinearLayoutCompat root holding three filter TextViews
 * (sex, status, type), two RecyclerViews and an EditText search field, each exposed as a public
 * final field. Callers reach bind through either inflate overload or directly with an existing
 * tree; bind looks up the six children in a fixed order and builds the binding only if all are
 * present, so a caller never sees a partly filled instance. This class sets no adapters, listeners
 * or text on any of them.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class PickerArtificerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView pickerArtificerFilterSex;

  @NonNull
  public final TextView pickerArtificerFilterStatus;

  @NonNull
  public final TextView pickerArtificerFilterType;

  /**
   * One of two RecyclerViews told apart only by id: picker_artificer_rv here and
   * picker_artificer_rv_selected below.
   */
  @NonNull
  public final RecyclerView pickerArtificerRv;

  @NonNull
  public final RecyclerView pickerArtificerRvSelected;

  @NonNull
  public final EditText pickerArtificerSearch;

  private PickerArtificerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView pickerArtificerFilterSex, @NonNull TextView pickerArtificerFilterStatus,
      @NonNull TextView pickerArtificerFilterType, @NonNull RecyclerView pickerArtificerRv,
      @NonNull RecyclerView pickerArtificerRvSelected, @NonNull EditText pickerArtificerSearch) {
    this.rootView = rootView;
    this.pickerArtificerFilterSex = pickerArtificerFilterSex;
    this.pickerArtificerFilterStatus = pickerArtificerFilterStatus;
    this.pickerArtificerFilterType = pickerArtificerFilterType;
    this.pickerArtificerRv = pickerArtificerRv;
    this.pickerArtificerRvSelected = pickerArtificerRvSelected;
    this.pickerArtificerSearch = pickerArtificerSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerArtificerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerArtificerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout parameters without the view being added; attaching happens below
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.picker_artificer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerArtificerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order, so the first absent id in this sequence is the one
      // reported; with filter_status and search both absent, the message names filter_status.
      id = R.id.picker_artificer_filter_sex;
      TextView pickerArtificerFilterSex = ViewBindings.findChildViewById(rootView, id);
      if (pickerArtificerFilterSex == null) {
        break missingId;
      }

      id = R.id.picker_artificer_filter_status;
      TextView pickerArtificerFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (pickerArtificerFilterStatus == null) {
        break missingId;
      }

      id = R.id.picker_artificer_filter_type;
      TextView pickerArtificerFilterType = ViewBindings.findChildViewById(rootView, id);
      if (pickerArtificerFilterType == null) {
        break missingId;
      }

      // The typed local fixes the expected class; a view with this id of another type fails with
      // ClassCastException at this assignment rather than at the null check.
      id = R.id.picker_artificer_rv;
      RecyclerView pickerArtificerRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerArtificerRv == null) {
        break missingId;
      }

      id = R.id.picker_artificer_rv_selected;
      RecyclerView pickerArtificerRvSelected = ViewBindings.findChildViewById(rootView, id);
      if (pickerArtificerRvSelected == null) {
        break missingId;
      }

      id = R.id.picker_artificer_search;
      EditText pickerArtificerSearch = ViewBindings.findChildViewById(rootView, id);
      if (pickerArtificerSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all six children are found.
      return new PickerArtificerBinding((LinearLayoutCompat) rootView, pickerArtificerFilterSex,
          pickerArtificerFilterStatus, pickerArtificerFilterType, pickerArtificerRv,
          pickerArtificerRvSelected, pickerArtificerSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
