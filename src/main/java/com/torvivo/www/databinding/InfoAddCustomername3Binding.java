/*
 * Binds the info_add_customername3 layout to typed references. It looks up info_date and
 * info_more, the _1-suffixed info_input_require1, info_input_title1 and info_time1, and uses the
 * root itself as infoDateTimeLayout. info_time1 is bound as an EditText rather than a TextView.
 * inflate creates the tree, and bind resolves the children in a fixed order and throws naming the
 * first missing id. The private constructor runs only when every view is found.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class InfoAddCustomername3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoDate;

  /**
   * This is the root view itself, so it is the same object getRoot returns and never a separate
   * child.
   */
  @NonNull
  public final RelativeLayout infoDateTimeLayout;

  @NonNull
  public final TextView infoInputRequire1;

  @NonNull
  public final TextView infoInputTitle1;

  @NonNull
  public final ImageView infoMore;

  /**
   * This is typed as EditText, so callers can read and edit its text directly; bind fails if the
   * view under info_time1 is of another type.
   */
  @NonNull
  public final EditText infoTime1;

  private InfoAddCustomername3Binding(@NonNull RelativeLayout rootView, @NonNull TextView infoDate,
      @NonNull RelativeLayout infoDateTimeLayout, @NonNull TextView infoInputRequire1,
      @NonNull TextView infoInputTitle1, @NonNull ImageView infoMore, @NonNull EditText infoTime1) {
    this.rootView = rootView;
    this.infoDate = infoDate;
    this.infoDateTimeLayout = infoDateTimeLayout;
    this.infoInputRequire1 = infoInputRequire1;
    this.infoInputTitle1 = infoInputTitle1;
    this.infoMore = infoMore;
    this.infoTime1 = infoTime1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoAddCustomername3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoAddCustomername3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here decides the root's layout params only; attaching happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.info_add_customername3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoAddCustomername3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The order is info_date, info_input_require1, info_input_title1, info_more, info_time1. With
    // info_input_require1 and info_time1 both absent, the message names info_input_require1.
    missingId: {
      id = R.id.info_date;
      TextView infoDate = ViewBindings.findChildViewById(rootView, id);
      if (infoDate == null) {
        break missingId;
      }

      // The root is used directly, without a lookup or null check, and id is left as info_date's.
      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout infoDateTimeLayout = (RelativeLayout) rootView;

      id = R.id.info_input_require1;
      TextView infoInputRequire1 = ViewBindings.findChildViewById(rootView, id);
      if (infoInputRequire1 == null) {
        break missingId;
      }

      id = R.id.info_input_title1;
      TextView infoInputTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (infoInputTitle1 == null) {
        break missingId;
      }

      id = R.id.info_more;
      ImageView infoMore = ViewBindings.findChildViewById(rootView, id);
      if (infoMore == null) {
        break missingId;
      }

      id = R.id.info_time1;
      // The assignment casts the looked-up view to EditText, so a plain TextView under info_time1
      // throws ClassCastException instead of reaching the null check.
      EditText infoTime1 = ViewBindings.findChildViewById(rootView, id);
      if (infoTime1 == null) {
        break missingId;
      }

      return new InfoAddCustomername3Binding((RelativeLayout) rootView, infoDate, infoDateTimeLayout,
          infoInputRequire1, infoInputTitle1, infoMore, infoTime1);
    }
    // For a missing info_time1 the message reads "Missing required view with ID:
    // com.torvivo.www:id/info_time1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
