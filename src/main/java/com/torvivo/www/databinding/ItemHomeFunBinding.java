/*
 * Gives typed access to the item_home_fun layout: inflate builds the view tree under a
 * ConstraintLayout root and passes it to bind, which finds the button, icon, name and inner
 * LinearLayoutCompat children and builds the binding through the private constructor. Since bind
 * is the only caller of that constructor, a binding exists only when all four children were found.
 * Callers either inflate a new tree or bind an existing root view.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemHomeFunBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button itemHomeFunButton;

    @NonNull
    public final ImageView itemHomeFunIcon;

    @NonNull
    public final TextView itemHomeFunName;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    /**
     * Stores the views exactly as bind found them; the fields are final, so a binding always
     * refers to the same views for its whole life.
     */
    private ItemHomeFunBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button itemHomeFunButton, @NonNull ImageView itemHomeFunIcon,
            @NonNull TextView itemHomeFunName, @NonNull LinearLayoutCompat linearLayout) {
        this.rootView = rootView;
        this.itemHomeFunButton = itemHomeFunButton;
        this.itemHomeFunIcon = itemHomeFunIcon;
        this.itemHomeFunName = itemHomeFunName;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeFunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding the root by hand gives the same
        // result as attaching during inflation; when attachToParent is true, parent must be
        // non-null for the addView call.
        View root = inflater.inflate(R.layout.item_home_fun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFunBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // The lookups run in field order (button, icon, name, linear_layout), and each id is set
        // before its lookup, so a break reports the first child that is missing; with both icon
        // and linear_layout absent, item_home_fun_icon is named.
        missingId: {
            id = R.id.item_home_fun_button;
            // The generic result is cast to Button on assignment, so a view with this ID but of
            // another type throws ClassCastException instead of breaking out.
            Button itemHomeFunButton = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeFunButton == null) {
                break missingId;
            }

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

            id = R.id.linear_layout;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or a ClassCastException is thrown after
            // every child was found.
            return new ItemHomeFunBinding((ConstraintLayout) rootView, itemHomeFunButton,
                    itemHomeFunIcon, itemHomeFunName, linearLayout);
        }
        // getResourceName converts the numeric ID left in id into a package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
