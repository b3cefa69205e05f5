/*
 * Binds the dialog_layout_group_buy_diff layout, exposing a MaxSizeRecyclerView list, a close text
 * and an ensure button. Inflating goes through bind, which checks the three children by id,
 * starting with the list. Any missing child ends in an exception naming its resource. The binding
 * only holds references; filling the list is left to whoever uses it.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.MaxSizeRecyclerView;

public final class DialogLayoutGroupBuyDiffBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaxSizeRecyclerView rvContent;

  @NonNull
  public final AppCompatTextView viewClose;

  @NonNull
  public final AppCompatButton viewEnsure;

  private DialogLayoutGroupBuyDiffBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaxSizeRecyclerView rvContent, @NonNull AppCompatTextView viewClose,
      @NonNull AppCompatButton viewEnsure) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.viewClose = viewClose;
    this.viewEnsure = viewEnsure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutGroupBuyDiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutGroupBuyDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the result is the LinearLayoutCompat root that
    // bind casts.
    View root = inflater.inflate(R.layout.dialog_layout_group_buy_diff, parent, false);
    // Attaching by hand needs a real parent. A null parent with attachToParent true throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutGroupBuyDiffBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked first. If rv_content and view_ensure are both missing, only rv_content
    // is reported.
    missingId: {
      id = R.id.rv_content;
      // findChildViewById returns the view already typed as MaxSizeRecyclerView. A view with this
      // id but a different class would fail with a ClassCastException at this assignment.
      MaxSizeRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.view_close;
      AppCompatTextView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_ensure;
      AppCompatButton viewEnsure = ViewBindings.findChildViewById(rootView, id);
      if (viewEnsure == null) {
        break missingId;
      }

      // Reached only once all three lookups found a view. The root must still be a
      // LinearLayoutCompat for the cast to pass.
      return new DialogLayoutGroupBuyDiffBinding((LinearLayoutCompat) rootView, rvContent,
          viewClose, viewEnsure);
    }
    // id holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
