/*
 * Binds the activity_statistics_cashier_detail_withprint layout: a FrameLayout root holding a
 * contentView child, bound with ActivityStatisticsCashierDetailBinding, and a
 * FragmentContainerView with ID fragment_container_print. bind resolves contentView first, lets
 * the nested bind check its inner views, then looks up the fragment container.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityStatisticsCashierDetailWithprintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding whose root is the contentView child rather than this class's FrameLayout, so
   * inner views are reached as contentView.itemTab and the like.
   */
  @NonNull
  public final ActivityStatisticsCashierDetailBinding contentView;

  @NonNull
  public final FragmentContainerView fragmentContainerPrint;

  private ActivityStatisticsCashierDetailWithprintBinding(@NonNull FrameLayout rootView,
      @NonNull ActivityStatisticsCashierDetailBinding contentView,
      @NonNull FragmentContainerView fragmentContainerPrint) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.fragmentContainerPrint = fragmentContainerPrint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsCashierDetailWithprintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsCashierDetailWithprintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the FrameLayout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_statistics_cashier_detail_withprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsCashierDetailWithprintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws its own exception, so an absent inner view
      // such as item_tab is reported before fragment_container_print is searched; it also requires
      // the contentView child to be a LinearLayoutCompat.
      ActivityStatisticsCashierDetailBinding binding_contentView = ActivityStatisticsCashierDetailBinding.bind(contentView);

      id = R.id.fragment_container_print;
      FragmentContainerView fragmentContainerPrint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPrint == null) {
        break missingId;
      }

      return new ActivityStatisticsCashierDetailWithprintBinding((FrameLayout) rootView,
          binding_contentView, fragmentContainerPrint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
