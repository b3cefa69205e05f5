/*
 * Wraps the item_card_show_use layout in one object so callers reach its root and named child
 * views through final fields instead of repeated lookups. Either inflate overload inflates the
 * layout and passes the root to bind, or a caller can call bind directly on a view it already
 * holds. bind looks up every required child by id and calls the private constructor only when all
 * of them are found; if any is absent, it throws an exception naming that id. The fields are never
 * reassigned, so a binding stays tied to the one view tree it was built from.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * Exposes two check boxes, two LinearLayoutCompat rows (quan and times), and the text and image
 * views inside those rows. Every field is non-null once construction succeeds.
 */
public final class ItemCardShowUseBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, whose return type is narrowed to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox itemCardUseCheck1;

  @NonNull
  public final CheckBox itemCardUseCheck2;

  @NonNull
  public final LinearLayoutCompat itemCardUseLayoutQuan;

  @NonNull
  public final LinearLayoutCompat itemCardUseLayoutTimes;

  @NonNull
  public final TextView itemCardUseQuan1;

  @NonNull
  public final TextView itemCardUseQuan2;

  @NonNull
  public final TextView itemCardUseQuan3;

  @NonNull
  public final TextView itemCardUseQuan4;

  @NonNull
  public final TextView itemCardUseQuan6;

  @NonNull
  public final TextView itemCardUseQuanAmount;

  @NonNull
  public final TextView itemCardUseQuanAmountTail;

  @NonNull
  public final ImageView itemCardUseQuanLine;

  @NonNull
  public final TextView itemCardUseQuanName;

  @NonNull
  public final TextView itemCardUseTimes1;

  @NonNull
  public final TextView itemCardUseTimes2;

  @NonNull
  public final TextView itemCardUseTimes3;

  @NonNull
  public final TextView itemCardUseTimes4;

  @NonNull
  public final TextView itemCardUseTimes5;

  @NonNull
  public final TextView itemCardUseTimes6;

  @NonNull
  public final TextView itemCardUseTimesChoose;

  @NonNull
  public final TextView itemCardUseTimesName;

  private ItemCardShowUseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox itemCardUseCheck1, @NonNull CheckBox itemCardUseCheck2,
      @NonNull LinearLayoutCompat itemCardUseLayoutQuan,
      @NonNull LinearLayoutCompat itemCardUseLayoutTimes, @NonNull TextView itemCardUseQuan1,
      @NonNull TextView itemCardUseQuan2, @NonNull TextView itemCardUseQuan3,
      @NonNull TextView itemCardUseQuan4, @NonNull TextView itemCardUseQuan6,
      @NonNull TextView itemCardUseQuanAmount, @NonNull TextView itemCardUseQuanAmountTail,
      @NonNull ImageView itemCardUseQuanLine, @NonNull TextView itemCardUseQuanName,
      @NonNull TextView itemCardUseTimes1, @NonNull TextView itemCardUseTimes2,
      @NonNull TextView itemCardUseTimes3, @NonNull TextView itemCardUseTimes4,
      @NonNull TextView itemCardUseTimes5, @NonNull TextView itemCardUseTimes6,
      @NonNull TextView itemCardUseTimesChoose, @NonNull TextView itemCardUseTimesName) {
    this.rootView = rootView;
    this.itemCardUseCheck1 = itemCardUseCheck1;
    this.itemCardUseCheck2 = itemCardUseCheck2;
    this.itemCardUseLayoutQuan = itemCardUseLayoutQuan;
    this.itemCardUseLayoutTimes = itemCardUseLayoutTimes;
    this.itemCardUseQuan1 = itemCardUseQuan1;
    this.itemCardUseQuan2 = itemCardUseQuan2;
    this.itemCardUseQuan3 = itemCardUseQuan3;
    this.itemCardUseQuan4 = itemCardUseQuan4;
    this.itemCardUseQuan6 = itemCardUseQuan6;
    this.itemCardUseQuanAmount = itemCardUseQuanAmount;
    this.itemCardUseQuanAmountTail = itemCardUseQuanAmountTail;
    this.itemCardUseQuanLine = itemCardUseQuanLine;
    this.itemCardUseQuanName = itemCardUseQuanName;
    this.itemCardUseTimes1 = itemCardUseTimes1;
    this.itemCardUseTimes2 = itemCardUseTimes2;
    this.itemCardUseTimes3 = itemCardUseTimes3;
    this.itemCardUseTimes4 = itemCardUseTimes4;
    this.itemCardUseTimes5 = itemCardUseTimes5;
    this.itemCardUseTimes6 = itemCardUseTimes6;
    this.itemCardUseTimesChoose = itemCardUseTimesChoose;
    this.itemCardUseTimesName = itemCardUseTimesName;
  }

  /**
   * Returns the same root view that bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * suited to callers that add it to a container later.
   */
  @NonNull
  public static ItemCardShowUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardShowUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attachToRoot false, so the inflater returns the layout's own
    // root and uses parent only to build its layout params; attaching here would make inflate
    // return parent instead, and bind would then fail its cast.
    View root = inflater.inflate(R.layout.item_card_show_use, parent, false);
    // Attachment is done by hand after inflation; a true flag with a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardShowUseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the return, landing on the error path below with id
    // still holding the id of the lookup that just failed.
    missingId: {
      id = R.id.item_card_use_check_1;
      // Searches rootView's descendants for the id; a null result means the layout given to bind
      // lacks this child.
      CheckBox itemCardUseCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseCheck1 == null) {
        break missingId;
      }

      id = R.id.item_card_use_check_2;
      CheckBox itemCardUseCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseCheck2 == null) {
        break missingId;
      }

      id = R.id.item_card_use_layout_quan;
      LinearLayoutCompat itemCardUseLayoutQuan = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseLayoutQuan == null) {
        break missingId;
      }

      id = R.id.item_card_use_layout_times;
      LinearLayoutCompat itemCardUseLayoutTimes = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseLayoutTimes == null) {
        break missingId;
      }

      id = R.id.item_card_use_quan_1;
      TextView itemCardUseQuan1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseQuan1 == null) {
        break missingId;
      }

      id = R.id.item_card_use_quan_2;
      TextView itemCardUseQuan2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseQuan2 == null) {
        break missingId;
      }

      id = R.id.item_card_use_quan_3;
      TextView itemCardUseQuan3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseQuan3 == null) {
        break missingId;
      }

      id = R.id.item_card_use_quan_4;
      TextView itemCardUseQuan4 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseQuan4 == null) {
        break missingId;
      }

      id = R.id.item_card_use_quan_6;
      TextView itemCardUseQuan6 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseQuan6 == null) {
        break missingId;
      }

      id = R.id.item_card_use_quan_amount;
      TextView itemCardUseQuanAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseQuanAmount == null) {
        break missingId;
      }

      id = R.id.item_card_use_quan_amount_tail;
      TextView itemCardUseQuanAmountTail = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseQuanAmountTail == null) {
        break missingId;
      }

      id = R.id.item_card_use_quan_line;
      ImageView itemCardUseQuanLine = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseQuanLine == null) {
        break missingId;
      }

      id = R.id.item_card_use_quan_name;
      TextView itemCardUseQuanName = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseQuanName == null) {
        break missingId;
      }

      id = R.id.item_card_use_times_1;
      TextView itemCardUseTimes1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseTimes1 == null) {
        break missingId;
      }

      id = R.id.item_card_use_times_2;
      TextView itemCardUseTimes2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseTimes2 == null) {
        break missingId;
      }

      id = R.id.item_card_use_times_3;
      TextView itemCardUseTimes3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseTimes3 == null) {
        break missingId;
      }

      id = R.id.item_card_use_times_4;
      TextView itemCardUseTimes4 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseTimes4 == null) {
        break missingId;
      }

      id = R.id.item_card_use_times_5;
      TextView itemCardUseTimes5 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseTimes5 == null) {
        break missingId;
      }

      id = R.id.item_card_use_times_6;
      TextView itemCardUseTimes6 = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseTimes6 == null) {
        break missingId;
      }

      id = R.id.item_card_use_times_choose;
      TextView itemCardUseTimesChoose = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseTimesChoose == null) {
        break missingId;
      }

      id = R.id.item_card_use_times_name;
      TextView itemCardUseTimesName = ViewBindings.findChildViewById(rootView, id);
      if (itemCardUseTimesName == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed. The cast requires the root to be a
      // LinearLayoutCompat; binding a view whose root is some other type throws ClassCastException
      // here.
      return new ItemCardShowUseBinding((LinearLayoutCompat) rootView, itemCardUseCheck1,
          itemCardUseCheck2, itemCardUseLayoutQuan, itemCardUseLayoutTimes, itemCardUseQuan1,
          itemCardUseQuan2, itemCardUseQuan3, itemCardUseQuan4, itemCardUseQuan6,
          itemCardUseQuanAmount, itemCardUseQuanAmountTail, itemCardUseQuanLine, itemCardUseQuanName,
          itemCardUseTimes1, itemCardUseTimes2, itemCardUseTimes3, itemCardUseTimes4,
          itemCardUseTimes5, itemCardUseTimes6, itemCardUseTimesChoose, itemCardUseTimesName);
    }
    // Turns the failing numeric id into its resource name. For example, if item_card_use_quan_3 is
    // missing, the six lookups before it succeed, id is left at quan_3's id, and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
