/*
 * Holds typed references to the root of the activity_pay_result_new layout and to twelve views
 * found beneath it, so callers reach them without repeated id lookups. An instance comes from one
 * of the two inflate methods, which build the layout and pass its root to bind, or from calling
 * bind directly on a view tree that already exists. bind looks the twelve ids up in a fixed order
 * and constructs the object only when every one is found; otherwise it throws, naming the first id
 * it could not find. All fields are final, so each instance stays tied to the one view tree it was
 * bound to.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;

public final class ActivityPayResultNewBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and exposed only through getRoot; every public field below
   * is a view found beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final ShadowLayout layoutBackBtn;

  @NonNull
  public final ShadowLayout layoutBackHome;

  @NonNull
  public final ShadowLayout layoutPrintBtn;

  @NonNull
  public final AppCompatTextView printBtn;

  @NonNull
  public final AppCompatTextView viewAmount;

  @NonNull
  public final TextView viewBack;

  @NonNull
  public final AppCompatTextView viewBackBtn;

  @NonNull
  public final AppCompatTextView viewBackHome;

  @NonNull
  public final AppCompatTextView viewPayState;

  @NonNull
  public final AppCompatImageView viewPayStateImg;

  @NonNull
  public final TextView viewTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references.
   */
  private ActivityPayResultNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull ShadowLayout layoutBackBtn,
      @NonNull ShadowLayout layoutBackHome, @NonNull ShadowLayout layoutPrintBtn,
      @NonNull AppCompatTextView printBtn, @NonNull AppCompatTextView viewAmount,
      @NonNull TextView viewBack, @NonNull AppCompatTextView viewBackBtn,
      @NonNull AppCompatTextView viewBackHome, @NonNull AppCompatTextView viewPayState,
      @NonNull AppCompatImageView viewPayStateImg, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.layoutBackBtn = layoutBackBtn;
    this.layoutBackHome = layoutBackHome;
    this.layoutPrintBtn = layoutPrintBtn;
    this.printBtn = printBtn;
    this.viewAmount = viewAmount;
    this.viewBack = viewBack;
    this.viewBackBtn = viewBackBtn;
    this.viewBackHome = viewBackHome;
    this.viewPayState = viewPayState;
    this.viewPayStateImg = viewPayStateImg;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same root on every call, narrowed from the plain View the ViewBinding interface
   * declares to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityPayResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and adds the root by hand afterwards, because an attaching
   * inflate returns the parent instead of the new root, and bind needs the layout's own root; the
   * parent is still passed so the root's layout params are built for it. When attachToParent is
   * true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityPayResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_result_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat; any other root type fails with ClassCastException at
   * the constructor call, and only after all twelve lookups have succeeded.
   */
  @NonNull
  public static ActivityPayResultNewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.baseActionLayout;
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      id = R.id.layoutBackBtn;
      ShadowLayout layoutBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackBtn == null) {
        break missingId;
      }

      id = R.id.layoutBackHome;
      ShadowLayout layoutBackHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackHome == null) {
        break missingId;
      }

      id = R.id.layoutPrintBtn;
      ShadowLayout layoutPrintBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintBtn == null) {
        break missingId;
      }

      id = R.id.printBtn;
      AppCompatTextView printBtn = ViewBindings.findChildViewById(rootView, id);
      if (printBtn == null) {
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

      id = R.id.viewBackBtn;
      AppCompatTextView viewBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBackBtn == null) {
        break missingId;
      }

      id = R.id.viewBackHome;
      AppCompatTextView viewBackHome = ViewBindings.findChildViewById(rootView, id);
      if (viewBackHome == null) {
        break missingId;
      }

      id = R.id.viewPayState;
      AppCompatTextView viewPayState = ViewBindings.findChildViewById(rootView, id);
      if (viewPayState == null) {
        break missingId;
      }

      id = R.id.viewPayStateImg;
      AppCompatImageView viewPayStateImg = ViewBindings.findChildViewById(rootView, id);
      if (viewPayStateImg == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, so swapping two
      // of them would still compile but would put views in the wrong fields.
      return new ActivityPayResultNewBinding((LinearLayoutCompat) rootView, baseActionLayout,
          layoutBackBtn, layoutBackHome, layoutPrintBtn, printBtn, viewAmount, viewBack, viewBackBtn,
          viewBackHome, viewPayState, viewPayStateImg, viewTitle);
    }
    // Reached only through a break, so id still holds the id that was not found; getResourceName
    // turns it into its full resource name for the message. Example: if viewAmount and viewTitle
    // are both absent, the check for viewAmount comes first, breaks, and the message names
    // viewAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
