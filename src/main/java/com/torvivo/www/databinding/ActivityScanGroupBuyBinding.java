/*
 * Gives typed access to the activity_scan_group_buy layout: a camera PreviewView, a ViewfinderView
 * overlay, and two AppCompatImageViews. Either inflate overload inflates the layout and delegates
 * to bind, and bind also accepts a root inflated elsewhere. A binding is returned only when all
 * four children resolve; otherwise bind throws with the missing id's resource name.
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

public final class ActivityScanGroupBuyBinding implements ViewBinding {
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

  private ActivityScanGroupBuyBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityScanGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent; the optional
    // addView then attaches it. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_scan_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanGroupBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // The cast succeeds only if the passed root is a ConstraintLayout; any other root type
      // throws ClassCastException even after every child was found.
      return new ActivityScanGroupBuyBinding((ConstraintLayout) rootView, choosePhoto, previewView,
          viewBack, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
