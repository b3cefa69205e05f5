/*
 * Wraps the item_card_num layout: it inflates the layout, looks up ten required child views by id,
 * and keeps them as typed final fields next to the RelativeLayout root. Both inflate overloads end
 * in bind, which can also be called on a view that was inflated elsewhere. bind either returns an
 * instance with every field set or throws, so callers can use each reference without null checks.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.CounterView1;

public final class ItemCardNumBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as RelativeLayout instead of plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView counterAdd;

  @NonNull
  public final EditText counterEt;

  @NonNull
  public final TextView counterSub;

  @NonNull
  public final TextView itemCardNumAmount;

  @NonNull
  public final TextView itemCardNumCross;

  @NonNull
  public final TextView itemCardNumExpire;

  @NonNull
  public final TextView itemCardNumItem;

  @NonNull
  public final TextView itemCardNumMethod;

  @NonNull
  public final TextView itemCardNumName;

  @NonNull
  public final CounterView1 itemCardNumRemain;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private ItemCardNumBinding(@NonNull RelativeLayout rootView, @NonNull TextView counterAdd,
      @NonNull EditText counterEt, @NonNull TextView counterSub,
      @NonNull TextView itemCardNumAmount, @NonNull TextView itemCardNumCross,
      @NonNull TextView itemCardNumExpire, @NonNull TextView itemCardNumItem,
      @NonNull TextView itemCardNumMethod, @NonNull TextView itemCardNumName,
      @NonNull CounterView1 itemCardNumRemain) {
    this.rootView = rootView;
    this.counterAdd = counterAdd;
    this.counterEt = counterEt;
    this.counterSub = counterSub;
    this.itemCardNumAmount = itemCardNumAmount;
    this.itemCardNumCross = itemCardNumCross;
    this.itemCardNumExpire = itemCardNumExpire;
    this.itemCardNumItem = itemCardNumItem;
    this.itemCardNumMethod = itemCardNumMethod;
    this.itemCardNumName = itemCardNumName;
    this.itemCardNumRemain = itemCardNumRemain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asks to attach. With true, inflate would return the parent
    // and not the layout's root, and bind would then search the wrong view. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_card_num, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardNumBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id of the first view not
    // found. If counter_add and counter_sub are both absent, the error names counter_add, because
    // it is checked first.
    int id;
    missingId: {
      id = R.id.counter_add;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent. The typed assignment also casts, so a view of the wrong class fails
      // here with ClassCastException.
      TextView counterAdd = ViewBindings.findChildViewById(rootView, id);
      if (counterAdd == null) {
        break missingId;
      }

      id = R.id.counter_et;
      EditText counterEt = ViewBindings.findChildViewById(rootView, id);
      if (counterEt == null) {
        break missingId;
      }

      id = R.id.counter_sub;
      TextView counterSub = ViewBindings.findChildViewById(rootView, id);
      if (counterSub == null) {
        break missingId;
      }

      id = R.id.item_card_num_amount;
      TextView itemCardNumAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemCardNumAmount == null) {
        break missingId;
      }

      id = R.id.item_card_num_cross;
      TextView itemCardNumCross = ViewBindings.findChildViewById(rootView, id);
      if (itemCardNumCross == null) {
        break missingId;
      }

      id = R.id.item_card_num_expire;
      TextView itemCardNumExpire = ViewBindings.findChildViewById(rootView, id);
      if (itemCardNumExpire == null) {
        break missingId;
      }

      id = R.id.item_card_num_item;
      TextView itemCardNumItem = ViewBindings.findChildViewById(rootView, id);
      if (itemCardNumItem == null) {
        break missingId;
      }

      id = R.id.item_card_num_method;
      TextView itemCardNumMethod = ViewBindings.findChildViewById(rootView, id);
      if (itemCardNumMethod == null) {
        break missingId;
      }

      id = R.id.item_card_num_name;
      TextView itemCardNumName = ViewBindings.findChildViewById(rootView, id);
      if (itemCardNumName == null) {
        break missingId;
      }

      id = R.id.item_card_num_remain;
      CounterView1 itemCardNumRemain = ViewBindings.findChildViewById(rootView, id);
      if (itemCardNumRemain == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The cast requires the layout root to be
      // a RelativeLayout, and any other root type throws ClassCastException.
      return new ItemCardNumBinding((RelativeLayout) rootView, counterAdd, counterEt, counterSub,
          itemCardNumAmount, itemCardNumCross, itemCardNumExpire, itemCardNumItem,
          itemCardNumMethod, itemCardNumName, itemCardNumRemain);
    }
    // The message carries the full resource name, for example "com.torvivo.www:id/counter_et",
    // rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
