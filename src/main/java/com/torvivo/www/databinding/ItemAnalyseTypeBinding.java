/*
 * Binds the item_analyse_type layout's three views under its LinearLayoutCompat root: a plain View
 * and two TextViews. inflate builds the tree from that layout and hands the root to bind. bind
 * looks up the index, name and num ids in that order and throws a NullPointerException naming the
 * first one absent. Only when all three are found does it call the private constructor, and
 * getRoot then returns the bound root.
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

public final class ItemAnalyseTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Typed as plain View, so bind accepts any view class under item_analyse_type_index, and
     * callers see only View methods.
     */
    @NonNull
    public final View itemAnalyseTypeIndex;

    @NonNull
    public final TextView itemAnalyseTypeName;

    @NonNull
    public final TextView itemAnalyseTypeNum;

    /**
     * Only bind calls this, after all three lookups succeed, so each field is non-null.
     */
    private ItemAnalyseTypeBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull View itemAnalyseTypeIndex, @NonNull TextView itemAnalyseTypeName,
        @NonNull TextView itemAnalyseTypeNum) {
        this.rootView = rootView;
        this.itemAnalyseTypeIndex = itemAnalyseTypeIndex;
        this.itemAnalyseTypeName = itemAnalyseTypeName;
        this.itemAnalyseTypeNum = itemAnalyseTypeNum;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnalyseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnalyseTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so that inflate returns the inflated root for bind rather than
        // parent. parent still sets the root's layout params, and addView below requires it to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_analyse_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnalyseTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break here skips the constructor call and reaches the exception with id set to the
        // missing view's id.
        missingId: {
            id = R.id.item_analyse_type_index;
            View itemAnalyseTypeIndex = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalyseTypeIndex == null) {
                break missingId;
            }

            id = R.id.item_analyse_type_name;
            TextView itemAnalyseTypeName = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalyseTypeName == null) {
                break missingId;
            }

            id = R.id.item_analyse_type_num;
            TextView itemAnalyseTypeNum = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalyseTypeNum == null) {
                break missingId;
            }

            // The cast assumes a LinearLayoutCompat root; another root type throws
            // ClassCastException.
            return new ItemAnalyseTypeBinding((LinearLayoutCompat) rootView, itemAnalyseTypeIndex,
                itemAnalyseTypeName, itemAnalyseTypeNum);
        }
        // The message names the view by its full resource name, in the form
        // package:id/item_analyse_type_num, rather than by the bare int id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
