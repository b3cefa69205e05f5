/*
 * Holds typed references to the activity_permission layout's LinearLayoutCompat root and to six
 * InfoShowView children beneath it. inflate builds the layout and passes its root to bind; bind
 * can also be called on an existing tree. bind looks up the six ids in a fixed order and
 * constructs the object only when all are found, throwing on the first one missing. The fields are
 * final, so the object stays tied to the tree it was built from.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoShowView;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All six public fields share the InfoShowView type, so a view of any unrelated class under one
   * of these ids fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final InfoShowView settingsPermissionBattery;

  @NonNull
  public final InfoShowView settingsPermissionBattery2;

  @NonNull
  public final InfoShowView settingsPermissionDaemon;

  @NonNull
  public final InfoShowView settingsPermissionMute;

  @NonNull
  public final InfoShowView settingsPermissionNotify;

  @NonNull
  public final InfoShowView settingsPermissionVoice;

  /**
   * Private, so bind is the only way to get an instance, and every argument has been checked as
   * present before it arrives here.
   */
  private ActivityPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InfoShowView settingsPermissionBattery, @NonNull InfoShowView settingsPermissionBattery2,
      @NonNull InfoShowView settingsPermissionDaemon, @NonNull InfoShowView settingsPermissionMute,
      @NonNull InfoShowView settingsPermissionNotify,
      @NonNull InfoShowView settingsPermissionVoice) {
    this.rootView = rootView;
    this.settingsPermissionBattery = settingsPermissionBattery;
    this.settingsPermissionBattery2 = settingsPermissionBattery2;
    this.settingsPermissionDaemon = settingsPermissionDaemon;
    this.settingsPermissionMute = settingsPermissionMute;
    this.settingsPermissionNotify = settingsPermissionNotify;
    this.settingsPermissionVoice = settingsPermissionVoice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so bind receives the layout's own root; attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The layout ids use underscore names while the fields use camelCase forms of them, so an
      // exception shows the underscore name, for example settings_permission_notify for the field
      // settingsPermissionNotify.
      id = R.id.settings_permission_battery;
      InfoShowView settingsPermissionBattery = ViewBindings.findChildViewById(rootView, id);
      if (settingsPermissionBattery == null) {
        break missingId;
      }

      id = R.id.settings_permission_battery2;
      InfoShowView settingsPermissionBattery2 = ViewBindings.findChildViewById(rootView, id);
      if (settingsPermissionBattery2 == null) {
        break missingId;
      }

      id = R.id.settings_permission_daemon;
      InfoShowView settingsPermissionDaemon = ViewBindings.findChildViewById(rootView, id);
      if (settingsPermissionDaemon == null) {
        break missingId;
      }

      id = R.id.settings_permission_mute;
      InfoShowView settingsPermissionMute = ViewBindings.findChildViewById(rootView, id);
      if (settingsPermissionMute == null) {
        break missingId;
      }

      id = R.id.settings_permission_notify;
      InfoShowView settingsPermissionNotify = ViewBindings.findChildViewById(rootView, id);
      if (settingsPermissionNotify == null) {
        break missingId;
      }

      id = R.id.settings_permission_voice;
      InfoShowView settingsPermissionVoice = ViewBindings.findChildViewById(rootView, id);
      if (settingsPermissionVoice == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; any other root throws ClassCastException
      // here, after all six lookups succeed.
      return new ActivityPermissionBinding((LinearLayoutCompat) rootView, settingsPermissionBattery,
          settingsPermissionBattery2, settingsPermissionDaemon, settingsPermissionMute,
          settingsPermissionNotify, settingsPermissionVoice);
    }
    // Reached only through a break, with id holding the failed lookup. Example: if
    // settings_permission_battery and settings_permission_battery2 are both missing, battery is
    // checked first, so the message names settings_permission_battery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
