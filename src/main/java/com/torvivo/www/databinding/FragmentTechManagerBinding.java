/*
 * Inflates a layout resource rooted at a LinearLayoutCompat and resolves twelve descendant views
 * by ID into public final fields. These are six text views, a list, an edit field, an image view,
 * two layout containers and a swipe-refresh container. Either inflate overload hands the new tree
 * to bind, which checks the IDs one by one in a fixed order. Success builds the holder via the
 * private constructor, while the first absent ID ends the scan and is reported in a thrown
 * NullPointerException. Callers read views off the fields and the tree from getRoot.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentTechManagerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayoutCompat
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView chkShowWeiShangBan;

  @NonNull
  public final RecyclerView roomManagerRvTech;

  @NonNull
  public final TextView roomManagerTabGw;

  @NonNull
  public final TextView roomManagerTabOrder;

  @NonNull
  public final TextView roomManagerTabSex;

  @NonNull
  public final TextView roomManagerTabStatus;

  @NonNull
  public final ImageFilterView roomManagerTechSearchClose;

  @NonNull
  public final EditText roomManagerTechSearchEt;

  @NonNull
  public final TextView roomManagerTechSearchImg;

  @NonNull
  public final RelativeLayout roomManagerTechSearchLayout;

  /**
   * Same type as the root but a separate view; the lookup in bind searches only beneath the root,
   * never the root itself, so this ID must sit inside the tree.
   */
  @NonNull
  public final LinearLayoutCompat roomManagerTechTabLayout;

  @NonNull
  public final SwipeRefreshLayout techManagerRefresh;

  /**
   * Private, so instances come only from bind, which passes views already checked for null; all
   * twelve references stay fixed afterwards.
   */
  private FragmentTechManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView chkShowWeiShangBan, @NonNull RecyclerView roomManagerRvTech,
      @NonNull TextView roomManagerTabGw, @NonNull TextView roomManagerTabOrder,
      @NonNull TextView roomManagerTabSex, @NonNull TextView roomManagerTabStatus,
      @NonNull ImageFilterView roomManagerTechSearchClose, @NonNull EditText roomManagerTechSearchEt,
      @NonNull TextView roomManagerTechSearchImg, @NonNull RelativeLayout roomManagerTechSearchLayout,
      @NonNull LinearLayoutCompat roomManagerTechTabLayout,
      @NonNull SwipeRefreshLayout techManagerRefresh) {
    this.rootView = rootView;
    this.chkShowWeiShangBan = chkShowWeiShangBan;
    this.roomManagerRvTech = roomManagerRvTech;
    this.roomManagerTabGw = roomManagerTabGw;
    this.roomManagerTabOrder = roomManagerTabOrder;
    this.roomManagerTabSex = roomManagerTabSex;
    this.roomManagerTabStatus = roomManagerTabStatus;
    this.roomManagerTechSearchClose = roomManagerTechSearchClose;
    this.roomManagerTechSearchEt = roomManagerTechSearchEt;
    this.roomManagerTechSearchImg = roomManagerTechSearchImg;
    this.roomManagerTechSearchLayout = roomManagerTechSearchLayout;
    this.roomManagerTechTabLayout = roomManagerTechTabLayout;
    this.techManagerRefresh = techManagerRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same inflated tree that bind was given, so adding it to a container or setting
    // it as content shows every view held in the fields.
    return rootView;
  }

  @NonNull
  public static FragmentTechManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root's layout_ attributes then
    // yield no layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so bind always receives the inflated root itself rather than the
    // parent. When attaching is requested, the root is added by hand next, and a null parent then
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_tech_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported.
    int id;
    missingId: {
      // The lookups run in this order, so when several IDs are absent only the earliest one here
      // is reported.
      id = R.id.chkShowWeiShangBan;
      // The result type is inferred from the declared local, so an element with this ID that is
      // not a TextView or a subclass throws ClassCastException instead of reaching the null check.
      TextView chkShowWeiShangBan = ViewBindings.findChildViewById(rootView, id);
      if (chkShowWeiShangBan == null) {
        break missingId;
      }

      id = R.id.room_manager_rv_tech;
      RecyclerView roomManagerRvTech = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerRvTech == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_gw;
      TextView roomManagerTabGw = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTabGw == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_order;
      TextView roomManagerTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTabOrder == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_sex;
      TextView roomManagerTabSex = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTabSex == null) {
        break missingId;
      }

      id = R.id.room_manager_tab_status;
      TextView roomManagerTabStatus = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTabStatus == null) {
        break missingId;
      }

      id = R.id.room_manager_tech_search_close;
      // Typed as ImageFilterView, so the element with this ID must be that class or a subclass of
      // it; a plain ImageView would fail the cast.
      ImageFilterView roomManagerTechSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTechSearchClose == null) {
        break missingId;
      }

      id = R.id.room_manager_tech_search_et;
      EditText roomManagerTechSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTechSearchEt == null) {
        break missingId;
      }

      id = R.id.room_manager_tech_search_img;
      TextView roomManagerTechSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTechSearchImg == null) {
        break missingId;
      }

      id = R.id.room_manager_tech_search_layout;
      RelativeLayout roomManagerTechSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTechSearchLayout == null) {
        break missingId;
      }

      id = R.id.room_manager_tech_tab_layout;
      LinearLayoutCompat roomManagerTechTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerTechTabLayout == null) {
        break missingId;
      }

      id = R.id.tech_manager_refresh;
      // Last of the twelve checks; passing it is the only way control reaches the constructor call
      // below.
      SwipeRefreshLayout techManagerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (techManagerRefresh == null) {
        break missingId;
      }

      // Builds the holder only after all twelve checks pass; the cast fails with
      // ClassCastException when the layout's top element is some other class.
      return new FragmentTechManagerBinding((LinearLayoutCompat) rootView, chkShowWeiShangBan,
          roomManagerRvTech, roomManagerTabGw, roomManagerTabOrder, roomManagerTabSex,
          roomManagerTabStatus, roomManagerTechSearchClose, roomManagerTechSearchEt,
          roomManagerTechSearchImg, roomManagerTechSearchLayout, roomManagerTechTabLayout,
          techManagerRefresh);
    }
    // Only a break gets here. With id still set to R.id.room_manager_tab_sex, for example,
    // getResourceName gives a name like package:id/room_manager_tab_sex, which concat appends
    // after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
