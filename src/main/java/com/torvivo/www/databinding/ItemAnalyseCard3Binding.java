/*
 * Binds the item_analyse_card_3 layout's two TextViews, item_name and item_value, to final fields.
 * inflate creates the view tree and passes the root to bind. bind checks both ids in turn and
 * throws a NullPointerException naming the first one absent. If both are found, it returns a
 * binding whose getRoot is that RelativeLayout root.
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

public final class ItemAnalyseCard3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemValue;

    /**
     * Reached only from bind after both views are found, so neither field is ever null.
     */
    private ItemAnalyseCard3Binding(@NonNull RelativeLayout rootView, @NonNull TextView itemName,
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
    public static ItemAnalyseCard3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnalyseCard3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach true, inflate would return parent instead of the new root, so attach stays
        // false here. The root is added below only when asked, and that step needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_analyse_card_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnalyseCard3Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Any failed lookup breaks to the code after this block, carrying the failing id in id.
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

            // The cast expects a RelativeLayout at the layout's root and throws ClassCastException
            // if it is another type.
            return new ItemAnalyseCard3Binding((RelativeLayout) rootView, itemName, itemValue);
        }
        // The full resource name, in the form package:id/item_value, makes the failure message
        // identify the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
