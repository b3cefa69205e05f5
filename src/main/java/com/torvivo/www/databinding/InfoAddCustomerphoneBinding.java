/*
 * Gives typed access to the views of the info_add_customerphone layout. Its fields and flow match
 * the customer-name binding above, but the title, required-marker and editable time views use ids
 * ending in 2. inflate creates the tree and delegates to bind. bind resolves the children in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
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

public final class InfoAddCustomerphoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView infoDate;

    /**
     * This field holds the root view itself, not a separate child, so it and getRoot return one
     * object.
     */
    @NonNull
    public final RelativeLayout infoDateTimeLayout;

    @NonNull
    public final TextView infoInputRequire2;

    @NonNull
    public final TextView infoInputTitle2;

    @NonNull
    public final ImageView infoMore;

    @NonNull
    public final EditText infoTime2;

    /**
     * This constructor is reached only from bind, once all five child lookups have succeeded.
     */
    private InfoAddCustomerphoneBinding(@NonNull RelativeLayout rootView, @NonNull TextView infoDate,
            @NonNull RelativeLayout infoDateTimeLayout, @NonNull TextView infoInputRequire2,
            @NonNull TextView infoInputTitle2, @NonNull ImageView infoMore, @NonNull EditText infoTime2) {
        this.rootView = rootView;
        this.infoDate = infoDate;
        this.infoDateTimeLayout = infoDateTimeLayout;
        this.infoInputRequire2 = infoInputRequire2;
        this.infoInputTitle2 = infoInputTitle2;
        this.infoMore = infoMore;
        this.infoTime2 = infoTime2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoAddCustomerphoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, and it stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoAddCustomerphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; addView runs only when attachToParent is true, and it
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.info_add_customerphone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoAddCustomerphoneBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every null result jumps to the failure path below, with id still naming that lookup.
        missingId: {
            id = R.id.info_date;
            TextView infoDate = ViewBindings.findChildViewById(rootView, id);
            if (infoDate == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of any other type fails here with
            // ClassCastException.
            RelativeLayout infoDateTimeLayout = (RelativeLayout) rootView;

            id = R.id.info_input_require2;
            TextView infoInputRequire2 = ViewBindings.findChildViewById(rootView, id);
            if (infoInputRequire2 == null) {
                break missingId;
            }

            id = R.id.info_input_title2;
            TextView infoInputTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (infoInputTitle2 == null) {
                break missingId;
            }

            id = R.id.info_more;
            ImageView infoMore = ViewBindings.findChildViewById(rootView, id);
            if (infoMore == null) {
                break missingId;
            }

            id = R.id.info_time2;
            // The view under info_time2 must be an EditText; a view of another type makes this
            // assignment throw ClassCastException.
            EditText infoTime2 = ViewBindings.findChildViewById(rootView, id);
            if (infoTime2 == null) {
                break missingId;
            }

            return new InfoAddCustomerphoneBinding((RelativeLayout) rootView, infoDate, infoDateTimeLayout,
                    infoInputRequire2, infoInputTitle2, infoMore, infoTime2);
        }
        // If info_more were the first view missing, id would equal R.id.info_more here, and its
        // resource name would be appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
