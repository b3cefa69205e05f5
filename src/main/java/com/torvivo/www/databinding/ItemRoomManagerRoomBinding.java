/*
 * Gives typed access to the views of the item_room_manager_room layout. inflate builds that
 * layout, optionally adds it to a parent, and passes the root to bind; bind can also be called
 * directly on an existing view tree. bind resolves twenty required children by id in a fixed order
 * and passes them to the private constructor, so a binding never exists with a view absent. The
 * two RecyclerView fields are only located; setting their adapters and layout managers is left to
 * the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemRoomManagerRoomBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, typed as RelativeLayout by the cast in bind, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are assigned once, by the constructor, and are non-null after bind
   * returns, since bind throws before construction when any is missing.
   */
  @NonNull
  public final TextView itemManagerAmount;

  @NonNull
  public final LinearLayoutCompat itemManagerHandCodeLayout;

  @NonNull
  public final RecyclerView itemManagerHandCodeRv;

  @NonNull
  public final TextView itemManagerPre;

  @NonNull
  public final TextView itemManagerRoomBed;

  @NonNull
  public final RelativeLayout itemManagerRoomBottomLayout;

  @NonNull
  public final TextView itemManagerRoomHandCodeWait;

  @NonNull
  public final ImageView itemManagerRoomIcon;

  @NonNull
  public final RelativeLayout itemManagerRoomLayout;

  @NonNull
  public final TextView itemManagerRoomLinked;

  @NonNull
  public final TextView itemManagerRoomName;

  @NonNull
  public final ImageView itemManagerRoomNight;

  @NonNull
  public final TextView itemManagerRoomRestTxt;

  @NonNull
  public final TextView itemManagerRoomStatus;

  @NonNull
  public final TextView itemManagerRoomTechWait;

  @NonNull
  public final LinearLayoutCompat itemManagerRoomTopLayout;

  @NonNull
  public final TextView itemManagerSales;

  @NonNull
  public final ImageView itemManagerTechImg;

  @NonNull
  public final LinearLayoutCompat itemManagerTechLayout;

  @NonNull
  public final RecyclerView itemManagerTechRv;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * null-checked there. The body just stores each reference.
   */
  private ItemRoomManagerRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemManagerAmount,
      @NonNull LinearLayoutCompat itemManagerHandCodeLayout,
      @NonNull RecyclerView itemManagerHandCodeRv, @NonNull TextView itemManagerPre,
      @NonNull TextView itemManagerRoomBed, @NonNull RelativeLayout itemManagerRoomBottomLayout,
      @NonNull TextView itemManagerRoomHandCodeWait, @NonNull ImageView itemManagerRoomIcon,
      @NonNull RelativeLayout itemManagerRoomLayout, @NonNull TextView itemManagerRoomLinked,
      @NonNull TextView itemManagerRoomName, @NonNull ImageView itemManagerRoomNight,
      @NonNull TextView itemManagerRoomRestTxt, @NonNull TextView itemManagerRoomStatus,
      @NonNull TextView itemManagerRoomTechWait,
      @NonNull LinearLayoutCompat itemManagerRoomTopLayout, @NonNull TextView itemManagerSales,
      @NonNull ImageView itemManagerTechImg, @NonNull LinearLayoutCompat itemManagerTechLayout,
      @NonNull RecyclerView itemManagerTechRv) {
    this.rootView = rootView;
    this.itemManagerAmount = itemManagerAmount;
    this.itemManagerHandCodeLayout = itemManagerHandCodeLayout;
    this.itemManagerHandCodeRv = itemManagerHandCodeRv;
    this.itemManagerPre = itemManagerPre;
    this.itemManagerRoomBed = itemManagerRoomBed;
    this.itemManagerRoomBottomLayout = itemManagerRoomBottomLayout;
    this.itemManagerRoomHandCodeWait = itemManagerRoomHandCodeWait;
    this.itemManagerRoomIcon = itemManagerRoomIcon;
    this.itemManagerRoomLayout = itemManagerRoomLayout;
    this.itemManagerRoomLinked = itemManagerRoomLinked;
    this.itemManagerRoomName = itemManagerRoomName;
    this.itemManagerRoomNight = itemManagerRoomNight;
    this.itemManagerRoomRestTxt = itemManagerRoomRestTxt;
    this.itemManagerRoomStatus = itemManagerRoomStatus;
    this.itemManagerRoomTechWait = itemManagerRoomTechWait;
    this.itemManagerRoomTopLayout = itemManagerRoomTopLayout;
    this.itemManagerSales = itemManagerSales;
    this.itemManagerTechImg = itemManagerTechImg;
    this.itemManagerTechLayout = itemManagerTechLayout;
    this.itemManagerTechRv = itemManagerTechRv;
  }

  /**
   * Returns the exact view that bind received, with the return type narrowed to RelativeLayout
   * from the ViewBinding interface's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout params are not
   * resolved against a container and nothing is attached.
   */
  @NonNull
  public static ItemRoomManagerRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, which is used in addView without a check.
   */
  @NonNull
  public static ItemRoomManagerRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the new root instead of the parent, while
    // a given parent still supplies layout params. Attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_room_manager_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomManagerRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, the id is reported.
    int id;
    // A labeled block. The normal path returns inside it, and a break jumps past it, so the lines
    // after the block run only on a failed lookup.
    missingId: {
      // id tracks the current lookup so that a break leaves it naming the absent view. For
      // example, if only the icon view is missing, seven lookups pass and id is left as
      // R.id.item_manager_room_icon.
      id = R.id.item_manager_amount;
      // The generic return type is fixed by this declaration. A view carrying this id but of
      // another class gives ClassCastException, not null.
      TextView itemManagerAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerAmount == null) {
        break missingId;
      }

      id = R.id.item_manager_hand_code_layout;
      LinearLayoutCompat itemManagerHandCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerHandCodeLayout == null) {
        break missingId;
      }

      id = R.id.item_manager_hand_code_rv;
      RecyclerView itemManagerHandCodeRv = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerHandCodeRv == null) {
        break missingId;
      }

      id = R.id.item_manager_pre;
      TextView itemManagerPre = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerPre == null) {
        break missingId;
      }

      id = R.id.item_manager_room_bed;
      TextView itemManagerRoomBed = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerRoomBed == null) {
        break missingId;
      }

      id = R.id.item_manager_room_bottom_layout;
      RelativeLayout itemManagerRoomBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerRoomBottomLayout == null) {
        break missingId;
      }

      id = R.id.item_manager_room_hand_code_wait;
      TextView itemManagerRoomHandCodeWait = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerRoomHandCodeWait == null) {
        break missingId;
      }

      id = R.id.item_manager_room_icon;
      ImageView itemManagerRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerRoomIcon == null) {
        break missingId;
      }

      id = R.id.item_manager_room_layout;
      RelativeLayout itemManagerRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerRoomLayout == null) {
        break missingId;
      }

      id = R.id.item_manager_room_linked;
      TextView itemManagerRoomLinked = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerRoomLinked == null) {
        break missingId;
      }

      id = R.id.item_manager_room_name;
      TextView itemManagerRoomName = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerRoomName == null) {
        break missingId;
      }

      id = R.id.item_manager_room_night;
      ImageView itemManagerRoomNight = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerRoomNight == null) {
        break missingId;
      }

      id = R.id.item_manager_room_rest_txt;
      TextView itemManagerRoomRestTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerRoomRestTxt == null) {
        break missingId;
      }

      id = R.id.item_manager_room_status;
      TextView itemManagerRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerRoomStatus == null) {
        break missingId;
      }

      id = R.id.item_manager_room_tech_wait;
      TextView itemManagerRoomTechWait = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerRoomTechWait == null) {
        break missingId;
      }

      id = R.id.item_manager_room_top_layout;
      LinearLayoutCompat itemManagerRoomTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerRoomTopLayout == null) {
        break missingId;
      }

      id = R.id.item_manager_sales;
      TextView itemManagerSales = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerSales == null) {
        break missingId;
      }

      id = R.id.item_manager_tech_img;
      ImageView itemManagerTechImg = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerTechImg == null) {
        break missingId;
      }

      id = R.id.item_manager_tech_layout;
      LinearLayoutCompat itemManagerTechLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerTechLayout == null) {
        break missingId;
      }

      id = R.id.item_manager_tech_rv;
      RecyclerView itemManagerTechRv = ViewBindings.findChildViewById(rootView, id);
      if (itemManagerTechRv == null) {
        break missingId;
      }

      // Reached only if all twenty lookups found a view. The cast requires the layout's top
      // element to be a RelativeLayout.
      return new ItemRoomManagerRoomBinding((RelativeLayout) rootView, itemManagerAmount,
          itemManagerHandCodeLayout, itemManagerHandCodeRv, itemManagerPre, itemManagerRoomBed,
          itemManagerRoomBottomLayout, itemManagerRoomHandCodeWait, itemManagerRoomIcon,
          itemManagerRoomLayout, itemManagerRoomLinked, itemManagerRoomName, itemManagerRoomNight,
          itemManagerRoomRestTxt, itemManagerRoomStatus, itemManagerRoomTechWait,
          itemManagerRoomTopLayout, itemManagerSales, itemManagerTechImg, itemManagerTechLayout,
          itemManagerTechRv);
    }
    // Maps the id to a readable name, e.g. R.id.item_manager_tech_rv gives
    // "com.torvivo.www:id/item_manager_tech_rv".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so no caller must catch it. Removing or renaming any of these ids in the layout
    // surfaces here when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
