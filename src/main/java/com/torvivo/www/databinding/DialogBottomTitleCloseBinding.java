/*
 * Binds dialog_bottom_title_close to typed fields: a RelativeLayout root with a header bar, a
 * close ImageView, a title TextView and a ViewStub placeholder for content. inflate builds the
 * tree and hands it to bind. bind checks each required child in turn and either returns a complete
 * binding or throws, naming the first id it could not find. dialogBaseView and the private root
 * refer to the same RelativeLayout, so getRoot() and dialogBaseView are interchangeable.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogBottomTitleCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogBaseView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView pickerClose;

  @NonNull
  public final TextView pickerTitle;

  /**
   * This field still refers to the stub after the stub is inflated. ViewStub.inflate() detaches
   * the stub from its parent, so a second inflate() through this field throws.
   */
  @NonNull
  public final ViewStub pickerViewSub;

  private DialogBottomTitleCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogBaseView, @NonNull RelativeLayout header,
      @NonNull ImageView pickerClose, @NonNull TextView pickerTitle,
      @NonNull ViewStub pickerViewSub) {
    this.rootView = rootView;
    this.dialogBaseView = dialogBaseView;
    this.header = header;
    this.pickerClose = pickerClose;
    this.pickerTitle = pickerTitle;
    this.pickerViewSub = pickerViewSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTitleCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTitleCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root proper layout params even when attachToParent is
    // false; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_title_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTitleCloseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The base view is the root itself, obtained by a cast rather than a lookup, because
      // findChildViewById searches only the root's descendants and could not return the root.
      RelativeLayout dialogBaseView = (RelativeLayout) rootView;

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.picker_close;
      ImageView pickerClose = ViewBindings.findChildViewById(rootView, id);
      if (pickerClose == null) {
        break missingId;
      }

      id = R.id.picker_title;
      TextView pickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitle == null) {
        break missingId;
      }

      id = R.id.picker_view_sub;
      // The lookup's generic return type is cast at this assignment, so a view of another class
      // under picker_view_sub throws ClassCastException instead of yielding null.
      ViewStub pickerViewSub = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewSub == null) {
        break missingId;
      }

      return new DialogBottomTitleCloseBinding((RelativeLayout) rootView, dialogBaseView, header,
          pickerClose, pickerTitle, pickerViewSub);
    }
    // For example, a missing picker_title gives "Missing required view with ID:
    // com.torvivo.www:id/picker_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
