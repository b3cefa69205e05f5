/*
 * Inflates or wraps the dialog_shangpin_choose_spec layout and exposes nine child views as typed
 * fields: text labels, two nested layouts, a CounterViewCommon and a RecyclerView. Both inflate
 * overloads end in bind, which resolves every child by id from the same root. It constructs the
 * binding only if all nine are present. A missing child makes bind throw before any instance
 * exists, so callers never see a partially filled binding. All fields are final and set once in
 * the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.CounterViewCommon;

public final class DialogShangpinChooseSpecBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView confirm;

    /**
     * contentLy and infoLy are nested containers found inside the root, not the root itself; the
     * root is reachable only through getRoot.
     */
    @NonNull
    public final LinearLayoutCompat contentLy;

    @NonNull
    public final TextView info;

    @NonNull
    public final LinearLayout infoLy;

    @NonNull
    public final CounterViewCommon itemCountView;

    @NonNull
    public final RecyclerView listRv;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView priceLabel;

    private DialogShangpinChooseSpecBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView amount, @NonNull TextView confirm,
            @NonNull LinearLayoutCompat contentLy, @NonNull TextView info,
            @NonNull LinearLayout infoLy, @NonNull CounterViewCommon itemCountView,
            @NonNull RecyclerView listRv, @NonNull TextView name, @NonNull TextView priceLabel) {
        this.rootView = rootView;
        this.amount = amount;
        this.confirm = confirm;
        this.contentLy = contentLy;
        this.info = info;
        this.infoLy = infoLy;
        this.itemCountView = itemCountView;
        this.listRv = listRv;
        this.name = name;
        this.priceLabel = priceLabel;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShangpinChooseSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShangpinChooseSpecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that parent only shapes layout parameters.
        // Attaching happens in the branch below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_shangpin_choose_spec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShangpinChooseSpecBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order and stop at the first miss. For example, if amount and
        // confirm exist but content_ly does not, id is left at R.id.content_ly and the remaining
        // six views are never searched. A view found under an id but of a different class fails on
        // assignment with ClassCastException instead of reaching the error path.
        missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.content_ly;
            LinearLayoutCompat contentLy = ViewBindings.findChildViewById(rootView, id);
            if (contentLy == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.infoLy;
            LinearLayout infoLy = ViewBindings.findChildViewById(rootView, id);
            if (infoLy == null) {
                break missingId;
            }

            id = R.id.item_count_view;
            CounterViewCommon itemCountView = ViewBindings.findChildViewById(rootView, id);
            if (itemCountView == null) {
                break missingId;
            }

            id = R.id.list_rv;
            RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
            if (listRv == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.price_label;
            TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root cast assumes the layout's top
            // element is a LinearLayoutCompat.
            return new DialogShangpinChooseSpecBinding((LinearLayoutCompat) rootView, amount,
                    confirm, contentLy, info, infoLy, itemCountView, listRv, name, priceLabel);
        }
        // Builds the message from the resource name of the last id tried, which is always the
        // missing one because id is written before each search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
