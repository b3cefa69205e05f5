/*
 * Binds the two TextViews of the item_analyse_card_1 layout, item_name and item_value, to final
 * fields. inflate creates the tree and passes its root to bind. bind looks up both ids in order
 * and throws a NullPointerException naming the first one that is absent. Only when both exist does
 * it build the binding, whose getRoot returns the RelativeLayout root.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemAnalyseCard1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemValue;

    /**
     * Called only from bind once both views are found, so neither field is ever null.
     */
    private ItemAnalyseCard1Binding(@NonNull RelativeLayout rootView, @NonNull TextView itemName,
        @NonNull TextView itemValue) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.itemValue = itemValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnalyseCard1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnalyseCard1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is kept false so inflate returns the new root rather than parent; attaching is
        // done below with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_analyse_card_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnalyseCard1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break here skips the constructor call, leaving id set to the missing view's id for the
        // error below.
        missingId: {
            id = R.id.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_value;
            TextView itemValue = ViewBindings.findChildViewById(rootView, id);
            if (itemValue == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
            // otherwise.
            return new ItemAnalyseCard1Binding((RelativeLayout) rootView, itemName, itemValue);
        }
        // The message carries the full resource name, such as package:id/item_value, rather than
        // the bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
