/*
 * Gives typed access to the item_home_manager_tech_2 layout, whose RelativeLayout root holds four
 * TextViews and one ImageView. The inflate overloads create the view tree and pass its root to
 * bind, and callers that already have a root call bind directly. bind finds the five children in a
 * fixed order and passes them to the private constructor, so a binding exists only when all of
 * them were found; otherwise it throws with the resource name of the first one missing.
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

public final class ItemHomeManagerTech2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemHomeManagerTechBc;

    @NonNull
    public final TextView itemHomeManagerTechCode;

    @NonNull
    public final TextView itemHomeManagerTechGw;

    @NonNull
    public final TextView itemHomeManagerTechIndex;

    @NonNull
    public final ImageView itemHomeManagerTechSex;

    private ItemHomeManagerTech2Binding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemHomeManagerTechBc, @NonNull TextView itemHomeManagerTechCode,
            @NonNull TextView itemHomeManagerTechGw, @NonNull TextView itemHomeManagerTechIndex,
            @NonNull ImageView itemHomeManagerTechSex) {
        this.rootView = rootView;
        this.itemHomeManagerTechBc = itemHomeManagerTechBc;
        this.itemHomeManagerTechCode = itemHomeManagerTechCode;
        this.itemHomeManagerTechGw = itemHomeManagerTechGw;
        this.itemHomeManagerTechIndex = itemHomeManagerTechIndex;
        this.itemHomeManagerTechSex = itemHomeManagerTechSex;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeManagerTech2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is not attached and gets no layout params from a container, so
        // its own layout_ attributes have no effect until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeManagerTech2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below instead of by the inflater, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_manager_tech_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeManagerTech2Binding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // Each id is set before its lookup, so a break leaves id on the missing child; the order
        // is bc, code, gw, index, sex, so if gw and sex are both absent only
        // item_home_manager_tech_gw is reported.
        missingId: {
            id = R.id.item_home_manager_tech_bc;
            TextView itemHomeManagerTechBc = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeManagerTechBc == null) {
                break missingId;
            }

            id = R.id.item_home_manager_tech_code;
            TextView itemHomeManagerTechCode = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeManagerTechCode == null) {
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

            id = R.id.item_home_manager_tech_sex;
            // The cast to ImageView happens on assignment, so a child with this ID of another
            // class throws ClassCastException rather than the missing-view error.
            ImageView itemHomeManagerTechSex = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeManagerTechSex == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout; another type throws ClassCastException
            // after all five children were found.
            return new ItemHomeManagerTech2Binding((RelativeLayout) rootView,
                    itemHomeManagerTechBc, itemHomeManagerTechCode, itemHomeManagerTechGw,
                    itemHomeManagerTechIndex, itemHomeManagerTechSex);
        }
        // Reached only after a break; getResourceName turns the numeric id into a package:id/entry
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
