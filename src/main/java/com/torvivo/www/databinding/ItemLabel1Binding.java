/*
 * Binds the item_label_1 layout, a RelativeLayout root, to its one TextView, exposed as
 * itemLabel1Txt. Both references are final and set once in the private constructor, which is
 * reachable only through bind.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemLabel1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemLabel1Txt;

  private ItemLabel1Binding(@NonNull RelativeLayout rootView, @NonNull TextView itemLabel1Txt) {
    this.rootView = rootView;
    this.itemLabel1Txt = itemLabel1Txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params while
    // inflate still returns the root itself for bind.
    View root = inflater.inflate(R.layout.item_label_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabel1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: any break skips the return and falls
    // through to the exception.
    missingId: {
      id = R.id.item_label_1_txt;
      TextView itemLabel1Txt = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel1Txt == null) {
        break missingId;
      }

      return new ItemLabel1Binding((RelativeLayout) rootView, itemLabel1Txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
