/*
 * Binds the dialog_auth layout, exposing eight views as final fields on an object rooted at a
 * LinearLayoutCompat. The views are a spinner, two edit texts, two nested linear containers, a
 * Material TabLayout and two text views. Either inflate overload builds the tree and hands it to
 * bind. bind resolves the eight views by id in a fixed order and constructs the instance only when
 * all are present. Otherwise it throws with the resource name of the first absent view.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torvivo.www.R;

public final class DialogAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatSpinner dialogAuthPerson;

  @NonNull
  public final EditText dialogAuthPwd;

  @NonNull
  public final LinearLayoutCompat dialogAuthPwdLayout;

  @NonNull
  public final LinearLayoutCompat dialogAuthRemote;

  @NonNull
  public final TabLayout dialogAuthTab;

  @NonNull
  public final EditText dialogAuthUser;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogSubmit;

  private DialogAuthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatSpinner dialogAuthPerson, @NonNull EditText dialogAuthPwd,
      @NonNull LinearLayoutCompat dialogAuthPwdLayout,
      @NonNull LinearLayoutCompat dialogAuthRemote, @NonNull TabLayout dialogAuthTab,
      @NonNull EditText dialogAuthUser, @NonNull TextView dialogCancel,
      @NonNull TextView dialogSubmit) {
    this.rootView = rootView;
    this.dialogAuthPerson = dialogAuthPerson;
    this.dialogAuthPwd = dialogAuthPwd;
    this.dialogAuthPwdLayout = dialogAuthPwdLayout;
    this.dialogAuthRemote = dialogAuthRemote;
    this.dialogAuthTab = dialogAuthTab;
    this.dialogAuthUser = dialogAuthUser;
    this.dialogCancel = dialogCancel;
    this.dialogSubmit = dialogSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through addView below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_auth, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run from dialog_auth_person through dialog_submit, and id is overwritten before
    // each one. For example, if the spinner, both edit texts and both containers are found but
    // dialog_auth_tab is not, the break leaves id equal to dialog_auth_tab and the last two
    // lookups never run.
    missingId: {
      id = R.id.dialog_auth_person;
      AppCompatSpinner dialogAuthPerson = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthPerson == null) {
        break missingId;
      }

      id = R.id.dialog_auth_pwd;
      EditText dialogAuthPwd = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthPwd == null) {
        break missingId;
      }

      id = R.id.dialog_auth_pwd_layout;
      LinearLayoutCompat dialogAuthPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthPwdLayout == null) {
        break missingId;
      }

      id = R.id.dialog_auth_remote;
      LinearLayoutCompat dialogAuthRemote = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthRemote == null) {
        break missingId;
      }

      // The result is assigned to a TabLayout from the Material components library, so the view
      // under this id must be that type or a subclass.
      id = R.id.dialog_auth_tab;
      TabLayout dialogAuthTab = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthTab == null) {
        break missingId;
      }

      id = R.id.dialog_auth_user;
      EditText dialogAuthUser = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuthUser == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_submit;
      TextView dialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmit == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the root must itself be a
      // LinearLayoutCompat for this cast.
      return new DialogAuthBinding((LinearLayoutCompat) rootView, dialogAuthPerson, dialogAuthPwd,
          dialogAuthPwdLayout, dialogAuthRemote, dialogAuthTab, dialogAuthUser, dialogCancel,
          dialogSubmit);
    }
    // getResourceName gives the full package:type/entry form, so a missing user field produces a
    // message ending in id/dialog_auth_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
