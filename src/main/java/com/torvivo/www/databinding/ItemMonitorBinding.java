/*
 * Binds the item_monitor layout, a RelativeLayout root with four TextViews named for a source
 * name, a target name, a remark and a time. A root from inflate or from the caller goes through
 * bind, which resolves the four views in that order. bind either returns a binding with every
 * field set or throws for the first view it cannot find. The binding keeps no state beyond these
 * fixed references.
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

public final class ItemMonitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemMonitorNameFrom;

  @NonNull
  public final TextView itemMonitorNameTo;

  @NonNull
  public final TextView itemMonitorRemark;

  @NonNull
  public final TextView itemMonitorTime;

  private ItemMonitorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemMonitorNameFrom, @NonNull TextView itemMonitorNameTo,
      @NonNull TextView itemMonitorRemark, @NonNull TextView itemMonitorTime) {
    this.rootView = rootView;
    this.itemMonitorNameFrom = itemMonitorNameFrom;
    this.itemMonitorNameTo = itemMonitorNameTo;
    this.itemMonitorRemark = itemMonitorRemark;
    this.itemMonitorTime = itemMonitorTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but attach set to false, so it returns the item_monitor root
    // that bind expects. Attaching to parent happens only on request and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      // If item_monitor_remark were the only missing view, the from and to lookups succeed, id is
      // then set to the remark ID, and the break produces an exception naming item_monitor_remark.
      // item_monitor_time is never looked up in that case.
      id = R.id.item_monitor_name_from;
      TextView itemMonitorNameFrom = ViewBindings.findChildViewById(rootView, id);
      if (itemMonitorNameFrom == null) {
        break missingId;
      }

      id = R.id.item_monitor_name_to;
      TextView itemMonitorNameTo = ViewBindings.findChildViewById(rootView, id);
      if (itemMonitorNameTo == null) {
        break missingId;
      }

      id = R.id.item_monitor_remark;
      TextView itemMonitorRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemMonitorRemark == null) {
        break missingId;
      }

      id = R.id.item_monitor_time;
      TextView itemMonitorTime = ViewBindings.findChildViewById(rootView, id);
      if (itemMonitorTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException after every lookup has succeeded.
      return new ItemMonitorBinding((RelativeLayout) rootView, itemMonitorNameFrom,
          itemMonitorNameTo, itemMonitorRemark, itemMonitorTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
