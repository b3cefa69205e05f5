/*
 * Binds the item_floor_page layout, which must contain twenty-seven child views: ten home_manager
 * TextViews, two dot Views, two notice-more views of different types, a RelativeLayout, a
 * LinearLayoutCompat and eleven more TextViews. inflate builds the tree with the root kept
 * detached during inflation. bind then resolves each id in turn and stops at the first one
 * missing, and the private constructor only stores what bind found. Fields are final and set once,
 * so a binding keeps pointing at the views that existed when bind ran.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemFloorPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView homeManager13;

  @NonNull
  public final TextView homeManager14;

  @NonNull
  public final TextView homeManager23;

  @NonNull
  public final TextView homeManager33;

  @NonNull
  public final TextView homeManager37;

  @NonNull
  public final TextView homeManager43;

  @NonNull
  public final TextView homeManager44;

  @NonNull
  public final TextView homeManager63;

  @NonNull
  public final TextView homeManager83;

  @NonNull
  public final TextView homeManager93;

  @NonNull
  public final View homeManagerNewsDot3;

  @NonNull
  public final View homeManagerNewsDot4;

  @NonNull
  public final TextView homeManagerNoticeMore3;

  @NonNull
  public final ImageView homeManagerNoticeMore4;

  @NonNull
  public final RelativeLayout lvMdyyqkAuth;

  @NonNull
  public final LinearLayoutCompat lvMdyyqkItems;

  @NonNull
  public final TextView myappment;

  @NonNull
  public final TextView titleD;

  @NonNull
  public final TextView titleH;

  @NonNull
  public final TextView titleK;

  @NonNull
  public final TextView titleO;

  @NonNull
  public final TextView titleT;

  @NonNull
  public final TextView titleW;

  @NonNull
  public final TextView titleX;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ItemFloorPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView homeManager13, @NonNull TextView homeManager14,
      @NonNull TextView homeManager23, @NonNull TextView homeManager33,
      @NonNull TextView homeManager37, @NonNull TextView homeManager43,
      @NonNull TextView homeManager44, @NonNull TextView homeManager63,
      @NonNull TextView homeManager83, @NonNull TextView homeManager93,
      @NonNull View homeManagerNewsDot3, @NonNull View homeManagerNewsDot4,
      @NonNull TextView homeManagerNoticeMore3, @NonNull ImageView homeManagerNoticeMore4,
      @NonNull RelativeLayout lvMdyyqkAuth, @NonNull LinearLayoutCompat lvMdyyqkItems,
      @NonNull TextView myappment, @NonNull TextView titleD, @NonNull TextView titleH,
      @NonNull TextView titleK, @NonNull TextView titleO, @NonNull TextView titleT,
      @NonNull TextView titleW, @NonNull TextView titleX, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.homeManager13 = homeManager13;
    this.homeManager14 = homeManager14;
    this.homeManager23 = homeManager23;
    this.homeManager33 = homeManager33;
    this.homeManager37 = homeManager37;
    this.homeManager43 = homeManager43;
    this.homeManager44 = homeManager44;
    this.homeManager63 = homeManager63;
    this.homeManager83 = homeManager83;
    this.homeManager93 = homeManager93;
    this.homeManagerNewsDot3 = homeManagerNewsDot3;
    this.homeManagerNewsDot4 = homeManagerNewsDot4;
    this.homeManagerNoticeMore3 = homeManagerNoticeMore3;
    this.homeManagerNoticeMore4 = homeManagerNoticeMore4;
    this.lvMdyyqkAuth = lvMdyyqkAuth;
    this.lvMdyyqkItems = lvMdyyqkItems;
    this.myappment = myappment;
    this.titleD = titleD;
    this.titleH = titleH;
    this.titleK = titleK;
    this.titleO = titleO;
    this.titleT = titleT;
    this.titleW = titleW;
    this.titleX = titleX;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloorPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is detached and must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the floor page root, which bind requires,
    // rather than parent; parent only provides layout params.
    View root = inflater.inflate(R.layout.item_floor_page, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloorPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run strictly in this order. With a layout missing several of these ids, only the
      // earliest one here is reported.
      id = R.id.home_manager_13;
      TextView homeManager13 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager13 == null) {
        break missingId;
      }

      id = R.id.home_manager_14;
      TextView homeManager14 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager14 == null) {
        break missingId;
      }

      id = R.id.home_manager_23;
      TextView homeManager23 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager23 == null) {
        break missingId;
      }

      id = R.id.home_manager_33;
      TextView homeManager33 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager33 == null) {
        break missingId;
      }

      id = R.id.home_manager_37;
      TextView homeManager37 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager37 == null) {
        break missingId;
      }

      id = R.id.home_manager_43;
      TextView homeManager43 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager43 == null) {
        break missingId;
      }

      id = R.id.home_manager_44;
      TextView homeManager44 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager44 == null) {
        break missingId;
      }

      id = R.id.home_manager_63;
      TextView homeManager63 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager63 == null) {
        break missingId;
      }

      id = R.id.home_manager_83;
      TextView homeManager83 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager83 == null) {
        break missingId;
      }

      id = R.id.home_manager_93;
      TextView homeManager93 = ViewBindings.findChildViewById(rootView, id);
      if (homeManager93 == null) {
        break missingId;
      }

      // From here the requested types vary: View, TextView, ImageView, RelativeLayout and
      // LinearLayoutCompat. Each assignment casts the found view, so a type mismatch throws
      // ClassCastException rather than reaching the null check below it.
      id = R.id.home_manager_news_dot3;
      View homeManagerNewsDot3 = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerNewsDot3 == null) {
        break missingId;
      }

      id = R.id.home_manager_news_dot4;
      View homeManagerNewsDot4 = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerNewsDot4 == null) {
        break missingId;
      }

      id = R.id.home_manager_notice_more3;
      TextView homeManagerNoticeMore3 = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerNoticeMore3 == null) {
        break missingId;
      }

      id = R.id.home_manager_notice_more4;
      ImageView homeManagerNoticeMore4 = ViewBindings.findChildViewById(rootView, id);
      if (homeManagerNoticeMore4 == null) {
        break missingId;
      }

      id = R.id.lv_mdyyqk_auth;
      RelativeLayout lvMdyyqkAuth = ViewBindings.findChildViewById(rootView, id);
      if (lvMdyyqkAuth == null) {
        break missingId;
      }

      id = R.id.lv_mdyyqk_items;
      LinearLayoutCompat lvMdyyqkItems = ViewBindings.findChildViewById(rootView, id);
      if (lvMdyyqkItems == null) {
        break missingId;
      }

      id = R.id.myappment;
      TextView myappment = ViewBindings.findChildViewById(rootView, id);
      if (myappment == null) {
        break missingId;
      }

      id = R.id.title_d;
      TextView titleD = ViewBindings.findChildViewById(rootView, id);
      if (titleD == null) {
        break missingId;
      }

      id = R.id.title_h;
      TextView titleH = ViewBindings.findChildViewById(rootView, id);
      if (titleH == null) {
        break missingId;
      }

      id = R.id.title_k;
      TextView titleK = ViewBindings.findChildViewById(rootView, id);
      if (titleK == null) {
        break missingId;
      }

      id = R.id.title_o;
      TextView titleO = ViewBindings.findChildViewById(rootView, id);
      if (titleO == null) {
        break missingId;
      }

      id = R.id.title_t;
      TextView titleT = ViewBindings.findChildViewById(rootView, id);
      if (titleT == null) {
        break missingId;
      }

      id = R.id.title_w;
      TextView titleW = ViewBindings.findChildViewById(rootView, id);
      if (titleW == null) {
        break missingId;
      }

      id = R.id.title_x;
      TextView titleX = ViewBindings.findChildViewById(rootView, id);
      if (titleX == null) {
        break missingId;
      }

      // The last three lookups use the short ids tv1, tv2 and tv3; a miss on any of them is
      // reported like every other id, through the shared break.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The root cast runs after all twenty-seven lookups, so a root that is not a
      // LinearLayoutCompat fails here only when every id was present. The argument order must
      // follow the constructor's parameters: most are TextViews, so a swapped pair would still
      // compile and bind the wrong field.
      return new ItemFloorPageBinding((LinearLayoutCompat) rootView, homeManager13, homeManager14,
          homeManager23, homeManager33, homeManager37, homeManager43, homeManager44, homeManager63,
          homeManager83, homeManager93, homeManagerNewsDot3, homeManagerNewsDot4,
          homeManagerNoticeMore3, homeManagerNoticeMore4, lvMdyyqkAuth, lvMdyyqkItems, myappment,
          titleD, titleH, titleK, titleO, titleT, titleW, titleX, tv1, tv2, tv3);
    }
    // Example: if home_manager_63 and tv2 are both missing, the block breaks at home_manager_63,
    // so id names that view and tv2 is never looked up. The exception is a NullPointerException
    // whose message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
