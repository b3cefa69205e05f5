/*
 * Connects the item_kq_summary_list layout, rooted in a RelativeLayout, to an avatar ImageView,
 * two TextViews and a RecyclerView. inflate builds the view tree and hands it to bind, which
 * resolves the children in field order and throws on the first absent id. The RecyclerView comes
 * back with no adapter or layout manager set here, so callers configure it themselves.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemKqSummaryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemKqSummaryAvatar;

  @NonNull
  public final TextView itemKqSummaryCode;

  @NonNull
  public final TextView itemKqSummaryName;

  @NonNull
  public final RecyclerView itemKqSummaryRv;

  private ItemKqSummaryListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemKqSummaryAvatar, @NonNull TextView itemKqSummaryCode,
      @NonNull TextView itemKqSummaryName, @NonNull RecyclerView itemKqSummaryRv) {
    this.rootView = rootView;
    this.itemKqSummaryAvatar = itemKqSummaryAvatar;
    this.itemKqSummaryCode = itemKqSummaryCode;
    this.itemKqSummaryName = itemKqSummaryName;
    this.itemKqSummaryRv = itemKqSummaryRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kq_summary_list, parent, false);
    // addView is called on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqSummaryListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go avatar, code, name, list; if several are absent, only the earliest in that order
    // is named in the exception.
    missingId: {
      id = R.id.item_kq_summary_avatar;
      // The generic result is cast on assignment, so a view of another type under this id throws
      // ClassCastException instead of reaching the break.
      ImageView itemKqSummaryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemKqSummaryAvatar == null) {
        break missingId;
      }

      id = R.id.item_kq_summary_code;
      TextView itemKqSummaryCode = ViewBindings.findChildViewById(rootView, id);
      if (itemKqSummaryCode == null) {
        break missingId;
      }

      id = R.id.item_kq_summary_name;
      TextView itemKqSummaryName = ViewBindings.findChildViewById(rootView, id);
      if (itemKqSummaryName == null) {
        break missingId;
      }

      id = R.id.item_kq_summary_rv;
      RecyclerView itemKqSummaryRv = ViewBindings.findChildViewById(rootView, id);
      if (itemKqSummaryRv == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast fails.
      return new ItemKqSummaryListBinding((RelativeLayout) rootView, itemKqSummaryAvatar,
          itemKqSummaryCode, itemKqSummaryName, itemKqSummaryRv);
    }
    // getResourceName turns the stored int back into a readable name such as
    // package:id/item_kq_summary_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
