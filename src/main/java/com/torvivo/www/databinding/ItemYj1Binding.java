/*
 * Binds the item_yj_1 layout, a RelativeLayout holding five TextViews and one ImageView, so each
 * child is reached through a public field. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up all six children by id and returns a filled binding, or throws naming
 * the first id it could not find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemYj1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemYj1Base;

  @NonNull
  public final TextView itemYj1Change;

  @NonNull
  public final TextView itemYj1ClockInfo;

  @NonNull
  public final ImageView itemYj1Icon;

  @NonNull
  public final TextView itemYj1Name;

  @NonNull
  public final TextView itemYj1Tc;

  /**
   * Private, so instances come only from bind, which constructs one only after all six lookups
   * returned non-null views.
   */
  private ItemYj1Binding(@NonNull RelativeLayout rootView, @NonNull TextView itemYj1Base,
      @NonNull TextView itemYj1Change, @NonNull TextView itemYj1ClockInfo,
      @NonNull ImageView itemYj1Icon, @NonNull TextView itemYj1Name, @NonNull TextView itemYj1Tc) {
    this.rootView = rootView;
    this.itemYj1Base = itemYj1Base;
    this.itemYj1Change = itemYj1Change;
    this.itemYj1ClockInfo = itemYj1ClockInfo;
    this.itemYj1Icon = itemYj1Icon;
    this.itemYj1Name = itemYj1Name;
    this.itemYj1Tc = itemYj1Tc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYj1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYj1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params for that parent.
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_yj_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYj1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.item_yj_1_base;
      TextView itemYj1Base = ViewBindings.findChildViewById(rootView, id);
      if (itemYj1Base == null) {
        break missingId;
      }

      id = R.id.item_yj_1_change;
      TextView itemYj1Change = ViewBindings.findChildViewById(rootView, id);
      if (itemYj1Change == null) {
        break missingId;
      }

      id = R.id.item_yj_1_clock_info;
      TextView itemYj1ClockInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemYj1ClockInfo == null) {
        break missingId;
      }

      id = R.id.item_yj_1_icon;
      ImageView itemYj1Icon = ViewBindings.findChildViewById(rootView, id);
      if (itemYj1Icon == null) {
        break missingId;
      }

      id = R.id.item_yj_1_name;
      TextView itemYj1Name = ViewBindings.findChildViewById(rootView, id);
      if (itemYj1Name == null) {
        break missingId;
      }

      id = R.id.item_yj_1_tc;
      TextView itemYj1Tc = ViewBindings.findChildViewById(rootView, id);
      if (itemYj1Tc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemYj1Binding((RelativeLayout) rootView, itemYj1Base, itemYj1Change,
          itemYj1ClockInfo, itemYj1Icon, itemYj1Name, itemYj1Tc);
    }
    // id still holds the value tried last, so the message names the first missing child and skips
    // every later lookup. For example, if only item_yj_1_change is absent, the text ends with its
    // package:id/item_yj_1_change resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
