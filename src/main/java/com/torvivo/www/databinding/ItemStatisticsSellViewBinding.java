/*
 * Binds the item_statistics_sell_view layout, a RelativeLayout root wrapping one
 * StatisticsSellItemVew child. inflate creates the view and passes it to bind. bind looks that
 * child up by id and returns the binding, or throws if it is missing.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.StatisticsSellItemVew;

public final class ItemStatisticsSellViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child held; its class is declared elsewhere in the app, and bind casts the found view
   * to it.
   */
  @NonNull
  public final StatisticsSellItemVew itemStatisticsSellItemView;

  private ItemStatisticsSellViewBinding(@NonNull RelativeLayout rootView,
      @NonNull StatisticsSellItemVew itemStatisticsSellItemView) {
    this.rootView = rootView;
    this.itemStatisticsSellItemView = itemStatisticsSellItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsSellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsSellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistics_sell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsSellViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.item_statistics_sell_item_view;
      // The generic return type of findChildViewById is inferred as StatisticsSellItemVew, so a
      // view of another class under this id throws ClassCastException instead of yielding null.
      StatisticsSellItemVew itemStatisticsSellItemView = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsSellItemView == null) {
        break missingId;
      }

      return new ItemStatisticsSellViewBinding((RelativeLayout) rootView,
          itemStatisticsSellItemView);
    }
    // With a single lookup, the id reported here can only be item_statistics_sell_item_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
