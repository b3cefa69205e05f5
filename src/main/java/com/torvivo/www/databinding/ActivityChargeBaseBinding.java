/*
 * Binds the charge base layout: an action bar with back, title and menu text views, plus a
 * ViewStub for the content area. inflate builds R.layout.activity_charge_base and hands the root
 * to bind. bind looks up the five ids in order and throws a NullPointerException naming the first
 * one missing. Otherwise it builds the binding over the RelativeLayout root.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityChargeBaseBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout baseChargeActionbar;

  public final TextView baseChargeBack;

  /**
   * Refers to the stub itself, not its content. Once ViewStub.inflate replaces the stub in the
   * tree, the inflated view has to be taken from that call's return value. A second inflate on the
   * stub throws IllegalStateException because it no longer has a parent.
   */
  public final ViewStub baseChargeContent;

  public final TextView baseChargeMenu;

  public final TextView baseChargeTitle;

  private ActivityChargeBaseBinding(RelativeLayout rootView, RelativeLayout baseChargeActionbar,
      TextView baseChargeBack, ViewStub baseChargeContent, TextView baseChargeMenu,
      TextView baseChargeTitle) {
    this.rootView = rootView;
    this.baseChargeActionbar = baseChargeActionbar;
    this.baseChargeBack = baseChargeBack;
    this.baseChargeContent = baseChargeContent;
    this.baseChargeMenu = baseChargeMenu;
    this.baseChargeTitle = baseChargeTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityChargeBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChargeBaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_charge_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChargeBaseBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_charge_actionbar;
      RelativeLayout baseChargeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (baseChargeActionbar == null) {
        break missingId;
      }

      id = R.id.base_charge_back;
      TextView baseChargeBack = ViewBindings.findChildViewById(rootView, id);
      if (baseChargeBack == null) {
        break missingId;
      }

      // Looked up before it is inflated: ViewStub.inflate removes the stub from the tree, after
      // which this id can no longer be found through it.
      id = R.id.base_charge_content;
      ViewStub baseChargeContent = ViewBindings.findChildViewById(rootView, id);
      if (baseChargeContent == null) {
        break missingId;
      }

      id = R.id.base_charge_menu;
      TextView baseChargeMenu = ViewBindings.findChildViewById(rootView, id);
      if (baseChargeMenu == null) {
        break missingId;
      }

      id = R.id.base_charge_title;
      TextView baseChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseChargeTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all five lookups succeed, so a missing view is
      // always reported before a wrong root type.
      return new ActivityChargeBaseBinding((RelativeLayout) rootView, baseChargeActionbar,
          baseChargeBack, baseChargeContent, baseChargeMenu, baseChargeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
