/*
 * Binds the inflated activity_settle_member_card_pay layout to typed, final view references so
 * callers reach each child without their own lookups. A caller gets an instance only through one
 * of the inflate overloads or through bind. inflate builds the view tree and hands its root to
 * bind. bind looks up every required child by id under that root, stops and throws at the first
 * one it cannot find, and otherwise passes all found views to the private constructor. Nothing is
 * reassigned after construction, so an instance only holds references into the view tree and does
 * not create, change or release those views.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.torvivo.www.R;
import com.torvivo.www.ui.view.InfoInputShowView;
import com.torvivo.www.ui.view.MaxSizeRecyclerView;

public final class ActivitySettleMemberCardPayBinding implements ViewBinding {
  /**
   * Root of the bound tree: the exact view that bind received, cast to LinearLayout, and getRoot
   * hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final, and an instance exists only when bind found every view, so
   * none of these is null on a constructed binding; field names follow the layout ids in camel
   * case.
   */
  @NonNull
  public final LinearLayoutCompat baseActionLayout;

  @NonNull
  public final TextView baseBackView;

  @NonNull
  public final TextView baseTitleView;

  /**
   * InfoInputShowView and MaxSizeRecyclerView come from the app's own ui.view package, so their
   * behaviour is defined there; this class only stores the reference.
   */
  @NonNull
  public final InfoInputShowView handYaJinAmount;

  @NonNull
  public final LinearLayoutCompat handYaJinAmountLv;

  @NonNull
  public final ImageView infoInputShowImage;

  @NonNull
  public final AppCompatTextView keHuIconLevel;

  @NonNull
  public final AppCompatTextView keHuIconSvip;

  @NonNull
  public final TextView kehuInfo;

  @NonNull
  public final RelativeLayout kehuInfoLy;

  @NonNull
  public final AppCompatTextView vewPayNeedAmount;

  @NonNull
  public final AppCompatTextView viewAmount;

  @NonNull
  public final AppCompatTextView viewAmountHint;

  @NonNull
  public final AppCompatTextView viewBalanceInsufficient;

  @NonNull
  public final AppCompatTextView viewCardBalance;

  @NonNull
  public final AppCompatTextView viewCardBalanceHint;

  @NonNull
  public final CheckBox viewCheckoutRoom;

  @NonNull
  public final LinearLayoutCompat viewCombinationPay;

  @NonNull
  public final InfoInputShowView viewCombinationPayInfo;

  @NonNull
  public final InfoInputShowView viewCoupon;

  @NonNull
  public final InfoInputShowView viewCouponAmount;

  @NonNull
  public final InfoInputShowView viewDiscount;

  @NonNull
  public final View viewDividerCoupon;

  @NonNull
  public final View viewDividerCouponAmount;

  @NonNull
  public final View viewDividerDiscount;

  @NonNull
  public final View viewDividerProjCoupon;

  @NonNull
  public final View viewDividerTicket;

  @NonNull
  public final View viewDividerTwo;

  @NonNull
  public final AppCompatTextView viewGoRecharge;

  @NonNull
  public final LinearLayoutCompat viewHandCard;

  @NonNull
  public final MaxSizeRecyclerView viewHandCardList;

  @NonNull
  public final InfoInputShowView viewMemberCard;

  @NonNull
  public final View viewMemberCardLine;

  /**
   * ShadowLayout is a container from the com.lihang library; it is held like any other view, and
   * this class sets nothing on it.
   */
  @NonNull
  public final ShadowLayout viewPay;

  @NonNull
  public final LinearLayoutCompat viewPayAmountBG;

  @NonNull
  public final View viewPayAmountBGLine;

  /**
   * Holds the live widget, not a copy of its text, so reading its text later reflects whatever has
   * been typed since binding.
   */
  @NonNull
  public final AppCompatEditText viewPayAmountEdit;

  @NonNull
  public final InfoInputShowView viewProjCoupon;

  @NonNull
  public final InfoInputShowView viewTicket;

  @NonNull
  public final AppCompatTextView viewYETips;

  /**
   * Private so that bind is the single way to build an instance, which means every argument has
   * already passed its null check; the body only stores references in parameter order and does no
   * lookups or checks of its own.
   */
  private ActivitySettleMemberCardPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat baseActionLayout, @NonNull TextView baseBackView,
      @NonNull TextView baseTitleView, @NonNull InfoInputShowView handYaJinAmount,
      @NonNull LinearLayoutCompat handYaJinAmountLv, @NonNull ImageView infoInputShowImage,
      @NonNull AppCompatTextView keHuIconLevel, @NonNull AppCompatTextView keHuIconSvip,
      @NonNull TextView kehuInfo, @NonNull RelativeLayout kehuInfoLy,
      @NonNull AppCompatTextView vewPayNeedAmount, @NonNull AppCompatTextView viewAmount,
      @NonNull AppCompatTextView viewAmountHint, @NonNull AppCompatTextView viewBalanceInsufficient,
      @NonNull AppCompatTextView viewCardBalance, @NonNull AppCompatTextView viewCardBalanceHint,
      @NonNull CheckBox viewCheckoutRoom, @NonNull LinearLayoutCompat viewCombinationPay,
      @NonNull InfoInputShowView viewCombinationPayInfo, @NonNull InfoInputShowView viewCoupon,
      @NonNull InfoInputShowView viewCouponAmount, @NonNull InfoInputShowView viewDiscount,
      @NonNull View viewDividerCoupon, @NonNull View viewDividerCouponAmount,
      @NonNull View viewDividerDiscount, @NonNull View viewDividerProjCoupon,
      @NonNull View viewDividerTicket, @NonNull View viewDividerTwo,
      @NonNull AppCompatTextView viewGoRecharge, @NonNull LinearLayoutCompat viewHandCard,
      @NonNull MaxSizeRecyclerView viewHandCardList, @NonNull InfoInputShowView viewMemberCard,
      @NonNull View viewMemberCardLine, @NonNull ShadowLayout viewPay,
      @NonNull LinearLayoutCompat viewPayAmountBG, @NonNull View viewPayAmountBGLine,
      @NonNull AppCompatEditText viewPayAmountEdit, @NonNull InfoInputShowView viewProjCoupon,
      @NonNull InfoInputShowView viewTicket, @NonNull AppCompatTextView viewYETips) {
    this.rootView = rootView;
    this.baseActionLayout = baseActionLayout;
    this.baseBackView = baseBackView;
    this.baseTitleView = baseTitleView;
    this.handYaJinAmount = handYaJinAmount;
    this.handYaJinAmountLv = handYaJinAmountLv;
    this.infoInputShowImage = infoInputShowImage;
    this.keHuIconLevel = keHuIconLevel;
    this.keHuIconSvip = keHuIconSvip;
    this.kehuInfo = kehuInfo;
    this.kehuInfoLy = kehuInfoLy;
    this.vewPayNeedAmount = vewPayNeedAmount;
    this.viewAmount = viewAmount;
    this.viewAmountHint = viewAmountHint;
    this.viewBalanceInsufficient = viewBalanceInsufficient;
    this.viewCardBalance = viewCardBalance;
    this.viewCardBalanceHint = viewCardBalanceHint;
    this.viewCheckoutRoom = viewCheckoutRoom;
    this.viewCombinationPay = viewCombinationPay;
    this.viewCombinationPayInfo = viewCombinationPayInfo;
    this.viewCoupon = viewCoupon;
    this.viewCouponAmount = viewCouponAmount;
    this.viewDiscount = viewDiscount;
    this.viewDividerCoupon = viewDividerCoupon;
    this.viewDividerCouponAmount = viewDividerCouponAmount;
    this.viewDividerDiscount = viewDividerDiscount;
    this.viewDividerProjCoupon = viewDividerProjCoupon;
    this.viewDividerTicket = viewDividerTicket;
    this.viewDividerTwo = viewDividerTwo;
    this.viewGoRecharge = viewGoRecharge;
    this.viewHandCard = viewHandCard;
    this.viewHandCardList = viewHandCardList;
    this.viewMemberCard = viewMemberCard;
    this.viewMemberCardLine = viewMemberCardLine;
    this.viewPay = viewPay;
    this.viewPayAmountBG = viewPayAmountBG;
    this.viewPayAmountBGLine = viewPayAmountBGLine;
    this.viewPayAmountEdit = viewPayAmountEdit;
    this.viewProjCoupon = viewProjCoupon;
    this.viewTicket = viewTicket;
    this.viewYETips = viewYETips;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return, so callers get LinearLayout
   * methods without a cast; every call returns the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent and gets no
   * parent-derived layout parameters; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivitySettleMemberCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws a NullPointerException before any binding happens.
   */
  @NonNull
  public static ActivitySettleMemberCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when parent is given, because with
    // attachment it would return the parent instead of the layout's own root, and bind needs that
    // root. Passing parent still lets the inflater build the root's layout parameters from it.
    View root = inflater.inflate(R.layout.activity_settle_member_card_pay, parent, false);
    // Attachment is done by hand after inflation, appending the root as the parent's last child
    // with the layout parameters produced above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleMemberCardPayBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup so that, when a lookup fails and control leaves the block,
    // it still holds the id that was not found; the error message after the block reads it.
    int id;
    // Labeled block used as a single exit for all failures: each null check breaks out, skipping
    // the remaining lookups and the constructor, so the code after the block runs only on failure
    // while success returns from inside.
    missingId: {
      id = R.id.baseActionLayout;
      // findChildViewById searches beneath rootView by id, and the result is cast to the declared
      // type; a view with this id but an incompatible class makes the assignment throw
      // ClassCastException instead of reaching the null check.
      LinearLayoutCompat baseActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseActionLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order and the first failure wins: if both baseBackView and
      // viewCoupon are missing, the exception names only baseBackView, and viewCoupon surfaces
      // only once that one is present.
      id = R.id.baseBackView;
      TextView baseBackView = ViewBindings.findChildViewById(rootView, id);
      if (baseBackView == null) {
        break missingId;
      }

      id = R.id.baseTitleView;
      TextView baseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleView == null) {
        break missingId;
      }

      id = R.id.handYaJinAmount;
      InfoInputShowView handYaJinAmount = ViewBindings.findChildViewById(rootView, id);
      if (handYaJinAmount == null) {
        break missingId;
      }

      id = R.id.handYaJinAmountLv;
      LinearLayoutCompat handYaJinAmountLv = ViewBindings.findChildViewById(rootView, id);
      if (handYaJinAmountLv == null) {
        break missingId;
      }

      // This file's one lookup whose id is written with underscores; the variable and field use
      // the camel-case form, so searching the layout for the field name will not find it.
      id = R.id.info_input_show_image;
      ImageView infoInputShowImage = ViewBindings.findChildViewById(rootView, id);
      if (infoInputShowImage == null) {
        break missingId;
      }

      id = R.id.keHuIconLevel;
      AppCompatTextView keHuIconLevel = ViewBindings.findChildViewById(rootView, id);
      if (keHuIconLevel == null) {
        break missingId;
      }

      id = R.id.keHuIconSvip;
      AppCompatTextView keHuIconSvip = ViewBindings.findChildViewById(rootView, id);
      if (keHuIconSvip == null) {
        break missingId;
      }

      id = R.id.kehuInfo;
      TextView kehuInfo = ViewBindings.findChildViewById(rootView, id);
      if (kehuInfo == null) {
        break missingId;
      }

      id = R.id.kehuInfoLy;
      RelativeLayout kehuInfoLy = ViewBindings.findChildViewById(rootView, id);
      if (kehuInfoLy == null) {
        break missingId;
      }

      id = R.id.vewPayNeedAmount;
      AppCompatTextView vewPayNeedAmount = ViewBindings.findChildViewById(rootView, id);
      if (vewPayNeedAmount == null) {
        break missingId;
      }

      id = R.id.viewAmount;
      AppCompatTextView viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.viewAmountHint;
      AppCompatTextView viewAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountHint == null) {
        break missingId;
      }

      id = R.id.viewBalanceInsufficient;
      AppCompatTextView viewBalanceInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceInsufficient == null) {
        break missingId;
      }

      id = R.id.viewCardBalance;
      AppCompatTextView viewCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewCardBalance == null) {
        break missingId;
      }

      id = R.id.viewCardBalanceHint;
      AppCompatTextView viewCardBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (viewCardBalanceHint == null) {
        break missingId;
      }

      id = R.id.viewCheckoutRoom;
      CheckBox viewCheckoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutRoom == null) {
        break missingId;
      }

      id = R.id.viewCombinationPay;
      LinearLayoutCompat viewCombinationPay = ViewBindings.findChildViewById(rootView, id);
      if (viewCombinationPay == null) {
        break missingId;
      }

      id = R.id.viewCombinationPayInfo;
      InfoInputShowView viewCombinationPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCombinationPayInfo == null) {
        break missingId;
      }

      id = R.id.viewCoupon;
      InfoInputShowView viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }

      id = R.id.viewCouponAmount;
      InfoInputShowView viewCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponAmount == null) {
        break missingId;
      }

      id = R.id.viewDiscount;
      InfoInputShowView viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      id = R.id.viewDividerCoupon;
      View viewDividerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCoupon == null) {
        break missingId;
      }

      id = R.id.viewDividerCouponAmount;
      View viewDividerCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCouponAmount == null) {
        break missingId;
      }

      id = R.id.viewDividerDiscount;
      View viewDividerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerDiscount == null) {
        break missingId;
      }

      id = R.id.viewDividerProjCoupon;
      View viewDividerProjCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerProjCoupon == null) {
        break missingId;
      }

      id = R.id.viewDividerTicket;
      View viewDividerTicket = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTicket == null) {
        break missingId;
      }

      id = R.id.viewDividerTwo;
      View viewDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTwo == null) {
        break missingId;
      }

      id = R.id.viewGoRecharge;
      AppCompatTextView viewGoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (viewGoRecharge == null) {
        break missingId;
      }

      id = R.id.viewHandCard;
      LinearLayoutCompat viewHandCard = ViewBindings.findChildViewById(rootView, id);
      if (viewHandCard == null) {
        break missingId;
      }

      id = R.id.viewHandCardList;
      MaxSizeRecyclerView viewHandCardList = ViewBindings.findChildViewById(rootView, id);
      if (viewHandCardList == null) {
        break missingId;
      }

      id = R.id.viewMemberCard;
      InfoInputShowView viewMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberCard == null) {
        break missingId;
      }

      id = R.id.viewMemberCardLine;
      View viewMemberCardLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberCardLine == null) {
        break missingId;
      }

      id = R.id.viewPay;
      ShadowLayout viewPay = ViewBindings.findChildViewById(rootView, id);
      if (viewPay == null) {
        break missingId;
      }

      id = R.id.viewPayAmountBG;
      LinearLayoutCompat viewPayAmountBG = ViewBindings.findChildViewById(rootView, id);
      if (viewPayAmountBG == null) {
        break missingId;
      }

      id = R.id.viewPayAmountBGLine;
      View viewPayAmountBGLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPayAmountBGLine == null) {
        break missingId;
      }

      id = R.id.viewPayAmountEdit;
      AppCompatEditText viewPayAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewPayAmountEdit == null) {
        break missingId;
      }

      id = R.id.viewProjCoupon;
      InfoInputShowView viewProjCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewProjCoupon == null) {
        break missingId;
      }

      id = R.id.viewTicket;
      InfoInputShowView viewTicket = ViewBindings.findChildViewById(rootView, id);
      if (viewTicket == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means every view was found, which is the
      // only path to the constructor.
      id = R.id.viewYETips;
      AppCompatTextView viewYETips = ViewBindings.findChildViewById(rootView, id);
      if (viewYETips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a root of another
      // type passes every lookup and then fails here with ClassCastException rather than the
      // missing-view message.
      return new ActivitySettleMemberCardPayBinding((LinearLayout) rootView, baseActionLayout,
          baseBackView, baseTitleView, handYaJinAmount, handYaJinAmountLv, infoInputShowImage,
          keHuIconLevel, keHuIconSvip, kehuInfo, kehuInfoLy, vewPayNeedAmount, viewAmount,
          viewAmountHint, viewBalanceInsufficient, viewCardBalance, viewCardBalanceHint,
          viewCheckoutRoom, viewCombinationPay, viewCombinationPayInfo, viewCoupon,
          viewCouponAmount, viewDiscount, viewDividerCoupon, viewDividerCouponAmount,
          viewDividerDiscount, viewDividerProjCoupon, viewDividerTicket, viewDividerTwo,
          viewGoRecharge, viewHandCard, viewHandCardList, viewMemberCard, viewMemberCardLine,
          viewPay, viewPayAmountBG, viewPayAmountBGLine, viewPayAmountEdit, viewProjCoupon,
          viewTicket, viewYETips);
    }
    // Reached only through a break; getResourceName turns the failing integer id into its full
    // resource name, for example a missing viewCoupon gives <package>:id/viewCoupon, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it, and a layout lacking a
    // required view fails at bind time instead of yielding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
