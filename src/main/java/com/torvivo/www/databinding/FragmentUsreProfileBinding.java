/*
 * Inflates a profile-style layout rooted at a LinearLayoutCompat and resolves twenty-two
 * descendant views by ID into public final fields. These are seventeen text views, an
 * ImageFilterView, an ImageView, two radio buttons and the radio group they are checked against.
 * Both inflate overloads end in bind, which is also usable on a tree inflated elsewhere. bind
 * walks the IDs in a fixed order and stops at the first one missing, so a holder exists only when
 * all twenty-two views were found. After that, callers read views from the fields and the tree
 * from getRoot.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class FragmentUsreProfileBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayoutCompat; getRoot returns it with that type, so callers need no
   * cast to use layout-specific methods.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView homeProfileAvatar;

  @NonNull
  public final RadioButton homeProfileChannel1;

  @NonNull
  public final RadioButton homeProfileChannel2;

  @NonNull
  public final RadioGroup homeProfileChannelLayout;

  @NonNull
  public final TextView homeProfileFeedback;

  @NonNull
  public final TextView homeProfileHoliday;

  @NonNull
  public final TextView homeProfileId;

  @NonNull
  public final TextView homeProfileLogout;

  @NonNull
  public final TextView homeProfileName;

  @NonNull
  public final TextView homeProfilePermission;

  @NonNull
  public final TextView homeProfilePhoneChange;

  @NonNull
  public final TextView homeProfilePunch;

  @NonNull
  public final TextView homeProfileRole;

  @NonNull
  public final TextView homeProfileSecure;

  @NonNull
  public final TextView homeProfileSettings;

  /**
   * Declared as ImageView, so the element with this ID may be ImageView or any subclass; a
   * different view class fails the cast in bind.
   */
  @NonNull
  public final ImageView homeProfileSex;

  @NonNull
  public final TextView homeProfileSocketStatus;

  @NonNull
  public final TextView homeProfileSocketStatusText;

  @NonNull
  public final TextView homeProfileSwitch;

  @NonNull
  public final TextView homeProfileWork;

  @NonNull
  public final TextView homeProfileYj;

  @NonNull
  public final TextView setClockAudio;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * returned a non-null view; no field is reassigned later.
   */
  private FragmentUsreProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView homeProfileAvatar, @NonNull RadioButton homeProfileChannel1,
      @NonNull RadioButton homeProfileChannel2, @NonNull RadioGroup homeProfileChannelLayout,
      @NonNull TextView homeProfileFeedback, @NonNull TextView homeProfileHoliday,
      @NonNull TextView homeProfileId, @NonNull TextView homeProfileLogout,
      @NonNull TextView homeProfileName, @NonNull TextView homeProfilePermission,
      @NonNull TextView homeProfilePhoneChange, @NonNull TextView homeProfilePunch,
      @NonNull TextView homeProfileRole, @NonNull TextView homeProfileSecure,
      @NonNull TextView homeProfileSettings, @NonNull ImageView homeProfileSex,
      @NonNull TextView homeProfileSocketStatus, @NonNull TextView homeProfileSocketStatusText,
      @NonNull TextView homeProfileSwitch, @NonNull TextView homeProfileWork,
      @NonNull TextView homeProfileYj, @NonNull TextView setClockAudio) {
    this.rootView = rootView;
    this.homeProfileAvatar = homeProfileAvatar;
    this.homeProfileChannel1 = homeProfileChannel1;
    this.homeProfileChannel2 = homeProfileChannel2;
    this.homeProfileChannelLayout = homeProfileChannelLayout;
    this.homeProfileFeedback = homeProfileFeedback;
    this.homeProfileHoliday = homeProfileHoliday;
    this.homeProfileId = homeProfileId;
    this.homeProfileLogout = homeProfileLogout;
    this.homeProfileName = homeProfileName;
    this.homeProfilePermission = homeProfilePermission;
    this.homeProfilePhoneChange = homeProfilePhoneChange;
    this.homeProfilePunch = homeProfilePunch;
    this.homeProfileRole = homeProfileRole;
    this.homeProfileSecure = homeProfileSecure;
    this.homeProfileSettings = homeProfileSettings;
    this.homeProfileSex = homeProfileSex;
    this.homeProfileSocketStatus = homeProfileSocketStatus;
    this.homeProfileSocketStatusText = homeProfileSocketStatusText;
    this.homeProfileSwitch = homeProfileSwitch;
    this.homeProfileWork = homeProfileWork;
    this.homeProfileYj = homeProfileYj;
    this.setClockAudio = setClockAudio;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Hands back the same tree that bind received, not a copy made here, so changes made through
    // the fields show up in what the caller attaches.
    return rootView;
  }

  @NonNull
  public static FragmentUsreProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes are not turned into layout
    // params until the caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsreProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always sees the new root rather than the parent. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_usre_profile, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root, not only one produced by inflate above, as long as it is a
   * LinearLayoutCompat holding all twenty-two IDs below it.
   */
  @NonNull
  public static FragmentUsreProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return, so the code after
    // the block runs only for a missing view.
    missingId: {
      id = R.id.home_profile_avatar;
      // findChildViewById looks through the root's children and their descendants but not the root
      // itself, returning null when no match exists.
      ImageFilterView homeProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileAvatar == null) {
        break missingId;
      }

      id = R.id.home_profile_channel_1;
      // The element type is taken from the declared local, so a view with this ID that is not a
      // RadioButton throws ClassCastException here rather than breaking out.
      RadioButton homeProfileChannel1 = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileChannel1 == null) {
        break missingId;
      }

      id = R.id.home_profile_channel_2;
      RadioButton homeProfileChannel2 = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileChannel2 == null) {
        break missingId;
      }

      id = R.id.home_profile_channel_layout;
      // The group is checked after both buttons, so if a button and the group are both absent, the
      // button's ID is the one reported.
      RadioGroup homeProfileChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileChannelLayout == null) {
        break missingId;
      }

      id = R.id.home_profile_feedback;
      TextView homeProfileFeedback = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileFeedback == null) {
        break missingId;
      }

      id = R.id.home_profile_holiday;
      TextView homeProfileHoliday = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileHoliday == null) {
        break missingId;
      }

      id = R.id.home_profile_id;
      TextView homeProfileId = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileId == null) {
        break missingId;
      }

      id = R.id.home_profile_logout;
      TextView homeProfileLogout = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileLogout == null) {
        break missingId;
      }

      id = R.id.home_profile_name;
      TextView homeProfileName = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileName == null) {
        break missingId;
      }

      id = R.id.home_profile_permission;
      TextView homeProfilePermission = ViewBindings.findChildViewById(rootView, id);
      if (homeProfilePermission == null) {
        break missingId;
      }

      id = R.id.home_profile_phone_change;
      TextView homeProfilePhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (homeProfilePhoneChange == null) {
        break missingId;
      }

      id = R.id.home_profile_punch;
      TextView homeProfilePunch = ViewBindings.findChildViewById(rootView, id);
      if (homeProfilePunch == null) {
        break missingId;
      }

      id = R.id.home_profile_role;
      TextView homeProfileRole = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileRole == null) {
        break missingId;
      }

      id = R.id.home_profile_secure;
      TextView homeProfileSecure = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileSecure == null) {
        break missingId;
      }

      id = R.id.home_profile_settings;
      TextView homeProfileSettings = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileSettings == null) {
        break missingId;
      }

      id = R.id.home_profile_sex;
      // Unlike its text neighbours, this field needs an ImageView, so the layout element with this
      // ID must be of that class or a subclass.
      ImageView homeProfileSex = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileSex == null) {
        break missingId;
      }

      id = R.id.home_profile_socket_status;
      TextView homeProfileSocketStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileSocketStatus == null) {
        break missingId;
      }

      id = R.id.home_profile_socket_status_text;
      TextView homeProfileSocketStatusText = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileSocketStatusText == null) {
        break missingId;
      }

      id = R.id.home_profile_switch;
      TextView homeProfileSwitch = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileSwitch == null) {
        break missingId;
      }

      id = R.id.home_profile_work;
      TextView homeProfileWork = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileWork == null) {
        break missingId;
      }

      id = R.id.home_profile_yj;
      TextView homeProfileYj = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileYj == null) {
        break missingId;
      }

      // Last check in the chain; if only this view is absent, the other twenty-one lookups succeed
      // and the error still names this single ID.
      id = R.id.setClockAudio;
      TextView setClockAudio = ViewBindings.findChildViewById(rootView, id);
      if (setClockAudio == null) {
        break missingId;
      }

      // All twenty-two views are non-null at this point; the cast to LinearLayoutCompat throws
      // ClassCastException when the layout's top element has another type.
      return new FragmentUsreProfileBinding((LinearLayoutCompat) rootView, homeProfileAvatar,
          homeProfileChannel1, homeProfileChannel2, homeProfileChannelLayout, homeProfileFeedback,
          homeProfileHoliday, homeProfileId, homeProfileLogout, homeProfileName,
          homeProfilePermission, homeProfilePhoneChange, homeProfilePunch, homeProfileRole,
          homeProfileSecure, homeProfileSettings, homeProfileSex, homeProfileSocketStatus,
          homeProfileSocketStatusText, homeProfileSwitch, homeProfileWork, homeProfileYj,
          setClockAudio);
    }
    // id still holds the last ID assigned before the break. If home_profile_punch were missing,
    // getResourceName would return a name of the form package:id/home_profile_punch.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled holder; the failure surfaces at
    // binding time instead of at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
