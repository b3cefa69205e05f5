/*
 * Binds the info_add_customer layout, a RelativeLayout root, to four text views, an image view and
 * the root. The inflate overloads produce the tree and hand it to bind. bind searches for each
 * child in turn and throws at the first one missing, naming its id. infoDateTimeLayout is the root
 * cast to RelativeLayout, not a separate child, so it and rootView are always the same view.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class InfoAddCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoDate;

  /**
   * This shares its object with rootView, because bind assigns the root here instead of looking up
   * a child.
   */
  @NonNull
  public final RelativeLayout infoDateTimeLayout;

  @NonNull
  public final TextView infoInputRequire;

  @NonNull
  public final TextView infoInputTitle;

  @NonNull
  public final ImageView infoMore;

  @NonNull
  public final TextView infoTime;

  /**
   * The constructor is private, so a binding can only be made by bind after every required view
   * was found.
   */
  private InfoAddCustomerBinding(@NonNull RelativeLayout rootView, @NonNull TextView infoDate,
      @NonNull RelativeLayout infoDateTimeLayout, @NonNull TextView infoInputRequire,
      @NonNull TextView infoInputTitle, @NonNull ImageView infoMore, @NonNull TextView infoTime) {
    this.rootView = rootView;
    this.infoDate = infoDate;
    this.infoDateTimeLayout = infoDateTimeLayout;
    this.infoInputRequire = infoInputRequire;
    this.infoInputTitle = infoInputTitle;
    this.infoMore = infoMore;
    this.infoTime = infoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the root joins parent in the next step only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.info_add_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoAddCustomerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Lookups follow info_date, info_input_require, info_input_title, info_more, info_time. If
    // info_input_title and info_time are both absent, only info_input_title is named.
    missingId: {
      id = R.id.info_date;
      TextView infoDate = ViewBindings.findChildViewById(rootView, id);
      if (infoDate == null) {
        break missingId;
      }

      // The root stands in for this field directly, so there is nothing to check for null. Because
      // id is not reassigned, a later failure still names the failing child's id, and a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout infoDateTimeLayout = (RelativeLayout) rootView;

      id = R.id.info_input_require;
      TextView infoInputRequire = ViewBindings.findChildViewById(rootView, id);
      if (infoInputRequire == null) {
        break missingId;
      }

      id = R.id.info_input_title;
      TextView infoInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoInputTitle == null) {
        break missingId;
      }

      id = R.id.info_more;
      ImageView infoMore = ViewBindings.findChildViewById(rootView, id);
      if (infoMore == null) {
        break missingId;
      }

      id = R.id.info_time;
      TextView infoTime = ViewBindings.findChildViewById(rootView, id);
      if (infoTime == null) {
        break missingId;
      }

      return new InfoAddCustomerBinding((RelativeLayout) rootView, infoDate, infoDateTimeLayout,
          infoInputRequire, infoInputTitle, infoMore, infoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The text reads like "Missing required view with ID: com.torvivo.www:id/info_time".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
