/*
 * Binds the item_wifi_settings layout: a RelativeLayout root with two TextViews found by
 * item_wifi_mac and item_wifi_name. Both inflate overloads end in bind. bind returns the binding
 * only after both lookups succeed and otherwise throws with the missing id.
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

public final class ItemWifiSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemWifiMac;

  @NonNull
  public final TextView itemWifiName;

  private ItemWifiSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemWifiMac, @NonNull TextView itemWifiName) {
    this.rootView = rootView;
    this.itemWifiMac = itemWifiMac;
    this.itemWifiName = itemWifiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. The root is added to parent
    // afterwards when attachToParent is true, which throws a NullPointerException for a null
    // parent.
    View root = inflater.inflate(R.layout.item_wifi_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run mac first, then name. If both are missing, only item_wifi_mac appears in the
    // message, because the first break ends the block.
    missingId: {
      id = R.id.item_wifi_mac;
      TextView itemWifiMac = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiMac == null) {
        break missingId;
      }

      id = R.id.item_wifi_name;
      TextView itemWifiName = ViewBindings.findChildViewById(rootView, id);
      if (itemWifiName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ItemWifiSettingsBinding((RelativeLayout) rootView, itemWifiMac, itemWifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
