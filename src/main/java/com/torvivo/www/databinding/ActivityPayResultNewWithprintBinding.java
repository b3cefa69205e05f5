/*
 * Binds a FrameLayout root that holds two children: a nested pay-result layout, wrapped in its own
 * ActivityPayResultNewBinding, and a FragmentContainerView. bind resolves the nested layout first
 * and the fragment container second, so a failure inside the nested layout surfaces before the
 * container is ever looked up.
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

public final class ActivityPayResultNewWithprintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built by ActivityPayResultNewBinding.bind, so the view with id contentView must itself be a
   * LinearLayoutCompat that holds all twelve views that binding requires.
   */
  @NonNull
  public final ActivityPayResultNewBinding contentView;

  @NonNull
  public final FragmentContainerView fragmentContainerPrint;

  private ActivityPayResultNewWithprintBinding(@NonNull FrameLayout rootView,
      @NonNull ActivityPayResultNewBinding contentView,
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
  public static ActivityPayResultNewWithprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultNewWithprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards so that bind receives the inflated FrameLayout, not the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_result_new_withprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultNewWithprintBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // Any view missing inside contentView throws from this nested bind, naming that inner view's
      // id rather than contentView, and the fragment container lookup below never runs.
      ActivityPayResultNewBinding binding_contentView = ActivityPayResultNewBinding.bind(contentView);

      id = R.id.fragment_container_print;
      FragmentContainerView fragmentContainerPrint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPrint == null) {
        break missingId;
      }

      return new ActivityPayResultNewWithprintBinding((FrameLayout) rootView, binding_contentView,
          fragmentContainerPrint);
    }
    // Only the two ids looked up directly in this method reach this line; failures in the nested
    // layout have already thrown inside its own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
