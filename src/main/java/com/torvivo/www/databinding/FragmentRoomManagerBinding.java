/*
 * Binds the fragment_room_manager layout, whose root is a LinearLayoutCompat, to typed final
 * fields covering search, tab, list, refresh and progress views and several text labels. Both
 * inflate overloads end in bind, and bind can also be given an existing root. bind resolves each
 * required child by id in a fixed order and constructs the binding only when all of them are
 * present; otherwise it throws a NullPointerException naming the first missing id. The root is
 * cast only when the binding is constructed, after every lookup has passed.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * Only bind creates instances. Each public field then refers to a view in the same inflated tree
 * and is never reassigned.
 */
public final class FragmentRoomManagerBinding implements ViewBinding {
  /**
   * Not looked up by id: bind casts the view it was given, so getRoot returns exactly that view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView handCardBill;

  @NonNull
  public final TextView handCardPc;

  @NonNull
  public final TextView handCardUnPay;

  @NonNull
  public final LinearLayoutCompat roomManagerHandOrderTopLayout;

  @NonNull
  public final NestedScrollView roomManagerNs;

  @NonNull
  public final ProgressBar roomManagerProgress;

  @NonNull
  public final SwipeRefreshLayout roomManagerRefresh;

  @NonNull
  public final RecyclerView roomManagerRv;

  /**
   * Typed as the ConstraintLayout utility ImageFilterView, so the layout must use that class or a
   * subclass for this id; a plain ImageView would fail the assignment in bind.
   */
  @NonNull
  public final ImageFilterView roomManagerSearchClose;

  @NonNull
  public final EditText roomManagerSearchEt;

  @NonNull
  public final TextView roomManagerSearchImg;

  @NonNull
  public final RelativeLayout roomManagerSearchLayout;

  @NonNull
  public final TextView roomManagerTabBed;

  @NonNull
  public final TextView roomManagerTabFloor;

  @NonNull
  public final LinearLayoutCompat roomManagerTabLayout;

  @NonNull
  public final TextView roomManagerTabOrder;

  @NonNull
  public final TextView roomManagerTabStatus;

  @NonNull
  public final TextView roomManagerTabType;

  @NonNull
  public final TextView tvWeiJi;

