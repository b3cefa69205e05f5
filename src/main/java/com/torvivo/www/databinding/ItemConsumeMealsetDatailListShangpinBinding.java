/*
 * Binds the item_consume_mealset_datail_list_shangpin layout, whose root is a LinearLayoutCompat.
 * The layout holds a CheckBox, a LinearLayout container and five TextViews, among them add, count
 * and minus. inflate builds the tree and passes it to bind. bind finds the seven children by id in
 * a fixed order, then casts the root. Any missing child makes bind throw with that child's
 * resource name, so a returned binding has every field set.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemConsumeMealsetDatailListShangpinBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. bind casts it to LinearLayoutCompat, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final LinearLayout chooseLv;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView minus;

  /**
   * Refers to the same object as rootView. bind assigns it from the root by a cast rather than
   * searching for it, so it is never reported missing.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Private, so instances exist only after bind has found every child. The constructor stores
   * references without checking them.
   */
  private ItemConsumeMealsetDatailListShangpinBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView add, @NonNull CheckBox check, @NonNull LinearLayout chooseLv,
      @NonNull TextView count, @NonNull TextView info, @NonNull TextView label,
      @NonNull TextView minus, @NonNull LinearLayoutCompat rootLayout) {
    this.rootView = rootView;
    this.add = add;
    this.check = check;
    this.chooseLv = chooseLv;
    this.count = count;
    this.info = info;
    this.label = label;
    this.minus = minus;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemConsumeMealsetDatailListShangpinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumeMealsetDatailListShangpinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for that container. Attachment is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consume_mealset_datail_list_shangpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumeMealsetDatailListShangpinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and report only that id. For example, if both count and minus
    // are missing, the message names count.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.choose_lv;
      LinearLayout chooseLv = ViewBindings.findChildViewById(rootView, id);
      if (chooseLv == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      // This cast happens only after all seven lookups succeed. A root of the wrong type therefore
      // throws ClassCastException here, not the missing-view exception.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      // The root is cast once more for rootView, which is why rootView and rootLayout are one and
      // the same view.
      return new ItemConsumeMealsetDatailListShangpinBinding((LinearLayoutCompat) rootView, add,
          check, chooseLv, count, info, label, minus, rootLayout);
    }
    // Reached only through a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
