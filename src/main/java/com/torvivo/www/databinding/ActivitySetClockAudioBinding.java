/*
 * Binds the activity_set_clock_audio layout to six TextView fields under a RelativeLayout root.
 * inflate builds the view tree, and bind resolves each field by id in a fixed order. Callers reach
 * the root through getRoot and the text views through the public final fields. If any of the six
 * ids is absent, bind throws a NullPointerException carrying that id's resource name, so no
 * half-filled binding is ever returned.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * activity_set_clock_audio 布局的视图绑定类
 */
public final class ActivitySetClockAudioBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView setClockBefore;

  @NonNull
  public final TextView setClockBeforeInfo;

  @NonNull
  public final TextView setClockOver;

  @NonNull
  public final TextView setClockOverInfo;

  @NonNull
  public final TextView setClockTimeout;

  @NonNull
  public final TextView setClockTimeoutInfo;

  private ActivitySetClockAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView setClockBefore, @NonNull TextView setClockBeforeInfo,
      @NonNull TextView setClockOver, @NonNull TextView setClockOverInfo,
      @NonNull TextView setClockTimeout, @NonNull TextView setClockTimeoutInfo) {
    this.rootView = rootView;
    this.setClockBefore = setClockBefore;
    this.setClockBeforeInfo = setClockBeforeInfo;
    this.setClockOver = setClockOver;
    this.setClockOverInfo = setClockOverInfo;
    this.setClockTimeout = setClockTimeout;
    this.setClockTimeoutInfo = setClockTimeoutInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetClockAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to build LayoutParams from,
    // and the new tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetClockAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_clock_audio, parent, false);
    // The tree is added to parent only here, after inflation, so the method's return value is
    // always the new root, never parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetClockAudioBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first miss, so if both setClockBefore and
    // setClockOverInfo are absent, only setClockBefore is reported.
    missingId: {
      id = R.id.setClockBefore;
      TextView setClockBefore = ViewBindings.findChildViewById(rootView, id);
      if (setClockBefore == null) {
        break missingId;
      }

      id = R.id.setClockBeforeInfo;
      TextView setClockBeforeInfo = ViewBindings.findChildViewById(rootView, id);
      if (setClockBeforeInfo == null) {
        break missingId;
      }

      id = R.id.setClockOver;
      TextView setClockOver = ViewBindings.findChildViewById(rootView, id);
      if (setClockOver == null) {
        break missingId;
      }

      id = R.id.setClockOverInfo;
      TextView setClockOverInfo = ViewBindings.findChildViewById(rootView, id);
      if (setClockOverInfo == null) {
        break missingId;
      }

      id = R.id.setClockTimeout;
      TextView setClockTimeout = ViewBindings.findChildViewById(rootView, id);
      if (setClockTimeout == null) {
        break missingId;
      }

      id = R.id.setClockTimeoutInfo;
      TextView setClockTimeoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (setClockTimeoutInfo == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; a view of another type passes the lookups but fails
      // here with ClassCastException.
      return new ActivitySetClockAudioBinding((RelativeLayout) rootView, setClockBefore,
          setClockBeforeInfo, setClockOver, setClockOverInfo, setClockTimeout,
          setClockTimeoutInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
