/*
 * Binds the four views of the item_analyse_pie_data3 layout under its LinearLayoutCompat root: one
 * plain View and three TextViews. inflate builds the tree from that layout and gives its root to
 * bind. bind looks up item_analyse_pie_data_0 through _3 in numeric order and throws at the first
 * one absent. The private constructor runs only after all four are found, so every public field is
 * non-null, and getRoot returns the root passed to bind.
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

public final class ItemAnalysePieData3Binding implements ViewBinding {
    /**
     * The root of the bound tree. It is private and reachable through getRoot; the four public
     * fields are its descendants.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Typed as plain View, so any view class carrying this id satisfies bind; callers get only
     * View methods through this field.
     */
    @NonNull
    public final View itemAnalysePieData0;

    @NonNull
    public final TextView itemAnalysePieData1;

    @NonNull
    public final TextView itemAnalysePieData2;

    @NonNull
    public final TextView itemAnalysePieData3;

    /**
     * Only bind calls this, after all four views are found.
     */
    private ItemAnalysePieData3Binding(@NonNull LinearLayoutCompat rootView,
        @NonNull View itemAnalysePieData0, @NonNull TextView itemAnalysePieData1,
        @NonNull TextView itemAnalysePieData2, @NonNull TextView itemAnalysePieData3) {
        this.rootView = rootView;
        this.itemAnalysePieData0 = itemAnalysePieData0;
        this.itemAnalysePieData1 = itemAnalysePieData1;
        this.itemAnalysePieData2 = itemAnalysePieData2;
        this.itemAnalysePieData3 = itemAnalysePieData3;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnalysePieData3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnalysePieData3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attach false makes inflate return the new root, which bind inspects. Attaching
        // is done by addView below, which dereferences parent and so needs it non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_analyse_pie_data3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnalysePieData3Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed lookup breaks out here, skipping the return, with id left at the id that
        // failed.
        missingId: {
            // Order matters only for the error: with _1 and _3 both missing, the message names _1,
            // because the checks stop at the first gap.
            id = R.id.item_analyse_pie_data_0;
            View itemAnalysePieData0 = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalysePieData0 == null) {
                break missingId;
            }

            id = R.id.item_analyse_pie_data_1;
            TextView itemAnalysePieData1 = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalysePieData1 == null) {
                break missingId;
            }

            id = R.id.item_analyse_pie_data_2;
            TextView itemAnalysePieData2 = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalysePieData2 == null) {
                break missingId;
            }

            id = R.id.item_analyse_pie_data_3;
            TextView itemAnalysePieData3 = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalysePieData3 == null) {
                break missingId;
            }

            // The cast assumes a LinearLayoutCompat root and throws ClassCastException for any
            // other type.
            return new ItemAnalysePieData3Binding((LinearLayoutCompat) rootView,
                itemAnalysePieData0, itemAnalysePieData1, itemAnalysePieData2, itemAnalysePieData3);
        }
        // getResourceName gives the full name, in the form package:id/item_analyse_pie_data_2, so
        // the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
