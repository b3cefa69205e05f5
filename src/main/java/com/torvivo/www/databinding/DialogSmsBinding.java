/*
 * Wraps the dialog_sms layout, either by inflating it or from an existing view, and exposes seven
 * child views as typed fields: a text input, a button, an image view and several text views.
 * inflate hands the new tree to bind, which finds each child by id in declaration order. bind
 * builds the binding only when all seven are found. Any absent child stops the search and throws
 * with that child's resource name, so every field of a returned binding refers to a real view.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogSmsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView dialogSettleSmsCancel;

    @NonNull
    public final ImageView dialogSettleSmsClose;

    @NonNull
    public final TextView dialogSettleSmsSubmit;

    @NonNull
    public final EditText dialogSmsEt;

    @NonNull
    public final Button dialogSmsSend;

    @NonNull
    public final TextView tabVerifyPwd;

    @NonNull
    public final TextView yzmTipsLab;

    private DialogSmsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView dialogSettleSmsCancel, @NonNull ImageView dialogSettleSmsClose,
            @NonNull TextView dialogSettleSmsSubmit, @NonNull EditText dialogSmsEt,
            @NonNull Button dialogSmsSend, @NonNull TextView tabVerifyPwd,
            @NonNull TextView yzmTipsLab) {
        this.rootView = rootView;
        this.dialogSettleSmsCancel = dialogSettleSmsCancel;
        this.dialogSettleSmsClose = dialogSettleSmsClose;
        this.dialogSettleSmsSubmit = dialogSettleSmsSubmit;
        this.dialogSmsEt = dialogSmsEt;
        this.dialogSmsSend = dialogSmsSend;
        this.tabVerifyPwd = tabVerifyPwd;
        this.yzmTipsLab = yzmTipsLab;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout parameters only, and attaching happens in the branch below.
        // There, a null parent with attachToParent true would throw a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSmsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The label is the single exit for failed lookups. Each step writes id first, so after a
        // break id names the view that was missing, and the error path below needs no per-view
        // message.
        missingId: {
            id = R.id.dialog_settle_sms_cancel;
            TextView dialogSettleSmsCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogSettleSmsCancel == null) {
                break missingId;
            }

            id = R.id.dialog_settle_sms_close;
            ImageView dialogSettleSmsClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogSettleSmsClose == null) {
                break missingId;
            }

            id = R.id.dialog_settle_sms_submit;
            TextView dialogSettleSmsSubmit = ViewBindings.findChildViewById(rootView, id);
            if (dialogSettleSmsSubmit == null) {
                break missingId;
            }

            id = R.id.dialog_sms_et;
            EditText dialogSmsEt = ViewBindings.findChildViewById(rootView, id);
            if (dialogSmsEt == null) {
                break missingId;
            }

            id = R.id.dialog_sms_send;
            Button dialogSmsSend = ViewBindings.findChildViewById(rootView, id);
            if (dialogSmsSend == null) {
                break missingId;
            }

            id = R.id.tab_verify_pwd;
            TextView tabVerifyPwd = ViewBindings.findChildViewById(rootView, id);
            if (tabVerifyPwd == null) {
                break missingId;
            }

            id = R.id.yzmTipsLab;
            TextView yzmTipsLab = ViewBindings.findChildViewById(rootView, id);
            if (yzmTipsLab == null) {
                break missingId;
            }

            // Runs only when none of the seven lookups broke out; the cast requires a
            // LinearLayoutCompat root.
            return new DialogSmsBinding((LinearLayoutCompat) rootView, dialogSettleSmsCancel,
                    dialogSettleSmsClose, dialogSettleSmsSubmit, dialogSmsEt, dialogSmsSend,
                    tabVerifyPwd, yzmTipsLab);
        }
        // For example, if the send button is absent, id is R.id.dialog_sms_send and the message
        // ends in id/dialog_sms_send.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
