/*
 * Binds the fragment_notice_ext layout, a LinearLayoutCompat root holding a recycler view and a
 * count text view. inflate builds the view tree and passes it to bind. bind checks the list first
 * and then the count, and returns a binding only when both are present. When a check fails, bind
 * throws a NullPointerException whose message carries the resource name of the first id it could
 * not find.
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

public final class FragmentNoticeExtBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView extNoticeRv;

  @NonNull
  public final TextView itemNoticeExtCount;

  private FragmentNoticeExtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView extNoticeRv, @NonNull TextView itemNoticeExtCount) {
    this.rootView = rootView;
    this.extNoticeRv = extNoticeRv;
    this.itemNoticeExtCount = itemNoticeExtCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attachment happens through addView just
    // below, and only when requested, so requesting it with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_notice_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeExtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The list is looked up before the count. If ext_notice_rv is missing, the break fires at
    // once, the message names it, and item_notice_ext_count is never searched.
    missingId: {
      id = R.id.ext_notice_rv;
      RecyclerView extNoticeRv = ViewBindings.findChildViewById(rootView, id);
      if (extNoticeRv == null) {
        break missingId;
      }

      id = R.id.item_notice_ext_count;
      TextView itemNoticeExtCount = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeExtCount == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new FragmentNoticeExtBinding((LinearLayoutCompat) rootView, extNoticeRv,
          itemNoticeExtCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
