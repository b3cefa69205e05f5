/*
 * Gives typed access to the activity_scan layout: a camera PreviewView, a ViewfinderView drawn
 * over it, and two AppCompatImageViews. Both inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be called on a root inflated elsewhere. bind looks up each
 * required child by id and throws rather than return a partial object, so every public field of a
 * returned binding is non-null.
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

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView choosePhoto;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppCompatImageView viewBack;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView choosePhoto, @NonNull PreviewView previewView,
      @NonNull AppCompatImageView viewBack, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.choosePhoto = choosePhoto;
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
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, and bind needs that root; parent still supplies layout params. Attaching is
    // then done by hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the first id not found.
    // With choose_photo present and previewView absent, the exception below names
    // R.id.previewView.
    missingId: {
      id = R.id.choose_photo;
      AppCompatImageView choosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (choosePhoto == null) {
        break missingId;
      }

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

      return new ActivityScanBinding((ConstraintLayout) rootView, choosePhoto, previewView, viewBack,
          viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
