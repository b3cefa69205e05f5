/*
 * Binds the six views of the item_achievement_sell layout, one ImageView and five TextViews, to
 * final fields so a caller can set their contents directly. inflate creates the tree from that
 * layout and hands its root to bind. bind checks each id in a fixed order and throws on the first
 * one it cannot find. The private constructor runs only after all six lookups succeed, and getRoot
 * returns the RelativeLayout root that was passed to bind.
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

public final class ItemAchievementSellBinding implements ViewBinding {
    /**
     * This is the root of the bound tree, kept private and exposed only through getRoot; the six
     * public fields are views found beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemAchievementSellAmount;

    @NonNull
    public final TextView itemAchievementSellDesc;

    @NonNull
    public final ImageView itemAchievementSellIcon;

    @NonNull
    public final TextView itemAchievementSellName;

    @NonNull
    public final TextView itemAchievementSellPrice;

    @NonNull
    public final TextView itemAchievementSellTime;

    /**
     * Only bind reaches this constructor, after all six views have been found, so none of the
     * fields can be null.
     */
    private ItemAchievementSellBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView itemAchievementSellAmount, @NonNull TextView itemAchievementSellDesc,
        @NonNull ImageView itemAchievementSellIcon, @NonNull TextView itemAchievementSellName,
        @NonNull TextView itemAchievementSellPrice, @NonNull TextView itemAchievementSellTime) {
        this.rootView = rootView;
        this.itemAchievementSellAmount = itemAchievementSellAmount;
        this.itemAchievementSellDesc = itemAchievementSellDesc;
        this.itemAchievementSellIcon = itemAchievementSellIcon;
        this.itemAchievementSellName = itemAchievementSellName;
        this.itemAchievementSellPrice = itemAchievementSellPrice;
        this.itemAchievementSellTime = itemAchievementSellTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAchievementSellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no container layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAchievementSellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching is left to the step below,
        // because inflating with attach true would return the parent, not the root that bind must
        // inspect.
        View root = inflater.inflate(R.layout.item_achievement_sell, parent, false);
        if (attachToParent) {
            // parent is used without a check, so callers must pass a non-null parent when
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAchievementSellBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and reaching the
        // exception with id set to the id that was missing.
        missingId: {
            // Lookups run in declaration order. If both item_achievement_sell_amount and
            // item_achievement_sell_time are absent, the error names amount, because the check
            // stops at the first gap.
            id = R.id.item_achievement_sell_amount;
            TextView itemAchievementSellAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemAchievementSellAmount == null) {
                break missingId;
            }

            id = R.id.item_achievement_sell_desc;
            TextView itemAchievementSellDesc = ViewBindings.findChildViewById(rootView, id);
            if (itemAchievementSellDesc == null) {
                break missingId;
            }

            id = R.id.item_achievement_sell_icon;
            ImageView itemAchievementSellIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemAchievementSellIcon == null) {
                break missingId;
            }

            id = R.id.item_achievement_sell_name;
            TextView itemAchievementSellName = ViewBindings.findChildViewById(rootView, id);
            if (itemAchievementSellName == null) {
                break missingId;
            }

            id = R.id.item_achievement_sell_price;
            TextView itemAchievementSellPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemAchievementSellPrice == null) {
                break missingId;
            }

            id = R.id.item_achievement_sell_time;
            TextView itemAchievementSellTime = ViewBindings.findChildViewById(rootView, id);
            if (itemAchievementSellTime == null) {
                break missingId;
            }

            // Reaching this line means all six lookups succeeded. The cast assumes a
            // RelativeLayout root and throws ClassCastException for any other root type.
            return new ItemAchievementSellBinding((RelativeLayout) rootView,
                itemAchievementSellAmount, itemAchievementSellDesc, itemAchievementSellIcon,
                itemAchievementSellName, itemAchievementSellPrice, itemAchievementSellTime);
        }
        // The id is turned into its full resource name, in the form
        // package:id/item_achievement_sell_desc, so the message points at the view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
