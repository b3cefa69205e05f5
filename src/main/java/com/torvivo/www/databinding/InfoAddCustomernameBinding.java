/*
 * Binds the views of the info_add_customername layout to typed fields, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id and creates the binding only when every child is
 * found; if one is missing it throws a NullPointerException that names that id. The root must be a
 * RelativeLayout, and infoDateTimeLayout holds that same root object.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class InfoAddCustomernameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView infoDate;

    /**
     * This is not a child lookup: bind fills it with the root cast to RelativeLayout, so it is the
     * object getRoot returns.
     */
    @NonNull
    public final RelativeLayout infoDateTimeLayout;

    @NonNull
    public final TextView infoInputRequire1;

    @NonNull
    public final TextView infoInputTitle1;

    @NonNull
    public final ImageView infoMore;

    @NonNull
    public final EditText infoTime1;

    /**
     * The constructor is private, so instances come only from bind, after every lookup has
     * returned a non-null view.
     */
    private InfoAddCustomernameBinding(@NonNull RelativeLayout rootView, @NonNull TextView infoDate,
            @NonNull RelativeLayout infoDateTimeLayout, @NonNull TextView infoInputRequire1,
            @NonNull TextView infoInputTitle1, @NonNull ImageView infoMore, @NonNull EditText infoTime1) {
        this.rootView = rootView;
        this.infoDate = infoDate;
        this.infoDateTimeLayout = infoDateTimeLayout;
        this.infoInputRequire1 = infoInputRequire1;
        this.infoInputTitle1 = infoInputTitle1;
        this.infoMore = infoMore;
        this.infoTime1 = infoTime1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoAddCustomernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoAddCustomernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater can take layout params
        // from it without adding the view; attaching happens next, only on request. With
        // attachToParent true the parent must not be null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.info_add_customername, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoAddCustomernameBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block, skips the return and leaves id set to the view
        // that was not found, so only the first missing view in lookup order is reported.
        missingId: {
            id = R.id.info_date;
            TextView infoDate = ViewBindings.findChildViewById(rootView, id);
            if (infoDate == null) {
                break missingId;
            }

            // If the root is not a RelativeLayout, this cast throws ClassCastException before the
            // later lookups run.
            RelativeLayout infoDateTimeLayout = (RelativeLayout) rootView;

            id = R.id.info_input_require1;
            TextView infoInputRequire1 = ViewBindings.findChildViewById(rootView, id);
            if (infoInputRequire1 == null) {
                break missingId;
            }

            id = R.id.info_input_title1;
            TextView infoInputTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (infoInputTitle1 == null) {
                break missingId;
            }

            id = R.id.info_more;
            ImageView infoMore = ViewBindings.findChildViewById(rootView, id);
            if (infoMore == null) {
                break missingId;
            }

            id = R.id.info_time1;
            EditText infoTime1 = ViewBindings.findChildViewById(rootView, id);
            if (infoTime1 == null) {
                break missingId;
            }

            return new InfoAddCustomernameBinding((RelativeLayout) rootView, infoDate, infoDateTimeLayout,
                    infoInputRequire1, infoInputTitle1, infoMore, infoTime1);
        }
        // For example, if info_input_title1 is absent, id still holds R.id.info_input_title1 here,
        // and the message ends with that resource's full name in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
