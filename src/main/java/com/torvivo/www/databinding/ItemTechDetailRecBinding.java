/*
 * Holds typed references to the three text views of the item_tech_detail_rec layout, whose root is
 * a LinearLayoutCompat. Callers either inflate the layout through one of the two inflate methods
 * or hand an already inflated root to bind. Both paths end in bind, which finds each child by id
 * and builds the instance through the private constructor. The fields are final and set once, so
 * an instance stays tied to the one view tree it was bound to.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemTechDetailRecBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView itemTechDetailRecName;

    @NonNull
    public final TextView itemTechDetailRecOp;

    @NonNull
    public final TextView itemTechDetailRecTime;

    private ItemTechDetailRecBinding(
        @NonNull LinearLayoutCompat rootView,
        @NonNull TextView itemTechDetailRecName,
        @NonNull TextView itemTechDetailRecOp,
        @NonNull TextView itemTechDetailRecTime
    ) {
        this.rootView = rootView;
        this.itemTechDetailRecName = itemTechDetailRecName;
        this.itemTechDetailRecOp = itemTechDetailRecOp;
        this.itemTechDetailRecTime = itemTechDetailRecTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTechDetailRecBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTechDetailRecBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // False is passed here even when attachToParent is true, because inflating with attachment
        // returns the parent rather than the new view, and bind needs the new root. The parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.item_tech_detail_rec, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null when attachToParent is true, or this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTechDetailRecBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id to the error below.
        int id;
        missingId: {
            id = R.id.item_tech_detail_rec_name;
            TextView itemTechDetailRecName = ViewBindings.findChildViewById(rootView, id);
            if (itemTechDetailRecName == null) {
                break missingId;
            }

            id = R.id.item_tech_detail_rec_op;
            TextView itemTechDetailRecOp = ViewBindings.findChildViewById(rootView, id);
            if (itemTechDetailRecOp == null) {
                break missingId;
            }

            id = R.id.item_tech_detail_rec_time;
            TextView itemTechDetailRecTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTechDetailRecTime == null) {
                break missingId;
            }

            return new ItemTechDetailRecBinding((LinearLayoutCompat) rootView, itemTechDetailRecName,
                itemTechDetailRecOp, itemTechDetailRecTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
