/*
 * Binds the info_input_field layout, whose root is a LinearLayoutCompat rather than a
 * RelativeLayout, to a title, a required marker and an editable value. inflate builds the views
 * and passes the root to bind. bind looks up the three children by id and returns a binding only
 * when all exist. A missing child ends in a NullPointerException whose message names its id.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class InfoInputFieldBinding implements ViewBinding {
    /**
     * The type is LinearLayoutCompat, so getRoot returns that type, and bind's cast needs the
     * inflated root to be one.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView infoInputFieldRequire;

    @NonNull
    public final TextView infoInputFieldTitle;

    @NonNull
    public final EditText infoInputFieldValue;

    /**
     * The constructor is private; bind supplies the root and the three children only after every
     * lookup succeeds.
     */
    private InfoInputFieldBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView infoInputFieldRequire,
            @NonNull TextView infoInputFieldTitle, @NonNull EditText infoInputFieldValue) {
        this.rootView = rootView;
        this.infoInputFieldRequire = infoInputFieldRequire;
        this.infoInputFieldTitle = infoInputFieldTitle;
        this.infoInputFieldValue = infoInputFieldValue;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoInputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build matching layout
        // params without attaching; addView follows only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.info_input_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoInputFieldBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any null lookup breaks to the code after this block, with id still holding the id that
        // failed.
        missingId: {
            id = R.id.info_input_field_require;
            TextView infoInputFieldRequire = ViewBindings.findChildViewById(rootView, id);
            if (infoInputFieldRequire == null) {
                break missingId;
            }

            id = R.id.info_input_field_title;
            TextView infoInputFieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoInputFieldTitle == null) {
                break missingId;
            }

            id = R.id.info_input_field_value;
            // This view must be an EditText; findChildViewById casts the found view, so any other
            // type throws ClassCastException.
            EditText infoInputFieldValue = ViewBindings.findChildViewById(rootView, id);
            if (infoInputFieldValue == null) {
                break missingId;
            }

            // If the root is not a LinearLayoutCompat, this cast throws ClassCastException after
            // all children were found.
            return new InfoInputFieldBinding((LinearLayoutCompat) rootView, infoInputFieldRequire, infoInputFieldTitle,
                    infoInputFieldValue);
        }
        // With info_input_field_title missing, id equals R.id.info_input_field_title here, and
        // that resource's full name is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
