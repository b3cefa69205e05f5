/*
 * Inflates or wraps the dialog_tech_manager layout, whose root is a RelativeLayout, exposes the
 * single RecyclerView inside it, and throws naming that id from bind if the list is absent.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogTechManagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView dialogTechManagerRv;

    private DialogTechManagerBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView dialogTechManagerRv) {
        this.rootView = rootView;
        this.dialogTechManagerRv = dialogTechManagerRv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTechManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTechManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call and done by hand, so attachToParent set to
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_tech_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTechManagerBinding bind(@NonNull View rootView) {
        int id;
        // With only one child, the error path can be reached only when dialog_tech_manager_rv is
        // missing.
        missingId: {
            id = R.id.dialog_tech_manager_rv;
            RecyclerView dialogTechManagerRv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTechManagerRv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type makes this cast throw
            // ClassCastException.
            return new DialogTechManagerBinding((RelativeLayout) rootView, dialogTechManagerRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
