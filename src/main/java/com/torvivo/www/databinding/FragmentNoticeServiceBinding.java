/*
 * Binds the fragment_notice_service layout, a LinearLayoutCompat root with a count text view and a
 * recycler view. inflate creates the tree and calls bind. bind searches for the two children in
 * turn and builds the binding only when both are present; otherwise it throws with the first
 * missing id's resource name.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class FragmentNoticeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemNoticeServiceCount;

  @NonNull
  public final RecyclerView serviceNoticeRv;

  private FragmentNoticeServiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemNoticeServiceCount, @NonNull RecyclerView serviceNoticeRv) {
    this.rootView = rootView;
    this.itemNoticeServiceCount = itemNoticeServiceCount;
    this.serviceNoticeRv = serviceNoticeRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The later addView is the one attachment, made when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notice_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Unlike the sibling notice layout, this one checks the count before the list. If both views
    // are absent, the message names item_notice_service_count, and service_notice_rv is not
    // searched.
    missingId: {
      id = R.id.item_notice_service_count;
      TextView itemNoticeServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeServiceCount == null) {
        break missingId;
      }

      id = R.id.service_notice_rv;
      RecyclerView serviceNoticeRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNoticeRv == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException even with
      // both children found.
      return new FragmentNoticeServiceBinding((LinearLayoutCompat) rootView, itemNoticeServiceCount,
          serviceNoticeRv);
    }
    // Only reachable through a break, with id still holding the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
