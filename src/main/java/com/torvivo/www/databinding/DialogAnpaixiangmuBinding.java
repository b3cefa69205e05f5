/*
 * Binds the dialog_anpaixiangmu layout, exposing a confirm text view and a RecyclerView as final
 * fields on an object rooted at a LinearLayoutCompat. A caller inflates the tree or supplies one
 * to bind. bind resolves both children by id and returns the instance, or throws naming the first
 * id it could not find.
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

public final class DialogAnpaixiangmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView listRv;

  private DialogAnpaixiangmuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView confirm, @NonNull RecyclerView listRv) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.listRv = listRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnpaixiangmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnpaixiangmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; whether the root joins parent is
    // decided by attachToParent below, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_anpaixiangmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnpaixiangmuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go confirm first, then list_rv; id holds the current one, so a layout lacking both
    // reports only confirm.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      // Both children were found at this point; the root must be a LinearLayoutCompat or the cast
      // throws ClassCastException.
      return new DialogAnpaixiangmuBinding((LinearLayoutCompat) rootView, confirm, listRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
