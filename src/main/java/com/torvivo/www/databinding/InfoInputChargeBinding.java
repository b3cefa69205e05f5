/*
 * Binds the info_input_charge layout to typed fields for a title, a required marker and an
 * editable value. The ids are the same as in InfoInputBinding; only the inflated layout differs.
 * inflate creates the tree and passes the root to bind. bind finds each child by id and either
 * builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class InfoInputChargeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView infoInputRequire;

    @NonNull
    public final TextView infoInputTitle;

    @NonNull
    public final EditText infoInputValue;

    /**
     * Only bind creates instances, once all three lookups have returned views.
     */
    private InfoInputChargeBinding(@NonNull RelativeLayout rootView, @NonNull TextView infoInputRequire,
            @NonNull TextView infoInputTitle, @NonNull EditText infoInputValue) {
        this.rootView = rootView;
        this.infoInputRequire = infoInputRequire;
        this.infoInputTitle = infoInputTitle;
        this.infoInputValue = infoInputValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoInputChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent, so it has no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoInputChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is separate from inflation; addView runs only when attachToParent is true,
        // and a null parent in that case causes a NullPointerException.
        View root = inflater.inflate(R.layout.info_input_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoInputChargeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each lookup that returns null exits this block early, so the constructor call is reached
        // only when all three succeed.
        missingId: {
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

            id = R.id.info_input_value;
            // This lookup casts to EditText, so a view of another type with this id throws
            // ClassCastException.
            EditText infoInputValue = ViewBindings.findChildViewById(rootView, id);
            if (infoInputValue == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here; a root of another type throws
            // ClassCastException even though the lookups passed.
            return new InfoInputChargeBinding((RelativeLayout) rootView, infoInputRequire, infoInputTitle,
                    infoInputValue);
        }
        // For instance, a missing info_input_require leaves id at R.id.info_input_require, whose
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
