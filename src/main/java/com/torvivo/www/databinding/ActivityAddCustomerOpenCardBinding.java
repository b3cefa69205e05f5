/*
 * Binds the views of the activity_add_customer_open_card layout to public final fields, so an
 * activity can read and fill the form without repeated id lookups. Either inflate overload builds
 * the tree and delegates to bind. bind resolves the 33 required children in a fixed sequence and
 * stops at the first absent one with a NullPointerException carrying its resource name. When every
 * lookup succeeds, the private constructor stores the references once and nothing refreshes them
 * afterwards. Radio buttons, edit fields, line views and the InfoInputShowView are all resolved
 * from the root, not from intermediate containers.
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
import com.torvivo.www.ui.view.InfoInputShowView;

public final class ActivityAddCustomerOpenCardBinding implements ViewBinding {
  /**
   * The inflated root; it gets no lookup, only a cast in the constructor call, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the other RadioButton fields are found by id from the root, so this class does not
   * tie them to cardLayout2; any grouping comes from the inflated tree.
   */
  @NonNull
  public final RadioButton allCardItem1;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final RadioGroup cardLayout2;

  @NonNull
  public final Button fitlerSubmit;

  @NonNull
  public final Button fitlerSubmit1;

  /**
   * Holds a reference to the live widget, not a copy of its text, so reading it later returns
   * whatever the user has typed by then.
   */
  @NonNull
  public final EditText infoInputFieldValue;

  /**
   * Fields typed as plain View, like the line fields, accept any widget class under their id, so
   * changing that element's class in the layout cannot make the cast fail.
   */
  @NonNull
  public final View lineBirth;

  @NonNull
  public final View lineMemberAddress;

  @NonNull
  public final View lineMemberCity;

  @NonNull
  public final View lineMemberConsultant;

  @NonNull
  public final View lineMemberStore;

  @NonNull
  public final View lineMemberWX;

  @NonNull
  public final View lineMemberage;

  @NonNull
  public final TextView memberAddress;

  @NonNull
  public final TextView memberAges;

  @NonNull
  public final EditText memberAgesTv;

  @NonNull
  public final TextView memberCity;

  @NonNull
  public final TextView memberConsultant;

  @NonNull
  public final TextView memberConsultantTv;

  @NonNull
  public final TextView memberRemart;

  @NonNull
  public final TextView memberSignTime;

  @NonNull
  public final EditText memberSignTimeTv;

  @NonNull
  public final TextView memberStore;

  @NonNull
  public final TextView memberWX;

  @NonNull
  public final EditText memberWXTv;

  @NonNull
  public final TextView membereAddress;

  @NonNull
  public final TextView membereCityTv;

  @NonNull
  public final TextView membereStoreTv;

  @NonNull
  public final RadioButton nocardpro1;

  @NonNull
  public final RadioButton specifyCardItem1;

  @NonNull
  public final TextView tvArchive;

  @NonNull
  public final LinearLayoutCompat zhangHuPwdLy;

  /**
   * Custom view type from the app's ui.view package; the lookup only requires the view with this
   * id to be an instance of it.
   */
  @NonNull
  public final InfoInputShowView zhifumimaInput;

  /**
   * Only bind calls this, after checking each reference; arguments must stay in field order, and
   * neighbours of the same type, such as the two Buttons or the many Views, would compile even if
   * swapped.
   */
  private ActivityAddCustomerOpenCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton allCardItem1, @NonNull TextView birthdayTv,
      @NonNull RadioGroup cardLayout2, @NonNull Button fitlerSubmit, @NonNull Button fitlerSubmit1,
      @NonNull EditText infoInputFieldValue, @NonNull View lineBirth,
      @NonNull View lineMemberAddress, @NonNull View lineMemberCity,
      @NonNull View lineMemberConsultant, @NonNull View lineMemberStore, @NonNull View lineMemberWX,
      @NonNull View lineMemberage, @NonNull TextView memberAddress, @NonNull TextView memberAges,
      @NonNull EditText memberAgesTv, @NonNull TextView memberCity,
      @NonNull TextView memberConsultant, @NonNull TextView memberConsultantTv,
      @NonNull TextView memberRemart, @NonNull TextView memberSignTime,
      @NonNull EditText memberSignTimeTv, @NonNull TextView memberStore, @NonNull TextView memberWX,
      @NonNull EditText memberWXTv, @NonNull TextView membereAddress,
      @NonNull TextView membereCityTv, @NonNull TextView membereStoreTv,
      @NonNull RadioButton nocardpro1, @NonNull RadioButton specifyCardItem1,
      @NonNull TextView tvArchive, @NonNull LinearLayoutCompat zhangHuPwdLy,
      @NonNull InfoInputShowView zhifumimaInput) {
    this.rootView = rootView;
    this.allCardItem1 = allCardItem1;
    this.birthdayTv = birthdayTv;
    this.cardLayout2 = cardLayout2;
    this.fitlerSubmit = fitlerSubmit;
    this.fitlerSubmit1 = fitlerSubmit1;
    this.infoInputFieldValue = infoInputFieldValue;
    this.lineBirth = lineBirth;
    this.lineMemberAddress = lineMemberAddress;
    this.lineMemberCity = lineMemberCity;
    this.lineMemberConsultant = lineMemberConsultant;
    this.lineMemberStore = lineMemberStore;
    this.lineMemberWX = lineMemberWX;
    this.lineMemberage = lineMemberage;
    this.memberAddress = memberAddress;
    this.memberAges = memberAges;
    this.memberAgesTv = memberAgesTv;
    this.memberCity = memberCity;
    this.memberConsultant = memberConsultant;
    this.memberConsultantTv = memberConsultantTv;
    this.memberRemart = memberRemart;
    this.memberSignTime = memberSignTime;
    this.memberSignTimeTv = memberSignTimeTv;
    this.memberStore = memberStore;
    this.memberWX = memberWX;
    this.memberWXTv = memberWXTv;
    this.membereAddress = membereAddress;
    this.membereCityTv = membereCityTv;
    this.membereStoreTv = membereStoreTv;
    this.nocardpro1 = nocardpro1;
    this.specifyCardItem1 = specifyCardItem1;
    this.tvArchive = tvArchive;
    this.zhangHuPwdLy = zhangHuPwdLy;
    this.zhifumimaInput = zhifumimaInput;
  }

  /**
   * The object bind received, ready for setContentView or for adding to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityAddCustomerOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomerOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent, which is
    // what bind must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_customer_open_card, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also wraps a tree inflated by other code, as long as it contains every id below.
   */
  @NonNull
  public static ActivityAddCustomerOpenCardBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    // Each step overwrites id before searching, so the order of the steps decides which id is
    // reported when several views are missing.
    missingId: {
      id = R.id.all_card_item1;
      // A view present under this id but of another class does not take the break; the implicit
      // cast throws ClassCastException instead.
      RadioButton allCardItem1 = ViewBindings.findChildViewById(rootView, id);
      if (allCardItem1 == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.card_layout2;
      RadioGroup cardLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout2 == null) {
        break missingId;
      }

      id = R.id.fitler_submit;
      Button fitlerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fitlerSubmit == null) {
        break missingId;
      }

      id = R.id.fitler_submit1;
      Button fitlerSubmit1 = ViewBindings.findChildViewById(rootView, id);
      if (fitlerSubmit1 == null) {
        break missingId;
      }

      id = R.id.info_input_field_value;
      EditText infoInputFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (infoInputFieldValue == null) {
        break missingId;
      }

      id = R.id.lineBirth;
      View lineBirth = ViewBindings.findChildViewById(rootView, id);
      if (lineBirth == null) {
        break missingId;
      }

      id = R.id.lineMemberAddress;
      View lineMemberAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberAddress == null) {
        break missingId;
      }

      id = R.id.lineMemberCity;
      View lineMemberCity = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberCity == null) {
        break missingId;
      }

      id = R.id.lineMemberConsultant;
      View lineMemberConsultant = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberConsultant == null) {
        break missingId;
      }

      id = R.id.lineMemberStore;
      View lineMemberStore = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberStore == null) {
        break missingId;
      }

      id = R.id.lineMemberWX;
      View lineMemberWX = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberWX == null) {
        break missingId;
      }

      id = R.id.lineMemberage;
      View lineMemberage = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberage == null) {
        break missingId;
      }

      id = R.id.memberAddress;
      TextView memberAddress = ViewBindings.findChildViewById(rootView, id);
      if (memberAddress == null) {
        break missingId;
      }

      id = R.id.memberAges;
      TextView memberAges = ViewBindings.findChildViewById(rootView, id);
      if (memberAges == null) {
        break missingId;
      }

      // Looked up as EditText while memberAges just before is a TextView, so the layout must keep
      // these exact widget classes for binding to succeed.
      id = R.id.memberAgesTv;
      EditText memberAgesTv = ViewBindings.findChildViewById(rootView, id);
      if (memberAgesTv == null) {
        break missingId;
      }

      id = R.id.memberCity;
      TextView memberCity = ViewBindings.findChildViewById(rootView, id);
      if (memberCity == null) {
        break missingId;
      }

      id = R.id.memberConsultant;
      TextView memberConsultant = ViewBindings.findChildViewById(rootView, id);
      if (memberConsultant == null) {
        break missingId;
      }

      id = R.id.memberConsultantTv;
      TextView memberConsultantTv = ViewBindings.findChildViewById(rootView, id);
      if (memberConsultantTv == null) {
        break missingId;
      }

      id = R.id.memberRemart;
      TextView memberRemart = ViewBindings.findChildViewById(rootView, id);
      if (memberRemart == null) {
        break missingId;
      }

      id = R.id.memberSignTime;
      TextView memberSignTime = ViewBindings.findChildViewById(rootView, id);
      if (memberSignTime == null) {
        break missingId;
      }

      id = R.id.memberSignTimeTv;
      EditText memberSignTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (memberSignTimeTv == null) {
        break missingId;
      }

      id = R.id.memberStore;
      TextView memberStore = ViewBindings.findChildViewById(rootView, id);
      if (memberStore == null) {
        break missingId;
      }

      id = R.id.memberWX;
      TextView memberWX = ViewBindings.findChildViewById(rootView, id);
      if (memberWX == null) {
        break missingId;
      }

      id = R.id.memberWXTv;
      EditText memberWXTv = ViewBindings.findChildViewById(rootView, id);
      if (memberWXTv == null) {
        break missingId;
      }

      id = R.id.membereAddress;
      TextView membereAddress = ViewBindings.findChildViewById(rootView, id);
      if (membereAddress == null) {
        break missingId;
      }

      id = R.id.membereCityTv;
      TextView membereCityTv = ViewBindings.findChildViewById(rootView, id);
      if (membereCityTv == null) {
        break missingId;
      }

      id = R.id.membereStoreTv;
      TextView membereStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (membereStoreTv == null) {
        break missingId;
      }

      id = R.id.nocardpro1;
      RadioButton nocardpro1 = ViewBindings.findChildViewById(rootView, id);
      if (nocardpro1 == null) {
        break missingId;
      }

      id = R.id.specify_card_item1;
      RadioButton specifyCardItem1 = ViewBindings.findChildViewById(rootView, id);
      if (specifyCardItem1 == null) {
        break missingId;
      }

      id = R.id.tvArchive;
      TextView tvArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvArchive == null) {
        break missingId;
      }

      id = R.id.zhangHuPwdLy;
      LinearLayoutCompat zhangHuPwdLy = ViewBindings.findChildViewById(rootView, id);
      if (zhangHuPwdLy == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all 33 references are non-null.
      id = R.id.zhifumima_input;
      InfoInputShowView zhifumimaInput = ViewBindings.findChildViewById(rootView, id);
      if (zhifumimaInput == null) {
        break missingId;
      }

      // The arguments follow the lookup sequence above, which also matches the constructor's
      // parameter order.
      return new ActivityAddCustomerOpenCardBinding((RelativeLayout) rootView, allCardItem1,
          birthdayTv, cardLayout2, fitlerSubmit, fitlerSubmit1, infoInputFieldValue, lineBirth,
          lineMemberAddress, lineMemberCity, lineMemberConsultant, lineMemberStore, lineMemberWX,
          lineMemberage, memberAddress, memberAges, memberAgesTv, memberCity, memberConsultant,
          memberConsultantTv, memberRemart, memberSignTime, memberSignTimeTv, memberStore, memberWX,
          memberWXTv, membereAddress, membereCityTv, membereStoreTv, nocardpro1, specifyCardItem1,
          tvArchive, zhangHuPwdLy, zhifumimaInput);
    }
    // Worked case: with lineMemberCity and tvArchive both absent, the lineMemberCity lookup runs
    // first and breaks with id set to R.id.lineMemberCity, so getResourceName yields a
    // package:type/entry name ending in lineMemberCity, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type marks a layout mismatch, not a null argument; code catching
    // NullPointerException around bind will also catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
