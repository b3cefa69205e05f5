/*
 * Binds the item_news layout, whose LinearLayoutCompat root holds three TextViews and one
 * ImageView, to final fields. inflate creates the view tree and hands it to bind. bind checks that
 * all four children exist before calling the private constructor, so every field of a returned
 * binding is non-null. A missing child stops the process with an exception naming its id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemNewsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemHomeManagerNewsContent;

  @NonNull
  public final ImageView itemHomeManagerNewsIcon;

  @NonNull
  public final TextView itemHomeManagerNewsTime;

  @NonNull
  public final TextView itemHomeManagerNewsType;

  private ItemNewsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemHomeManagerNewsContent, @NonNull ImageView itemHomeManagerNewsIcon,
      @NonNull TextView itemHomeManagerNewsTime, @NonNull TextView itemHomeManagerNewsType) {
    this.rootView = rootView;
    this.itemHomeManagerNewsContent = itemHomeManagerNewsContent;
    this.itemHomeManagerNewsIcon = itemHomeManagerNewsIcon;
    this.itemHomeManagerNewsTime = itemHomeManagerNewsTime;
    this.itemHomeManagerNewsType = itemHomeManagerNewsType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there are no parent-derived layout params, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag passed to the inflater is always false. The parent argument only shapes the
    // root's layout params, and the actual attach is the addView below, which fails if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookups run in the order content, icon, time, type. With several views missing, the
      // earliest in this order is the one reported.
      id = R.id.item_home_manager_news_content;
      TextView itemHomeManagerNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerNewsContent == null) {
        break missingId;
      }

      id = R.id.item_home_manager_news_icon;
      // Unlike the other three children, this lookup expects an ImageView.
      ImageView itemHomeManagerNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerNewsIcon == null) {
        break missingId;
      }

      id = R.id.item_home_manager_news_time;
      TextView itemHomeManagerNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerNewsTime == null) {
        break missingId;
      }

      id = R.id.item_home_manager_news_type;
      TextView itemHomeManagerNewsType = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeManagerNewsType == null) {
        break missingId;
      }

      // The root view must be a LinearLayoutCompat for this cast to succeed, or it throws
      // ClassCastException.
      return new ItemNewsBinding((LinearLayoutCompat) rootView, itemHomeManagerNewsContent,
          itemHomeManagerNewsIcon, itemHomeManagerNewsTime, itemHomeManagerNewsType);
    }
    // getResourceName gives the full form, for example
    // "com.torvivo.www:id/item_home_manager_news_icon", so the message can be matched to the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of inflate and bind never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
