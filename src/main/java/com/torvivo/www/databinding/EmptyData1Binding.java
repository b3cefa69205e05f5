/*
 * Inflates or wraps the empty_data_1 layout and exposes only its RelativeLayout root, with no
 * child views bound.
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

public final class EmptyData1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private EmptyData1Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyData1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyData1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters here. Adding the view to it happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.empty_data_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyData1Binding bind(@NonNull View rootView) {
        // With no children to look up, there are only two checks: this explicit null test, which
        // throws with the message rootView, and the cast below, which throws ClassCastException
        // for a root that is not a RelativeLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EmptyData1Binding((RelativeLayout) rootView);
    }
}
