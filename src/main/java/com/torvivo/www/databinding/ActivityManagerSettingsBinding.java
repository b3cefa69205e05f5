/*
 * Binds the views of the activity_manager_settings layout to typed, final fields so callers do not
 * repeat findViewById lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up eleven child ids in a fixed order and creates the binding only when every
 * one is found; otherwise it throws, naming the first id that is absent. The root must be a
 * RelativeLayout, because bind casts it to one. Once built, an instance never changes, and getRoot
 * returns the same root view that bind received.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityManagerSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
   * narrower RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView settingsCheckForUpdate;

  @NonNull
  public final TextView settingsCheckTime;

  @NonNull
  public final TextView settingsClean;

  @NonNull
  public final SwitchCompat settingsMute;

  @NonNull
  public final SwitchCompat settingsShow;

  @NonNull
  public final SwitchCompat settingsTechAutoScreensaver;

  @NonNull
  public final RelativeLayout settingsTechAutoScreensaverContainer;

  /**
   * Typed as a plain View because bind looks it up as View, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View settingsTechAutoScreensaverGap;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * Private, so instances come only from bind. By then every argument is a non-null view found
   * under the root, and no field can ever be null.
   */
  private ActivityManagerSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView settingsCheckForUpdate, @NonNull TextView settingsCheckTime,
      @NonNull TextView settingsClean, @NonNull SwitchCompat settingsMute,
      @NonNull SwitchCompat settingsShow, @NonNull SwitchCompat settingsTechAutoScreensaver,
      @NonNull RelativeLayout settingsTechAutoScreensaverContainer,
      @NonNull View settingsTechAutoScreensaverGap, @NonNull TextView tvPrompt,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.settingsCheckForUpdate = settingsCheckForUpdate;
    this.settingsCheckTime = settingsCheckTime;
    this.settingsClean = settingsClean;
    this.settingsMute = settingsMute;
    this.settingsShow = settingsShow;
    this.settingsTechAutoScreensaver = settingsTechAutoScreensaver;
    this.settingsTechAutoScreensaverContainer = settingsTechAutoScreensaverContainer;
    this.settingsTechAutoScreensaverGap = settingsTechAutoScreensaverGap;
    this.tvPrompt = tvPrompt;
    this.tvVersion = tvVersion;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent with attachToParent false: the root is inflated without layout
   * params from any container and stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityManagerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view as a separate step keeps inflation
    // the same in both cases; a parent, when given, still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_manager_settings, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. Each lookup searches the views under
   * rootView rather than matching rootView itself, and the first failed lookup ends the search.
   */
  @NonNull
  public static ActivityManagerSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.settings_check_for_update;
      TextView settingsCheckForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (settingsCheckForUpdate == null) {
        break missingId;
      }

      id = R.id.settings_check_time;
      TextView settingsCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (settingsCheckTime == null) {
        break missingId;
      }

      id = R.id.settings_clean;
      TextView settingsClean = ViewBindings.findChildViewById(rootView, id);
      if (settingsClean == null) {
        break missingId;
      }

      id = R.id.settings_mute;
      SwitchCompat settingsMute = ViewBindings.findChildViewById(rootView, id);
      if (settingsMute == null) {
        break missingId;
      }

      id = R.id.settings_show;
      SwitchCompat settingsShow = ViewBindings.findChildViewById(rootView, id);
      if (settingsShow == null) {
        break missingId;
      }

      id = R.id.settings_tech_auto_screensaver;
      SwitchCompat settingsTechAutoScreensaver = ViewBindings.findChildViewById(rootView, id);
      if (settingsTechAutoScreensaver == null) {
        break missingId;
      }

      id = R.id.settings_tech_auto_screensaver_container;
      RelativeLayout settingsTechAutoScreensaverContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsTechAutoScreensaverContainer == null) {
        break missingId;
      }

      id = R.id.settings_tech_auto_screensaver_gap;
      View settingsTechAutoScreensaverGap = ViewBindings.findChildViewById(rootView, id);
      if (settingsTechAutoScreensaverGap == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // bound root is not a RelativeLayout.
      return new ActivityManagerSettingsBinding((RelativeLayout) rootView, settingsCheckForUpdate,
          settingsCheckTime, settingsClean, settingsMute, settingsShow, settingsTechAutoScreensaver,
          settingsTechAutoScreensaverContainer, settingsTechAutoScreensaverGap, tvPrompt, tvVersion,
          tvVersionCode);
    }
    // id still holds the value from the failed lookup. For example, if settings_check_for_update
    // and settings_check_time are found but settings_clean is not, getResourceName returns a name
    // ending in id/settings_clean, and any later ids that are also missing go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
