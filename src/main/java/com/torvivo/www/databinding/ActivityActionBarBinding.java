/*
 * Gives typed access to the views of the activity_action_bar layout, so callers skip repeated
 * lookups by id. Either inflate overload builds the tree from that layout and hands it to bind.
 * bind resolves each required child, stops at the first absent one with the resource name of its
 * id, and otherwise passes everything to the private constructor. The root RelativeLayout is
 * exposed both through getRoot and as baseLayout. References are final and set once, so they
 * describe the tree as it stood when bind ran.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final TextView baseBackView;

  /**
   * Still points at the stub object; a ViewStub removes itself from the tree when inflated, so
   * this field does not follow the view that replaces it.
   */
  @NonNull
  public final ViewStub baseContentLayout;

  @NonNull
  public final ProgressBar baseContentProgress;

  @NonNull
  public final TextView baseErrorInfo;

  @NonNull
  public final ImageView baseImgTop;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final ImageView baseLogoView;

  @NonNull
  public final ProgressBar baseMenuProgress;

  @NonNull
  public final TextView baseMenuView;

  @NonNull
  public final TextView baseTitleView;

  @NonNull
  public final View shadowLine;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull TextView baseBackView,
      @NonNull ViewStub baseContentLayout, @NonNull ProgressBar baseContentProgress,
      @NonNull TextView baseErrorInfo, @NonNull ImageView baseImgTop,
      @NonNull RelativeLayout baseLayout, @NonNull ImageView baseLogoView,
      @NonNull ProgressBar baseMenuProgress, @NonNull TextView baseMenuView,
      @NonNull TextView baseTitleView, @NonNull View shadowLine) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.baseBackView = baseBackView;
    this.baseContentLayout = baseContentLayout;
    this.baseContentProgress = baseContentProgress;
    this.baseErrorInfo = baseErrorInfo;
    this.baseImgTop = baseImgTop;
    this.baseLayout = baseLayout;
    this.baseLogoView = baseLogoView;
    this.baseMenuProgress = baseMenuProgress;
    this.baseMenuView = baseMenuView;
    this.baseTitleView = baseTitleView;
    this.shadowLine = shadowLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the inflater build layout params for parent
    // while still returning the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionBarBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      // findChildViewById searches only below rootView and returns null when no view has the id; a
      // view with the id but of another class makes the implicit cast throw ClassCastException
      // instead.
      id = R.id.baseActionLayout;
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      id = R.id.baseBackView;
      TextView baseBackView = ViewBindings.findChildViewById(rootView, id);
      if (baseBackView == null) {
        break missingId;
      }

      id = R.id.baseContentLayout;
      ViewStub baseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseContentLayout == null) {
        break missingId;
      }

      id = R.id.baseContentProgress;
      ProgressBar baseContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (baseContentProgress == null) {
        break missingId;
      }

      id = R.id.baseErrorInfo;
      TextView baseErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseErrorInfo == null) {
        break missingId;
      }

      id = R.id.baseImgTop;
      ImageView baseImgTop = ViewBindings.findChildViewById(rootView, id);
      if (baseImgTop == null) {
        break missingId;
      }

      // The cast comes after six lookups, so a root that is not a RelativeLayout is reported as a
      // missing view if one of those is absent, and as ClassCastException otherwise.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.baseLogoView;
      ImageView baseLogoView = ViewBindings.findChildViewById(rootView, id);
      if (baseLogoView == null) {
        break missingId;
      }

      id = R.id.baseMenuProgress;
      ProgressBar baseMenuProgress = ViewBindings.findChildViewById(rootView, id);
      if (baseMenuProgress == null) {
        break missingId;
      }

      id = R.id.baseMenuView;
      TextView baseMenuView = ViewBindings.findChildViewById(rootView, id);
      if (baseMenuView == null) {
        break missingId;
      }

      id = R.id.baseTitleView;
      TextView baseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleView == null) {
        break missingId;
      }

      id = R.id.shadowLine;
      View shadowLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowLine == null) {
        break missingId;
      }

      return new ActivityActionBarBinding((RelativeLayout) rootView, baseActionLayout, baseBackView,
          baseContentLayout, baseContentProgress, baseErrorInfo, baseImgTop, baseLayout,
          baseLogoView, baseMenuProgress, baseMenuView, baseTitleView, shadowLine);
    }
    // id still holds the value set before the failed lookup; for a tree lacking both baseBackView
    // and shadowLine, baseBackView is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
