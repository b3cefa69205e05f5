/*
 * Binds the tv_selectable layout into a holder exposing its LinearLayoutCompat root, a plain View
 * and a TextView. The inflate overloads inflate the layout and call bind, which looks up
 * item_selectable_flag and then item_tv_selectable. Both must be present or bind throws, so an
 * instance never holds a null child.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class TvSelectableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View itemSelectableFlag;

  @NonNull
  public final TextView itemTvSelectable;

  private TvSelectableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View itemSelectableFlag, @NonNull TextView itemTvSelectable) {
    this.rootView = rootView;
    this.itemSelectableFlag = itemSelectableFlag;
    this.itemTvSelectable = itemTvSelectable;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TvSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tv_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvSelectableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If item_selectable_flag is found but item_tv_selectable is not, id holds
    // R.id.item_tv_selectable at the break, and the message names
    // com.torvivo.www:id/item_tv_selectable.
    missingId: {
      id = R.id.item_selectable_flag;
      View itemSelectableFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectableFlag == null) {
        break missingId;
      }

      id = R.id.item_tv_selectable;
      TextView itemTvSelectable = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSelectable == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, otherwise
      // ClassCastException.
      return new TvSelectableBinding((LinearLayoutCompat) rootView, itemSelectableFlag,
          itemTvSelectable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
