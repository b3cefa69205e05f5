/*
 * Binds a RelativeLayout-rooted layout with a RecyclerView, a SmartRefreshLayout and a Button.
 * inflate builds the tree and hands its root to bind, which finds the three views in field order
 * and constructs the binding only when all exist. The first missing id is reported through a
 * NullPointerException.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutCustomerUserCardProjectFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView pickerCardRv;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final Button tvGoOpenCard;

  /**
   * Private constructor; bind is its only caller, so no field is ever null.
   */
  private LayoutCustomerUserCardProjectFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView pickerCardRv, @NonNull SmartRefreshLayout rlStatusRefresh,
      @NonNull Button tvGoOpenCard) {
    this.rootView = rootView;
    this.pickerCardRv = pickerCardRv;
    this.rlStatusRefresh = rlStatusRefresh;
    this.tvGoOpenCard = tvGoOpenCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerUserCardProjectFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerUserCardProjectFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_customer_user_card_project_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerUserCardProjectFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss: if rl_status_refresh and tvGoOpenCard were both absent,
      // the break after rl_status_refresh fires and only its id is reported.
      id = R.id.picker_card_rv;
      RecyclerView pickerCardRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pickerCardRv == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.tvGoOpenCard;
      // The view with this id must be a Button or a subclass, or the cast throws
      // ClassCastException instead of reaching the missing-view path.
      Button tvGoOpenCard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpenCard == null) {
        break missingId;
      }

      return new LayoutCustomerUserCardProjectFragmentBinding((RelativeLayout) rootView, pickerCardRv,
          rlStatusRefresh, tvGoOpenCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
