/*
 * Binds the dialog_layout_recharge_more layout to four typed views under a LinearLayoutCompat
 * root: a close image and three text views. inflate creates the view tree from the layout and
 * hands its root to bind. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogLayoutRechargeMoreBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as a LinearLayoutCompat, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only image field; the other three children are AppCompatTextViews.
   */
  @NonNull
  public final AppCompatImageView viewClose;

  @NonNull
  public final AppCompatTextView viewDist;

  @NonNull
  public final AppCompatTextView viewPrint;

  @NonNull
  public final AppCompatTextView viewRevisePay;

  private DialogLayoutRechargeMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView viewClose, @NonNull AppCompatTextView viewDist,
      @NonNull AppCompatTextView viewPrint, @NonNull AppCompatTextView viewRevisePay) {
    this.rootView = rootView;
    this.viewClose = viewClose;
    this.viewDist = viewDist;
    this.viewPrint = viewPrint;
    this.viewRevisePay = viewRevisePay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutRechargeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutRechargeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the return value is the inflated root. The parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_layout_recharge_more, parent, false);
    // Attaching requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a layout missing a required ID throws while the root is already
    // attached.
    return bind(root);
  }

  @NonNull
  public static DialogLayoutRechargeMoreBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The first failed lookup stops the rest. For example, if view_dist is missing, view_print
      // and view_revise_pay are never searched, and only view_dist is named.
      id = R.id.view_close;
      AppCompatImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_dist;
      AppCompatTextView viewDist = ViewBindings.findChildViewById(rootView, id);
      if (viewDist == null) {
        break missingId;
      }

      id = R.id.view_print;
      AppCompatTextView viewPrint = ViewBindings.findChildViewById(rootView, id);
      if (viewPrint == null) {
        break missingId;
      }

      id = R.id.view_revise_pay;
      AppCompatTextView viewRevisePay = ViewBindings.findChildViewById(rootView, id);
      if (viewRevisePay == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // lookups have passed.
      return new DialogLayoutRechargeMoreBinding((LinearLayoutCompat) rootView, viewClose, viewDist,
          viewPrint, viewRevisePay);
    }
    // Turns the integer ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
