/*
 * Wraps the view tree of the activity_add_customer_post layout as one object whose public final
 * fields point straight at its named child views. A caller either uses inflate, which inflates the
 * layout and passes the new root to bind, or calls bind on a root it already holds. bind looks up
 * every required id under that root before it calls the private constructor, so a finished binding
 * never holds a null field. If any lookup fails, bind throws rather than return a partly filled
 * object.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoAddCustomerNameView;
import com.torvivo.www.ui.view.InfoAddCustomerNameView2;
import com.torvivo.www.ui.view.InfoAddCustomerPhoneView;
import com.torvivo.www.ui.view.InfoAddCustomerView3;
import com.torvivo.www.ui.view.InfoInputFieldView;
import com.torvivo.www.ui.view.InfoInputShowView;
import com.torvivo.www.ui.view.InfoInputShowView4;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the root through
 * getRoot; every field is final and set once, so an instance never changes after bind builds it.
 */
public final class ActivityAddCustomerPostBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its type is RelativeLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom InfoInputFieldView: bind assigns its lookup result to a variable of this
   * type, so a view of another class under this id fails with ClassCastException at that lookup.
   */
  @NonNull
  public final InfoInputFieldView address;

  @NonNull
  public final RadioButton allCardItem;

  @NonNull
  public final InfoAddCustomerView3 areaid;

  @NonNull
  public final InfoAddCustomerView3 birthday;

  @NonNull
  public final TextView customerno;

  @NonNull
  public final EditText customernotag;

  @NonNull
  public final InfoInputShowView holidaySPersonadd;

  @NonNull
  public final Button holidaySubmit;

  @NonNull
  public final InfoAddCustomerNameView2 holidayTimeBegin;

  @NonNull
  public final InfoAddCustomerPhoneView holidayTimeRemark;

  @NonNull
  public final TextView infoDate;

  @NonNull
  public final RelativeLayout infoDateTimeLayout;

  @NonNull
  public final TextView infoInputRequire;

  @NonNull
  public final TextView infoInputTitle;

  @NonNull
  public final RadioGroup infoTime;

  @NonNull
  public final InfoAddCustomerNameView nameRemark;

  @NonNull
  public final RadioButton nocardpro;

  @NonNull
  public final InfoInputShowView4 orgname;

  @NonNull
  public final TextView remark2;

  @NonNull
  public final EditText remark2InputFieldValue;

  @NonNull
  public final RadioButton specifyCardItem;

  @NonNull
  public final TextView tvArchive;

  @NonNull
  public final InfoAddCustomerNameView2 weixin;

  @NonNull
  public final InfoAddCustomerView3 yingx;

  @NonNull
  public final LinearLayoutCompat zhangHuPwdLy;

  @NonNull
  public final InfoInputShowView zhifumimaInput;

  /**
   * Private, so the only route to an instance is bind, which passes each argument only after
   * checking it is not null.
   */
  private ActivityAddCustomerPostBinding(@NonNull RelativeLayout rootView,
      @NonNull InfoInputFieldView address, @NonNull RadioButton allCardItem,
      @NonNull InfoAddCustomerView3 areaid, @NonNull InfoAddCustomerView3 birthday,
      @NonNull TextView customerno, @NonNull EditText customernotag,
      @NonNull InfoInputShowView holidaySPersonadd, @NonNull Button holidaySubmit,
      @NonNull InfoAddCustomerNameView2 holidayTimeBegin,
      @NonNull InfoAddCustomerPhoneView holidayTimeRemark, @NonNull TextView infoDate,
      @NonNull RelativeLayout infoDateTimeLayout, @NonNull TextView infoInputRequire,
      @NonNull TextView infoInputTitle, @NonNull RadioGroup infoTime,
      @NonNull InfoAddCustomerNameView nameRemark, @NonNull RadioButton nocardpro,
      @NonNull InfoInputShowView4 orgname, @NonNull TextView remark2,
      @NonNull EditText remark2InputFieldValue, @NonNull RadioButton specifyCardItem,
      @NonNull TextView tvArchive, @NonNull InfoAddCustomerNameView2 weixin,
      @NonNull InfoAddCustomerView3 yingx, @NonNull LinearLayoutCompat zhangHuPwdLy,
      @NonNull InfoInputShowView zhifumimaInput) {
    this.rootView = rootView;
    this.address = address;
    this.allCardItem = allCardItem;
    this.areaid = areaid;
    this.birthday = birthday;
    this.customerno = customerno;
    this.customernotag = customernotag;
    this.holidaySPersonadd = holidaySPersonadd;
    this.holidaySubmit = holidaySubmit;
    this.holidayTimeBegin = holidayTimeBegin;
    this.holidayTimeRemark = holidayTimeRemark;
    this.infoDate = infoDate;
    this.infoDateTimeLayout = infoDateTimeLayout;
    this.infoInputRequire = infoInputRequire;
    this.infoInputTitle = infoInputTitle;
    this.infoTime = infoTime;
    this.nameRemark = nameRemark;
    this.nocardpro = nocardpro;
    this.orgname = orgname;
    this.remark2 = remark2;
    this.remark2InputFieldValue = remark2InputFieldValue;
    this.specifyCardItem = specifyCardItem;
    this.tvArchive = tvArchive;
    this.weixin = weixin;
    this.yingx = yingx;
    this.zhangHuPwdLy = zhangHuPwdLy;
    this.zhifumimaInput = zhifumimaInput;
  }

  /**
   * Returns the very view that bind was given; every public field refers to a view somewhere
   * inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent,
   * and the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static ActivityAddCustomerPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomerPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while passing false keeps the
    // returned view as the layout's own root; with true the inflater would return parent instead,
    // and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_add_customer_post, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException at addView, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, such as one inflated earlier, and checks the
   * ids in a fixed order, stopping at the first one that is absent.
   */
  @NonNull
  public static ActivityAddCustomerPostBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break fires it still holds the id of the view
      // that was not found.
      id = R.id.address;
      InfoInputFieldView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Example: if address is found but all_card_item is not, id equals R.id.all_card_item when
      // the break runs, and no later view is looked up, so the error names that one view even if
      // others are missing too.
      id = R.id.all_card_item;
      RadioButton allCardItem = ViewBindings.findChildViewById(rootView, id);
      if (allCardItem == null) {
        break missingId;
      }

      id = R.id.areaid;
      InfoAddCustomerView3 areaid = ViewBindings.findChildViewById(rootView, id);
      if (areaid == null) {
        break missingId;
      }

      id = R.id.birthday;
      InfoAddCustomerView3 birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.customerno;
      TextView customerno = ViewBindings.findChildViewById(rootView, id);
      if (customerno == null) {
        break missingId;
      }

      id = R.id.customernotag;
      EditText customernotag = ViewBindings.findChildViewById(rootView, id);
      if (customernotag == null) {
        break missingId;
      }

      id = R.id.holiday_s_personadd;
      InfoInputShowView holidaySPersonadd = ViewBindings.findChildViewById(rootView, id);
      if (holidaySPersonadd == null) {
        break missingId;
      }

      id = R.id.holiday_submit;
      Button holidaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (holidaySubmit == null) {
        break missingId;
      }

      id = R.id.holiday_time_begin;
      InfoAddCustomerNameView2 holidayTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (holidayTimeBegin == null) {
        break missingId;
      }

      id = R.id.holiday_time_remark;
      InfoAddCustomerPhoneView holidayTimeRemark = ViewBindings.findChildViewById(rootView, id);
      if (holidayTimeRemark == null) {
        break missingId;
      }

      id = R.id.info_date;
      TextView infoDate = ViewBindings.findChildViewById(rootView, id);
      if (infoDate == null) {
        break missingId;
      }

      id = R.id.info_date_time_layout;
      RelativeLayout infoDateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoDateTimeLayout == null) {
        break missingId;
      }

      id = R.id.info_input_require;
      TextView infoInputRequire = ViewBindings.findChildViewById(rootView, id);
      if (infoInputRequire == null) {
        break missingId;
      }

      id = R.id.info_input_title;
      TextView infoInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoInputTitle == null) {
        break missingId;
      }

      id = R.id.info_time;
      RadioGroup infoTime = ViewBindings.findChildViewById(rootView, id);
      if (infoTime == null) {
        break missingId;
      }

      id = R.id.name_remark;
      InfoAddCustomerNameView nameRemark = ViewBindings.findChildViewById(rootView, id);
      if (nameRemark == null) {
        break missingId;
      }

      id = R.id.nocardpro;
      RadioButton nocardpro = ViewBindings.findChildViewById(rootView, id);
      if (nocardpro == null) {
        break missingId;
      }

      id = R.id.orgname;
      InfoInputShowView4 orgname = ViewBindings.findChildViewById(rootView, id);
      if (orgname == null) {
        break missingId;
      }

      id = R.id.remark2;
      TextView remark2 = ViewBindings.findChildViewById(rootView, id);
      if (remark2 == null) {
        break missingId;
      }

      id = R.id.remark2_input_field_value;
      EditText remark2InputFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (remark2InputFieldValue == null) {
        break missingId;
      }

      id = R.id.specify_card_item;
      RadioButton specifyCardItem = ViewBindings.findChildViewById(rootView, id);
      if (specifyCardItem == null) {
        break missingId;
      }

      id = R.id.tvArchive;
      TextView tvArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvArchive == null) {
        break missingId;
      }

      id = R.id.weixin;
      InfoAddCustomerNameView2 weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.yingx;
      InfoAddCustomerView3 yingx = ViewBindings.findChildViewById(rootView, id);
      if (yingx == null) {
        break missingId;
      }

      id = R.id.zhangHuPwdLy;
      LinearLayoutCompat zhangHuPwdLy = ViewBindings.findChildViewById(rootView, id);
      if (zhangHuPwdLy == null) {
        break missingId;
      }

      id = R.id.zhifumima_input;
      InfoInputShowView zhifumimaInput = ViewBindings.findChildViewById(rootView, id);
      if (zhifumimaInput == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; if the root is not a RelativeLayout, this
      // cast throws ClassCastException instead of the missing-view error.
      return new ActivityAddCustomerPostBinding((RelativeLayout) rootView, address, allCardItem,
          areaid, birthday, customerno, customernotag, holidaySPersonadd, holidaySubmit,
          holidayTimeBegin, holidayTimeRemark, infoDate, infoDateTimeLayout, infoInputRequire,
          infoInputTitle, infoTime, nameRemark, nocardpro, orgname, remark2, remark2InputFieldValue,
          specifyCardItem, tvArchive, weixin, yingx, zhangHuPwdLy, zhifumimaInput);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with birthday as the first view not found, the message ends in id/birthday.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
