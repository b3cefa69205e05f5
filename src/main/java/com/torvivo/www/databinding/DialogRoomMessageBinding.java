/*
 * Inflates or wraps the dialog_room_message layout and exposes its root plus two text views and
 * one text input as typed fields. Both inflate overloads end in bind, which looks up each child by
 * id and builds the instance only when every lookup succeeds. If any lookup fails, bind throws
 * before an instance exists, so a returned binding never has a null field.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogRoomMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView dialogMsgCancel;

    @NonNull
    public final TextView dialogMsgSubmit;

    @NonNull
    public final EditText dialogRoomMsgEt;

    private DialogRoomMessageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView dialogMsgCancel, @NonNull TextView dialogMsgSubmit,
            @NonNull EditText dialogRoomMsgEt) {
        this.rootView = rootView;
        this.dialogMsgCancel = dialogMsgCancel;
        this.dialogMsgSubmit = dialogMsgSubmit;
        this.dialogRoomMsgEt = dialogRoomMsgEt;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching afterwards lets parent supply layout parameters without
        // the inflater adding the view. When attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_room_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomMessageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The label lets any failed lookup jump past the constructor call to the shared error path
        // below. Because id still holds the resource id that was not found, the first absent view
        // in this order is the one reported.
        missingId: {
            id = R.id.dialog_msg_cancel;
            TextView dialogMsgCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogMsgCancel == null) {
                break missingId;
            }

            id = R.id.dialog_msg_submit;
            TextView dialogMsgSubmit = ViewBindings.findChildViewById(rootView, id);
            if (dialogMsgSubmit == null) {
                break missingId;
            }

            id = R.id.dialog_room_msg_et;
            EditText dialogRoomMsgEt = ViewBindings.findChildViewById(rootView, id);
            if (dialogRoomMsgEt == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayoutCompat; any other root type
            // throws ClassCastException here.
            return new DialogRoomMessageBinding((LinearLayoutCompat) rootView, dialogMsgCancel,
                    dialogMsgSubmit, dialogRoomMsgEt);
        }
        // getResourceName turns the numeric id into its full resource name for the message; for
        // example, if the cancel view is absent, the name ends in id/dialog_msg_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
