/*
 * Wraps the inflated info_boolean layout so a title, a required marker and a value, all TextViews,
 * can be read as fields. inflate builds the views and passes the root to bind. bind first casts
 * the root to RelativeLayout for infoBooleanLayout, then finds the three children by id. It
 * returns the binding only when all three exist, and otherwise throws a NullPointerException
 * naming the first one that is absent.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class InfoBooleanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field is filled from the root cast, so it is the same RelativeLayout that getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout infoBooleanLayout;

    @NonNull
    public final TextView infoBooleanRequire;

    @NonNull
    public final TextView infoBooleanTitle;

    @NonNull
    public final TextView infoBooleanValue;

    /**
     * The constructor is private; bind calls it only after all three children have been found.
     */
    private InfoBooleanBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout infoBooleanLayout,
            @NonNull TextView infoBooleanRequire, @NonNull TextView infoBooleanTitle,
            @NonNull TextView infoBooleanValue) {
        this.rootView = rootView;
        this.infoBooleanLayout = infoBooleanLayout;
        this.infoBooleanRequire = infoBooleanRequire;
        this.infoBooleanTitle = infoBooleanTitle;
        this.infoBooleanValue = infoBooleanValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoBooleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoBooleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params during inflation; the view joins it through addView
        // when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.info_boolean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoBooleanBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break from this block lands on the failure path, with id naming the lookup that
        // returned null.
        missingId: {
            // The cast comes first, so a root that is not a RelativeLayout throws
            // ClassCastException before any child is searched.
            RelativeLayout infoBooleanLayout = (RelativeLayout) rootView;

            id = R.id.info_boolean_require;
            TextView infoBooleanRequire = ViewBindings.findChildViewById(rootView, id);
            if (infoBooleanRequire == null) {
                break missingId;
            }

            id = R.id.info_boolean_title;
            TextView infoBooleanTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoBooleanTitle == null) {
                break missingId;
            }

            id = R.id.info_boolean_value;
            TextView infoBooleanValue = ViewBindings.findChildViewById(rootView, id);
            if (infoBooleanValue == null) {
                break missingId;
            }

            return new InfoBooleanBinding((RelativeLayout) rootView, infoBooleanLayout, infoBooleanRequire,
                    infoBooleanTitle, infoBooleanValue);
        }
        // For example, a layout missing info_boolean_value leaves id at R.id.info_boolean_value,
        // and its full resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
