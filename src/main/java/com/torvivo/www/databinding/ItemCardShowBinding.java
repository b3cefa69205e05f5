/*
 * Wraps the item_card_show layout, whose root is a LinearLayoutCompat. It resolves eighteen
 * required children: two RelativeLayout containers, one ImageView and fifteen TextViews. Callers
 * either inflate through one of the two inflate overloads or hand an existing view to bind
 * directly. In both cases bind does the work: it walks the ids in a fixed order and fills local
 * variables. It then passes them all at once to the private constructor, so no instance exists
 * until every child has been found. When a lookup fails, control leaves the labeled block and the
 * id of the failing view becomes the exception message.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemCardShowBinding implements ViewBinding {
  /**
   * Unlike the other card bindings, the root here is a LinearLayoutCompat, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both layout fields are RelativeLayout containers. A layout whose view under these ids is of
   * another class fails the cast in bind.
   */
  @NonNull
  public final RelativeLayout itemCardLayoutQuan;

  @NonNull
  public final RelativeLayout itemCardLayoutTimes;

  @NonNull
  public final TextView itemCardQuan1;

  @NonNull
  public final TextView itemCardQuan2;

  @NonNull
  public final TextView itemCardQuan3;

  @NonNull
  public final TextView itemCardQuan4;

  @NonNull
  public final TextView itemCardQuan6;

  @NonNull
  public final TextView itemCardQuanAmount;

  @NonNull
  public final TextView itemCardQuanAmountTail;

  /**
   * The only ImageView among the children. Its id must not point to a TextView or other class, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView itemCardQuanLine;

  @NonNull
  public final TextView itemCardQuanName;

  @NonNull
  public final TextView itemCardTimes1;

  @NonNull
  public final TextView itemCardTimes2;

  @NonNull
  public final TextView itemCardTimes3;

  @NonNull
  public final TextView itemCardTimes4;

  @NonNull
  public final TextView itemCardTimes5;

  @NonNull
  public final TextView itemCardTimes6;

  @NonNull
  public final TextView itemCardTimesName;

  /**
   * Receives the nineteen views in the same order bind looks them up. Only bind calls it, after
   * confirming each one is non-null.
   */
  private ItemCardShowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout itemCardLayoutQuan, @NonNull RelativeLayout itemCardLayoutTimes,
      @NonNull TextView itemCardQuan1, @NonNull TextView itemCardQuan2,
      @NonNull TextView itemCardQuan3, @NonNull TextView itemCardQuan4,
      @NonNull TextView itemCardQuan6, @NonNull TextView itemCardQuanAmount,
      @NonNull TextView itemCardQuanAmountTail, @NonNull ImageView itemCardQuanLine,
      @NonNull TextView itemCardQuanName, @NonNull TextView itemCardTimes1,
      @NonNull TextView itemCardTimes2, @NonNull TextView itemCardTimes3,
      @NonNull TextView itemCardTimes4, @NonNull TextView itemCardTimes5,
      @NonNull TextView itemCardTimes6, @NonNull TextView itemCardTimesName) {
    this.rootView = rootView;
    this.itemCardLayoutQuan = itemCardLayoutQuan;
    this.itemCardLayoutTimes = itemCardLayoutTimes;
    this.itemCardQuan1 = itemCardQuan1;
    this.itemCardQuan2 = itemCardQuan2;
    this.itemCardQuan3 = itemCardQuan3;
    this.itemCardQuan4 = itemCardQuan4;
    this.itemCardQuan6 = itemCardQuan6;
    this.itemCardQuanAmount = itemCardQuanAmount;
    this.itemCardQuanAmountTail = itemCardQuanAmountTail;
    this.itemCardQuanLine = itemCardQuanLine;
    this.itemCardQuanName = itemCardQuanName;
    this.itemCardTimes1 = itemCardTimes1;
    this.itemCardTimes2 = itemCardTimes2;
    this.itemCardTimes3 = itemCardTimes3;
    this.itemCardTimes4 = itemCardTimes4;
    this.itemCardTimes5 = itemCardTimes5;
    this.itemCardTimes6 = itemCardTimes6;
    this.itemCardTimesName = itemCardTimesName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: the null parent gives no layout params, and false means nothing is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, whatever the caller asked for. Attaching here would make inflate
    // return the parent, and the lookups in bind would then run against the container and not this
    // layout.
    View root = inflater.inflate(R.layout.item_card_show, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so that root stays the layout's own root. It needs a non-null
      // parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardShowBinding bind(@NonNull View rootView) {
    // Set before each of the eighteen lookups, so after a break it names the first missing child.
    // For example, with item_card_quan_4 and item_card_times_2 both absent, bind stops at the
    // sixth lookup and reports item_card_quan_4. item_card_times_2 is never checked.
    int id;
    missingId: {
      id = R.id.item_card_layout_quan;
      // findChildViewById looks through the views beneath rootView. Views nested inside the two
      // RelativeLayout containers would be found the same way as direct children.
      RelativeLayout itemCardLayoutQuan = ViewBindings.findChildViewById(rootView, id);
      if (itemCardLayoutQuan == null) {
        break missingId;
      }

      id = R.id.item_card_layout_times;
      RelativeLayout itemCardLayoutTimes = ViewBindings.findChildViewById(rootView, id);
      if (itemCardLayoutTimes == null) {
        break missingId;
      }

      id = R.id.item_card_quan_1;
      TextView itemCardQuan1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardQuan1 == null) {
        break missingId;
      }

      id = R.id.item_card_quan_2;
      TextView itemCardQuan2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardQuan2 == null) {
        break missingId;
      }

      id = R.id.item_card_quan_3;
      TextView itemCardQuan3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardQuan3 == null) {
        break missingId;
      }

      id = R.id.item_card_quan_4;
      TextView itemCardQuan4 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardQuan4 == null) {
        break missingId;
      }

      id = R.id.item_card_quan_6;
      TextView itemCardQuan6 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardQuan6 == null) {
        break missingId;
      }

      id = R.id.item_card_quan_amount;
      TextView itemCardQuanAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemCardQuanAmount == null) {
        break missingId;
      }

      id = R.id.item_card_quan_amount_tail;
      TextView itemCardQuanAmountTail = ViewBindings.findChildViewById(rootView, id);
      if (itemCardQuanAmountTail == null) {
        break missingId;
      }

      id = R.id.item_card_quan_line;
      // The result is assigned to ImageView, so the type check happens at this assignment and not
      // when the field is later used.
      ImageView itemCardQuanLine = ViewBindings.findChildViewById(rootView, id);
      if (itemCardQuanLine == null) {
        break missingId;
      }

      id = R.id.item_card_quan_name;
      TextView itemCardQuanName = ViewBindings.findChildViewById(rootView, id);
      if (itemCardQuanName == null) {
        break missingId;
      }

      id = R.id.item_card_times_1;
      TextView itemCardTimes1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardTimes1 == null) {
        break missingId;
      }

      id = R.id.item_card_times_2;
      TextView itemCardTimes2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardTimes2 == null) {
        break missingId;
      }

      id = R.id.item_card_times_3;
      TextView itemCardTimes3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardTimes3 == null) {
        break missingId;
      }

      id = R.id.item_card_times_4;
      TextView itemCardTimes4 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardTimes4 == null) {
        break missingId;
      }

      id = R.id.item_card_times_5;
      TextView itemCardTimes5 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardTimes5 == null) {
        break missingId;
      }

      id = R.id.item_card_times_6;
      TextView itemCardTimes6 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardTimes6 == null) {
        break missingId;
      }

      id = R.id.item_card_times_name;
      TextView itemCardTimesName = ViewBindings.findChildViewById(rootView, id);
      if (itemCardTimesName == null) {
        break missingId;
      }

      // Runs only when none of the eighteen lookups broke out of the block. The cast requires the
      // root to be a LinearLayoutCompat, and any other root class throws ClassCastException here.
      return new ItemCardShowBinding((LinearLayoutCompat) rootView, itemCardLayoutQuan,
          itemCardLayoutTimes, itemCardQuan1, itemCardQuan2, itemCardQuan3, itemCardQuan4,
          itemCardQuan6, itemCardQuanAmount, itemCardQuanAmountTail, itemCardQuanLine,
          itemCardQuanName, itemCardTimes1, itemCardTimes2, itemCardTimes3, itemCardTimes4,
          itemCardTimes5, itemCardTimes6, itemCardTimesName);
    }
    // Reports the full resource name, for example "com.torvivo.www:id/item_card_times_name", so
    // the first absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
