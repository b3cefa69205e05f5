/*
 * Inflates or wraps the empty_data layout and exposes nothing but its RelativeLayout root, with no
 * child views looked up.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvivo.www.R;

public final class EmptyDataBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private EmptyDataBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout parameters and never attaches the view itself.
        // The manual addView below therefore runs only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.empty_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyDataBinding bind(@NonNull View rootView) {
        // This null test and the RelativeLayout cast below are the only failure points; a wrong
        // root type throws ClassCastException instead of the NullPointerException thrown here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EmptyDataBinding((RelativeLayout) rootView);
    }
}
