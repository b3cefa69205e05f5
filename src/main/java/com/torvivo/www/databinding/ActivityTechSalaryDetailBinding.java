/*
 * Binds the activity_tech_salary_detail layout, whose root is a FrameLayout, to typed fields, one
 * of which is a subtree exposed as its own nested binding. Both inflate methods lead to bind,
 * which finds five views in order and hands the head_view subtree to ItemRankXinziNewBinding.bind.
 * bind throws naming the first id it could not find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityTechSalaryDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView countRv;

    @NonNull
    public final ConstraintLayout countRvContainer;

    /**
     * Holds a nested binding instead of a View, so the children under head_view are reached
     * through it; its root is the view found under that id.
     */
    @NonNull
    public final ItemRankXinziNewBinding headView;

    @NonNull
    public final RecyclerView rvTicheng;

    @NonNull
    public final TextView salaryTime;

    private ActivityTechSalaryDetailBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView countRv,
            @NonNull ConstraintLayout countRvContainer, @NonNull ItemRankXinziNewBinding headView,
            @NonNull RecyclerView rvTicheng, @NonNull TextView salaryTime) {
        this.rootView = rootView;
        this.countRv = countRv;
        this.countRvContainer = countRvContainer;
        this.headView = headView;
        this.rvTicheng = rvTicheng;
        this.salaryTime = salaryTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTechSalaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the view to parent by hand, so the returned root is the layout
     * itself; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityTechSalaryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tech_salary_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTechSalaryDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.countRv;
            RecyclerView countRv = ViewBindings.findChildViewById(rootView, id);
            if (countRv == null) {
                break missingId;
            }

            id = R.id.countRvContainer;
            ConstraintLayout countRvContainer = ViewBindings.findChildViewById(rootView, id);
            if (countRvContainer == null) {
                break missingId;
            }

            id = R.id.head_view;
            // Looked up as a plain View because only its id is checked here; the nested bind call
            // next resolves the children beneath it.
            View headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }
            // If this nested bind throws, it does so before rv_ticheng and salary_time are
            // checked, so those ids are never reported in that case.
            ItemRankXinziNewBinding binding_headView = ItemRankXinziNewBinding.bind(headView);

            id = R.id.rv_ticheng;
            RecyclerView rvTicheng = ViewBindings.findChildViewById(rootView, id);
            if (rvTicheng == null) {
                break missingId;
            }

            id = R.id.salary_time;
            TextView salaryTime = ViewBindings.findChildViewById(rootView, id);
            if (salaryTime == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; it runs only after all five
            // lookups succeed.
            return new ActivityTechSalaryDetailBinding((FrameLayout) rootView, countRv, countRvContainer,
                    binding_headView, rvTicheng, salaryTime);
        }
        // id holds the value set just before the failed lookup, for example R.id.salary_time when
        // only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
