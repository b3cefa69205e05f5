/*
 * Binds the ten child views of the activity_bill_room_choose layout to typed final fields, so
 * callers reach them without repeated lookups. A caller either calls inflate, which inflates the
 * layout and passes its root to bind, or calls bind directly on a root inflated elsewhere. bind
 * looks up each child by id in a fixed order and, only when all are found, builds the instance
 * through the private constructor. The fields are set once there and never reassigned. If the
 * layout lacks any of these ids, bind throws instead of returning a partly filled binding.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityBillRoomChooseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView billHandCodeAdd;

  @NonNull
  public final View billHandCodeDivider;

  @NonNull
  public final LinearLayout billHandCodeLayout;

  @NonNull
  public final RecyclerView billHandCodeRv;

  @NonNull
  public final ProgressBar billListProgress;

  @NonNull
  public final RecyclerView billRoomCodeRv;

  @NonNull
  public final RecyclerView billRoomRv;

  @NonNull
  public final TextView billRoomTitle;

  @NonNull
  public final TextView roomListTips;

  @NonNull
  public final TextView roomListTitle;

  private ActivityBillRoomChooseBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView billHandCodeAdd, @NonNull View billHandCodeDivider,
      @NonNull LinearLayout billHandCodeLayout, @NonNull RecyclerView billHandCodeRv,
      @NonNull ProgressBar billListProgress, @NonNull RecyclerView billRoomCodeRv,
      @NonNull RecyclerView billRoomRv, @NonNull TextView billRoomTitle,
      @NonNull TextView roomListTips, @NonNull TextView roomListTitle) {
    // Only bind calls this constructor, after every lookup has succeeded, so no field is ever
    // null.
    this.rootView = rootView;
    this.billHandCodeAdd = billHandCodeAdd;
    this.billHandCodeDivider = billHandCodeDivider;
    this.billHandCodeLayout = billHandCodeLayout;
    this.billHandCodeRv = billHandCodeRv;
    this.billListProgress = billListProgress;
    this.billRoomCodeRv = billRoomCodeRv;
    this.billRoomRv = billRoomRv;
    this.billRoomTitle = billRoomTitle;
    this.roomListTips = roomListTips;
    this.roomListTitle = roomListTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillRoomChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillRoomChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the returned view is the layout's own root rather than parent.
    // Any attaching is done by hand just below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bill_room_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillRoomChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the missing view's id.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; only running
    // through to the end returns a binding.
    missingId: {
      id = R.id.bill_hand_code_add;
      TextView billHandCodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (billHandCodeAdd == null) {
        break missingId;
      }

      id = R.id.bill_hand_code_divider;
      View billHandCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (billHandCodeDivider == null) {
        break missingId;
      }

      id = R.id.bill_hand_code_layout;
      LinearLayout billHandCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (billHandCodeLayout == null) {
        break missingId;
      }

      id = R.id.bill_hand_code_rv;
      RecyclerView billHandCodeRv = ViewBindings.findChildViewById(rootView, id);
      if (billHandCodeRv == null) {
        break missingId;
      }

      id = R.id.bill_list_progress;
      ProgressBar billListProgress = ViewBindings.findChildViewById(rootView, id);
      if (billListProgress == null) {
        break missingId;
      }

      id = R.id.bill_room_code_rv;
      RecyclerView billRoomCodeRv = ViewBindings.findChildViewById(rootView, id);
      if (billRoomCodeRv == null) {
        break missingId;
      }

      id = R.id.bill_room_rv;
      RecyclerView billRoomRv = ViewBindings.findChildViewById(rootView, id);
      if (billRoomRv == null) {
        break missingId;
      }

      id = R.id.bill_room_title;
      TextView billRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (billRoomTitle == null) {
        break missingId;
      }

      id = R.id.room_list_tips;
      TextView roomListTips = ViewBindings.findChildViewById(rootView, id);
      if (roomListTips == null) {
        break missingId;
      }

      id = R.id.room_list_title;
      TextView roomListTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomListTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a NestedScrollView; any other root type fails here with
      // ClassCastException even when all ten children were found.
      return new ActivityBillRoomChooseBinding((NestedScrollView) rootView, billHandCodeAdd,
          billHandCodeDivider, billHandCodeLayout, billHandCodeRv, billListProgress, billRoomCodeRv,
          billRoomRv, billRoomTitle, roomListTips, roomListTitle);
    }
    // Turns the int id left from the failed step into its full "package:id/name" resource name, so
    // the message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
