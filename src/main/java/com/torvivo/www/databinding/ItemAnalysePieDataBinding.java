/*
 * Binds the four views of the item_analyse_pie_data layout to final fields under a
 * LinearLayoutCompat root: one plain View followed by three TextViews. inflate creates the tree
 * and passes its root to bind. bind checks ids item_analyse_pie_data_0 to _3 in order and throws a
 * NullPointerException at the first one it cannot find. When all four exist it returns a binding,
 * and getRoot yields the same root.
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

public final class ItemAnalysePieDataBinding implements ViewBinding {
    /**
     * The root of the bound tree, held privately and returned by getRoot. The public fields below
     * are found among its descendants.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * A plain View rather than a TextView, so bind accepts any view class under this id and
     * callers get only View methods.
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
     * Reached only from bind once every lookup has succeeded, so no field is null.
     */
    private ItemAnalysePieDataBinding(@NonNull LinearLayoutCompat rootView,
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
    public static ItemAnalysePieDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnalysePieDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // If attach were true, inflate would return parent instead of the new root, so it stays
        // false. The root is attached below only on request, and that call requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_analyse_pie_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnalysePieDataBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A failed lookup breaks to the code after this block, with id holding the id that failed.
        missingId: {
            // The ids are checked from _0 to _3, so when several are missing, the message reports
            // the lowest-numbered one.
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

            // The cast expects the layout's root to be a LinearLayoutCompat and throws
            // ClassCastException otherwise.
            return new ItemAnalysePieDataBinding((LinearLayoutCompat) rootView, itemAnalysePieData0,
                itemAnalysePieData1, itemAnalysePieData2, itemAnalysePieData3);
        }
        // The int id becomes a readable resource name, in the form
        // package:id/item_analyse_pie_data_1, for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
