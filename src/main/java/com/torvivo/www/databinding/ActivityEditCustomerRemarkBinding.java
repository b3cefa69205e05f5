/*
 * Turns the activity_edit_customer_remark layout into one holder with 24 typed child views under a
 * RelativeLayout root. Many are custom views from the app's ui.view package; the rest are plain
 * widgets. inflate builds the tree and calls bind, or a caller can pass bind an existing root.
 * bind resolves every ID in a fixed order and builds the holder only when all 24 are found. The
 * first absent ID ends the search, and bind throws NullPointerException naming it. Callers then
 * read the public final fields directly, with no further lookups.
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
 * A view binding class for the layout file "activity_edit_customer_remark.xml".
 */
public final class ActivityEditCustomerRemarkBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts it to RelativeLayout, so the bound view must have
   * that type.
   */
  private final RelativeLayout rootView;

  public final InfoInputFieldView address;

  /**
   * allCardItem, nocardpro and specifyCardItem are each looked up by their own ID. bind does not
   * check which group they sit in relative to infoTime.
   */
  public final RadioButton allCardItem;

  public final InfoAddCustomerView3 areaid;

  public final InfoAddCustomerView3 birthday;

  public final TextView customerno;

  public final EditText customernotag;

  public final InfoInputShowView holidaySPersonadd;

  public final Button holidaySubmit;

  public final InfoAddCustomerNameView2 holidayTimeBegin;

  public final InfoAddCustomerPhoneView holidayTimeRemark;

  public final TextView infoDate;

  public final RelativeLayout infoDateTimeLayout;

  public final TextView infoInputRequire;

  public final TextView infoInputTitle;

  public final RadioGroup infoTime;

  public final InfoAddCustomerNameView nameRemark;

  public final RadioButton nocardpro;

  public final InfoInputShowView4 orgname;

  public final TextView remark2;

  public final EditText remark2InputFieldValue;

  public final RadioButton specifyCardItem;

  public final TextView tvArchive;

  public final InfoAddCustomerNameView2 weixin;

  public final InfoAddCustomerView3 yingx;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null.
   * So no public field of a built holder is ever null.
   */
  private ActivityEditCustomerRemarkBinding(RelativeLayout rootView,
      InfoInputFieldView address, RadioButton allCardItem, InfoAddCustomerView3 areaid,
      InfoAddCustomerView3 birthday, TextView customerno, EditText customernotag,
      InfoInputShowView holidaySPersonadd, Button holidaySubmit,
      InfoAddCustomerNameView2 holidayTimeBegin, InfoAddCustomerPhoneView holidayTimeRemark,
      TextView infoDate, RelativeLayout infoDateTimeLayout, TextView infoInputRequire,
      TextView infoInputTitle, RadioGroup infoTime, InfoAddCustomerNameView nameRemark,
      RadioButton nocardpro, InfoInputShowView4 orgname, TextView remark2,
      EditText remark2InputFieldValue, RadioButton specifyCardItem, TextView tvArchive,
      InfoAddCustomerNameView2 weixin, InfoAddCustomerView3 yingx) {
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
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCustomerRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's XML layout_ attributes are not resolved against a
    // container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCustomerRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would make inflate return parent, not the layout root. So
    // the view is added by hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_customer_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCustomerRemarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.address;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. If the view under this ID has a different class, bind throws
      // ClassCastException, not the missing-view error.
      InfoInputFieldView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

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

      // This is a separate nested RelativeLayout found by ID, distinct from the root that getRoot
      // returns.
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

      // remark2 and remark2InputFieldValue are resolved independently, so either one missing stops
      // the bind on its own.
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

      // Example: if only tvArchive is absent, the 21 lookups before it succeed. The ID then holds
      // tvArchive's value, and weixin and yingx are never looked up.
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

      // Arguments are positional and must follow the constructor's parameter order. areaid,
      // birthday and yingx share one type, as do several TextViews, so swapping two of them still
      // compiles but binds the wrong view to a field.
      return new ActivityEditCustomerRemarkBinding((RelativeLayout) rootView, address, allCardItem,
          areaid, birthday, customerno, customernotag, holidaySPersonadd, holidaySubmit,
          holidayTimeBegin, holidayTimeRemark, infoDate, infoDateTimeLayout, infoInputRequire,
          infoInputTitle, infoTime, nameRemark, nocardpro, orgname, remark2, remark2InputFieldValue,
          specifyCardItem, tvArchive, weixin, yingx);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/tvArchive. If the ID is unknown to the resources, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
