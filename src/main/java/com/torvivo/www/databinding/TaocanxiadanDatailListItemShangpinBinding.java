package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * A view binding class for the layout taocanxiadan_datail_list_item_shangpin.xml
 */
public final class TaocanxiadanDatailListItemShangpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView label;

  /**
   * Always the same object as rootView; bind casts the root instead of looking it up, since
   * findChildViewById only searches children.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  private TaocanxiadanDatailListItemShangpinBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView info1, @NonNull TextView info2, @NonNull TextView label,
      @NonNull LinearLayoutCompat rootLayout) {
    // Reached only from bind, after info1, info2 and label were all found.
    this.rootView = rootView;
    this.info1 = info1;
    this.info2 = info2;
    this.label = label;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new view hierarchy loaded from the specified resource.
   */
  @NonNull
  public static TaocanxiadanDatailListItemShangpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param root Optional view whose {@link ViewGroup.LayoutParams LayoutParams} will be used
   *             to inflate the new view.
   * @param attachToRoot Whether to attach the inflated hierarchy to {@code root}. If {@code false},
   *                     {@code root} is used only for creating the correct subclass of
   *                     {@link ViewGroup.LayoutParams LayoutParams} for the root view in the XML.
   * @return A new view hierarchy loaded from the specified resource.
   */
  @NonNull
  public static TaocanxiadanDatailListItemShangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so bind receives the layout root, not the parent; attaching is done
    // after. attachToRoot with a null root throws NullPointerException at addView.
    var rootView = inflater.inflate(R.layout.taocanxiadan_datail_list_item_shangpin, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind an existing view hierarchy to this class.
   *
   * @param rootView A view hierarchy that matches the hierarchy described by this class.
   * @return A new instance of this class representing the specified view hierarchy.
   * @throws NullPointerException When a required view is missing.
   */
  @NonNull
  public static TaocanxiadanDatailListItemShangpinBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the first id whose lookup failed, checked in the order info1, info2, label, so only
    // that one is named.
    missingId: {
      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // No lookup and no null check for this field; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      var rootLayout = (LinearLayoutCompat) rootView;

      return new TaocanxiadanDatailListItemShangpinBinding((LinearLayoutCompat) rootView, info1,
          info2, label, rootLayout);
    }
    // E.g. "com.torvivo.www:id/info2" when the second text is absent.
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
