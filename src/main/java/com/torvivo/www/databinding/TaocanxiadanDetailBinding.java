package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * A view binding class for the layout taocanxiadan_detail.xml
 */
public final class TaocanxiadanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView listRv;

  private TaocanxiadanDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView listRv) {
    // Only bind calls this, after list_rv was found.
    this.rootView = rootView;
    this.listRv = listRv;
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
  public static TaocanxiadanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no LayoutParams from its layout_ attributes.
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
  public static TaocanxiadanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // False keeps the return as the layout root for bind; true would return the parent. A null
    // root with attachToRoot true throws NullPointerException at addView.
    var rootView = inflater.inflate(R.layout.taocanxiadan_detail, root, false);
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
  public static TaocanxiadanDetailBinding bind(@NonNull View rootView) {
    int id;
    // One lookup, so a failure always names list_rv.
    missingId: {
      id = R.id.list_rv;
      // Searched among the root's children only; a view under list_rv that is not a RecyclerView
      // throws ClassCastException.
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new TaocanxiadanDetailBinding((LinearLayoutCompat) rootView, listRv);
    }
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
