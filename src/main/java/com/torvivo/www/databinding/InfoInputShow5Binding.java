/*
 * Binds the info_input_show5 layout's title, required marker and value to fields. All three are
 * TextViews, so the value here is display text, not an editable field. inflate builds the views
 * and calls bind. bind finds each child by id and either returns the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class InfoInputShow5Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView infoInputShowRequire;

    @NonNull
    public final TextView infoInputShowTitle;

    /**
     * This is declared as a TextView, so any TextView subclass found under this id satisfies the
     * lookup's cast.
     */
    @NonNull
    public final TextView infoInputShowValue;

    /**
     * The constructor is private; bind creates instances only after every lookup has returned a
     * view.
     */
    private InfoInputShow5Binding(@NonNull RelativeLayout rootView, @NonNull TextView infoInputShowRequire,
            @NonNull TextView infoInputShowTitle, @NonNull TextView infoInputShowValue) {
        this.rootView = rootView;
        this.infoInputShowRequire = infoInputShowRequire;
        this.infoInputShowTitle = infoInputShowTitle;
        this.infoInputShowValue = infoInputShowValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoInputShow5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoInputShow5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation does not attach; addView attaches the root only when attachToParent is true,
        // and in that case the parent must be non-null.
        View root = inflater.inflate(R.layout.info_input_show5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoInputShow5Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each break goes to the failure path with id set to the failed lookup, so the first
        // missing view in lookup order is reported.
        missingId: {
            id = R.id.info_input_show_require;
            TextView infoInputShowRequire = ViewBindings.findChildViewById(rootView, id);
            if (infoInputShowRequire == null) {
                break missingId;
            }

            id = R.id.info_input_show_title;
            TextView infoInputShowTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoInputShowTitle == null) {
                break missingId;
            }

            id = R.id.info_input_show_value;
            TextView infoInputShowValue = ViewBindings.findChildViewById(rootView, id);
            if (infoInputShowValue == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, so a root of another type throws
            // ClassCastException even after every child was found.
            return new InfoInputShow5Binding((RelativeLayout) rootView, infoInputShowRequire, infoInputShowTitle,
                    infoInputShowValue);
        }
        // When info_input_show_value is absent, id holds R.id.info_input_show_value, and its full
        // resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
