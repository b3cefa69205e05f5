/*
 * Gives typed access to the item_home_manager_tech_1 layout, whose root is a LinearLayoutCompat
 * holding five TextViews and one ImageView. The inflate overloads build the view tree and then
 * call bind, while code that already has a root view calls bind directly. bind looks up all six
 * children in a fixed order, and on success passes them to the private constructor; a binding
 * therefore holds either every child or is never created. A missing child stops bind at the first
 * failed lookup and throws with that child's resource name.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemHomeManagerTech1Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView itemHomeManagerTechIndex;

    @NonNull
    public final TextView itemHomeManagerTechName;

    @NonNull
    public final TextView itemHomeManagerTechRoom;

    @NonNull
    public final ImageView itemHomeManagerTechType;

    @NonNull
    public final TextView itemHomeManagerTechWait;

    @NonNull
    public final TextView itemHomeManagerTechWaitPre;

    private ItemHomeManagerTech1Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView itemHomeManagerTechIndex,
            @NonNull TextView itemHomeManagerTechName,
            @NonNull TextView itemHomeManagerTechRoom,
            @NonNull ImageView itemHomeManagerTechType,
            @NonNull TextView itemHomeManagerTechWait,
            @NonNull TextView itemHomeManagerTechWaitPre) {
        this.rootView = rootView;
        this.itemHomeManagerTechIndex = itemHomeManagerTechIndex;
        this.itemHomeManagerTechName = itemHomeManagerTechName;
        this.itemHomeManagerTechRoom = itemHomeManagerTechRoom;
        this.itemHomeManagerTechType = itemHomeManagerTechType;
        this.itemHomeManagerTechWait = itemHomeManagerTechWait;
        this.itemHomeManagerTechWaitPre = itemHomeManagerTechWaitPre;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeManagerTech1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached, so
        // its own layout_ attributes are ignored until a caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeManagerTech1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it; attaching is
        // done separately below, so when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_home_manager_tech_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeManagerTech1Binding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // Each id is assigned before its lookup so a break leaves id on the missing child; the
        // order is index, name, room, type, wait, wait_pre, so with both name and wait_pre absent,
        // only item_home_manager_tech_name is reported.
        missingId: {
            id = R.id.item_home_manager_tech_index;
            TextView itemHomeManagerTechIndex = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeManagerTechIndex == null) {
                break missingId;
            }

            id = R.id.item_home_manager_tech_name;
            TextView itemHomeManagerTechName = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeManagerTechName == null) {
                break missingId;
            }

            id = R.id.item_home_manager_tech_room;
            TextView itemHomeManagerTechRoom = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeManagerTechRoom == null) {
                break missingId;
            }

            id = R.id.item_home_manager_tech_type;
            // The ImageView type is checked only by the cast on assignment; a view with this ID
            // but of another class throws ClassCastException rather than taking the missing-view
            // path.
            ImageView itemHomeManagerTechType = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeManagerTechType == null) {
                break missingId;
            }

            id = R.id.item_home_manager_tech_wait;
            TextView itemHomeManagerTechWait = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeManagerTechWait == null) {
                break missingId;
            }

            id = R.id.item_home_manager_tech_wait_pre;
            // wait_pre is looked up last, so it is reported only when all five earlier children
            // are present.
            TextView itemHomeManagerTechWaitPre = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeManagerTechWaitPre == null) {
                break missingId;
            }

            // The root itself must be a LinearLayoutCompat; another type throws ClassCastException
            // after all six lookups succeeded.
            return new ItemHomeManagerTech1Binding((LinearLayoutCompat) rootView,
                    itemHomeManagerTechIndex, itemHomeManagerTechName, itemHomeManagerTechRoom,
                    itemHomeManagerTechType, itemHomeManagerTechWait, itemHomeManagerTechWaitPre);
        }
        // Reached only through a break; id is the ID of the failed lookup, and getResourceName
        // turns it into a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
