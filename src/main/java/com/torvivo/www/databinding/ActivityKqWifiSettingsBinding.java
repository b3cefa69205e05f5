/*
 * Binds the activity_kq_wifi_settings layout. It exposes a RecyclerView found beneath a
 * RelativeLayout root. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and hands it to bind. bind constructs a binding only when the lookup succeeds and throws
 * otherwise, so an instance always holds a real RecyclerView.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * An {@link ViewBinding} class for the layout/activity_kq_wifi_settings.xml layout file.
 */
public final class ActivityKqWifiSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView kqWifiRv;

  private ActivityKqWifiSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView kqWifiRv) {
    this.rootView = rootView;
    this.kqWifiRv = kqWifiRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKqWifiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container turns the root's layout_ attributes into LayoutParams at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKqWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kq_wifi_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKqWifiSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the throw, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.kq_wifi_rv;
      // findChildViewById searches the root's descendants for this ID and returns null when no
      // view carries it.
      RecyclerView kqWifiRv = ViewBindings.findChildViewById(rootView, id);
      if (kqWifiRv == null) {
        break missingId;
      }

      return new ActivityKqWifiSettingsBinding((RelativeLayout) rootView, kqWifiRv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
