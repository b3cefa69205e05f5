/*
 * Binds the dialog_hand_code_input layout to typed fields: four TextViews, an ImageView, an
 * EditText, a ProgressBar and a RecyclerView under a LinearLayoutCompat root. inflate creates the
 * views and passes the root to bind. bind looks up all eight children in a fixed order, stops at
 * the first one it cannot find and throws with that id's name. Only a complete set reaches the
 * private constructor, so every field of a returned binding is non-null.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogHandCodeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogHandCodeAdd;

  @NonNull
  public final TextView dialogHandCodeCancel;

  @NonNull
  public final ImageView dialogHandCodeClose;

  @NonNull
  public final EditText dialogHandCodeEt;

  /**
   * Only found and stored here; this class never changes its visibility or progress.
   */
  @NonNull
  public final ProgressBar dialogHandCodeProgress;

  /**
   * Held as found, with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView dialogHandCodeRv;

  @NonNull
  public final TextView dialogHandCodeSubmit;

  @NonNull
  public final TextView tipsLab;

  /**
   * Private so that the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private DialogHandCodeInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogHandCodeAdd, @NonNull TextView dialogHandCodeCancel,
      @NonNull ImageView dialogHandCodeClose, @NonNull EditText dialogHandCodeEt,
      @NonNull ProgressBar dialogHandCodeProgress, @NonNull RecyclerView dialogHandCodeRv,
      @NonNull TextView dialogHandCodeSubmit, @NonNull TextView tipsLab) {
    this.rootView = rootView;
    this.dialogHandCodeAdd = dialogHandCodeAdd;
    this.dialogHandCodeCancel = dialogHandCodeCancel;
    this.dialogHandCodeClose = dialogHandCodeClose;
    this.dialogHandCodeEt = dialogHandCodeEt;
    this.dialogHandCodeProgress = dialogHandCodeProgress;
    this.dialogHandCodeRv = dialogHandCodeRv;
    this.dialogHandCodeSubmit = dialogHandCodeSubmit;
    this.tipsLab = tipsLab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHandCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHandCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens in the next step so that root
    // stays the inflated layout rather than becoming the parent.
    View root = inflater.inflate(R.layout.dialog_hand_code_input, parent, false);
    // A true attachToParent with a null parent fails on this call, so callers that attach must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHandCodeInputBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress, so a break from any check leaves it
    // pointing at the missing view.
    missingId: {
      id = R.id.dialog_hand_code_add;
      TextView dialogHandCodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (dialogHandCodeAdd == null) {
        break missingId;
      }

      id = R.id.dialog_hand_code_cancel;
      TextView dialogHandCodeCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogHandCodeCancel == null) {
        break missingId;
      }

      id = R.id.dialog_hand_code_close;
      ImageView dialogHandCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogHandCodeClose == null) {
        break missingId;
      }

      id = R.id.dialog_hand_code_et;
      EditText dialogHandCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogHandCodeEt == null) {
        break missingId;
      }

      id = R.id.dialog_hand_code_progress;
      ProgressBar dialogHandCodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogHandCodeProgress == null) {
        break missingId;
      }

      // The declared type of the local decides the cast applied to the generic result; an id that
      // belongs to another kind of view would throw ClassCastException here.
      id = R.id.dialog_hand_code_rv;
      RecyclerView dialogHandCodeRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHandCodeRv == null) {
        break missingId;
      }

      id = R.id.dialog_hand_code_submit;
      TextView dialogHandCodeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogHandCodeSubmit == null) {
        break missingId;
      }

      // The eighth and last lookup; if it passes, no break has happened and the return below runs.
      id = R.id.tipsLab;
      TextView tipsLab = ViewBindings.findChildViewById(rootView, id);
      if (tipsLab == null) {
        break missingId;
      }

      // The root cast is checked only now, after all children have been found, and throws
      // ClassCastException for any root other than LinearLayoutCompat.
      return new DialogHandCodeInputBinding((LinearLayoutCompat) rootView, dialogHandCodeAdd,
          dialogHandCodeCancel, dialogHandCodeClose, dialogHandCodeEt, dialogHandCodeProgress,
          dialogHandCodeRv, dialogHandCodeSubmit, tipsLab);
    }
    // Example: if dialog_hand_code_progress is absent, four lookups succeed and the fifth breaks,
    // so its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
