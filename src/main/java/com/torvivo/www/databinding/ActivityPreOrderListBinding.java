/*
 * Binds the pre-order list layout, a RelativeLayout root, to typed references for its add button,
 * tab strip, ViewPager2 and four tab labels. Callers either inflate through one of the inflate
 * overloads or pass an inflated root to bind. bind checks each of the seven ids in turn and
 * throws, naming the first one missing. Each field is final and non-null once a binding exists.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvivo.www.R;

public final class ActivityPreOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot with the concrete RelativeLayout type so callers can use it without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView preOrderAddBtn;

  @NonNull
  public final LinearLayoutCompat preOrderListTab;

  @NonNull
  public final ViewPager2 preOrderListVp;

  @NonNull
  public final TextView preOrderTab1;

  @NonNull
  public final TextView preOrderTab2;

  @NonNull
  public final TextView preOrderTab3;

  @NonNull
  public final TextView preOrderTab4;

  private ActivityPreOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView preOrderAddBtn, @NonNull LinearLayoutCompat preOrderListTab,
      @NonNull ViewPager2 preOrderListVp, @NonNull TextView preOrderTab1,
      @NonNull TextView preOrderTab2, @NonNull TextView preOrderTab3, @NonNull TextView preOrderTab4) {
    this.rootView = rootView;
    this.preOrderAddBtn = preOrderAddBtn;
    this.preOrderListTab = preOrderListTab;
    this.preOrderListVp = preOrderListVp;
    this.preOrderTab1 = preOrderTab1;
    this.preOrderTab2 = preOrderTab2;
    this.preOrderTab3 = preOrderTab3;
    this.preOrderTab4 = preOrderTab4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root and not the parent; with
    // attachToParent true, the root is added to parent afterwards, which therefore must not be
    // null.
    View root = inflater.inflate(R.layout.activity_pre_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when more than one is missing; for
      // example, with pre_order_list_vp and pre_order_tab_2 both absent, only pre_order_list_vp
      // appears in the message.
      id = R.id.pre_order_add_btn;
      ImageView preOrderAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (preOrderAddBtn == null) {
        break missingId;
      }

      id = R.id.pre_order_list_tab;
      LinearLayoutCompat preOrderListTab = ViewBindings.findChildViewById(rootView, id);
      if (preOrderListTab == null) {
        break missingId;
      }

      id = R.id.pre_order_list_vp;
      ViewPager2 preOrderListVp = ViewBindings.findChildViewById(rootView, id);
      if (preOrderListVp == null) {
        break missingId;
      }

      // The four tab labels are looked up as separate ids, so a layout that drops any one of them
      // fails here even if the tab container was found.
      id = R.id.pre_order_tab_1;
      TextView preOrderTab1 = ViewBindings.findChildViewById(rootView, id);
      if (preOrderTab1 == null) {
        break missingId;
      }

      id = R.id.pre_order_tab_2;
      TextView preOrderTab2 = ViewBindings.findChildViewById(rootView, id);
      if (preOrderTab2 == null) {
        break missingId;
      }

      id = R.id.pre_order_tab_3;
      TextView preOrderTab3 = ViewBindings.findChildViewById(rootView, id);
      if (preOrderTab3 == null) {
        break missingId;
      }

      id = R.id.pre_order_tab_4;
      TextView preOrderTab4 = ViewBindings.findChildViewById(rootView, id);
      if (preOrderTab4 == null) {
        break missingId;
      }

      // All seven views are non-null here. The cast fails with ClassCastException if the inflated
      // root is not a RelativeLayout.
      return new ActivityPreOrderListBinding((RelativeLayout) rootView, preOrderAddBtn,
          preOrderListTab, preOrderListVp, preOrderTab1, preOrderTab2, preOrderTab3, preOrderTab4);
    }
    // id is the value assigned just before the lookup that returned null; its resource name, not
    // the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
