/*
 * Maps the info_date_time layout to typed fields: date and time texts, a title, a required marker
 * and a more icon. inflate creates the tree and hands the root to bind. bind searches the children
 * in the order date, required marker, title, more, time, and builds the binding only when each is
 * found. infoDateTimeLayout is the RelativeLayout root itself, not a child.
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

public final class InfoDateTimeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView infoDate;

    /**
     * This holds the same object as rootView, because bind assigns it from the cast root.
     */
    @NonNull
    public final RelativeLayout infoDateTimeLayout;

    @NonNull
    public final TextView infoInputRequire;

    @NonNull
    public final TextView infoInputTitle;

    @NonNull
    public final ImageView infoMore;

    /**
     * Unlike the customer-name and customer-phone bindings, the time view here is a plain
     * TextView, not an EditText.
     */
    @NonNull
    public final TextView infoTime;

    /**
     * The constructor is reachable only through bind, after every lookup has returned a view.
     */
    private InfoDateTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView infoDate,
            @NonNull RelativeLayout infoDateTimeLayout, @NonNull TextView infoInputRequire,
            @NonNull TextView infoInputTitle, @NonNull ImageView infoMore, @NonNull TextView infoTime) {
        this.rootView = rootView;
        this.infoDate = infoDate;
        this.infoDateTimeLayout = infoDateTimeLayout;
        this.infoInputRequire = infoInputRequire;
        this.infoInputTitle = infoInputTitle;
        this.infoMore = infoMore;
        this.infoTime = infoTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView separately keeps layout
        // params from the parent while leaving attachment to the caller's flag.
        View root = inflater.inflate(R.layout.info_date_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoDateTimeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each break skips the constructor call and goes to the throw below, with id naming the
        // view that was not found.
        missingId: {
            id = R.id.info_date;
            TextView infoDate = ViewBindings.findChildViewById(rootView, id);
            if (infoDate == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the root is not a RelativeLayout; date is
            // checked before it, so a missing date is reported first.
            RelativeLayout infoDateTimeLayout = (RelativeLayout) rootView;

            id = R.id.info_input_require;
            TextView infoInputRequire = ViewBindings.findChildViewById(rootView, id);
            if (infoInputRequire == null) {
                break missingId;
            }

            id = R.id.info_input_title;
            TextView infoInputTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoInputTitle == null) {
                break missingId;
            }

            id = R.id.info_more;
            ImageView infoMore = ViewBindings.findChildViewById(rootView, id);
            if (infoMore == null) {
                break missingId;
            }

            id = R.id.info_time;
            // findChildViewById returns the view cast to the target type, so a view under
            // info_time that is not a TextView throws ClassCastException here.
            TextView infoTime = ViewBindings.findChildViewById(rootView, id);
            if (infoTime == null) {
                break missingId;
            }

            return new InfoDateTimeBinding((RelativeLayout) rootView, infoDate, infoDateTimeLayout, infoInputRequire,
                    infoInputTitle, infoMore, infoTime);
        }
        // A missing info_more, for example, leaves id at R.id.info_more, and its resource name in
        // package:id/name form completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
