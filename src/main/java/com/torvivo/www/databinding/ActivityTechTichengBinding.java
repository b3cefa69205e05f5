/*
 * Binds the activity_tech_ticheng layout: a FrameLayout root holding a header subtree, exposed as
 * a TechTichengDetailHeadBinding, and one RecyclerView. Both inflate methods end in bind, which
 * resolves head_view first and binds its subtree, then finds rvList, and throws naming the first
 * id it could not find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityTechTichengBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Nested binding for the head_view subtree; its children are reached through it, not through
     * fields of this class.
     */
    @NonNull
    public final TechTichengDetailHeadBinding headView;

    @NonNull
    public final RecyclerView rvList;

    private ActivityTechTichengBinding(@NonNull FrameLayout rootView,
            @NonNull TechTichengDetailHeadBinding headView, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.headView = headView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTechTichengBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTechTichengBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tech_ticheng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTechTichengBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.head_view;
            // Found as a plain View so that only its id is checked here; the nested bind call next
            // resolves the children beneath it.
            View headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }
            TechTichengDetailHeadBinding binding_headView = TechTichengDetailHeadBinding.bind(headView);

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must be a FrameLayout or the cast
            // throws.
            return new ActivityTechTichengBinding((FrameLayout) rootView, binding_headView, rvList);
        }
        // When rvList is absent, id is R.id.rvList and the message ends with its id/rvList
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
