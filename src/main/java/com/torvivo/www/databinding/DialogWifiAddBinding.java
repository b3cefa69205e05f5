/*
 * Inflates or wraps the dialog_wifi_add layout and exposes its root and four text views as typed
 * fields. bind looks up each view by id in declaration order and returns a binding only when all
 * four are found. Otherwise it throws with the missing view's resource name, so callers can use
 * every field without null checks.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogWifiAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView dialogWifiAddCancel;

    @NonNull
    public final TextView dialogWifiAddMac;

    @NonNull
    public final TextView dialogWifiAddName;

    @NonNull
    public final TextView dialogWifiAddSubmit;

    private DialogWifiAddBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView dialogWifiAddCancel, @NonNull TextView dialogWifiAddMac,
            @NonNull TextView dialogWifiAddName, @NonNull TextView dialogWifiAddSubmit) {
        this.rootView = rootView;
        this.dialogWifiAddCancel = dialogWifiAddCancel;
        this.dialogWifiAddMac = dialogWifiAddMac;
        this.dialogWifiAddName = dialogWifiAddName;
        this.dialogWifiAddSubmit = dialogWifiAddSubmit;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWifiAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWifiAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the root its layout parameters without adding it. The branch below adds it,
        // so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_wifi_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWifiAddBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup overwrites id before searching, so breaking out leaves the failing id in
        // place. For example, with cancel and mac present but name absent, the message reports
        // dialog_wifi_add_name and submit is never searched.
        missingId: {
            id = R.id.dialog_wifi_add_cancel;
            TextView dialogWifiAddCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogWifiAddCancel == null) {
                break missingId;
            }

            id = R.id.dialog_wifi_add_mac;
            TextView dialogWifiAddMac = ViewBindings.findChildViewById(rootView, id);
            if (dialogWifiAddMac == null) {
                break missingId;
            }

            id = R.id.dialog_wifi_add_name;
            TextView dialogWifiAddName = ViewBindings.findChildViewById(rootView, id);
            if (dialogWifiAddName == null) {
                break missingId;
            }

            id = R.id.dialog_wifi_add_submit;
            TextView dialogWifiAddSubmit = ViewBindings.findChildViewById(rootView, id);
            if (dialogWifiAddSubmit == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed; the root cast assumes a
            // LinearLayoutCompat.
            return new DialogWifiAddBinding((LinearLayoutCompat) rootView, dialogWifiAddCancel,
                    dialogWifiAddMac, dialogWifiAddName, dialogWifiAddSubmit);
        }
        // getResourceName converts the numeric id to its full name so the exception message is
        // readable. It uses the last id assigned in the block above, which is the one that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
