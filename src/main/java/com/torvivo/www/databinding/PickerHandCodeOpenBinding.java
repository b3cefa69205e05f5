/*
 * Wraps the picker_hand_code_open layout as a set of typed view references. Both inflate methods
 * build the view tree and then hand it to bind, which can also be called directly on a tree
 * inflated elsewhere. bind looks up nine required children by ID in a fixed order. It either
 * returns a binding holding all of them plus the root, or throws NullPointerException naming the
 * first ID it could not find. Once built, an instance never changes; callers read its public
 * fields to reach the text, image, input, button, container and list views.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * The constructor is private, so instances come only from bind, and every field is filled with a
 * non-null view.
 */
public final class PickerHandCodeOpenBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts the given root to this type only after all lookups
   * succeed, so a root of another class gets past the lookups and then throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView handCodeManagerOpt;

  @NonNull
  public final ImageView handCodeOpenMore;

  @NonNull
  public final ImageView handCodeOpenMore1;

  @NonNull
  public final EditText pickerHandCodeOpenEt;

  @NonNull
  public final Button pickerHandCodeOpenSubmitPerson;

  @NonNull
  public final Button pickerHandCodeOpenSubmitTeam;

  @NonNull
  public final RelativeLayout pickerHandOpenCode;

  @NonNull
  public final RelativeLayout pickerHandOpenInvite;

  @NonNull
  public final RecyclerView pickerHandOpenRv;

  /**
   * Stores the references without checking them; bind calls it only once every lookup has returned
   * a view.
   */
  private PickerHandCodeOpenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView handCodeManagerOpt, @NonNull ImageView handCodeOpenMore,
      @NonNull ImageView handCodeOpenMore1, @NonNull EditText pickerHandCodeOpenEt,
      @NonNull Button pickerHandCodeOpenSubmitPerson, @NonNull Button pickerHandCodeOpenSubmitTeam,
      @NonNull RelativeLayout pickerHandOpenCode, @NonNull RelativeLayout pickerHandOpenInvite,
      @NonNull RecyclerView pickerHandOpenRv) {
    this.rootView = rootView;
    this.handCodeManagerOpt = handCodeManagerOpt;
    this.handCodeOpenMore = handCodeOpenMore;
    this.handCodeOpenMore1 = handCodeOpenMore1;
    this.pickerHandCodeOpenEt = pickerHandCodeOpenEt;
    this.pickerHandCodeOpenSubmitPerson = pickerHandCodeOpenSubmitPerson;
    this.pickerHandCodeOpenSubmitTeam = pickerHandCodeOpenSubmitTeam;
    this.pickerHandOpenCode = pickerHandOpenCode;
    this.pickerHandOpenInvite = pickerHandOpenInvite;
    this.pickerHandOpenRv = pickerHandOpenRv;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayoutCompat rather than plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * sits outside any hierarchy until the caller adds it.
   */
  @NonNull
  public static PickerHandCodeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerHandCodeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it only uses parent to build layout params;
    // adding the view, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.picker_hand_code_open, parent, false);
    // When this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search the views beneath rootView, so the root's own ID is never checked.
   */
  @NonNull
  public static PickerHandCodeOpenBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required child view is missing; id holds its ID.
    int id;
    missingId: {
      // Order only affects the error message: if both hand_code_open_more and picker_hand_open_rv
      // are absent, the exception names hand_code_open_more, because it is looked up first.
      id = R.id.hand_code_manager_opt;
      TextView handCodeManagerOpt = ViewBindings.findChildViewById(rootView, id);
      if (handCodeManagerOpt == null) {
        break missingId;
      }

      id = R.id.hand_code_open_more;
      ImageView handCodeOpenMore = ViewBindings.findChildViewById(rootView, id);
      if (handCodeOpenMore == null) {
        break missingId;
      }

      id = R.id.hand_code_open_more_1;
      ImageView handCodeOpenMore1 = ViewBindings.findChildViewById(rootView, id);
      if (handCodeOpenMore1 == null) {
        break missingId;
      }

      id = R.id.picker_hand_code_open_et;
      EditText pickerHandCodeOpenEt = ViewBindings.findChildViewById(rootView, id);
      if (pickerHandCodeOpenEt == null) {
        break missingId;
      }

      id = R.id.picker_hand_code_open_submit_person;
      Button pickerHandCodeOpenSubmitPerson = ViewBindings.findChildViewById(rootView, id);
      if (pickerHandCodeOpenSubmitPerson == null) {
        break missingId;
      }

      id = R.id.picker_hand_code_open_submit_team;
      Button pickerHandCodeOpenSubmitTeam = ViewBindings.findChildViewById(rootView, id);
      if (pickerHandCodeOpenSubmitTeam == null) {
        break missingId;
      }

      id = R.id.picker_hand_open_code;
      RelativeLayout pickerHandOpenCode = ViewBindings.findChildViewById(rootView, id);
      if (pickerHandOpenCode == null) {
        break missingId;
      }

      id = R.id.picker_hand_open_invite;
      RelativeLayout pickerHandOpenInvite = ViewBindings.findChildViewById(rootView, id);
      if (pickerHandOpenInvite == null) {
        break missingId;
      }

      id = R.id.picker_hand_open_rv;
      RecyclerView pickerHandOpenRv = ViewBindings.findChildViewById(rootView, id);
      if (pickerHandOpenRv == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast here is the last step that can
      // fail.
      return new PickerHandCodeOpenBinding((LinearLayoutCompat) rootView, handCodeManagerOpt,
          handCodeOpenMore, handCodeOpenMore1, pickerHandCodeOpenEt, pickerHandCodeOpenSubmitPerson,
          pickerHandCodeOpenSubmitTeam, pickerHandOpenCode, pickerHandOpenInvite, pickerHandOpenRv);
    }
    // The name has the full package:type/entry form, for example
    // "com.torvivo.www:id/picker_hand_open_rv" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as NullPointerException even though nothing was dereferenced, so a
    // caller that wants to handle it must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
