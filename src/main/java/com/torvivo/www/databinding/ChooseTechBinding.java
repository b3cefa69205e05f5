/*
 * Binds the choose_tech layout: a FrameLayout holding four filter TextViews, a search EditText and
 * two RecyclerViews. The inflate overloads create the layout and pass its root to bind. bind
 * resolves seven children by ID in a fixed order and either builds the binding or throws
 * NullPointerException naming the first ID not found. The binding stores references only;
 * adapters, layout managers, filter text and search listeners all come from the caller.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * View binding for the choose_tech layout.
 */
public final class ChooseTechBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, so the layout's root element must be that class or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView pickerArtificerFilterClass;

  @NonNull
  public final TextView pickerArtificerFilterPost;

  @NonNull
  public final TextView pickerArtificerFilterSex;

  @NonNull
  public final TextView pickerArtificerFilterStatus;

  /**
   * Two distinct RecyclerViews. bind sets an adapter or layout manager on neither, and a
   * RecyclerView without a layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView pickerArtificerRv;

  @NonNull
  public final RecyclerView pickerArtificerRvSelected;

  /**
   * bind attaches no text watcher or action listener, so input has no effect until the caller adds
   * one.
   */
  @NonNull
  public final EditText pickerArtificerSearch;

  private ChooseTechBinding(@NonNull FrameLayout rootView,
      @NonNull TextView pickerArtificerFilterClass,
      @NonNull TextView pickerArtificerFilterPost, @NonNull TextView pickerArtificerFilterSex,
      @NonNull TextView pickerArtificerFilterStatus, @NonNull RecyclerView pickerArtificerRv,
      @NonNull RecyclerView pickerArtificerRvSelected, @NonNull EditText pickerArtificerSearch) {
    this.rootView = rootView;
    this.pickerArtificerFilterClass = pickerArtificerFilterClass;
    this.pickerArtificerFilterPost = pickerArtificerFilterPost;
    this.pickerArtificerFilterSex = pickerArtificerFilterSex;
    this.pickerArtificerFilterStatus = pickerArtificerFilterStatus;
    this.pickerArtificerRv = pickerArtificerRv;
    this.pickerArtificerRvSelected = pickerArtificerRvSelected;
    this.pickerArtificerSearch = pickerArtificerSearch;
  }

  /**
   * Returns the narrower FrameLayout type, so callers can use it without casting.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the new root and not parent. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ChooseTechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_tech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All seven lookups run inside bind, so a layout missing any required ID fails at inflate
    // time.
    return bind(root);
  }

  @NonNull
  public static ChooseTechBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first failure: if both filter_class and search are missing, only
      // picker_artificer_filter_class is reported.
      id = R.id.picker_artificer_filter_class;
      TextView pickerArtificerFilterClass = ViewBindings.findChildViewById(rootView, id);
      if (pickerArtificerFilterClass == null) {
        break missingId;
      }

      id = R.id.picker_artificer_filter_post;
      TextView pickerArtificerFilterPost = ViewBindings.findChildViewById(rootView, id);
      if (pickerArtificerFilterPost == null) {
        break missingId;
      }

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

      // Each typed lookup casts its result at the assignment, so a view with this ID but another
      // class throws ClassCastException rather than reaching the null check.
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

      // The FrameLayout cast happens only here, after all seven lookups succeed, so a wrong root
      // class shows up as ClassCastException only when no ID is missing.
      return new ChooseTechBinding((FrameLayout) rootView, pickerArtificerFilterClass,
          pickerArtificerFilterPost, pickerArtificerFilterSex, pickerArtificerFilterStatus,
          pickerArtificerRv, pickerArtificerRvSelected, pickerArtificerSearch);
    }
    // For example, an absent search box gives "Missing required view with ID:
    // com.torvivo.www:id/picker_artificer_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
