/*
 * Binds the info_input_num layout to a CounterView for the count, plus title and required-marker
 * TextViews. inflate builds the tree and passes its root to bind. bind finds the counter first,
 * then the required marker, then the title, and builds the binding only when all three are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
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
import com.torvivo.www.ui.view.CounterView;

public final class InfoInputNumBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The counter is a project-specific CounterView, so the view under this id must be of that
     * type, or the lookup's cast throws ClassCastException.
     */
    @NonNull
    public final CounterView infoInputNumCount;

    @NonNull
    public final TextView infoInputNumRequire;

    @NonNull
    public final TextView infoInputNumTitle;

    /**
     * bind is the only caller, and it passes non-null views only.
     */
    private InfoInputNumBinding(@NonNull RelativeLayout rootView, @NonNull CounterView infoInputNumCount,
            @NonNull TextView infoInputNumRequire, @NonNull TextView infoInputNumTitle) {
        this.rootView = rootView;
        this.infoInputNumCount = infoInputNumCount;
        this.infoInputNumRequire = infoInputNumRequire;
        this.infoInputNumTitle = infoInputNumTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoInputNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoInputNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params during inflation but is joined only through addView
        // when attachToParent is true; a null parent then throws.
        View root = inflater.inflate(R.layout.info_input_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoInputNumBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null from any lookup breaks out here, past the return, with id naming the view that
        // was not found.
        missingId: {
            id = R.id.info_input_num_count;
            CounterView infoInputNumCount = ViewBindings.findChildViewById(rootView, id);
            if (infoInputNumCount == null) {
                break missingId;
            }

            id = R.id.info_input_num_require;
            TextView infoInputNumRequire = ViewBindings.findChildViewById(rootView, id);
            if (infoInputNumRequire == null) {
                break missingId;
            }

            id = R.id.info_input_num_title;
            TextView infoInputNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoInputNumTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only here, after all lookups, so a root of another
            // type fails at this point.
            return new InfoInputNumBinding((RelativeLayout) rootView, infoInputNumCount, infoInputNumRequire,
                    infoInputNumTitle);
        }
        // If the counter is missing, id is still R.id.info_input_num_count, so that name appears
        // in the exception even when the other two views exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
