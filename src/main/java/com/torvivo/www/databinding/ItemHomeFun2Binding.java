/*
 * Gives typed access to the item_home_fun2 layout, whose root is a LinearLayoutCompat: inflate
 * creates the tree and passes its root to bind, which looks up the icon and name children and
 * builds the binding through the private constructor. The all field is never looked up; it is the
 * root itself, so all and getRoot return the same object.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemHomeFun2Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat all;

    @NonNull
    public final ImageView itemHomeFunIcon;

    @NonNull
    public final TextView itemHomeFunName;

    private ItemHomeFun2Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat all, @NonNull ImageView itemHomeFunIcon,
            @NonNull TextView itemHomeFunName) {
        this.rootView = rootView;
        this.all = all;
        this.itemHomeFunIcon = itemHomeFunIcon;
        this.itemHomeFunName = itemHomeFunName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeFun2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFun2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true the root is
        // added on the next line, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_home_fun2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFun2Binding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type fails with
            // ClassCastException rather than the missing-view error.
            LinearLayoutCompat all = (LinearLayoutCompat) rootView;

            // Only the icon and the name are searched, in that order; if both are absent, the
            // message names item_home_fun_icon.
            id = R.id.item_home_fun_icon;
            ImageView itemHomeFunIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeFunIcon == null) {
                break missingId;
            }

            id = R.id.item_home_fun_name;
            TextView itemHomeFunName = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeFunName == null) {
                break missingId;
            }

            return new ItemHomeFun2Binding((LinearLayoutCompat) rootView, all, itemHomeFunIcon,
                    itemHomeFunName);
        }
        // id still holds the ID of the failed lookup, and getResourceName turns it into a
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
