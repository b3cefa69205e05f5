/*
 * Gives typed access to the item_home_manager_tech_4 layout, whose RelativeLayout root holds four
 * TextViews and one ImageView. The inflate overloads build the view tree and pass its root to
 * bind, and callers that already have a root call bind directly. bind finds the five children in a
 * fixed order and passes them to the private constructor, so a binding exists only when every
 * child was found; otherwise it throws with the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemHomeManagerTech4Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemHomeManagerTechDown;

    @NonNull
    public final TextView itemHomeManagerTechGw;

    @NonNull
    public final TextView itemHomeManagerTechIndex;

    @NonNull
    public final TextView itemHomeManagerTechRoom;

    @NonNull
    public final ImageView itemHomeManagerTechSex;

    private ItemHomeManagerTech4Binding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemHomeManagerTechDown, @NonNull TextView itemHomeManagerTechGw,
            @NonNull TextView itemHomeManagerTechIndex, @NonNull TextView itemHomeManagerTechRoom,
            @NonNull ImageView itemHomeManagerTechSex) {
        this.rootView = rootView;
        this.itemHomeManagerTechDown = itemHomeManagerTechDown;
        this.itemHomeManagerTechGw = itemHomeManagerTechGw;
        this.itemHomeManagerTechIndex = itemHomeManagerTechIndex;
        this.itemHomeManagerTechRoom = itemHomeManagerTechRoom;
        this.itemHomeManagerTechSex = itemHomeManagerTechSex;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeManagerTech4Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is not attached and gets no layout params from a container, so
        // its own layout_ attributes have no effect until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeManagerTech4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root; that is done by hand below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_manager_tech_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeManagerTech4Binding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // Each id is assigned before its lookup, so a break leaves id on the missing child; the
        // order is down, gw, index, room, sex, so if index and sex are both absent only
        // item_home_manager_tech_index is reported.
        missingId: {
            id = R.id.item_home_manager_tech_down;
            TextView itemHomeManagerTechDown = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeManagerTechDown == null) {
                break missingId;
            }

            id = R.id.item_home_manager_tech_gw;
            TextView itemHomeManagerTechGw = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeManagerTechGw == null) {
                break missingId;
            }

            id = R.id.item_home_manager_tech_index;
            TextView itemHomeManagerTechIndex = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeManagerTechIndex == null) {
                break missingId;
            }

            id = R.id.item_home_manager_tech_room;
            TextView itemHomeManagerTechRoom = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeManagerTechRoom == null) {
                break missingId;
            }

            id = R.id.item_home_manager_tech_sex;
            // The cast to ImageView happens on assignment, so a child with this ID of another
            // class throws ClassCastException rather than the missing-view error.
            ImageView itemHomeManagerTechSex = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeManagerTechSex == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout; another type throws ClassCastException
            // after all five lookups succeeded.
            return new ItemHomeManagerTech4Binding((RelativeLayout) rootView,
                    itemHomeManagerTechDown, itemHomeManagerTechGw, itemHomeManagerTechIndex,
                    itemHomeManagerTechRoom, itemHomeManagerTechSex);
        }
        // Reached only after a break; getResourceName turns the numeric id into a package:id/entry
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
