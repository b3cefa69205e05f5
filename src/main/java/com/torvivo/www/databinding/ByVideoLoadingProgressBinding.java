/*
 * Binds the by_video_loading_progress layout, a LinearLayout root that contains a ProgressBar with
 * the platform ID android.R.id.progress. inflate passes the new root to bind, which requires the
 * progress bar and otherwise throws. The root itself is exposed twice: through getRoot and as
 * progressIndicator.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * View binding for the by_video_loading_progress layout.
 */
public final class ByVideoLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  /**
   * The same object as rootView, not a separate child, so changing its visibility hides the whole
   * layout, progress bar included.
   */
  @NonNull
  public final LinearLayout progressIndicator;

  private ByVideoLoadingProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress, @NonNull LinearLayout progressIndicator) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressIndicator = progressIndicator;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ByVideoLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ByVideoLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.by_video_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ByVideoLoadingProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the framework's android.R.id rather than the app's R.id, so a failure names a
      // framework resource, for example android:id/progress.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root layout itself serves as the progress indicator.
      LinearLayout progressIndicator = (LinearLayout) rootView;

      return new ByVideoLoadingProgressBinding((LinearLayout) rootView, progress,
          progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
