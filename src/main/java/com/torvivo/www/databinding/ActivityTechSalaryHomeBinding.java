/*
 * Binds the activity_tech_salary_home layout to typed fields: a LinearLayoutCompat root, header
 * views, a DateTimeRangeView from the app's ui.view package, and three RecyclerViews. Callers get
 * an instance only through inflate or bind. bind checks ten ids in order and either builds the
 * binding with all of them or throws with the first id it could not find. Fields are final and set
 * once in the private constructor.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.DateTimeRangeView;

public final class ActivityTechSalaryHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * These three field names match the camelCase ids as written, while snake_case ids such as
     * salary_date_time map to camelCase fields.
     */
    @NonNull
    public final LinearLayoutCompat baseActionLayout;

    @NonNull
    public final TextView baseBackView;

    @NonNull
    public final TextView baseTitleView;

    /**
     * bind only checks that a view with this id exists and casts it, so the layout has to declare
     * it as DateTimeRangeView or a subclass.
     */
    @NonNull
    public final DateTimeRangeView salaryDateTime;

    @NonNull
    public final TextView salaryPost;

    @NonNull
    public final RecyclerView salaryRv;
    
    @NonNull
    public final TextView salaryTime;

    @NonNull
    public final RecyclerView sortTab;

    @NonNull
    public final TextView timeType;

    @NonNull
    public final RecyclerView totalAmountRv;

    /**
     * Argument order must match the call at the end of bind; several neighbours share TextView or
     * RecyclerView, so a swap would compile and still bind the wrong views.
     */
    private ActivityTechSalaryHomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat baseActionLayout,
            @NonNull TextView baseBackView, @NonNull TextView baseTitleView,
            @NonNull DateTimeRangeView salaryDateTime, @NonNull TextView salaryPost,
            @NonNull RecyclerView salaryRv, @NonNull TextView salaryTime, @NonNull RecyclerView sortTab,
            @NonNull TextView timeType, @NonNull RecyclerView totalAmountRv) {
        this.rootView = rootView;
        this.baseActionLayout = baseActionLayout;
        this.baseBackView = baseBackView;
        this.baseTitleView = baseTitleView;
        this.salaryDateTime = salaryDateTime;
        this.salaryPost = salaryPost;
        this.salaryRv = salaryRv;
        this.salaryTime = salaryTime;
        this.sortTab = sortTab;
        this.timeType = timeType;
        this.totalAmountRv = totalAmountRv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTechSalaryHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only to get layout params, then attaches with addView when asked; a
     * null parent with attachToParent true fails at that addView.
     */
    @NonNull
    public static ActivityTechSalaryHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tech_salary_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById, which searches below rootView, so
     * the ids must belong to its descendants and not to rootView itself.
     */
    @NonNull
    public static ActivityTechSalaryHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.baseActionLayout;
            LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseActionLayout == null) {
                break missingId;
            }

            id = R.id.baseBackView;
            TextView baseBackView = ViewBindings.findChildViewById(rootView, id);
            if (baseBackView == null) {
                break missingId;
            }

            id = R.id.baseTitleView;
            TextView baseTitleView = ViewBindings.findChildViewById(rootView, id);
            if (baseTitleView == null) {
                break missingId;
            }

            // The generic lookup casts to the variable's type, so a view of another class under
            // this id throws ClassCastException here instead of the missing-view exception.
            id = R.id.salary_date_time;
            DateTimeRangeView salaryDateTime = ViewBindings.findChildViewById(rootView, id);
            if (salaryDateTime == null) {
                break missingId;
            }

            id = R.id.salary_post;
            TextView salaryPost = ViewBindings.findChildViewById(rootView, id);
            if (salaryPost == null) {
                break missingId;
            }

            id = R.id.salary_rv;
            RecyclerView salaryRv = ViewBindings.findChildViewById(rootView, id);
            if (salaryRv == null) {
                break missingId;
            }

            id = R.id.salary_time;
            TextView salaryTime = ViewBindings.findChildViewById(rootView, id);
            if (salaryTime == null) {
                break missingId;
            }

            id = R.id.sort_tab;
            RecyclerView sortTab = ViewBindings.findChildViewById(rootView, id);
            if (sortTab == null) {
                break missingId;
            }

            id = R.id.time_type;
            TextView timeType = ViewBindings.findChildViewById(rootView, id);
            if (timeType == null) {
                break missingId;
            }

            id = R.id.total_amount_rv;
            RecyclerView totalAmountRv = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountRv == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast requires the layout's root to
            // be a LinearLayoutCompat.
            return new ActivityTechSalaryHomeBinding((LinearLayoutCompat) rootView, baseActionLayout, baseBackView,
                    baseTitleView, salaryDateTime, salaryPost, salaryRv, salaryTime, sortTab, timeType,
                    totalAmountRv);
        }
        // id holds the value set just before the failed lookup; if time_type is absent,
        // getResourceName turns R.id.time_type into a package:id/time_type name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