  /**
   * Private and called only from bind. The parameters follow the same order as the lookups, and
   * many adjacent ones are TextViews, so any reordering must change both places together or views
   * get swapped without an error.
   */
  private FragmentRoomManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView handCardBill, @NonNull TextView handCardPc, @NonNull TextView handCardUnPay,
      @NonNull LinearLayoutCompat roomManagerHandOrderTopLayout,
      @NonNull NestedScrollView roomManagerNs, @NonNull ProgressBar roomManagerProgress,
      @NonNull SwipeRefreshLayout roomManagerRefresh, @NonNull RecyclerView roomManagerRv,
      @NonNull ImageFilterView roomManagerSearchClose, @NonNull EditText roomManagerSearchEt,
      @NonNull TextView roomManagerSearchImg, @NonNull RelativeLayout roomManagerSearchLayout,
      @NonNull TextView roomManagerTabBed, @NonNull TextView roomManagerTabFloor,
      @NonNull LinearLayoutCompat roomManagerTabLayout, @NonNull TextView roomManagerTabOrder,
      @NonNull TextView roomManagerTabStatus, @NonNull TextView roomManagerTabType,
      @NonNull TextView tvWeiJi) {
    // Plain reference assignments; the constructor makes no checks because bind has already
    // rejected nulls.
    this.rootView = rootView;
    this.handCardBill = handCardBill;
    this.handCardPc = handCardPc;
    this.handCardUnPay = handCardUnPay;
    this.roomManagerHandOrderTopLayout = roomManagerHandOrderTopLayout;
    this.roomManagerNs = roomManagerNs;
    this.roomManagerProgress = roomManagerProgress;
    this.roomManagerRefresh = roomManagerRefresh;
    this.roomManagerRv = roomManagerRv;
    this.roomManagerSearchClose = roomManagerSearchClose;
    this.roomManagerSearchEt = roomManagerSearchEt;
    this.roomManagerSearchImg = roomManagerSearchImg;
    this.roomManagerSearchLayout = roomManagerSearchLayout;
    this.roomManagerTabBed = roomManagerTabBed;
    this.roomManagerTabFloor = roomManagerTabFloor;
    this.roomManagerTabLayout = roomManagerTabLayout;
    this.roomManagerTabOrder = roomManagerTabOrder;
    this.roomManagerTabStatus = roomManagerTabStatus;
    this.roomManagerTabType = roomManagerTabType;
    this.tvWeiJi = tvWeiJi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created without container layout params and
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root rather than parent;
    // attaching, if asked for, follows on the next lines.
    View root = inflater.inflate(R.layout.fragment_room_manager, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a failed lookup leaves the view already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids. Searches begin below rootView, so the
   * root's own id is never matched.
   */
  @NonNull
  public static FragmentRoomManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id at the one that failed.
    // Example: if hand_card_bill, hand_card_pc and hand_card_un_pay are found but
    // room_manager_hand_order_top_layout is absent, the fourth step breaks and later views such as
    // room_manager_rv are never searched.
    missingId: {
      id = R.id.hand_card_bill;
      TextView handCardBill = ViewBindings.findChildViewById(rootView, id);
      if (handCardBill == null) {
        break missingId;
      }

      id = R.id.hand_card_pc;
      TextView handCardPc = ViewBindings.findChildViewById(rootView, id);
      if (handCardPc == null) {
        break missingId;
      }

      id = R.id.hand_card_un_pay;
      TextView handCardUnPay = ViewBindings.findChildViewById(rootView, id);
      if (handCardUnPay == null) {
        break missingId;
      }

      id = R.id.room_manager_hand_order_top_layout;
      LinearLayoutCompat roomManagerHandOrderTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerHandOrderTopLayout == null) {
        break missingId;
      }

      id = R.id.room_manager_ns;
      NestedScrollView roomManagerNs = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerNs == null) {
        break missingId;
      }

      id = R.id.room_manager_progress;
      ProgressBar roomManagerProgress = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerProgress == null) {
        break missingId;
      }

      id = R.id.room_manager_refresh;
      SwipeRefreshLayout roomManagerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerRefresh == null) {
        break missingId;
      }

      id = R.id.room_manager_rv;
      RecyclerView roomManagerRv = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerRv == null) {
        break missingId;
      }

      id = R.id.room_manager_search_close;
      ImageFilterView roomManagerSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerSearchClose == null) {
        break missingId;
      }

      id = R.id.room_manager_search_et;
      // If a view with this id exists but is not an EditText, this assignment throws
      // ClassCastException rather than the missing-view exception; the same holds for each typed
      // lookup here.
      EditText roomManagerSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerSearchEt == null) {
        break missingId;
      }

      id = R.id.room_manager_search_img;
      TextView roomManagerSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerSearchImg == null) {
        break missingId;
      }

      id = R.id.room_manager_search_layout;
      RelativeLayout roomManagerSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerSearchLayout == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_bed;
      TextView roomManagerTabBed = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTabBed == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_floor;
      TextView roomManagerTabFloor = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTabFloor == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_layout;
      LinearLayoutCompat roomManagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTabLayout == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_order;
      TextView roomManagerTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTabOrder == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_status;
      TextView roomManagerTabStatus = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTabStatus == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_type;
      TextView roomManagerTabType = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTabType == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor requires every id above to be present.
      id = R.id.tvWeiJi;
      TextView tvWeiJi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiJi == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a root that is not a LinearLayoutCompat
      // throws ClassCastException only once every child has been found.
      return new FragmentRoomManagerBinding((LinearLayoutCompat) rootView, handCardBill, handCardPc,
          handCardUnPay, roomManagerHandOrderTopLayout, roomManagerNs, roomManagerProgress,
          roomManagerRefresh, roomManagerRv, roomManagerSearchClose, roomManagerSearchEt,
          roomManagerSearchImg, roomManagerSearchLayout, roomManagerTabBed, roomManagerTabFloor,
          roomManagerTabLayout, roomManagerTabOrder, roomManagerTabStatus, roomManagerTabType,
          tvWeiJi);
    }
    // Converts the numeric id to its package:type/entry name, for example
    // <package>:id/room_manager_hand_order_top_layout in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly bound instance is returned, and the exception carries the readable resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
