/*
 * Binds the activity_archive_member layout to a holder of final references: one RelativeLayout
 * root, nine plain View fields whose names start with line, and twenty-one TextView fields.
 * Callers reach it through inflate, which turns the layout resource into views, or through bind on
 * an already inflated tree. Both paths end in bind, which resolves all thirty children in a fixed
 * order and only then calls the private constructor. The holder therefore never exists
 * half-filled: either every field points at a view found under the root, or bind throws and
 * nothing is returned.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityArchiveMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout because bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView birthdayTv;

  /**
   * The field name differs from its id: bind looks this view up as info_input_field_value.
   */
  @NonNull
  public final TextView infoInputFieldValue;

  /**
   * The line fields are declared as plain View, so bind accepts any widget class under those ids;
   * the TextView fields get a checked cast in bind instead.
   */
  @NonNull
  public final View lineBirth;

  @NonNull
  public final View lineMemberAddress;

  @NonNull
  public final View lineMemberCity;

  @NonNull
  public final View lineMemberConsultant;

  @NonNull
  public final View lineMemberSignTime;

  @NonNull
  public final View lineMemberSource;

  @NonNull
  public final View lineMemberStore;

  @NonNull
  public final View lineMemberWX;

  @NonNull
  public final View lineMemberage;

  @NonNull
  public final TextView memberAddress;

  @NonNull
  public final TextView memberAges;

  @NonNull
  public final TextView memberAgesTv;

  @NonNull
  public final TextView memberCity;

  @NonNull
  public final TextView memberConsultant;

  @NonNull
  public final TextView memberConsultantTv;

  @NonNull
  public final TextView memberRemart;

  @NonNull
  public final TextView memberSignTime;

  @NonNull
  public final TextView memberSignTimeTv;

  @NonNull
  public final TextView memberSource;

  @NonNull
  public final TextView memberSourceTv;

  @NonNull
  public final TextView memberStore;

  @NonNull
  public final TextView memberWX;

  @NonNull
  public final TextView memberWXTv;

  @NonNull
  public final TextView membereAddress;

  @NonNull
  public final TextView membereCityTv;

  @NonNull
  public final TextView membereStoreTv;

  @NonNull
  public final TextView tvArchive;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private and positional, so bind is the only way to build a holder. Most parameters share the
   * TextView or View type, so two swapped arguments in bind would still compile but bind the wrong
   * views; the parameter order must stay in step with the argument list in bind.
   */
  private ActivityArchiveMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView birthdayTv, @NonNull TextView infoInputFieldValue,
      @NonNull View lineBirth, @NonNull View lineMemberAddress, @NonNull View lineMemberCity,
      @NonNull View lineMemberConsultant, @NonNull View lineMemberSignTime,
      @NonNull View lineMemberSource, @NonNull View lineMemberStore, @NonNull View lineMemberWX,
      @NonNull View lineMemberage, @NonNull TextView memberAddress, @NonNull TextView memberAges,
      @NonNull TextView memberAgesTv, @NonNull TextView memberCity,
      @NonNull TextView memberConsultant, @NonNull TextView memberConsultantTv,
      @NonNull TextView memberRemart, @NonNull TextView memberSignTime,
      @NonNull TextView memberSignTimeTv, @NonNull TextView memberSource,
      @NonNull TextView memberSourceTv, @NonNull TextView memberStore, @NonNull TextView memberWX,
      @NonNull TextView memberWXTv, @NonNull TextView membereAddress,
      @NonNull TextView membereCityTv, @NonNull TextView membereStoreTv, @NonNull TextView tvArchive,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.birthdayTv = birthdayTv;
    this.infoInputFieldValue = infoInputFieldValue;
    this.lineBirth = lineBirth;
    this.lineMemberAddress = lineMemberAddress;
    this.lineMemberCity = lineMemberCity;
    this.lineMemberConsultant = lineMemberConsultant;
    this.lineMemberSignTime = lineMemberSignTime;
    this.lineMemberSource = lineMemberSource;
    this.lineMemberStore = lineMemberStore;
    this.lineMemberWX = lineMemberWX;
    this.lineMemberage = lineMemberage;
    this.memberAddress = memberAddress;
    this.memberAges = memberAges;
    this.memberAgesTv = memberAgesTv;
    this.memberCity = memberCity;
    this.memberConsultant = memberConsultant;
    this.memberConsultantTv = memberConsultantTv;
    this.memberRemart = memberRemart;
    this.memberSignTime = memberSignTime;
    this.memberSignTimeTv = memberSignTimeTv;
    this.memberSource = memberSource;
    this.memberSourceTv = memberSourceTv;
    this.memberStore = memberStore;
    this.memberWX = memberWX;
    this.memberWXTv = memberWXTv;
    this.membereAddress = membereAddress;
    this.membereCityTv = membereCityTv;
    this.membereStoreTv = membereStoreTv;
    this.tvArchive = tvArchive;
    this.tvEdit = tvEdit;
  }

  /**
   * Returns the same RelativeLayout instance on every call, the top of the tree whose descendants
   * the public fields reference.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchiveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; with no parent the inflater builds no layout params for
    // the returned root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach, so the inflater returns the
    // layout's own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_archive_member, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all thirty ids; the lookups search below rootView,
   * and rootView itself must be a RelativeLayout.
   */
  @NonNull
  public static ActivityArchiveMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a null result leaves it holding that view's id for the
    // message below. For example, if lineBirth and tvEdit were both absent, the chain stops at
    // lineBirth, the third lookup, and only that id is reported.
    missingId: {
      // Assigning the lookup result to a TextView inserts a checked cast. A widget under this id
      // that is not a TextView throws ClassCastException, not the missing-id exception.
      id = R.id.birthdayTv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.info_input_field_value;
      TextView infoInputFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (infoInputFieldValue == null) {
        break missingId;
      }

      // Stored as View, so no cast happens here and any widget class under lineBirth passes.
      id = R.id.lineBirth;
      View lineBirth = ViewBindings.findChildViewById(rootView, id);
      if (lineBirth == null) {
        break missingId;
      }

      id = R.id.lineMemberAddress;
      View lineMemberAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberAddress == null) {
        break missingId;
      }

      id = R.id.lineMemberCity;
      View lineMemberCity = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberCity == null) {
        break missingId;
      }

      id = R.id.lineMemberConsultant;
      View lineMemberConsultant = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberConsultant == null) {
        break missingId;
      }

      id = R.id.lineMemberSignTime;
      View lineMemberSignTime = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberSignTime == null) {
        break missingId;
      }

      id = R.id.lineMemberSource;
      View lineMemberSource = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberSource == null) {
        break missingId;
      }

      id = R.id.lineMemberStore;
      View lineMemberStore = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberStore == null) {
        break missingId;
      }

      id = R.id.lineMemberWX;
      View lineMemberWX = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberWX == null) {
        break missingId;
      }

      id = R.id.lineMemberage;
      View lineMemberage = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberage == null) {
        break missingId;
      }

      // From here through tvEdit every result is assigned to a TextView, so each of these lookups
      // carries the same cast check as birthdayTv.
      id = R.id.memberAddress;
      TextView memberAddress = ViewBindings.findChildViewById(rootView, id);
      if (memberAddress == null) {
        break missingId;
      }

      id = R.id.memberAges;
      TextView memberAges = ViewBindings.findChildViewById(rootView, id);
      if (memberAges == null) {
        break missingId;
      }

      id = R.id.memberAgesTv;
      TextView memberAgesTv = ViewBindings.findChildViewById(rootView, id);
      if (memberAgesTv == null) {
        break missingId;
      }

      id = R.id.memberCity;
      TextView memberCity = ViewBindings.findChildViewById(rootView, id);
      if (memberCity == null) {
        break missingId;
      }

      id = R.id.memberConsultant;
      TextView memberConsultant = ViewBindings.findChildViewById(rootView, id);
      if (memberConsultant == null) {
        break missingId;
      }

      id = R.id.memberConsultantTv;
      TextView memberConsultantTv = ViewBindings.findChildViewById(rootView, id);
      if (memberConsultantTv == null) {
        break missingId;
      }

      id = R.id.memberRemart;
      TextView memberRemart = ViewBindings.findChildViewById(rootView, id);
      if (memberRemart == null) {
        break missingId;
      }

      id = R.id.memberSignTime;
      TextView memberSignTime = ViewBindings.findChildViewById(rootView, id);
      if (memberSignTime == null) {
        break missingId;
      }

      id = R.id.memberSignTimeTv;
      TextView memberSignTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (memberSignTimeTv == null) {
        break missingId;
      }

      id = R.id.memberSource;
      TextView memberSource = ViewBindings.findChildViewById(rootView, id);
      if (memberSource == null) {
        break missingId;
      }

      id = R.id.memberSourceTv;
      TextView memberSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (memberSourceTv == null) {
        break missingId;
      }

      id = R.id.memberStore;
      TextView memberStore = ViewBindings.findChildViewById(rootView, id);
      if (memberStore == null) {
        break missingId;
      }

      id = R.id.memberWX;
      TextView memberWX = ViewBindings.findChildViewById(rootView, id);
      if (memberWX == null) {
        break missingId;
      }

      id = R.id.memberWXTv;
      TextView memberWXTv = ViewBindings.findChildViewById(rootView, id);
      if (memberWXTv == null) {
        break missingId;
      }

      id = R.id.membereAddress;
      TextView membereAddress = ViewBindings.findChildViewById(rootView, id);
      if (membereAddress == null) {
        break missingId;
      }

      id = R.id.membereCityTv;
      TextView membereCityTv = ViewBindings.findChildViewById(rootView, id);
      if (membereCityTv == null) {
        break missingId;
      }

      id = R.id.membereStoreTv;
      TextView membereStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (membereStoreTv == null) {
        break missingId;
      }

      id = R.id.tvArchive;
      TextView tvArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvArchive == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only after all thirty lookups return non-null. The cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityArchiveMemberBinding((RelativeLayout) rootView, birthdayTv,
          infoInputFieldValue, lineBirth, lineMemberAddress, lineMemberCity, lineMemberConsultant,
          lineMemberSignTime, lineMemberSource, lineMemberStore, lineMemberWX, lineMemberage,
          memberAddress, memberAges, memberAgesTv, memberCity, memberConsultant,
          memberConsultantTv, memberRemart, memberSignTime, memberSignTimeTv, memberSource,
          memberSourceTv, memberStore, memberWX, memberWXTv, membereAddress, membereCityTv,
          membereStoreTv, tvArchive, tvEdit);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the first missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here even though nothing null was dereferenced, so a caller
    // handling a missing view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
