/*
 * Binds the view_icon_amount layout into a holder exposing its LinearLayoutCompat root, two
 * TextViews and two ImageViews. Both inflate overloads inflate the layout and end in bind, which
 * looks up icon_amount_amount, icon_amount_icon, icon_amount_more and icon_amount_title in that
 * order. The first missing child ends the search and throws, so a constructed holder never has a
 * null view.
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

/**
 * 显示金额的
 *
 */
public final class ViewIconAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView iconAmountAmount;

  @NonNull
  public final ImageView iconAmountIcon;

  @NonNull
  public final ImageView iconAmountMore;

  @NonNull
  public final TextView iconAmountTitle;

  /**
   * Private, so instances are built only by bind once all four children have been found.
   */
  private ViewIconAmountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView iconAmountAmount, @NonNull ImageView iconAmountIcon,
      @NonNull ImageView iconAmountMore, @NonNull TextView iconAmountTitle) {
    this.rootView = rootView;
    this.iconAmountAmount = iconAmountAmount;
    this.iconAmountIcon = iconAmountIcon;
    this.iconAmountMore = iconAmountMore;
    this.iconAmountTitle = iconAmountTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attachment to the code below and uses parent only for layout
    // params; attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_icon_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was not found;
    // if icon_amount_icon is missing, id is R.id.icon_amount_icon and icon_amount_more and
    // icon_amount_title are never looked up.
    missingId: {
      id = R.id.icon_amount_amount;
      TextView iconAmountAmount = ViewBindings.findChildViewById(rootView, id);
      if (iconAmountAmount == null) {
        break missingId;
      }

      id = R.id.icon_amount_icon;
      ImageView iconAmountIcon = ViewBindings.findChildViewById(rootView, id);
      if (iconAmountIcon == null) {
        break missingId;
      }

      id = R.id.icon_amount_more;
      ImageView iconAmountMore = ViewBindings.findChildViewById(rootView, id);
      if (iconAmountMore == null) {
        break missingId;
      }

      id = R.id.icon_amount_title;
      TextView iconAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconAmountTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; another root type throws ClassCastException here.
      return new ViewIconAmountBinding((LinearLayoutCompat) rootView, iconAmountAmount, iconAmountIcon,
          iconAmountMore, iconAmountTitle);
    }
    // The resource name, for example com.torvivo.www:id/icon_amount_more, replaces the raw id
    // number in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
