/*
 * Gives typed access to the item_header_paiming layout: inflate builds the view tree and passes
 * its root to bind, which finds the three required children beneath a ConstraintLayout root and
 * hands them to the private constructor. Because bind is the only path to the constructor, every
 * field of a returned binding is non-null. A layout missing any of the three IDs makes bind throw
 * instead of returning a partial binding.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemHeaderPaimingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout headerBg;

    @NonNull
    public final TextView headerSecView;

    @NonNull
    public final ImageView imageViewMark;

    private ItemHeaderPaimingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout headerBg, @NonNull TextView headerSecView,
            @NonNull ImageView imageViewMark) {
        this.rootView = rootView;
        this.headerBg = headerBg;
        this.headerSecView = headerSecView;
        this.imageViewMark = imageViewMark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderPaimingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is neither attached nor given layout params from a container, so
        // its own layout_ attributes have no effect until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderPaimingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without adding the view; when attachToParent is true the root is added on the
        // next line, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_header_paiming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderPaimingBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // Each id is assigned before its lookup so that a break leaves id on the view that was not
        // found; header_bg is checked first, so if it and imageViewMark are both absent only
        // header_bg is reported.
        missingId: {
            id = R.id.header_bg;
            LinearLayout headerBg = ViewBindings.findChildViewById(rootView, id);
            if (headerBg == null) {
                break missingId;
            }

            id = R.id.header_sec_view;
            TextView headerSecView = ViewBindings.findChildViewById(rootView, id);
            if (headerSecView == null) {
                break missingId;
            }

            id = R.id.imageViewMark;
            ImageView imageViewMark = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMark == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; any other type throws ClassCastException
            // here, after all three children were found.
            return new ItemHeaderPaimingBinding((ConstraintLayout) rootView, headerBg,
                    headerSecView, imageViewMark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
