/*
 * Holds direct references to the views of the item_achievement_header layout, so callers can read
 * or fill them without repeating id lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each child by id in a fixed order and stops at the
 * first one that is absent. Only when every view is present does it call the private constructor,
 * so the resulting object has every field set once and none null.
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

public final class ItemAchievementHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * This is not found by a child lookup: bind fills it with the root view itself, so rlRoot and
     * getRoot() return the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvClock;

    @NonNull
    public final TextView tvCommission;

    @NonNull
    public final TextView tvCommission2;

    @NonNull
    public final TextView tvCommission3;

    @NonNull
    public final TextView tvYeji;

    /**
     * Only bind calls this, and only after every lookup has succeeded, which is what lets every
     * field keep its non-null guarantee.
     */
    private ItemAchievementHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
        @NonNull RelativeLayout rlRoot, @NonNull TextView tvClock, @NonNull TextView tvCommission,
        @NonNull TextView tvCommission2, @NonNull TextView tvCommission3,
        @NonNull TextView tvYeji) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlRoot = rlRoot;
        this.tvClock = tvClock;
        this.tvCommission = tvCommission;
        this.tvCommission2 = tvCommission2;
        this.tvCommission3 = tvCommission3;
        this.tvYeji = tvYeji;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAchievementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere; the caller adds it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAchievementHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that the root's layout params suit that container's type. Attach
        // stays false because inflating with attach true returns the parent instead of the
        // inflated root, and bind needs the inflated root.
        View root = inflater.inflate(R.layout.item_achievement_header, parent, false);
        if (attachToParent) {
            // addView is called on parent directly, so a non-null parent is a precondition
            // whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAchievementHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break from this labeled block skips the return and falls through to the exception
        // below, with id still holding the id whose lookup failed.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here, before the remaining lookups run.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.tvClock;
            TextView tvClock = ViewBindings.findChildViewById(rootView, id);
            if (tvClock == null) {
                break missingId;
            }

            id = R.id.tvCommission;
            TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvCommission == null) {
                break missingId;
            }

            id = R.id.tvCommission2;
            TextView tvCommission2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCommission2 == null) {
                break missingId;
            }

            id = R.id.tvCommission3;
            TextView tvCommission3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCommission3 == null) {
                break missingId;
            }

            id = R.id.tvYeji;
            TextView tvYeji = ViewBindings.findChildViewById(rootView, id);
            if (tvYeji == null) {
                break missingId;
            }

            return new ItemAchievementHeaderBinding((RelativeLayout) rootView, ivIcon, rlRoot,
                tvClock, tvCommission, tvCommission2, tvCommission3, tvYeji);
        }
        // getResourceName gives the full resource name, in the form package:id/tvClock, so the
        // message names the exact view that the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
