/*
 * Gives typed access to the dialog_item_layout_pay layout: its LinearLayoutCompat root and four
 * child views. The inflate overloads build the view tree and hand it to bind. bind checks each
 * child id in turn and throws a NullPointerException naming the first absent one, so a binding
 * either holds every view or is never created.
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

/**
 * The private constructor leaves bind as the only way to create a binding, so the four public
 * fields always refer to views that were found.
 */
@SuppressWarnings("PMD")
public final class DialogItemLayoutPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutPayWay;

  @NonNull
  public final AppCompatTextView viewPayAmount;

  @NonNull
  public final AppCompatTextView viewPayWay;

  @NonNull
  public final AppCompatImageView viewPayWayArrow;

  private DialogItemLayoutPayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutPayWay, @NonNull AppCompatTextView viewPayAmount,
      @NonNull AppCompatTextView viewPayWay, @NonNull AppCompatImageView viewPayWayArrow) {
    this.rootView = rootView;
    this.layoutPayWay = layoutPayWay;
    this.viewPayAmount = viewPayAmount;
    this.viewPayWay = viewPayWay;
    this.viewPayWayArrow = viewPayWayArrow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemLayoutPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the returned view is the layout's root and not the
   * parent. The parent, when given, only shapes layout parameters, and attaching happens
   * afterwards through addView.
   */
  @NonNull
  public static DialogItemLayoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_layout_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemLayoutPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the missing one.
    int id;
    // Checks follow field order. For example, with layout_pay_way and view_pay_way_arrow both
    // absent, the loop breaks at the first, so the error names only layout_pay_way.
    missingId: {
      id = R.id.layout_pay_way;
      LinearLayoutCompat layoutPayWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWay == null) {
        break missingId;
      }

      id = R.id.view_pay_amount;
      AppCompatTextView viewPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewPayAmount == null) {
        break missingId;
      }

      id = R.id.view_pay_way;
      AppCompatTextView viewPayWay = ViewBindings.findChildViewById(rootView, id);
      if (viewPayWay == null) {
        break missingId;
      }

      id = R.id.view_pay_way_arrow;
      AppCompatImageView viewPayWayArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewPayWayArrow == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException.
      return new DialogItemLayoutPayBinding((LinearLayoutCompat) rootView, layoutPayWay,
          viewPayAmount, viewPayWay, viewPayWayArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
