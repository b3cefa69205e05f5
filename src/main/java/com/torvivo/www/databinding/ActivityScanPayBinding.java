/*
 * Gives typed access to the activity_scan_pay layout: a camera PreviewView, a ViewfinderView
 * overlay and a single AppCompatImageView, with no photo picker. The inflate overloads inflate the
 * layout and hand the root to bind, which resolves all three children or throws a
 * NullPointerException naming the first one absent.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;
import com.torvivo.www.R;

public final class ActivityScanPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppCompatImageView viewBack;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView previewView, @NonNull AppCompatImageView viewBack,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.viewBack = viewBack;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root needs attachToRoot false here; parent only lends layout
    // params, and attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.activity_scan_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and stop at the first miss. If view_back is absent,
    // previewView has already been found, but id now holds R.id.view_back, and that is the name
    // reported.
    missingId: {
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.view_back;
      AppCompatImageView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityScanPayBinding((ConstraintLayout) rootView, previewView, viewBack,
          viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
