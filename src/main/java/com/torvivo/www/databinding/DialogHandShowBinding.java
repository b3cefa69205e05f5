/*
 * Turns the dialog_hand_show layout into an object holding eight children under a
 * LinearLayoutCompat root. The children are an EditText, three TextViews, two RelativeLayouts, a
 * LinearLayout and an ImageView. Callers go through inflate, which creates the tree and hands it
 * to bind, or call bind on an existing tree. bind checks each id in the order the fields are
 * declared and builds the object only when all are present; otherwise it throws with the name of
 * the first missing id. Since every field is final and set only by the constructor, a binding
 * always refers to the tree it was built from.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * Holds containers as well as leaf views, so callers can change a whole group through its layout
 * field and its inner views through their own fields.
 */
public final class DialogHandShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText dialogHandCode;

  @NonNull
  public final RelativeLayout dialogHandCodeLayout;

  @NonNull
  public final TextView dialogHandRoomCode;

  @NonNull
  public final RelativeLayout dialogHandRoomCodeLayout;

  @NonNull
  public final TextView dialogHandSeller;

  @NonNull
  public final LinearLayout dialogHandSellerLayout;

  @NonNull
  public final TextView handCodeArrowMark;

  /**
   * Stored as an ImageView, so the lookup below fails with ClassCastException if this id belongs
   * to a view of another type.
   */
  @NonNull
  public final ImageView sellerClear;

  private DialogHandShowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText dialogHandCode, @NonNull RelativeLayout dialogHandCodeLayout,
      @NonNull TextView dialogHandRoomCode, @NonNull RelativeLayout dialogHandRoomCodeLayout,
      @NonNull TextView dialogHandSeller, @NonNull LinearLayout dialogHandSellerLayout,
      @NonNull TextView handCodeArrowMark, @NonNull ImageView sellerClear) {
    this.rootView = rootView;
    this.dialogHandCode = dialogHandCode;
    this.dialogHandCodeLayout = dialogHandCodeLayout;
    this.dialogHandRoomCode = dialogHandRoomCode;
    this.dialogHandRoomCodeLayout = dialogHandRoomCodeLayout;
    this.dialogHandSeller = dialogHandSeller;
    this.dialogHandSellerLayout = dialogHandSellerLayout;
    this.handCodeArrowMark = handCodeArrowMark;
    this.sellerClear = sellerClear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHandShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHandShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the inflated layout itself and
    // never the parent.
    View root = inflater.inflate(R.layout.dialog_hand_show, parent, false);
    // Adding manually needs a non-null parent; pass false when no parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHandShowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup searches every depth below the root, so a view nested inside another bound
    // container is still found.
    missingId: {
      // id is set before each lookup so that whichever check breaks leaves id naming its own view.
      id = R.id.dialog_hand_code;
      EditText dialogHandCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogHandCode == null) {
        break missingId;
      }

      id = R.id.dialog_hand_code_layout;
      RelativeLayout dialogHandCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogHandCodeLayout == null) {
        break missingId;
      }

      id = R.id.dialog_hand_room_code;
      TextView dialogHandRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogHandRoomCode == null) {
        break missingId;
      }

      id = R.id.dialog_hand_room_code_layout;
      RelativeLayout dialogHandRoomCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogHandRoomCodeLayout == null) {
        break missingId;
      }

      id = R.id.dialog_hand_seller;
      TextView dialogHandSeller = ViewBindings.findChildViewById(rootView, id);
      if (dialogHandSeller == null) {
        break missingId;
      }

      id = R.id.dialog_hand_seller_layout;
      LinearLayout dialogHandSellerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogHandSellerLayout == null) {
        break missingId;
      }

      id = R.id.hand_code_arrow_mark;
      TextView handCodeArrowMark = ViewBindings.findChildViewById(rootView, id);
      if (handCodeArrowMark == null) {
        break missingId;
      }

      id = R.id.seller_clear;
      ImageView sellerClear = ViewBindings.findChildViewById(rootView, id);
      if (sellerClear == null) {
        break missingId;
      }

      // Reached only after all eight lookups pass; the cast then requires the top view to be a
      // LinearLayoutCompat.
      return new DialogHandShowBinding((LinearLayoutCompat) rootView, dialogHandCode,
          dialogHandCodeLayout, dialogHandRoomCode, dialogHandRoomCodeLayout, dialogHandSeller,
          dialogHandSellerLayout, handCodeArrowMark, sellerClear);
    }
    // Only reached via break. The message carries the resource name, such as
    // com.torvivo.www:id/seller_clear, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
