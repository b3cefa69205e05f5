/*
 * Holds typed references to the views of the fragment_usre_profile_manager layout, so callers can
 * reach them without repeating id lookups. Both inflate overloads inflate the layout and hand the
 * root to bind. bind resolves each of the twenty-three required children by id and calls the
 * private constructor only if every one is found, so no public field on a returned instance is
 * null. A missing child ends bind with a NullPointerException naming that resource. A root that is
 * not a LinearLayoutCompat fails at the cast in bind.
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

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the one view
 * tree it was bound to. Binding a different tree needs a new call to bind or inflate.
 */
public final class FragmentUsreProfileManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind,
   * narrowed to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView homeProfileManagerAvatar;

  @NonNull
  public final RadioButton homeProfileManagerChannel1;

  @NonNull
  public final RadioButton homeProfileManagerChannel2;

  /**
   * Looked up by its own id, apart from the two RadioButton fields above, so both buttons and the
   * group must each carry an id in the layout.
   */
  @NonNull
  public final RadioGroup homeProfileManagerChannelLayout;

  @NonNull
  public final TextView homeProfileManagerFeedback;

  @NonNull
  public final TextView homeProfileManagerId;

  @NonNull
  public final ImageView homeProfileManagerLogo;

  @NonNull
  public final TextView homeProfileManagerLogout;

  @NonNull
  public final TextView homeProfileManagerManagerWdyj;

  @NonNull
  public final TextView homeProfileManagerName;

  @NonNull
  public final TextView homeProfileManagerPhoneChange;

  @NonNull
  public final TextView homeProfileManagerPunch;

  @NonNull
  public final TextView homeProfileManagerRole;

  @NonNull
  public final TextView homeProfileManagerSafe;

  @NonNull
  public final TextView homeProfileManagerSettings;

  @NonNull
  public final ImageView homeProfileManagerSex;

  @NonNull
  public final TextView homeProfileManagerSwitch;

  @NonNull
  public final TextView homeProfileManagerWork;

  @NonNull
  public final TextView homeProfileManagerYj;

  /**
   * The socket status views and the xufei views are separate fields, and bind resolves and
   * null-checks each of them on its own.
   */
  @NonNull
  public final TextView homeProfileSocketStatus;

  @NonNull
  public final TextView homeProfileSocketStatusText;

  @NonNull
  public final TextView homeProfileXufei;

  @NonNull
  public final TextView homeProfileXufeiText;

  /**
   * Private, so bind is the only way to get an instance, and bind passes arguments only after
   * checking every one for null.
   */
  private FragmentUsreProfileManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView homeProfileManagerAvatar,
      @NonNull RadioButton homeProfileManagerChannel1,
      @NonNull RadioButton homeProfileManagerChannel2,
      @NonNull RadioGroup homeProfileManagerChannelLayout,
      @NonNull TextView homeProfileManagerFeedback, @NonNull TextView homeProfileManagerId,
      @NonNull ImageView homeProfileManagerLogo, @NonNull TextView homeProfileManagerLogout,
      @NonNull TextView homeProfileManagerManagerWdyj, @NonNull TextView homeProfileManagerName,
      @NonNull TextView homeProfileManagerPhoneChange, @NonNull TextView homeProfileManagerPunch,
      @NonNull TextView homeProfileManagerRole, @NonNull TextView homeProfileManagerSafe,
      @NonNull TextView homeProfileManagerSettings, @NonNull ImageView homeProfileManagerSex,
      @NonNull TextView homeProfileManagerSwitch, @NonNull TextView homeProfileManagerWork,
      @NonNull TextView homeProfileManagerYj, @NonNull TextView homeProfileSocketStatus,
      @NonNull TextView homeProfileSocketStatusText, @NonNull TextView homeProfileXufei,
      @NonNull TextView homeProfileXufeiText) {
    this.rootView = rootView;
    this.homeProfileManagerAvatar = homeProfileManagerAvatar;
    this.homeProfileManagerChannel1 = homeProfileManagerChannel1;
    this.homeProfileManagerChannel2 = homeProfileManagerChannel2;
    this.homeProfileManagerChannelLayout = homeProfileManagerChannelLayout;
    this.homeProfileManagerFeedback = homeProfileManagerFeedback;
    this.homeProfileManagerId = homeProfileManagerId;
    this.homeProfileManagerLogo = homeProfileManagerLogo;
    this.homeProfileManagerLogout = homeProfileManagerLogout;
    this.homeProfileManagerManagerWdyj = homeProfileManagerManagerWdyj;
    this.homeProfileManagerName = homeProfileManagerName;
    this.homeProfileManagerPhoneChange = homeProfileManagerPhoneChange;
    this.homeProfileManagerPunch = homeProfileManagerPunch;
    this.homeProfileManagerRole = homeProfileManagerRole;
    this.homeProfileManagerSafe = homeProfileManagerSafe;
    this.homeProfileManagerSettings = homeProfileManagerSettings;
    this.homeProfileManagerSex = homeProfileManagerSex;
    this.homeProfileManagerSwitch = homeProfileManagerSwitch;
    this.homeProfileManagerWork = homeProfileManagerWork;
    this.homeProfileManagerYj = homeProfileManagerYj;
    this.homeProfileSocketStatus = homeProfileSocketStatus;
    this.homeProfileSocketStatusText = homeProfileSocketStatusText;
    this.homeProfileXufei = homeProfileXufei;
    this.homeProfileXufeiText = homeProfileXufeiText;
  }

  /**
   * Returns the root exactly as it was bound, with no copying or re-inflating, so repeated calls
   * give the same object.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentUsreProfileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent reaches LayoutInflater as false, and the root is added afterwards with addView,
   * so parent only supplies layout params during inflation. Passing true with a null parent fails
   * with a NullPointerException at addView.
   */
  @NonNull
  public static FragmentUsreProfileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_usre_profile_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is the root of this layout. The
   * lookups run in field order and stop at the first missing id.
   */
  @NonNull
  public static FragmentUsreProfileManagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    // The labeled block lets every null check share one failure path. A break jumps past the
    // return to the code that names the missing id, while a full pass returns from inside the
    // block.
    missingId: {
      // id is overwritten before each lookup, so when a break happens it still holds the id of the
      // view that was not found. For example, if the avatar is found but channel_1 is not,
      // checking stops there and the exception names channel_1 even if later ids are also missing.
      id = R.id.home_profile_manager_avatar;
      ImageFilterView homeProfileManagerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerAvatar == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_channel_1;
      RadioButton homeProfileManagerChannel1 = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerChannel1 == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_channel_2;
      RadioButton homeProfileManagerChannel2 = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerChannel2 == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_channel_layout;
      RadioGroup homeProfileManagerChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerChannelLayout == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_feedback;
      TextView homeProfileManagerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerFeedback == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_id;
      TextView homeProfileManagerId = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerId == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_logo;
      ImageView homeProfileManagerLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerLogo == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_logout;
      TextView homeProfileManagerLogout = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerLogout == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_manager_wdyj;
      TextView homeProfileManagerManagerWdyj = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerManagerWdyj == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_name;
      TextView homeProfileManagerName = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerName == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_phone_change;
      TextView homeProfileManagerPhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerPhoneChange == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_punch;
      TextView homeProfileManagerPunch = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerPunch == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_role;
      TextView homeProfileManagerRole = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerRole == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_safe;
      TextView homeProfileManagerSafe = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerSafe == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_settings;
      TextView homeProfileManagerSettings = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerSettings == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_sex;
      ImageView homeProfileManagerSex = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerSex == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_switch;
      TextView homeProfileManagerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerSwitch == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_work;
      TextView homeProfileManagerWork = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerWork == null) {
        break missingId;
      }

      id = R.id.home_profile_manager_yj;
      TextView homeProfileManagerYj = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileManagerYj == null) {
        break missingId;
      }

      // These last four ids use the home_profile_ prefix rather than home_profile_manager_, so the
      // layout must use these exact names.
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

      id = R.id.home_profile_xufei;
      TextView homeProfileXufei = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileXufei == null) {
        break missingId;
      }

      id = R.id.home_profile_xufei_text;
      TextView homeProfileXufeiText = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileXufeiText == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast assumes the layout's root
      // element is a LinearLayoutCompat and throws ClassCastException otherwise.
      return new FragmentUsreProfileManagerBinding((LinearLayoutCompat) rootView,
          homeProfileManagerAvatar, homeProfileManagerChannel1, homeProfileManagerChannel2,
          homeProfileManagerChannelLayout, homeProfileManagerFeedback, homeProfileManagerId,
          homeProfileManagerLogo, homeProfileManagerLogout, homeProfileManagerManagerWdyj,
          homeProfileManagerName, homeProfileManagerPhoneChange, homeProfileManagerPunch,
          homeProfileManagerRole, homeProfileManagerSafe, homeProfileManagerSettings,
          homeProfileManagerSex, homeProfileManagerSwitch, homeProfileManagerWork,
          homeProfileManagerYj, homeProfileSocketStatus, homeProfileSocketStatusText,
          homeProfileXufei, homeProfileXufeiText);
    }
    // getResourceName turns the numeric id back into its full resource name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
