/*
 * Gives typed access to the seven child views of the item_room layout, which has a RelativeLayout
 * root. inflate creates the view tree, optionally adds it to a parent, and hands the root to bind.
 * bind looks up each child by id in declaration order. It either builds the binding with all of
 * them or throws, naming the first id it could not find.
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

/**
 * A view Binding object class for the layout file R.layout.item_room.
 * Rather than instantiating this class directly, use one of the provided static <code>inflate()</code>
 * methods, for example {@link #inflate(LayoutInflater)} to get an instance.
 */
public final class ItemRoomBinding implements ViewBinding {
    /**
     * bind casts the given view to RelativeLayout only after all seven lookups succeed, so a wrong
     * root type shows up as ClassCastException at the very end.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A RelativeLayout child separate from the root, looked up by R.id.item_room_bg.
     */
    @NonNull
    public final RelativeLayout itemRoomBg;

    @NonNull
    public final TextView itemRoomCap;

    @NonNull
    public final TextView itemRoomName;

    /**
     * The only ImageView child; this class holds the reference but sets no image or visibility on
     * it.
     */
    @NonNull
    public final ImageView itemRoomSelected;

    @NonNull
    public final TextView itemRoomStatus;

    @NonNull
    public final TextView itemRoomType;

    /**
     * The layout must declare LinearLayoutCompat, or a subclass, under R.id.picker_item_room, or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat pickerItemRoom;

    /**
     * Private and reached only from bind. Four TextView parameters sit side by side, so the
     * argument order in bind must match this list or the wrong text views get bound.
     */
    private ItemRoomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemRoomBg,
            @NonNull TextView itemRoomCap, @NonNull TextView itemRoomName,
            @NonNull ImageView itemRoomSelected, @NonNull TextView itemRoomStatus,
            @NonNull TextView itemRoomType, @NonNull LinearLayoutCompat pickerItemRoom) {
        this.rootView = rootView;
        this.itemRoomBg = itemRoomBg;
        this.itemRoomCap = itemRoomCap;
        this.itemRoomName = itemRoomName;
        this.itemRoomSelected = itemRoomSelected;
        this.itemRoomStatus = itemRoomStatus;
        this.itemRoomType = itemRoomType;
        this.pickerItemRoom = pickerItemRoom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false even when parent is given, so parent only supplies LayoutParams and
      // the returned view is the item root itself.
      View root = inflater.inflate(R.layout.item_room, parent, false);
      // Needs a non-null parent when true, because addView is called on it.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemRoomBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; its id is reported after the block.
        int id;
        // A lookup returning null breaks here with id set to that lookup's id. For instance, a
        // layout lacking item_room_status stops after item_room_selected and reports
        // item_room_status.
        missingId: {
            id = R.id.item_room_bg;
            RelativeLayout itemRoomBg = ViewBindings.findChildViewById(rootView, id);
            if (itemRoomBg == null) {
                break missingId;
            }

            id = R.id.item_room_cap;
            TextView itemRoomCap = ViewBindings.findChildViewById(rootView, id);
            if (itemRoomCap == null) {
                break missingId;
            }

            id = R.id.item_room_name;
            TextView itemRoomName = ViewBindings.findChildViewById(rootView, id);
            if (itemRoomName == null) {
                break missingId;
            }

            id = R.id.item_room_selected;
            ImageView itemRoomSelected = ViewBindings.findChildViewById(rootView, id);
            if (itemRoomSelected == null) {
                break missingId;
            }

            id = R.id.item_room_status;
            TextView itemRoomStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemRoomStatus == null) {
                break missingId;
            }

            id = R.id.item_room_type;
            TextView itemRoomType = ViewBindings.findChildViewById(rootView, id);
            if (itemRoomType == null) {
                break missingId;
            }

            id = R.id.picker_item_room;
            LinearLayoutCompat pickerItemRoom = ViewBindings.findChildViewById(rootView, id);
            if (pickerItemRoom == null) {
                break missingId;
            }

            return new ItemRoomBinding((RelativeLayout) rootView, itemRoomBg, itemRoomCap,
                    itemRoomName, itemRoomSelected, itemRoomStatus, itemRoomType, pickerItemRoom);
        }
        // getResourceName gives the full package:type/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
