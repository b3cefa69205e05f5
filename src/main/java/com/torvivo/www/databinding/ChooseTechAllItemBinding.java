/*
 * Binds the choose_tech_all_item layout: a LinearLayoutCompat root holding several TextViews, a
 * CheckBox and an inner LinearLayoutCompat. Both inflate overloads route to bind. bind finds nine
 * children by ID, takes the root itself as lvRoot, and either returns the binding or throws
 * NullPointerException naming the first missing ID. The binding keeps references only; it sets no
 * text, listeners or check state, so all content comes from the caller.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * View binding for the choose_tech_all_item layout.
 */
public final class ChooseTechAllItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemArtificerId;

  @NonNull
  public final TextView itemArtificerSex;

  @NonNull
  public final TextView itemArtificerStatus;

  @NonNull
  public final TextView itemArtificerType;

  /**
   * An inner container found by ID. Unlike lvRoot, it is a distinct child view.
   */
  @NonNull
  public final LinearLayoutCompat lvInfo;

  /**
   * The same object as rootView, because bind assigns it from the cast root, so lvRoot and getRoot
   * can be used interchangeably.
   */
  @NonNull
  public final LinearLayoutCompat lvRoot;

  @NonNull
  public final TextView postName;

  /**
   * bind never touches its checked state, which stays as the layout defines it or as the last
   * caller set it.
   */
  @NonNull
  public final CheckBox selectMarkId;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView wait;

  private ChooseTechAllItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemArtificerId, @NonNull TextView itemArtificerSex,
      @NonNull TextView itemArtificerStatus, @NonNull TextView itemArtificerType,
      @NonNull LinearLayoutCompat lvInfo, @NonNull LinearLayoutCompat lvRoot,
      @NonNull TextView postName, @NonNull CheckBox selectMarkId, @NonNull TextView time,
      @NonNull TextView wait) {
    this.rootView = rootView;
    this.itemArtificerId = itemArtificerId;
    this.itemArtificerSex = itemArtificerSex;
    this.itemArtificerStatus = itemArtificerStatus;
    this.itemArtificerType = itemArtificerType;
    this.lvInfo = lvInfo;
    this.lvRoot = lvRoot;
    this.postName = postName;
    this.selectMarkId = selectMarkId;
    this.time = time;
    this.wait = wait;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTechAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the new root. When attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ChooseTechAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_tech_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTechAllItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters for reporting: if both item_artificer_id and wait are missing, the
      // message names item_artificer_id, because lookups stop at the first failure.
      id = R.id.item_artificer_id;
      TextView itemArtificerId = ViewBindings.findChildViewById(rootView, id);
      if (itemArtificerId == null) {
        break missingId;
      }

      id = R.id.item_artificer_sex;
      TextView itemArtificerSex = ViewBindings.findChildViewById(rootView, id);
      if (itemArtificerSex == null) {
        break missingId;
      }

      id = R.id.item_artificer_status;
      TextView itemArtificerStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemArtificerStatus == null) {
        break missingId;
      }

      id = R.id.item_artificer_type;
      TextView itemArtificerType = ViewBindings.findChildViewById(rootView, id);
      if (itemArtificerType == null) {
        break missingId;
      }

      id = R.id.lv_info;
      LinearLayoutCompat lvInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvInfo == null) {
        break missingId;
      }

      // The root is cast midway, after lv_info is found and before post_name is searched. A root
      // of the wrong class therefore throws ClassCastException only if the first five lookups
      // succeed; otherwise the missing-ID exception comes first.
      LinearLayoutCompat lvRoot = (LinearLayoutCompat) rootView;

      id = R.id.post_name;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.selectMarkId;
      CheckBox selectMarkId = ViewBindings.findChildViewById(rootView, id);
      if (selectMarkId == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.wait;
      TextView wait = ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The second cast of the same root cannot
      // fail here, because lvRoot already passed it.
      return new ChooseTechAllItemBinding((LinearLayoutCompat) rootView, itemArtificerId,
          itemArtificerSex, itemArtificerStatus, itemArtificerType, lvInfo, lvRoot, postName,
          selectMarkId, time, wait);
    }
    // For example, an absent checkbox gives "Missing required view with ID:
    // com.torvivo.www:id/selectMarkId".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
