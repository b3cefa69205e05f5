/*
 * Holds typed references to the activity_phone_change layout's LinearLayoutCompat root, an
 * EditText and a Button beneath it. Both inflate methods hand the new root to bind, which looks up
 * the two ids in order and builds the object only if both are found, throwing with the first
 * missing id otherwise.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityPhoneChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText phoneChangePhone;

  @NonNull
  public final Button phoneChangeSubmit;

  private ActivityPhoneChangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText phoneChangePhone, @NonNull Button phoneChangeSubmit) {
    this.rootView = rootView;
    this.phoneChangePhone = phoneChangePhone;
    this.phoneChangeSubmit = phoneChangeSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so bind gets this layout's root and not the parent; the root is
   * added to parent afterwards when asked, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityPhoneChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * phone_change_phone is checked before phone_change_submit, so when both are absent the
   * exception names phone_change_phone; a root that is not a LinearLayoutCompat fails with
   * ClassCastException only after both are found.
   */
  @NonNull
  public static ActivityPhoneChangeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.phone_change_phone;
      EditText phoneChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (phoneChangePhone == null) {
        break missingId;
      }

      id = R.id.phone_change_submit;
      Button phoneChangeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (phoneChangeSubmit == null) {
        break missingId;
      }

      return new ActivityPhoneChangeBinding((LinearLayoutCompat) rootView, phoneChangePhone,
          phoneChangeSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
