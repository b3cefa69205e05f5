/*
 * Gives typed access to the views of the fragment_hand_code_manager layout through thirty-one
 * public, final fields. The fields are TextViews, an EditText, an ImageView, an ImageFilterView,
 * LinearLayoutCompat and RelativeLayout containers, two RecyclerViews and a SwipeRefreshLayout.
 * inflate builds the tree, adds it to the parent only after inflation when asked, and passes the
 * root to bind; bind can also be called directly on a tree inflated elsewhere. bind looks up every
 * child ID in a fixed order and throws, naming the first one missing. Otherwise it calls the
 * private constructor, after which getRoot returns the LinearLayoutCompat root.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class FragmentHandCodeManagerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the inflated root to this type, so the layout's root
   * element must be a LinearLayoutCompat or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public field below, set only by the constructor. None is ever null on an instance
   * returned by bind, since construction happens only after all thirty-one lookups succeed.
   */
  @NonNull
  public final TextView handCardBill;

  @NonNull
  public final TextView handCardBill1;

  @NonNull
  public final TextView handCardPc;

  @NonNull
  public final TextView handCardUnPay;

  @NonNull
  public final TextView handCardUnPay1;

  @NonNull
  public final ImageView handCodeManagerOpenImg;

  /**
   * Typed as ImageFilterView from ConstraintLayout's utilities. The layout must declare that
   * class, or a subclass, under this ID, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageFilterView handCodeManagerSearchClose;

  @NonNull
  public final EditText handCodeManagerSearchEt;

  /**
   * Declared as a TextView whatever its name suggests. The view with this ID must therefore be a
   * TextView or subclass; turning it into an ImageView in the layout would make bind throw.
   */
  @NonNull
  public final TextView handCodeManagerSearchImg;

  @NonNull
  public final RelativeLayout handCodeManagerSearchLayout;

  @NonNull
  public final LinearLayoutCompat handCodeManagerTabLayout;

  @NonNull
  public final TextView handInfo1;

  @NonNull
  public final TextView handInfo2;

  @NonNull
  public final TextView handInfo3;

  @NonNull
  public final LinearLayout handInfoLv;

  /**
   * Only exposed here. The binding attaches no refresh listener, so any refresh behaviour comes
   * from the code that uses this binding.
   */
  @NonNull
  public final SwipeRefreshLayout handMangerRefresh;

  /**
   * One of two separate RecyclerViews, the other being roomManagerHandOrderRv. The binding sets
   * neither an adapter nor a layout manager on either of them.
   */
  @NonNull
  public final RecyclerView handRv;

  @NonNull
  public final TextView roomManagerHandChild;

  @NonNull
  public final RelativeLayout roomManagerHandCodeLayout;

  @NonNull
  public final TextView roomManagerHandElse;

  @NonNull
  public final TextView roomManagerHandMan;

  @NonNull
  public final RelativeLayout roomManagerHandOrderLayout;

  @NonNull
  public final RecyclerView roomManagerHandOrderRv;

  @NonNull
  public final LinearLayoutCompat roomManagerHandOrderTopLayout;

  @NonNull
  public final TextView roomManagerHandWoman;

  @NonNull
  public final TextView roomManagerTabHandArea;

  @NonNull
  public final TextView roomManagerTabHandOrder;

  @NonNull
  public final TextView roomManagerTabHandStatus;

  @NonNull
  public final TextView roomManagerTabHandType;

  @NonNull
  public final TextView tvWeiJi;

  @NonNull
  public final TextView tvWj;

  /**
   * Private, so bind is the only way to create an instance. The long parameter list must stay in
   * the same order as the argument list in bind, since many neighbouring parameters share the
   * TextView type and a swap would still compile.
   */
  private FragmentHandCodeManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView handCardBill, @NonNull TextView handCardBill1, @NonNull TextView handCardPc,
      @NonNull TextView handCardUnPay, @NonNull TextView handCardUnPay1,
      @NonNull ImageView handCodeManagerOpenImg, @NonNull ImageFilterView handCodeManagerSearchClose,
      @NonNull EditText handCodeManagerSearchEt, @NonNull TextView handCodeManagerSearchImg,
      @NonNull RelativeLayout handCodeManagerSearchLayout,
      @NonNull LinearLayoutCompat handCodeManagerTabLayout, @NonNull TextView handInfo1,
      @NonNull TextView handInfo2, @NonNull TextView handInfo3, @NonNull LinearLayout handInfoLv,
      @NonNull SwipeRefreshLayout handMangerRefresh, @NonNull RecyclerView handRv,
      @NonNull TextView roomManagerHandChild,
      @NonNull RelativeLayout roomManagerHandCodeLayout, @NonNull TextView roomManagerHandElse,
      @NonNull TextView roomManagerHandMan,
      @NonNull RelativeLayout roomManagerHandOrderLayout, @NonNull RecyclerView roomManagerHandOrderRv,
      @NonNull LinearLayoutCompat roomManagerHandOrderTopLayout,
      @NonNull TextView roomManagerHandWoman, @NonNull TextView roomManagerTabHandArea,
      @NonNull TextView roomManagerTabHandOrder, @NonNull TextView roomManagerTabHandStatus,
      @NonNull TextView roomManagerTabHandType, @NonNull TextView tvWeiJi, @NonNull TextView tvWj) {
    this.rootView = rootView;
    this.handCardBill = handCardBill;
    this.handCardBill1 = handCardBill1;
    this.handCardPc = handCardPc;
    this.handCardUnPay = handCardUnPay;
    this.handCardUnPay1 = handCardUnPay1;
    this.handCodeManagerOpenImg = handCodeManagerOpenImg;
    this.handCodeManagerSearchClose = handCodeManagerSearchClose;
    this.handCodeManagerSearchEt = handCodeManagerSearchEt;
    this.handCodeManagerSearchImg = handCodeManagerSearchImg;
    this.handCodeManagerSearchLayout = handCodeManagerSearchLayout;
    this.handCodeManagerTabLayout = handCodeManagerTabLayout;
    this.handInfo1 = handInfo1;
    this.handInfo2 = handInfo2;
    this.handInfo3 = handInfo3;
    this.handInfoLv = handInfoLv;
    this.handMangerRefresh = handMangerRefresh;
    this.handRv = handRv;
    this.roomManagerHandChild = roomManagerHandChild;
    this.roomManagerHandCodeLayout = roomManagerHandCodeLayout;
    this.roomManagerHandElse = roomManagerHandElse;
    this.roomManagerHandMan = roomManagerHandMan;
    this.roomManagerHandOrderLayout = roomManagerHandOrderLayout;
    this.roomManagerHandOrderRv = roomManagerHandOrderRv;
    this.roomManagerHandOrderTopLayout = roomManagerHandOrderTopLayout;
    this.roomManagerHandWoman = roomManagerHandWoman;
    this.roomManagerTabHandArea = roomManagerTabHandArea;
    this.roomManagerTabHandOrder = roomManagerTabHandOrder;
    this.roomManagerTabHandStatus = roomManagerTabHandStatus;
    this.roomManagerTabHandType = roomManagerTabHandType;
    this.tvWeiJi = tvWeiJi;
    this.tvWj = tvWj;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root keeps no layout parameters from any
   * container.
   */
  @NonNull
  public static FragmentHandCodeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandCodeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. LayoutInflater would otherwise return the parent,
    // and bind needs the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_hand_code_manager, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandCodeManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID the error names when several views are missing. For
    // example, if both hand_card_pc and tvWj are absent, the break happens at hand_card_pc and
    // tvWj is never checked.
    missingId: {
      id = R.id.hand_card_bill;
      TextView handCardBill = ViewBindings.findChildViewById(rootView, id);
      if (handCardBill == null) {
        break missingId;
      }

      id = R.id.hand_card_bill_1;
      TextView handCardBill1 = ViewBindings.findChildViewById(rootView, id);
      if (handCardBill1 == null) {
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

      id = R.id.hand_card_un_pay_1;
      TextView handCardUnPay1 = ViewBindings.findChildViewById(rootView, id);
      if (handCardUnPay1 == null) {
        break missingId;
      }

      id = R.id.hand_code_manager_open_img;
      ImageView handCodeManagerOpenImg = ViewBindings.findChildViewById(rootView, id);
      if (handCodeManagerOpenImg == null) {
        break missingId;
      }

      id = R.id.hand_code_manager_search_close;
      // The generic result is cast to the declared type on assignment. A view with this ID that is
      // not an ImageFilterView raises ClassCastException here rather than reaching the null check.
      ImageFilterView handCodeManagerSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (handCodeManagerSearchClose == null) {
        break missingId;
      }

      id = R.id.hand_code_manager_search_et;
      // Same rule for the EditText: a plain TextView under this ID would pass the lookup but fail
      // this assignment.
      EditText handCodeManagerSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (handCodeManagerSearchEt == null) {
        break missingId;
      }

      id = R.id.hand_code_manager_search_img;
      TextView handCodeManagerSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (handCodeManagerSearchImg == null) {
        break missingId;
      }

      id = R.id.hand_code_manager_search_layout;
      RelativeLayout handCodeManagerSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (handCodeManagerSearchLayout == null) {
        break missingId;
      }

      id = R.id.hand_code_manager_tab_layout;
      LinearLayoutCompat handCodeManagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (handCodeManagerTabLayout == null) {
        break missingId;
      }

      id = R.id.hand_info1;
      TextView handInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (handInfo1 == null) {
        break missingId;
      }

      id = R.id.hand_info2;
      TextView handInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (handInfo2 == null) {
        break missingId;
      }

      id = R.id.hand_info3;
      TextView handInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (handInfo3 == null) {
        break missingId;
      }

      id = R.id.hand_info_lv;
      LinearLayout handInfoLv = ViewBindings.findChildViewById(rootView, id);
      if (handInfoLv == null) {
        break missingId;
      }

      id = R.id.hand_manger_refresh;
      SwipeRefreshLayout handMangerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (handMangerRefresh == null) {
        break missingId;
      }

      id = R.id.hand_rv;
      RecyclerView handRv = ViewBindings.findChildViewById(rootView, id);
      if (handRv == null) {
        break missingId;
      }

      id = R.id.room_manager_hand_child;
      TextView roomManagerHandChild = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerHandChild == null) {
        break missingId;
      }

      id = R.id.room_manager_hand_code_layout;
      RelativeLayout roomManagerHandCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerHandCodeLayout == null) {
        break missingId;
      }

      id = R.id.room_manager_hand_else;
      TextView roomManagerHandElse = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerHandElse == null) {
        break missingId;
      }

      id = R.id.room_manager_hand_man;
      TextView roomManagerHandMan = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerHandMan == null) {
        break missingId;
      }

      id = R.id.room_manager_hand_order_layout;
      RelativeLayout roomManagerHandOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerHandOrderLayout == null) {
        break missingId;
      }

      id = R.id.room_manager_hand_order_rv;
      RecyclerView roomManagerHandOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerHandOrderRv == null) {
        break missingId;
      }

      id = R.id.room_manager_hand_order_top_layout;
      LinearLayoutCompat roomManagerHandOrderTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerHandOrderTopLayout == null) {
        break missingId;
      }

      id = R.id.room_manager_hand_woman;
      TextView roomManagerHandWoman = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerHandWoman == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_hand_area;
      TextView roomManagerTabHandArea = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTabHandArea == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_hand_order;
      TextView roomManagerTabHandOrder = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTabHandOrder == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_hand_status;
      TextView roomManagerTabHandStatus = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTabHandStatus == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_hand_type;
      TextView roomManagerTabHandType = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTabHandType == null) {
        break missingId;
      }

      id = R.id.tvWeiJi;
      TextView tvWeiJi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiJi == null) {
        break missingId;
      }

      id = R.id.tvWj;
      TextView tvWj = ViewBindings.findChildViewById(rootView, id);
      if (tvWj == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups found a view. The cast of rootView is where a
      // root of the wrong class would fail.
      return new FragmentHandCodeManagerBinding((LinearLayoutCompat) rootView, handCardBill,
          handCardBill1, handCardPc, handCardUnPay, handCardUnPay1, handCodeManagerOpenImg,
          handCodeManagerSearchClose, handCodeManagerSearchEt, handCodeManagerSearchImg,
          handCodeManagerSearchLayout, handCodeManagerTabLayout, handInfo1, handInfo2, handInfo3,
          handInfoLv, handMangerRefresh, handRv, roomManagerHandChild, roomManagerHandCodeLayout,
          roomManagerHandElse, roomManagerHandMan, roomManagerHandOrderLayout, roomManagerHandOrderRv,
          roomManagerHandOrderTopLayout, roomManagerHandWoman, roomManagerTabHandArea,
          roomManagerTabHandOrder, roomManagerTabHandStatus, roomManagerTabHandType, tvWeiJi, tvWj);
    }
    // Only a break gets here, so id is the ID whose lookup returned null. getResourceName turns it
    // into a package:type/entry name for the message; if that ID had no resource name, this call
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
