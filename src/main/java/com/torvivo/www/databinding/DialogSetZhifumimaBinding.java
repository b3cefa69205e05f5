/*
 * Inflates or wraps the dialog_set_zhifumima layout and exposes its root, a button and two text
 * inputs as typed fields. inflate delegates to bind, which resolves the three children by id in a
 * fixed order. It either constructs the binding or throws naming the first id it could not find,
 * so callers never receive a binding with a missing view.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogSetZhifumimaBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Button confirm;

    @NonNull
    public final EditText pwd;

    @NonNull
    public final EditText pwdConfirm;

    private DialogSetZhifumimaBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull Button confirm, @NonNull EditText pwd, @NonNull EditText pwdConfirm) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.pwd = pwd;
        this.pwdConfirm = pwdConfirm;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetZhifumimaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetZhifumimaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout parameters, and attaching is done by hand
        // afterwards. That step requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_set_zhifumima, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetZhifumimaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the id before searching, so a break leaves id pointing at the missing
        // view. For example, if pwd is found but pwd_confirm is not, the message names
        // pwd_confirm.
        missingId: {
            id = R.id.confirm;
            Button confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.pwd;
            EditText pwd = ViewBindings.findChildViewById(rootView, id);
            if (pwd == null) {
                break missingId;
            }

            id = R.id.pwd_confirm;
            EditText pwdConfirm = ViewBindings.findChildViewById(rootView, id);
            if (pwdConfirm == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
            return new DialogSetZhifumimaBinding((LinearLayoutCompat) rootView, confirm, pwd,
                    pwdConfirm);
        }
        // The failure is reported as a NullPointerException carrying the full resource name of the
        // absent view, rather than leaving a null field in a returned binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
