/*
 * Binds the info_add_customer4 layout to typed references: four text views, an image view and the
 * root itself. inflate creates the tree and passes it to bind. bind looks up children in a fixed
 * order and throws at the first absent id, naming it. infoDateTimeLayout is not looked up but
 * taken from the root, so once bind returns, rootView and infoDateTimeLayout refer to the same
 * object.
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

public final class InfoAddCustomer4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoDate;

  /**
   * This is the same object as rootView, taken from the root rather than searched for, so it is
   * never null after bind returns.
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
   * The constructor is private, so every instance has passed all five lookups in bind; it only
   * stores what it receives.
   */
  private InfoAddCustomer4Binding(@NonNull RelativeLayout rootView, @NonNull TextView infoDate,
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
  public static InfoAddCustomer4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoAddCustomer4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root fitting layout params without attaching it; the step below
    // attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.info_add_customer4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoAddCustomer4Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // info_date is checked first; if info_date and info_time are both absent, the message names
    // info_date.
    missingId: {
      id = R.id.info_date;
      TextView infoDate = ViewBindings.findChildViewById(rootView, id);
      if (infoDate == null) {
        break missingId;
      }

      // This comes from the root itself rather than a lookup, so it needs no null check and leaves
      // id unchanged. A root that is not a RelativeLayout throws ClassCastException here, before
      // the later lookups run.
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
      // findChildViewById returns whatever type is assigned to, so a view of another class under
      // info_more fails with ClassCastException rather than the missing-view message.
      ImageView infoMore = ViewBindings.findChildViewById(rootView, id);
      if (infoMore == null) {
        break missingId;
      }

      id = R.id.info_time;
      TextView infoTime = ViewBindings.findChildViewById(rootView, id);
      if (infoTime == null) {
        break missingId;
      }

      return new InfoAddCustomer4Binding((RelativeLayout) rootView, infoDate, infoDateTimeLayout,
          infoInputRequire, infoInputTitle, infoMore, infoTime);
    }
    // The reported name has the package:type/entry form, for example com.torvivo.www:id/info_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
