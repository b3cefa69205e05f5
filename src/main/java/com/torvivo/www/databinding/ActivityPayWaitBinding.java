/*
 * Holds typed references to the activity_pay_wait layout's root and to eleven views looked up
 * beneath it. A caller gets an instance from inflate, which builds the layout and hands its root
 * to bind, or by calling bind on an existing tree. bind checks the ids one at a time in a fixed
 * order and constructs the object only when all eleven are present; otherwise it throws on the
 * first absent id. All fields are final, so an instance stays bound to one view tree for its whole
 * life.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class ActivityPayWaitBinding implements ViewBinding {
  /**
   * The layout's root, private and returned by getRoot; it is a separate view from
   * baseActionLayout, which is looked up beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final ShadowLayout layoutComplete;

  @NonNull
  public final ShadowLayout layoutRescan;

  @NonNull
  public final AppCompatTextView viewAmount;

  @NonNull
  public final TextView viewBack;

  /**
   * Unlike the text views here, this field is typed AppCompatButton, so the view declared under
   * this id must be that class or a subclass, or the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton viewCancel;

  @NonNull
  public final AppCompatTextView viewComplete;

  @NonNull
  public final AppCompatTextView viewHint;

  @NonNull
  public final AppCompatTextView viewRescan;

  @NonNull
  public final AppCompatTextView viewTime;

  @NonNull
  public final TextView viewTitle;

  /**
   * Private, so only bind, after confirming every view exists, can create an instance; no checks
   * are repeated here.
   */
  private ActivityPayWaitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull ShadowLayout layoutComplete,
      @NonNull ShadowLayout layoutRescan, @NonNull AppCompatTextView viewAmount,
      @NonNull TextView viewBack, @NonNull AppCompatButton viewCancel,
      @NonNull AppCompatTextView viewComplete, @NonNull AppCompatTextView viewHint,
      @NonNull AppCompatTextView viewRescan, @NonNull AppCompatTextView viewTime,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.layoutComplete = layoutComplete;
    this.layoutRescan = layoutRescan;
    this.viewAmount = viewAmount;
    this.viewBack = viewBack;
    this.viewCancel = viewCancel;
    this.viewComplete = viewComplete;
    this.viewHint = viewHint;
    this.viewRescan = viewRescan;
    this.viewTime = viewTime;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root instead of the parent, which
    // bind needs; the root is attached by hand below when asked, and parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.activity_pay_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWaitBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in declaration order, from baseActionLayout to viewTitle, and that order decides
    // which id the exception names when several are missing.
    missingId: {
      id = R.id.baseActionLayout;
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      id = R.id.layoutComplete;
      ShadowLayout layoutComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplete == null) {
        break missingId;
      }

      id = R.id.layoutRescan;
      ShadowLayout layoutRescan = ViewBindings.findChildViewById(rootView, id);
      if (layoutRescan == null) {
        break missingId;
      }

      id = R.id.viewAmount;
      AppCompatTextView viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.viewBack;
      TextView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewCancel;
      AppCompatButton viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.viewComplete;
      AppCompatTextView viewComplete = ViewBindings.findChildViewById(rootView, id);
      if (viewComplete == null) {
        break missingId;
      }

      id = R.id.viewHint;
      AppCompatTextView viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      id = R.id.viewRescan;
      AppCompatTextView viewRescan = ViewBindings.findChildViewById(rootView, id);
      if (viewRescan == null) {
        break missingId;
      }

      id = R.id.viewTime;
      AppCompatTextView viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; another root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityPayWaitBinding((LinearLayoutCompat) rootView, baseActionLayout,
          layoutComplete, layoutRescan, viewAmount, viewBack, viewCancel, viewComplete, viewHint,
          viewRescan, viewTime, viewTitle);
    }
    // id still holds the failed lookup's id when the break lands here. Example: with viewCancel
    // and viewTime both absent, viewCancel is checked first, so the message names viewCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
