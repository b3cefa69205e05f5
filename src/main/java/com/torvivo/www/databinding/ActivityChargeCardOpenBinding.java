/*
 * Inflates or wraps the activity_charge_card_open layout, whose root must be a RelativeLayout, and
 * holds typed references to its progress bar, list and nodata text view. Both inflate overloads
 * hand the new root to bind, which checks the three ids in order and throws a NullPointerException
 * naming the first one missing.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityChargeCardOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar chargeCardOpenProgress;

  @NonNull
  public final RecyclerView chargeCardOpenRv;

  @NonNull
  public final TextView nodata;

  private ActivityChargeCardOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar chargeCardOpenProgress, @NonNull RecyclerView chargeCardOpenRv,
      @NonNull TextView nodata) {
    this.rootView = rootView;
    this.chargeCardOpenProgress = chargeCardOpenProgress;
    this.chargeCardOpenRv = chargeCardOpenRv;
    this.nodata = nodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeCardOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeCardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root itself is returned, then adds it to parent only on
    // request; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_charge_card_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeCardOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left either by the return after all three lookups succeed or by a break, in
    // which case id names the missing view.
    missingId: {
      id = R.id.charge_card_open_progress;
      ProgressBar chargeCardOpenProgress = ViewBindings.findChildViewById(rootView, id);
      if (chargeCardOpenProgress == null) {
        break missingId;
      }

      id = R.id.charge_card_open_rv;
      RecyclerView chargeCardOpenRv = ViewBindings.findChildViewById(rootView, id);
      if (chargeCardOpenRv == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityChargeCardOpenBinding((RelativeLayout) rootView, chargeCardOpenProgress,
          chargeCardOpenRv, nodata);
    }
    // For instance, if the progress bar and the list are found but nodata is not, the message
    // names the nodata id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
