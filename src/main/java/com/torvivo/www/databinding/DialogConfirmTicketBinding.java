/*
 * Turns the dialog_confirm_ticket layout into an object whose final fields hold its thirteen
 * TextViews and one RelativeLayout, under a LinearLayoutCompat root. Callers either call inflate,
 * which builds the view tree and passes it to bind, or call bind on a tree they already have. bind
 * looks up each child by id in a fixed order and calls the private constructor only once all
 * fourteen are found, so a built instance never holds a null view. A missing child ends in an
 * exception, and so does a root that is not a LinearLayoutCompat, instead of yielding a partly
 * filled object.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class DialogConfirmTicketBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayoutCompat
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and assigned only in the constructor, so it points at the same view
   * for the whole life of this binding.
   */
  @NonNull
  public final TextView dialogConfirmCancel;

  @NonNull
  public final TextView dialogConfirmContent;

  @NonNull
  public final TextView dialogConfirmMsg;

  @NonNull
  public final TextView dialogConfirmSubmit;

  @NonNull
  public final TextView dialogConfirmTitle;

  @NonNull
  public final TextView dialogDetailEquity;

  @NonNull
  public final TextView dialogDetailEquityInfo;

  @NonNull
  public final TextView dialogSuit;

  @NonNull
  public final TextView dialogSuitContent;

  @NonNull
  public final TextView dialogTicketContent;

  @NonNull
  public final TextView dialogTicketEquity;

  @NonNull
  public final TextView dialogTicketEquityC;

  @NonNull
  public final TextView dialogTicketType;

  /**
   * The only child held as a RelativeLayout; every other child in this binding is a TextView.
   */
  @NonNull
  public final RelativeLayout rlAll;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private DialogConfirmTicketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogConfirmCancel, @NonNull TextView dialogConfirmContent,
      @NonNull TextView dialogConfirmMsg, @NonNull TextView dialogConfirmSubmit,
      @NonNull TextView dialogConfirmTitle, @NonNull TextView dialogDetailEquity,
      @NonNull TextView dialogDetailEquityInfo, @NonNull TextView dialogSuit,
      @NonNull TextView dialogSuitContent, @NonNull TextView dialogTicketContent,
      @NonNull TextView dialogTicketEquity, @NonNull TextView dialogTicketEquityC,
      @NonNull TextView dialogTicketType, @NonNull RelativeLayout rlAll) {
    this.rootView = rootView;
    this.dialogConfirmCancel = dialogConfirmCancel;
    this.dialogConfirmContent = dialogConfirmContent;
    this.dialogConfirmMsg = dialogConfirmMsg;
    this.dialogConfirmSubmit = dialogConfirmSubmit;
    this.dialogConfirmTitle = dialogConfirmTitle;
    this.dialogDetailEquity = dialogDetailEquity;
    this.dialogDetailEquityInfo = dialogDetailEquityInfo;
    this.dialogSuit = dialogSuit;
    this.dialogSuitContent = dialogSuitContent;
    this.dialogTicketContent = dialogTicketContent;
    this.dialogTicketEquity = dialogTicketEquity;
    this.dialogTicketEquityC = dialogTicketEquityC;
    this.dialogTicketType = dialogTicketType;
    this.rlAll = rlAll;
  }

  /**
   * Returns the same root object that bind received, so getRoot().findViewById reaches the same
   * tree as the fields.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static DialogConfirmTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because attaching during inflate would
    // return the parent instead of the layout. The parent is used here only to build matching
    // LayoutParams, and the add is done below.
    View root = inflater.inflate(R.layout.dialog_confirm_ticket, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this block with id still set to the lookup that failed. The end of the
    // block is never reached normally, because its last statement returns.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was
      // missing.
      id = R.id.dialog_confirm_cancel;
      // findChildViewById searches below the root, not the root itself, and yields null when no
      // descendant matches or when the root is not a ViewGroup.
      TextView dialogConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_content;
      TextView dialogConfirmContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmContent == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_msg;
      TextView dialogConfirmMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmMsg == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_submit;
      TextView dialogConfirmSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_title;
      TextView dialogConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTitle == null) {
        break missingId;
      }

      id = R.id.dialog_detail_equity;
      TextView dialogDetailEquity = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetailEquity == null) {
        break missingId;
      }

      id = R.id.dialog_detail_equity_info;
      TextView dialogDetailEquityInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetailEquityInfo == null) {
        break missingId;
      }

      id = R.id.dialog_suit;
      TextView dialogSuit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuit == null) {
        break missingId;
      }

      id = R.id.dialog_suit_content;
      TextView dialogSuitContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuitContent == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_content;
      TextView dialogTicketContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketContent == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_equity;
      TextView dialogTicketEquity = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketEquity == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_equity_c;
      TextView dialogTicketEquityC = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketEquityC == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_type;
      TextView dialogTicketType = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketType == null) {
        break missingId;
      }

      // Last check; reaching the return below means all fourteen lookups found a view.
      id = R.id.rlAll;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, and it throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new DialogConfirmTicketBinding((LinearLayoutCompat) rootView, dialogConfirmCancel,
          dialogConfirmContent, dialogConfirmMsg, dialogConfirmSubmit, dialogConfirmTitle,
          dialogDetailEquity, dialogDetailEquityInfo, dialogSuit, dialogSuitContent,
          dialogTicketContent, dialogTicketEquity, dialogTicketEquityC, dialogTicketType, rlAll);
    }
    // Example: if dialog_suit is absent, the first seven lookups succeed and the eighth breaks, so
    // id holds R.id.dialog_suit and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time with the absent view named, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
