/*
 * Inflates or wraps the dialog_tips_card_empty layout and exposes its root, an image view and a
 * button as typed fields. bind resolves the two children by id, the image view first. It either
 * builds the binding or throws with the resource name of whichever child it could not find.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogTipsCardEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView cardEmptyClose;

    @NonNull
    public final Button cardEmptySubmit;

    private DialogTipsCardEmptyBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView cardEmptyClose, @NonNull Button cardEmptySubmit) {
        this.rootView = rootView;
        this.cardEmptyClose = cardEmptyClose;
        this.cardEmptySubmit = cardEmptySubmit;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipsCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipsCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout parameters here. The view is added to it below when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_tips_card_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipsCardEmptyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If card_empty_close is missing, the search stops there and card_empty_submit is never
        // looked up. Only the first absent id is reported, even when both are missing.
        missingId: {
            id = R.id.card_empty_close;
            ImageView cardEmptyClose = ViewBindings.findChildViewById(rootView, id);
            if (cardEmptyClose == null) {
                break missingId;
            }

            id = R.id.card_empty_submit;
            Button cardEmptySubmit = ViewBindings.findChildViewById(rootView, id);
            if (cardEmptySubmit == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root cast assumes a
            // LinearLayoutCompat.
            return new DialogTipsCardEmptyBinding((LinearLayoutCompat) rootView, cardEmptyClose,
                    cardEmptySubmit);
        }
        // The message carries the full resource name of the failing id, so the layout entry to
        // check is named directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
