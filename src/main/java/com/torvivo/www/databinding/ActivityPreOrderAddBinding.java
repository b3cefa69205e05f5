/*
 * Binds the pre-order add layout, whose root is a NestedScrollView, to typed references for its
 * twelve child views. Both inflate overloads end in bind, and callers holding an already inflated
 * root can call bind directly. bind looks up every required id in a fixed order and either builds
 * the binding or throws, naming the first id it could not find. The fields are final and set once
 * in the private constructor, so a binding always holds a complete set of views from the one tree
 * it was built from.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputNumView;
import com.torvivo.www.ui.view.InfoInputShowView;
import com.torvivo.www.ui.view.InfoInputView;

public final class ActivityPreOrderAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which declares the narrower NestedScrollView
   * type so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final InfoInputShowView preOrderAddArtificer;

  @NonNull
  public final RecyclerView preOrderAddArtificerItemChooseRv;

  @NonNull
  public final RelativeLayout preOrderAddArtificerItemChooseTitle;

  @NonNull
  public final RecyclerView preOrderAddArtificerList;

  @NonNull
  public final InfoInputShowView preOrderJdr;

  @NonNull
  public final InfoInputView preOrderName;

  @NonNull
  public final InfoInputNumView preOrderNum;

  @NonNull
  public final InfoInputView preOrderPhone;

  @NonNull
  public final InfoInputShowView preOrderRoomNo;

  @NonNull
  public final Button preOrderSubmit;

  @NonNull
  public final InfoInputShowView preOrderTime;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityPreOrderAddBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgDelete, @NonNull InfoInputShowView preOrderAddArtificer,
      @NonNull RecyclerView preOrderAddArtificerItemChooseRv,
      @NonNull RelativeLayout preOrderAddArtificerItemChooseTitle,
      @NonNull RecyclerView preOrderAddArtificerList, @NonNull InfoInputShowView preOrderJdr,
      @NonNull InfoInputView preOrderName, @NonNull InfoInputNumView preOrderNum,
      @NonNull InfoInputView preOrderPhone, @NonNull InfoInputShowView preOrderRoomNo,
      @NonNull Button preOrderSubmit, @NonNull InfoInputShowView preOrderTime) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.preOrderAddArtificer = preOrderAddArtificer;
    this.preOrderAddArtificerItemChooseRv = preOrderAddArtificerItemChooseRv;
    this.preOrderAddArtificerItemChooseTitle = preOrderAddArtificerItemChooseTitle;
    this.preOrderAddArtificerList = preOrderAddArtificerList;
    this.preOrderJdr = preOrderJdr;
    this.preOrderName = preOrderName;
    this.preOrderNum = preOrderNum;
    this.preOrderPhone = preOrderPhone;
    this.preOrderRoomNo = preOrderRoomNo;
    this.preOrderSubmit = preOrderSubmit;
    this.preOrderTime = preOrderTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreOrderAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached; the
    // caller must attach getRoot() itself, for example with Activity.setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreOrderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so parent only supplies layout params. With
    // true, LayoutInflater would return the parent instead of this layout's root, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_pre_order_add, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreOrderAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because the checks run in this order, only the first missing view is reported: if both
      // pre_order_name and pre_order_time are absent, the message names pre_order_name.
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.pre_order_add_artificer;
      InfoInputShowView preOrderAddArtificer = ViewBindings.findChildViewById(rootView, id);
      if (preOrderAddArtificer == null) {
        break missingId;
      }

      id = R.id.pre_order_add_artificer_item_choose_rv;
      RecyclerView preOrderAddArtificerItemChooseRv = ViewBindings.findChildViewById(rootView, id);
      if (preOrderAddArtificerItemChooseRv == null) {
        break missingId;
      }

      id = R.id.pre_order_add_artificer_item_choose_title;
      RelativeLayout preOrderAddArtificerItemChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (preOrderAddArtificerItemChooseTitle == null) {
        break missingId;
      }

      id = R.id.pre_order_add_artificer_list;
      RecyclerView preOrderAddArtificerList = ViewBindings.findChildViewById(rootView, id);
      if (preOrderAddArtificerList == null) {
        break missingId;
      }

      id = R.id.pre_order_jdr;
      InfoInputShowView preOrderJdr = ViewBindings.findChildViewById(rootView, id);
      if (preOrderJdr == null) {
        break missingId;
      }

      id = R.id.pre_order_name;
      InfoInputView preOrderName = ViewBindings.findChildViewById(rootView, id);
      if (preOrderName == null) {
        break missingId;
      }

      id = R.id.pre_order_num;
      InfoInputNumView preOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (preOrderNum == null) {
        break missingId;
      }

      id = R.id.pre_order_phone;
      InfoInputView preOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (preOrderPhone == null) {
        break missingId;
      }

      id = R.id.pre_order_room_no;
      InfoInputShowView preOrderRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (preOrderRoomNo == null) {
        break missingId;
      }

      id = R.id.pre_order_submit;
      Button preOrderSubmit = ViewBindings.findChildViewById(rootView, id);
      if (preOrderSubmit == null) {
        break missingId;
      }

      id = R.id.pre_order_time;
      InfoInputShowView preOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (preOrderTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, even when every
      // child id was found.
      return new ActivityPreOrderAddBinding((NestedScrollView) rootView, imgDelete,
          preOrderAddArtificer, preOrderAddArtificerItemChooseRv,
          preOrderAddArtificerItemChooseTitle, preOrderAddArtificerList, preOrderJdr, preOrderName,
          preOrderNum, preOrderPhone, preOrderRoomNo, preOrderSubmit, preOrderTime);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // name of the form package:id/entry, so the message shows the entry rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
