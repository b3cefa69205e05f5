/*
 * Binds the activity_statistics_recharge_detail_withprint layout, a FrameLayout root wrapping the
 * recharge detail content and a FragmentContainerView with ID fragment_container_print. The
 * contentView child is handed to ActivityStatisticsRechargeDetailBinding.bind, so this binding
 * exposes the inner views through that nested object rather than as its own fields.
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

public final class ActivityStatisticsRechargeDetailWithprintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its getRoot returns the contentView child, not this class's FrameLayout root.
   */
  @NonNull
  public final ActivityStatisticsRechargeDetailBinding contentView;

  @NonNull
  public final FragmentContainerView fragmentContainerPrint;

  private ActivityStatisticsRechargeDetailWithprintBinding(@NonNull FrameLayout rootView,
      @NonNull ActivityStatisticsRechargeDetailBinding contentView,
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
  public static ActivityStatisticsRechargeDetailWithprintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsRechargeDetailWithprintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate so bind receives the FrameLayout root even when a parent is given; a true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_statistics_recharge_detail_withprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsRechargeDetailWithprintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // Any missing inner view makes the nested bind throw here, naming that inner ID, before
      // fragment_container_print is checked; if contentView itself is absent, the break above
      // reports R.id.contentView instead.
      ActivityStatisticsRechargeDetailBinding binding_contentView = ActivityStatisticsRechargeDetailBinding.bind(contentView);

      id = R.id.fragment_container_print;
      FragmentContainerView fragmentContainerPrint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPrint == null) {
        break missingId;
      }

      return new ActivityStatisticsRechargeDetailWithprintBinding((FrameLayout) rootView,
          binding_contentView, fragmentContainerPrint);
    }
    // id holds contentView or fragment_container_print here, never an inner ID, since inner
    // failures throw from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
