/*
 * Binds the item_analyse_pie_data2 layout's three views, an ImageFilterView and two TextViews, to
 * final fields under a LinearLayoutCompat root. inflate builds the tree and passes its root to
 * bind. bind looks up image_98, tvcount and tvname in that order and throws at the first one
 * missing. Only a complete set reaches the private constructor, and getRoot returns the bound
 * root.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemAnalysePieData2Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Declared as ImageFilterView, so the view found under image_98 must be of that class, or its
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ImageFilterView image98;

    @NonNull
    public final TextView tvcount;

    @NonNull
    public final TextView tvname;

    /**
     * Only bind calls this, once all three views are found, so no field is null.
     */
    private ItemAnalysePieData2Binding(@NonNull LinearLayoutCompat rootView,
        @NonNull ImageFilterView image98, @NonNull TextView tvcount, @NonNull TextView tvname) {
        this.rootView = rootView;
        this.image98 = image98;
        this.tvcount = tvcount;
        this.tvname = tvname;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnalysePieData2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnalysePieData2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that the inflated root, not parent, comes back for bind. parent still
        // sets the root's layout params, and addView below needs it to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_analyse_pie_data2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnalysePieData2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break from this block skips the return, and id still holds the id whose lookup failed.
        missingId: {
            id = R.id.image_98;
            ImageFilterView image98 = ViewBindings.findChildViewById(rootView, id);
            if (image98 == null) {
                break missingId;
            }

            id = R.id.tvcount;
            TextView tvcount = ViewBindings.findChildViewById(rootView, id);
            if (tvcount == null) {
                break missingId;
            }

            id = R.id.tvname;
            TextView tvname = ViewBindings.findChildViewById(rootView, id);
            if (tvname == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat; another root type
            // throws ClassCastException.
            return new ItemAnalysePieData2Binding((LinearLayoutCompat) rootView, image98, tvcount,
                tvname);
        }
        // The error names the missing view by its full resource name, in the form
        // package:id/tvcount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
