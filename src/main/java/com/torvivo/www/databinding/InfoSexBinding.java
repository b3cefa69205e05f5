/*
 * Binds the info_sex layout, a RelativeLayout root holding two RadioButtons, a RadioGroup and two
 * TextViews, and exposes them as final fields. inflate creates the layout and delegates to bind,
 * and bind can also be called on a root built elsewhere. bind resolves the five children one at a
 * time and throws on the first one that is absent, so a returned binding always has every field
 * set.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class InfoSexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton infoSex1;

  @NonNull
  public final RadioButton infoSex2;

  @NonNull
  public final TextView infoSexRequire;

  @NonNull
  public final TextView infoSexTitle;

  @NonNull
  public final RadioGroup infoSexValue;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private InfoSexBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton infoSex1,
      @NonNull RadioButton infoSex2, @NonNull TextView infoSexRequire,
      @NonNull TextView infoSexTitle, @NonNull RadioGroup infoSexValue) {
    this.rootView = rootView;
    this.infoSex1 = infoSex1;
    this.infoSex2 = infoSex2;
    this.infoSexRequire = infoSexRequire;
    this.infoSexTitle = infoSexTitle;
    this.infoSexValue = infoSexValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately so that the
    // call still returns the inflated root.
    View root = inflater.inflate(R.layout.info_sex, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in a NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoSexBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.info_sex_1;
      // Each view is searched for by ID under the root; the two radio buttons are looked up from
      // the root directly rather than through the RadioGroup.
      RadioButton infoSex1 = ViewBindings.findChildViewById(rootView, id);
      if (infoSex1 == null) {
        break missingId;
      }

      id = R.id.info_sex_2;
      RadioButton infoSex2 = ViewBindings.findChildViewById(rootView, id);
      if (infoSex2 == null) {
        break missingId;
      }

      id = R.id.info_sex_require;
      TextView infoSexRequire = ViewBindings.findChildViewById(rootView, id);
      if (infoSexRequire == null) {
        break missingId;
      }

      id = R.id.info_sex_title;
      TextView infoSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoSexTitle == null) {
        break missingId;
      }

      id = R.id.info_sex_value;
      RadioGroup infoSexValue = ViewBindings.findChildViewById(rootView, id);
      if (infoSexValue == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new InfoSexBinding((RelativeLayout) rootView, infoSex1, infoSex2, infoSexRequire,
          infoSexTitle, infoSexValue);
    }
    // If info_sex_1 and info_sex_title are both missing, id was last set to info_sex_1, so that is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
