/*
 * Gives typed access to the dialog_role_choose layout: a LinearLayoutCompat root and five required
 * child views, including a WheelView, a RecyclerView and an EditText. Both inflate overloads end
 * in bind, which resolves the children by id in a fixed order and builds the binding only once all
 * five are found. Filling the wheel or the list is not done here; the binding holds references
 * only.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.androidpicker.wheelview.widget.WheelView;
import com.torvivo.www.R;

public final class DialogRoleChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView dialogRoleClose;

  @NonNull
  public final WheelView loginRoleChoose;

  @NonNull
  public final Button loginRoleSubmit;

  @NonNull
  public final RecyclerView loginRvRoleChoose;

  @NonNull
  public final EditText search;

  private DialogRoleChooseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView dialogRoleClose, @NonNull WheelView loginRoleChoose,
      @NonNull Button loginRoleSubmit, @NonNull RecyclerView loginRvRoleChoose,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.dialogRoleClose = dialogRoleClose;
    this.loginRoleChoose = loginRoleChoose;
    this.loginRoleSubmit = loginRoleSubmit;
    this.loginRvRoleChoose = loginRvRoleChoose;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and lacks parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, then adds by hand;
    // attachToParent true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.dialog_role_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoleChooseBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Setting id before each lookup keeps it on the first missing view; with login_role_submit
      // absent, id equals R.id.login_role_submit and the RecyclerView and search field are never
      // looked up.
      id = R.id.dialog_role_close;
      ImageView dialogRoleClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoleClose == null) {
        break missingId;
      }

      id = R.id.login_role_choose;
      WheelView loginRoleChoose = ViewBindings.findChildViewById(rootView, id);
      if (loginRoleChoose == null) {
        break missingId;
      }

      id = R.id.login_role_submit;
      Button loginRoleSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginRoleSubmit == null) {
        break missingId;
      }

      id = R.id.login_rv_role_choose;
      RecyclerView loginRvRoleChoose = ViewBindings.findChildViewById(rootView, id);
      if (loginRvRoleChoose == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException.
      return new DialogRoleChooseBinding((LinearLayoutCompat) rootView, dialogRoleClose,
          loginRoleChoose, loginRoleSubmit, loginRvRoleChoose, search);
    }
    // Maps the recorded id to its resource name so the exception names exactly which view the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
