/*
 * Inflates or wraps the dialog_title layout and exposes as typed fields three text views, a
 * ViewStub, and the root layout a second time under its own name. bind resolves the text views and
 * the stub by id from the root, and takes dialogTitleRoot from the root itself. It either
 * constructs the binding or throws naming the first missing id. The stub is handed over
 * unexpanded, and bind does not inflate it.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView dialogCancel;

    @NonNull
    public final TextView dialogSubmit;

    @NonNull
    public final TextView dialogTitle;

    /**
     * Holds the same object as rootView, so this field and getRoot return the same view.
     */
    @NonNull
    public final LinearLayoutCompat dialogTitleRoot;

    /**
     * A ViewStub removes itself from the view tree once inflated, so after that this field no
     * longer points at a view in the layout. The inflated content has to be reached through the
     * value the stub's inflate returns.
     */
    @NonNull
    public final ViewStub dialogTitleViewSub;

    private DialogTitleBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView dialogCancel, @NonNull TextView dialogSubmit,
            @NonNull TextView dialogTitle, @NonNull LinearLayoutCompat dialogTitleRoot,
            @NonNull ViewStub dialogTitleViewSub) {
        this.rootView = rootView;
        this.dialogCancel = dialogCancel;
        this.dialogSubmit = dialogSubmit;
        this.dialogTitle = dialogTitle;
        this.dialogTitleRoot = dialogTitleRoot;
        this.dialogTitleViewSub = dialogTitleViewSub;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.dialog_cancel;
            TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogCancel == null) {
                break missingId;
            }

            id = R.id.dialog_submit;
            TextView dialogSubmit = ViewBindings.findChildViewById(rootView, id);
            if (dialogSubmit == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            // The root is taken directly instead of searched for because findChildViewById scans
            // only the root's children and their descendants, never the root itself. id is not
            // updated here because this step cannot fail.
            LinearLayoutCompat dialogTitleRoot = (LinearLayoutCompat) rootView;

            id = R.id.dialog_title_view_sub;
            ViewStub dialogTitleViewSub = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleViewSub == null) {
                break missingId;
            }

            // The first argument and dialogTitleRoot are the same view. A root that is not a
            // LinearLayoutCompat would already have thrown at the earlier cast.
            return new DialogTitleBinding((LinearLayoutCompat) rootView, dialogCancel, dialogSubmit,
                    dialogTitle, dialogTitleRoot, dialogTitleViewSub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
