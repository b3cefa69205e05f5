/*
 * Holds typed references to the children of the activity_statistics_cashier_detail layout. Its
 * LinearLayoutCompat root contains baseActionLayout, two TextViews, an AppCompatImageButton, a
 * TabLayout and a ViewPager2. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by ID once, in a fixed order, and either returns a
 * binding whose fields are all non-null or throws naming the first ID it did not find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

public final class ActivityStatisticsCashierDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, the single method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final TextView itemBack;

  @NonNull
  public final AppCompatImageButton itemMore;

  @NonNull
  public final ViewPager2 itemPager;

  @NonNull
  public final TabLayout itemTab;

  @NonNull
  public final TextView itemTitle;

  private ActivityStatisticsCashierDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull TextView itemBack,
      @NonNull AppCompatImageButton itemMore, @NonNull ViewPager2 itemPager,
      @NonNull TabLayout itemTab, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.itemBack = itemBack;
    this.itemMore = itemMore;
    this.itemPager = itemPager;
    this.itemTab = itemTab;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsCashierDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsCashierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate would return the parent instead
    // of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_statistics_cashier_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsCashierDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed; if item_more is absent, id ends as R.id.item_more and item_pager, item_tab and
      // item_title are never searched.
      id = R.id.baseActionLayout;
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      id = R.id.item_back;
      TextView itemBack = ViewBindings.findChildViewById(rootView, id);
      if (itemBack == null) {
        break missingId;
      }

      id = R.id.item_more;
      AppCompatImageButton itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_pager;
      ViewPager2 itemPager = ViewBindings.findChildViewById(rootView, id);
      if (itemPager == null) {
        break missingId;
      }

      id = R.id.item_tab;
      TabLayout itemTab = ViewBindings.findChildViewById(rootView, id);
      if (itemTab == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException.
      return new ActivityStatisticsCashierDetailBinding((LinearLayoutCompat) rootView,
          baseActionLayout, itemBack, itemMore, itemPager, itemTab, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
