/*
 * Gives typed access to the eighteen views of the card creation layout. inflate builds
 * R.layout.activity_card_create and forwards the root to bind. bind looks up each id in turn and
 * stops at the first one not found, reporting it by resource name. Otherwise it casts the root to
 * RelativeLayout and passes every view to the private constructor. Because that is the only path
 * to an instance, every public field refers to a view that was present when bind ran.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoBooleanView;
import com.torvivo.www.ui.view.InfoInputShowView;
import com.torvivo.www.ui.view.InfoInputView;
import com.torvivo.www.ui.view.InfoSexView;

public final class ActivityCardCreateBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * cardOpenBirthday and cardOpenBirthdayValue are looked up separately from the same root, so the
   * text view is bound on its own whether or not it sits inside that container; the same holds for
   * the expire pair.
   */
  public final RelativeLayout cardOpenBirthday;

  public final TextView cardOpenBirthdayValue;

  public final InfoInputView cardOpenCode;

  public final InfoInputView cardOpenConfirm;

  public final InfoInputView cardOpenCup;

  public final RelativeLayout cardOpenExpire;

  public final TextView cardOpenExpireValue;

  public final InfoBooleanView cardOpenIsOverdue;

  public final InfoInputView cardOpenName;

  public final InfoInputView cardOpenNo;

  public final InfoInputView cardOpenOverdue;

  public final InfoInputView cardOpenPhone;

  public final InfoInputView cardOpenPwd;

  public final InfoSexView cardOpenSex;

  public final Button cardOpenSubmit;

  public final InfoInputShowView cardOpenType;

  /**
   * findChildViewById returns the first match it meets while searching the root's children. If
   * several descendants share info_input_field_value, this field holds only that first one.
   */
  public final EditText infoInputFieldValue;

  public final TextView memberRemart;

  /**
   * Parameters are positional and typed to match bind's local variables. A new view needs a field,
   * a parameter, an assignment and a lookup block, all kept in matching order.
   */
  private ActivityCardCreateBinding(RelativeLayout rootView, RelativeLayout cardOpenBirthday,
      TextView cardOpenBirthdayValue, InfoInputView cardOpenCode, InfoInputView cardOpenConfirm,
      InfoInputView cardOpenCup, RelativeLayout cardOpenExpire, TextView cardOpenExpireValue,
      InfoBooleanView cardOpenIsOverdue, InfoInputView cardOpenName, InfoInputView cardOpenNo,
      InfoInputView cardOpenOverdue, InfoInputView cardOpenPhone, InfoInputView cardOpenPwd,
      InfoSexView cardOpenSex, Button cardOpenSubmit, InfoInputShowView cardOpenType,
      EditText infoInputFieldValue, TextView memberRemart) {
    this.rootView = rootView;
    this.cardOpenBirthday = cardOpenBirthday;
    this.cardOpenBirthdayValue = cardOpenBirthdayValue;
    this.cardOpenCode = cardOpenCode;
    this.cardOpenConfirm = cardOpenConfirm;
    this.cardOpenCup = cardOpenCup;
    this.cardOpenExpire = cardOpenExpire;
    this.cardOpenExpireValue = cardOpenExpireValue;
    this.cardOpenIsOverdue = cardOpenIsOverdue;
    this.cardOpenName = cardOpenName;
    this.cardOpenNo = cardOpenNo;
    this.cardOpenOverdue = cardOpenOverdue;
    this.cardOpenPhone = cardOpenPhone;
    this.cardOpenPwd = cardOpenPwd;
    this.cardOpenSex = cardOpenSex;
    this.cardOpenSubmit = cardOpenSubmit;
    this.cardOpenType = cardOpenType;
    this.infoInputFieldValue = infoInputFieldValue;
    this.memberRemart = memberRemart;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCardCreateBinding inflate(LayoutInflater inflater) {
    // The inflated root has no parent, so layout_ attributes on its top element are not applied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  public static ActivityCardCreateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root that bind
    // expects. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_card_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is stored through an unchecked generic cast. A view whose class differs
   * from the declared type fails with ClassCastException at that assignment rather than being
   * treated as missing.
   */
  public static ActivityCardCreateBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The check order decides which id is reported. With both card_open_cup and card_open_pwd
      // absent, the break at card_open_cup leaves id equal to R.id.card_open_cup, the only name in
      // the message.
      id = R.id.card_open_birthday;
      RelativeLayout cardOpenBirthday = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenBirthday == null) {
        break missingId;
      }

      id = R.id.card_open_birthday_value;
      TextView cardOpenBirthdayValue = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenBirthdayValue == null) {
        break missingId;
      }

      id = R.id.card_open_code;
      InfoInputView cardOpenCode = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenCode == null) {
        break missingId;
      }

      id = R.id.card_open_confirm;
      InfoInputView cardOpenConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenConfirm == null) {
        break missingId;
      }

      id = R.id.card_open_cup;
      InfoInputView cardOpenCup = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenCup == null) {
        break missingId;
      }

      id = R.id.card_open_expire;
      RelativeLayout cardOpenExpire = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenExpire == null) {
        break missingId;
      }

      id = R.id.card_open_expire_value;
      TextView cardOpenExpireValue = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenExpireValue == null) {
        break missingId;
      }

      id = R.id.card_open_is_overdue;
      InfoBooleanView cardOpenIsOverdue = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenIsOverdue == null) {
        break missingId;
      }

      id = R.id.card_open_name;
      InfoInputView cardOpenName = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenName == null) {
        break missingId;
      }

      id = R.id.card_open_no;
      InfoInputView cardOpenNo = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenNo == null) {
        break missingId;
      }

      id = R.id.card_open_overdue;
      InfoInputView cardOpenOverdue = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenOverdue == null) {
        break missingId;
      }

      id = R.id.card_open_phone;
      InfoInputView cardOpenPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenPhone == null) {
        break missingId;
      }

      id = R.id.card_open_pwd;
      InfoInputView cardOpenPwd = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenPwd == null) {
        break missingId;
      }

      id = R.id.card_open_sex;
      InfoSexView cardOpenSex = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenSex == null) {
        break missingId;
      }

      id = R.id.card_open_submit;
      Button cardOpenSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenSubmit == null) {
        break missingId;
      }

      id = R.id.card_open_type;
      InfoInputShowView cardOpenType = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenType == null) {
        break missingId;
      }

      id = R.id.info_input_field_value;
      EditText infoInputFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (infoInputFieldValue == null) {
        break missingId;
      }

      id = R.id.memberRemart;
      TextView memberRemart = ViewBindings.findChildViewById(rootView, id);
      if (memberRemart == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the RelativeLayout cast can still throw
      // if the root element is of another type.
      return new ActivityCardCreateBinding((RelativeLayout) rootView, cardOpenBirthday,
          cardOpenBirthdayValue, cardOpenCode, cardOpenConfirm, cardOpenCup, cardOpenExpire,
          cardOpenExpireValue, cardOpenIsOverdue, cardOpenName, cardOpenNo, cardOpenOverdue,
          cardOpenPhone, cardOpenPwd, cardOpenSex, cardOpenSubmit, cardOpenType, infoInputFieldValue,
          memberRemart);
    }
    // Converts the stored id to its readable resource name so the exception text names the missing
    // view, for example ending in id/memberRemart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
