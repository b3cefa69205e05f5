/*
 * Exposes the info_input layout's title, required marker and editable value as fields. inflate
 * builds the views and calls bind. bind looks up the three children by id and builds the binding
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * one. The root is cast to RelativeLayout only at construction, after the lookups.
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

public final class InfoInputBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView infoInputRequire;

    @NonNull
    public final TextView infoInputTitle;

    @NonNull
    public final EditText infoInputValue;

    /**
     * The constructor is private; bind calls it only with the three non-null children it found.
     */
    private InfoInputBinding(@NonNull RelativeLayout rootView, @NonNull TextView infoInputRequire,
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
    public static InfoInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent shapes layout params during inflation, but the view joins it only through
        // addView, and only when attachToParent is true; a null parent then throws.
        View root = inflater.inflate(R.layout.info_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoInputBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking from this block skips the return and leaves id set to the failed lookup.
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
            // The value view must be an EditText; another view type under this id throws
            // ClassCastException on assignment.
            EditText infoInputValue = ViewBindings.findChildViewById(rootView, id);
            if (infoInputValue == null) {
                break missingId;
            }

            // The root cast here runs after all lookups, so a non-RelativeLayout root fails only
            // when every child was found.
            return new InfoInputBinding((RelativeLayout) rootView, infoInputRequire, infoInputTitle, infoInputValue);
        }
        // If info_input_title is absent, id holds R.id.info_input_title here, and its full
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
