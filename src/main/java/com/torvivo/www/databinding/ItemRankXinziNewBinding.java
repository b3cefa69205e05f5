/*
 * Holds typed references to the views of the item_rank_xinzi_new layout, so callers avoid repeated
 * id lookups. An instance comes from inflate, which inflates the layout and hands its root to
 * bind, or from calling bind on a root that is already inflated. bind looks up each required child
 * by id in a fixed order and passes all of them to the private constructor. It throws as soon as
 * one is absent, so a binding never exists with a null field. The root LinearLayout is stored
 * twice, as rootView for getRoot and as the public itemContainer.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.widget.NoTouchRecyclerView;

/**
 * A view Binding object class for the layout file R.layout.item_rank_xinzi_new.
 * Rather than instantiating this class directly, use one of the provided static <code>inflate()</code>
 * methods, for example {@link #inflate(LayoutInflater)} to get an instance.
 */
public final class ItemRankXinziNewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the passed view to LinearLayout
     * before any child lookup, so a root of another type fails with ClassCastException first.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind assigns the root view itself here, so itemContainer and getRoot()
     * refer to the same LinearLayout object.
     */
    @NonNull
    public final LinearLayout itemContainer;

    /**
     * Declared as plain View, so any view class placed under R.id.line satisfies the lookup in
     * bind.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayoutCompat llLeft1;

    @NonNull
    public final LinearLayoutCompat llLeft2;

    @NonNull
    public final LinearLayoutCompat llRight;

    @NonNull
    public final LinearLayout mySalaryContainer;

    @NonNull
    public final TextView salaryTotal;

    @NonNull
    public final LinearLayout techInfoContainer;

    @NonNull
    public final LinearLayout tiChengContainer;

    /**
     * Found by R.id.tiChengInfoRv like the other children; this class sets no adapter or layout
     * manager on it and only holds the reference.
     */
    @NonNull
    public final NoTouchRecyclerView tiChengInfoRv;

    /**
     * tv11 through tv15 and tv21 through tv25 map to the ids tv_1_1 through tv_2_5 with the
     * underscores dropped, so tv12 is R.id.tv_1_2, not a twelfth view.
     */
    @NonNull
    public final TextView tv11;

    @NonNull
    public final TextView tv12;

    @NonNull
    public final TextView tv13;

    @NonNull
    public final TextView tv14;

    @NonNull
    public final TextView tv15;

    @NonNull
    public final TextView tv21;

    @NonNull
    public final TextView tv22;

    @NonNull
    public final TextView tv23;

    @NonNull
    public final TextView tv24;

    @NonNull
    public final TextView tv25;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvFu;

    @NonNull
    public final TextView tvJiaban;

    @NonNull
    public final TextView tvName;

    /**
     * tvRight1 to tvRight4 map to R.id.tv_right_1 through R.id.tv_right_4 in the same way.
     */
    @NonNull
    public final TextView tvRight1;

    @NonNull
    public final TextView tvRight2;

    @NonNull
    public final TextView tvRight3;

    @NonNull
    public final TextView tvRight4;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvZhehouYeji;

    @NonNull
    public final TextView tvZheqianYeji;

    @NonNull
    public final TextView tvZu;

    /**
     * Private, so bind is the only way to build one, and bind passes only non-null views. Most
     * parameters share the type TextView, so a swapped argument in bind would compile and silently
     * bind the wrong view. Keep the call in bind in the same order as this list.
     */
    private ItemRankXinziNewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemContainer, @NonNull View line,
            @NonNull LinearLayoutCompat llLeft1, @NonNull LinearLayoutCompat llLeft2,
            @NonNull LinearLayoutCompat llRight, @NonNull LinearLayout mySalaryContainer,
            @NonNull TextView salaryTotal, @NonNull LinearLayout techInfoContainer,
            @NonNull LinearLayout tiChengContainer, @NonNull NoTouchRecyclerView tiChengInfoRv,
            @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13,
            @NonNull TextView tv14, @NonNull TextView tv15, @NonNull TextView tv21,
            @NonNull TextView tv22, @NonNull TextView tv23, @NonNull TextView tv24,
            @NonNull TextView tv25, @NonNull TextView tvAll, @NonNull TextView tvFu,
            @NonNull TextView tvJiaban, @NonNull TextView tvName, @NonNull TextView tvRight1,
            @NonNull TextView tvRight2, @NonNull TextView tvRight3, @NonNull TextView tvRight4,
            @NonNull TextView tvTotal, @NonNull TextView tvType, @NonNull TextView tvZhehouYeji,
            @NonNull TextView tvZheqianYeji, @NonNull TextView tvZu) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.line = line;
        this.llLeft1 = llLeft1;
        this.llLeft2 = llLeft2;
        this.llRight = llRight;
        this.mySalaryContainer = mySalaryContainer;
        this.salaryTotal = salaryTotal;
        this.techInfoContainer = techInfoContainer;
        this.tiChengContainer = tiChengContainer;
        this.tiChengInfoRv = tiChengInfoRv;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tv14 = tv14;
        this.tv15 = tv15;
        this.tv21 = tv21;
        this.tv22 = tv22;
        this.tv23 = tv23;
        this.tv24 = tv24;
        this.tv25 = tv25;
        this.tvAll = tvAll;
        this.tvFu = tvFu;
        this.tvJiaban = tvJiaban;
        this.tvName = tvName;
        this.tvRight1 = tvRight1;
        this.tvRight2 = tvRight2;
        this.tvRight3 = tvRight3;
        this.tvRight4 = tvRight4;
        this.tvTotal = tvTotal;
        this.tvType = tvType;
        this.tvZhehouYeji = tvZhehouYeji;
        this.tvZheqianYeji = tvZheqianYeji;
        this.tvZu = tvZu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same object as itemContainer; this is the view to place into a hierarchy.
        return rootView;
    }

    @NonNull
    public static ItemRankXinziNewBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no LayoutParams built from a parent and the view
      // is left detached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankXinziNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // Always passes false for attachToRoot. A given parent is used only to build the root's
      // LayoutParams, and attaching is done below. This way bind receives the layout's own root
      // rather than the parent, which inflate returns when it attaches.
      View root = inflater.inflate(R.layout.item_rank_xinzi_new, parent, false);
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after attaching, so a missing child throws only after the root has already been
      // added to parent.
      return bind(root);
    }

    /**
     * Works on any view already inflated from item_rank_xinzi_new and inflates nothing itself.
     */
    @NonNull
    public static ItemRankXinziNewBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; its id is reported after the block.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // was not found. The only normal exit is the return at the end of the block.
        missingId: {
            // The cast comes before any id is assigned, so a root that is not a LinearLayout
            // throws ClassCastException here rather than the missing-view exception below.
            LinearLayout itemContainer = (LinearLayout) rootView;

            id = R.id.line;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // when none matches. Its generic result is cast to the declared type, so a view of the
            // wrong class fails with ClassCastException instead of returning null.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_left_1;
            LinearLayoutCompat llLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (llLeft1 == null) {
                break missingId;
            }

            id = R.id.ll_left_2;
            LinearLayoutCompat llLeft2 = ViewBindings.findChildViewById(rootView, id);
            if (llLeft2 == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayoutCompat llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.mySalaryContainer;
            LinearLayout mySalaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (mySalaryContainer == null) {
                break missingId;
            }

            id = R.id.salaryTotal;
            TextView salaryTotal = ViewBindings.findChildViewById(rootView, id);
            if (salaryTotal == null) {
                break missingId;
            }

            id = R.id.techInfoContainer;
            LinearLayout techInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (techInfoContainer == null) {
                break missingId;
            }

            id = R.id.tiChengContainer;
            LinearLayout tiChengContainer = ViewBindings.findChildViewById(rootView, id);
            if (tiChengContainer == null) {
                break missingId;
            }

            id = R.id.tiChengInfoRv;
            NoTouchRecyclerView tiChengInfoRv = ViewBindings.findChildViewById(rootView, id);
            if (tiChengInfoRv == null) {
                break missingId;
            }

            // The order of these lookups decides which id is reported when several are absent:
            // with both tv_1_1 and tv_zu missing, the exception names tv_1_1.
            id = R.id.tv_1_1;
            TextView tv11 = ViewBindings.findChildViewById(rootView, id);
            if (tv11 == null) {
                break missingId;
            }

            id = R.id.tv_1_2;
            TextView tv12 = ViewBindings.findChildViewById(rootView, id);
            if (tv12 == null) {
                break missingId;
            }

            id = R.id.tv_1_3;
            TextView tv13 = ViewBindings.findChildViewById(rootView, id);
            if (tv13 == null) {
                break missingId;
            }

            id = R.id.tv_1_4;
            TextView tv14 = ViewBindings.findChildViewById(rootView, id);
            if (tv14 == null) {
                break missingId;
            }

            id = R.id.tv_1_5;
            TextView tv15 = ViewBindings.findChildViewById(rootView, id);
            if (tv15 == null) {
                break missingId;
            }

            id = R.id.tv_2_1;
            TextView tv21 = ViewBindings.findChildViewById(rootView, id);
            if (tv21 == null) {
                break missingId;
            }

            id = R.id.tv_2_2;
            TextView tv22 = ViewBindings.findChildViewById(rootView, id);
            if (tv22 == null) {
                break missingId;
            }

            id = R.id.tv_2_3;
            TextView tv23 = ViewBindings.findChildViewById(rootView, id);
            if (tv23 == null) {
                break missingId;
            }

            id = R.id.tv_2_4;
            TextView tv24 = ViewBindings.findChildViewById(rootView, id);
            if (tv24 == null) {
                break missingId;
            }

            id = R.id.tv_2_5;
            TextView tv25 = ViewBindings.findChildViewById(rootView, id);
            if (tv25 == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_fu;
            TextView tvFu = ViewBindings.findChildViewById(rootView, id);
            if (tvFu == null) {
                break missingId;
            }

            id = R.id.tv_jiaban;
            TextView tvJiaban = ViewBindings.findChildViewById(rootView, id);
            if (tvJiaban == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_right_1;
            TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRight1 == null) {
                break missingId;
            }

            id = R.id.tv_right_2;
            TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRight2 == null) {
                break missingId;
            }

            id = R.id.tv_right_3;
            TextView tvRight3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRight3 == null) {
                break missingId;
            }

            id = R.id.tv_right_4;
            TextView tvRight4 = ViewBindings.findChildViewById(rootView, id);
            if (tvRight4 == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_zhehou_yeji;
            TextView tvZhehouYeji = ViewBindings.findChildViewById(rootView, id);
            if (tvZhehouYeji == null) {
                break missingId;
            }

            id = R.id.tv_zheqian_yeji;
            TextView tvZheqianYeji = ViewBindings.findChildViewById(rootView, id);
            if (tvZheqianYeji == null) {
                break missingId;
            }

            id = R.id.tv_zu;
            TextView tvZu = ViewBindings.findChildViewById(rootView, id);
            if (tvZu == null) {
                break missingId;
            }

            // Passes rootView twice, once as the root and once as itemContainer. The cast cannot
            // fail here because the same cast already succeeded at the start of the block.
            return new ItemRankXinziNewBinding((LinearLayout) rootView, itemContainer, line, llLeft1,
                    llLeft2, llRight, mySalaryContainer, salaryTotal, techInfoContainer,
                    tiChengContainer, tiChengInfoRv, tv11, tv12, tv13, tv14, tv15, tv21, tv22, tv23,
                    tv24, tv25, tvAll, tvFu, tvJiaban, tvName, tvRight1, tvRight2, tvRight3,
                    tvRight4, tvTotal, tvType, tvZhehouYeji, tvZheqianYeji, tvZu);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null.
        // getResourceName turns it into the package:type/name form, such as
        // com.torvivo.www:id/tv_zu, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
