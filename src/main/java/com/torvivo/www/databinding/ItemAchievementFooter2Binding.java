/*
 * Binds the item_achievement_footer2 layout to final fields: an ImageView, three TextViews, and
 * the RelativeLayout root. The root is exposed twice, as the private rootView and as the public
 * rlRoot. inflate creates the layout and delegates to bind, which looks up the four child views in
 * order and throws NullPointerException naming the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemAchievementFooter2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the same object as rootView, so changes made through it apply to the whole layout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvOtherCommission;

  @NonNull
  public final TextView tvOtherPromote;

  private ItemAchievementFooter2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlRoot, @NonNull TextView tvClock,
      @NonNull TextView tvOtherCommission, @NonNull TextView tvOtherPromote) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlRoot = rlRoot;
    this.tvClock = tvClock;
    this.tvOtherCommission = tvOtherCommission;
    this.tvOtherPromote = tvOtherPromote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementFooter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementFooter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root, which bind needs to
    // cast and search.
    View root = inflater.inflate(R.layout.item_achievement_footer2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementFooter2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // rlRoot is the root view itself.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvClock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvOtherCommission;
      TextView tvOtherCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCommission == null) {
        break missingId;
      }

      id = R.id.tvOtherPromote;
      TextView tvOtherPromote = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPromote == null) {
        break missingId;
      }

      // rootView and rlRoot are passed the same instance.
      return new ItemAchievementFooter2Binding((RelativeLayout) rootView, ivIcon, rlRoot, tvClock,
          tvOtherCommission, tvOtherPromote);
    }
    // If ivIcon is found but tvClock is not, id was last set to tvClock, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
