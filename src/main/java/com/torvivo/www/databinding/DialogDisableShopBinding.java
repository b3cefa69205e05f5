/*
 * Wraps the dialog_disable_shop layout: a LinearLayoutCompat root whose three TextViews and one
 * EditText are held in final fields. inflate builds the tree and hands it to bind. bind finds the
 * four children in declared order and builds the object only when none is missing; otherwise it
 * throws, naming the first missing id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogDisableShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final EditText dialogDisableEt;

  @NonNull
  public final TextView dialogDisableMsg;

  @NonNull
  public final TextView dialogSubmit;

  private DialogDisableShopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogCancel, @NonNull EditText dialogDisableEt,
      @NonNull TextView dialogDisableMsg, @NonNull TextView dialogSubmit) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogDisableEt = dialogDisableEt;
    this.dialogDisableMsg = dialogDisableMsg;
    this.dialogSubmit = dialogSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisableShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisableShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps root as the inflated layout,
    // since attaching during inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_disable_shop, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisableShopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is typed as EditText by this assignment; a
      // view with this id but of an unrelated type fails here with ClassCastException.
      id = R.id.dialog_disable_et;
      EditText dialogDisableEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogDisableEt == null) {
        break missingId;
      }

      id = R.id.dialog_disable_msg;
      TextView dialogDisableMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDisableMsg == null) {
        break missingId;
      }

      id = R.id.dialog_submit;
      TextView dialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmit == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the root cast throws if the layout's
      // top view is not a LinearLayoutCompat.
      return new DialogDisableShopBinding((LinearLayoutCompat) rootView, dialogCancel, dialogDisableEt,
          dialogDisableMsg, dialogSubmit);
    }
    // Example: if only dialog_submit is missing, three lookups pass and the fourth breaks, so the
    // message names dialog_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
