/*
 * Binds the item_salary_detail_ticheng layout. Its ConstraintLayout root holds four TextViews, a
 * LinearLayout, an arrow ImageView, a nested RecyclerView and a plain View named clickLayer. Both
 * inflate overloads inflate the layout without letting the inflater attach it, optionally add it
 * to the parent, and then call bind. bind finds the eight children by id in a fixed order. It
 * returns a binding holding all of them, or throws for the first one that is absent.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemSalaryDetailTichengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount1;

  /**
   * Typed as a plain View, so the layout may use any view class under this id without the lookup
   * failing on a cast.
   */
  @NonNull
  public final View clickLayer;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView jumpArrow;

  @NonNull
  public final TextView label1;

  /**
   * Only the RecyclerView itself is exposed; it gets no adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView rvTichengSub;

  @NonNull
  public final TextView yeJi1;

  @NonNull
  public final TextView yeJi2;

  private ItemSalaryDetailTichengBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount1, @NonNull View clickLayer, @NonNull LinearLayout itemRoot,
      @NonNull ImageView jumpArrow, @NonNull TextView label1, @NonNull RecyclerView rvTichengSub,
      @NonNull TextView yeJi1, @NonNull TextView yeJi2) {
    this.rootView = rootView;
    this.amount1 = amount1;
    this.clickLayer = clickLayer;
    this.itemRoot = itemRoot;
    this.jumpArrow = jumpArrow;
    this.label1 = label1;
    this.rvTichengSub = rvTichengSub;
    this.yeJi1 = yeJi1;
    this.yeJi2 = yeJi2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalaryDetailTichengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalaryDetailTichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_salary_detail_ticheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalaryDetailTichengBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order, from amount1 through yeJi2. For example, if both label1 and
      // yeJi2 are absent, the block stops at label1 and only that id reaches the message.
      id = R.id.amount1;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type, so a child with the right id but another class throws
      // ClassCastException rather than returning null.
      TextView amount1 = ViewBindings.findChildViewById(rootView, id);
      if (amount1 == null) {
        break missingId;
      }

      id = R.id.clickLayer;
      View clickLayer = ViewBindings.findChildViewById(rootView, id);
      if (clickLayer == null) {
        break missingId;
      }

      id = R.id.item_root;
      LinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.jump_arrow;
      ImageView jumpArrow = ViewBindings.findChildViewById(rootView, id);
      if (jumpArrow == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.rv_ticheng_sub;
      RecyclerView rvTichengSub = ViewBindings.findChildViewById(rootView, id);
      if (rvTichengSub == null) {
        break missingId;
      }

      id = R.id.yeJi1;
      TextView yeJi1 = ViewBindings.findChildViewById(rootView, id);
      if (yeJi1 == null) {
        break missingId;
      }

      id = R.id.yeJi2;
      TextView yeJi2 = ViewBindings.findChildViewById(rootView, id);
      if (yeJi2 == null) {
        break missingId;
      }

      return new ItemSalaryDetailTichengBinding((ConstraintLayout) rootView, amount1, clickLayer,
          itemRoot, jumpArrow, label1, rvTichengSub, yeJi1, yeJi2);
    }
    // getResourceName turns the int id into its package:type/entry name, such as a string ending
    // in :id/yeJi2, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
