/*
 * Gives typed access to the item_home_manager_tech_3 layout, whose RelativeLayout root holds seven
 * TextViews and two ImageViews. The inflate overloads build the view tree and then call bind, and
 * code that already holds a root view calls bind directly. bind looks up all nine children in a
 * fixed order and passes them to the private constructor, so a returned binding always holds all
 * nine. A missing child ends bind at the first failed lookup and throws with that child's resource
 * name.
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

public final class ItemHomeManagerTech3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView itemHome3;

    @NonNull
    public final TextView itemHomeManagerTechDown;

    @NonNull
    public final TextView itemHomeManagerTechGw;

    @NonNull
    public final TextView itemHomeManagerTechIndex;

    @NonNull
    public final TextView itemHomeManagerTechName;

    @NonNull
    public final TextView itemHomeManagerTechRoom;

    @NonNull
    public final ImageView itemHomeManagerTechSex;

    @NonNull
    public final TextView itemHomeManagerTechWait;

    /**
     * Takes the views in the same order bind finds them; the fields are final, so a binding never
     * changes which views it refers to.
     */
    private ItemHomeManagerTech3Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView icon, @NonNull TextView itemHome3,
            @NonNull TextView itemHomeManagerTechDown, @NonNull TextView itemHomeManagerTechGw,
            @NonNull TextView itemHomeManagerTechIndex, @NonNull TextView itemHomeManagerTechName,
            @NonNull TextView itemHomeManagerTechRoom, @NonNull ImageView itemHomeManagerTechSex,
            @NonNull TextView itemHomeManagerTechWait) {
        this.rootView = rootView;
        this.icon = icon;
        this.itemHome3 = itemHome3;
        this.itemHomeManagerTechDown = itemHomeManagerTechDown;
        this.itemHomeManagerTechGw = itemHomeManagerTechGw;
        this.itemHomeManagerTechIndex = itemHomeManagerTechIndex;
        this.itemHomeManagerTechName = itemHomeManagerTechName;
        this.itemHomeManagerTechRoom = itemHomeManagerTechRoom;
        this.itemHomeManagerTechSex = itemHomeManagerTechSex;
        this.itemHomeManagerTechWait = itemHomeManagerTechWait;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeManagerTech3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is not attached and gets no layout params from a container, so
        // its own layout_ attributes only apply once a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeManagerTech3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be built from it; the root is attached
        // separately below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_manager_tech_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeManagerTech3Binding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // Each id is assigned before its lookup, so a break leaves id on the missing child; the
        // order is icon, item_home_3, down, gw, index, name, room, sex, wait, so if item_home_3
        // and wait are both absent, only item_home_3 is reported.
        missingId: {
            id = R.id.icon;
            // The result is cast to ImageView on assignment, so a child with this ID but of
            // another class throws ClassCastException instead of breaking out; the same applies to
            // every lookup below with its own type.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.item_home_3;
            TextView itemHome3 = ViewBindings.findChildViewById(rootView, id);
            if (itemHome3 == null) {
                break missingId;
            }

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

            id = R.id.item_home_manager_tech_sex;
            ImageView itemHomeManagerTechSex = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeManagerTechSex == null) {
                break missingId;
            }

            // wait is looked up last, so it is reported only when the eight earlier children are
            // all present.
            id = R.id.item_home_manager_tech_wait;
            TextView itemHomeManagerTechWait = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeManagerTechWait == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout; another type throws ClassCastException
            // here, after all nine children were found.
            return new ItemHomeManagerTech3Binding((RelativeLayout) rootView, icon, itemHome3,
                    itemHomeManagerTechDown, itemHomeManagerTechGw, itemHomeManagerTechIndex,
                    itemHomeManagerTechName, itemHomeManagerTechRoom, itemHomeManagerTechSex,
                    itemHomeManagerTechWait);
        }
        // Reached only through a break; getResourceName maps the numeric id to a package:id/entry
        // name, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
