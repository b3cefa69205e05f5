/*
 * Holds typed references to a fixed set of views from the activity_filter_customer layout, so
 * callers reach them as fields instead of searching the view tree themselves. Control enters
 * through one of the two inflate overloads, which inflate the layout and pass its root to bind, or
 * directly through bind when a view tree already exists. bind looks up each ID below the root in a
 * fixed order, stops at the first one that is absent and throws a NullPointerException naming it.
 * Only when every lookup succeeds does it call the private constructor, which stores the root and
 * each child in final fields. getRoot then hands back that root RelativeLayout for the caller to
 * display or attach.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ActivityFilterCustomerBinding implements ViewBinding {
/**
 * The view passed to bind, cast to RelativeLayout; getRoot returns this exact reference. It is the
 * only private field, so callers can reach the root only through getRoot.
 */
@NonNull
private final RelativeLayout rootView;

/**
 * Bound from R.id.age_rl, the first ID that bind checks. If bind receives a root that is not a
 * ViewGroup, this lookup finds nothing below it, so the error message names age_rl even though
 * nothing is wrong with that particular view.
 */
@NonNull
public final RelativeLayout ageRl;

/**
 * RadioButton bound from R.id.all_card_item. Like every public field here it is final and set once
 * by the private constructor, and bind never builds an instance with it missing, so code holding a
 * binding need not null-check it.
 */
@NonNull
public final RadioButton allCardItem;

/**
 * Bound from R.id.all_card_item1. Together with allCardItem, allCardItem2 and allCardItem9 it
 * forms a family of RadioButtons that share a name stem, but which RadioGroup each one belongs to
 * is set by the layout, not by this class.
 */
@NonNull
public final RadioButton allCardItem1;

@NonNull
public final RadioButton allCardItem2;

@NonNull
public final RadioButton allCardItem9;

/**
 * Bound from R.id.area_rl and declared as RelativeLayout. If the layout turns this element into
 * another container class, the assignment in bind throws ClassCastException instead of returning a
 * view of the wrong type.
 */
@NonNull
public final RelativeLayout areaRl;

/**
 * Bound from R.id.brith_day_rl, spelled exactly as the layout spells it. The field name mirrors
 * the ID with each underscore dropped and the next letter capitalised, so brith_day_rl becomes
 * brithDayRl; the same rule maps every snake_case ID in this class.
 */
@NonNull
public final RelativeLayout brithDayRl;

@NonNull
public final RelativeLayout brithRl;

/**
 * Bound from R.id.card_balance_rl. Its siblings cardBalanceRl1 and cardBalanceRl4 come from
 * card_balance_rl1 and card_balance_rl4; the suffixes are simply part of the IDs and skip 2 and 3,
 * so they cannot be reached by counting upward from 1.
 */
@NonNull
public final RelativeLayout cardBalanceRl;

@NonNull
public final RelativeLayout cardBalanceRl1;

@NonNull
public final RelativeLayout cardBalanceRl4;

/**
 * RadioGroup bound from R.id.card_layout. Including cardLayout2, cardLayout3 and cardLayout9 there
 * are four RadioGroup fields; which RadioButtons sit inside each group is decided by the layout,
 * not by this class.
 */
@NonNull
public final RadioGroup cardLayout;

@NonNull
public final RadioGroup cardLayout2;

@NonNull
public final RadioGroup cardLayout3;

@NonNull
public final RadioGroup cardLayout9;

/**
 * Bound from R.id.card_score_rl, a RelativeLayout. It is the container counterpart of the card
 * score title, tag and field values declared further down.
 */
@NonNull
public final RelativeLayout cardScoreRl;

/**
 * Bound from R.id.coumse_frequency_rl. The coumse prefix is kept exactly as written in the layout;
 * coumseNorecentlyRl, coumseRecentlyRl and coumseRl follow the same spelling, and all four are
 * RelativeLayouts.
 */
@NonNull
public final RelativeLayout coumseFrequencyRl;

@NonNull
public final RelativeLayout coumseNorecentlyRl;

@NonNull
public final RelativeLayout coumseRecentlyRl;

@NonNull
public final RelativeLayout coumseRl;

/**
 * Button bound from R.id.customer_today2_submit. Its neighbour customerTodaySubmit2 comes from the
 * different ID customer_today_submit2, where the digit sits at the end, so the two names are easy
 * to swap by mistake.
 */
@NonNull
public final Button customerToday2Submit;

@NonNull
public final Button customerTodaySubmit2;

/**
 * Button bound from R.id.customer_tomot_submit3. It and customerTomotSubmit4 are looked up
 * separately, and either one missing from the layout stops bind.
 */
@NonNull
public final Button customerTomotSubmit3;

@NonNull
public final Button customerTomotSubmit4;

/**
 * Bound from R.id.custoomer_area_rl with the doubled letter kept as written. A RelativeLayout,
 * like areaRl above, but from a separate ID.
 */
@NonNull
public final RelativeLayout custoomerAreaRl;

/**
 * RelativeLayout bound from R.id.first. The fields first, second, third and four, along with
 * rlFive, are all bound as plain RelativeLayout containers.
 */
@NonNull
public final RelativeLayout first;

/**
 * Typed only as View, so any View subclass placed at R.id.firstLine passes bind without a
 * ClassCastException. This ID is written in camelCase in the layout itself, so the field name
 * equals the ID unchanged.
 */
@NonNull
public final View firstLine;

/**
 * Button bound from R.id.fitler_submit, spelled as in the layout; fitlerSubmit1 comes from
 * fitler_submit1 and is a separate Button.
 */
@NonNull
public final Button fitlerSubmit;

@NonNull
public final Button fitlerSubmit1;

@NonNull
public final RelativeLayout four;

/**
 * RelativeLayout bound from R.id.holiday_s_person. The single letter s stays a separate word in
 * the ID, which is why the field name carries a capital S.
 */
@NonNull
public final RelativeLayout holidaySPerson;

@NonNull
public final RelativeLayout holidaySPerson2;

@NonNull
public final RelativeLayout holidaySPerson3;

/**
 * Button bound from R.id.holiday_submit. The holidaySubmit family holds five Buttons:
 * holidaySubmit, holidaySubmit2, holidaySubmit3, holidaySubmitBirth and holidaySubmit2Birth, each
 * looked up by its own ID.
 */
@NonNull
public final Button holidaySubmit;

@NonNull
public final Button holidaySubmit2;

/**
 * Bound from R.id.holiday_submit2_birth. The digit comes before the Birth part here, while
 * holidaySubmitBirth has no digit, so take care to pick the intended one of the two.
 */
@NonNull
public final Button holidaySubmit2Birth;

@NonNull
public final Button holidaySubmit3;

@NonNull
public final Button holidaySubmitBirth;

/**
 * TextView bound from R.id.info_age_title. It is a TextView, so any subclass of TextView placed at
 * that ID, a Button included, would also satisfy the cast in bind.
 */
@NonNull
public final TextView infoAgeTitle;

/**
 * A Button, not an EditText, despite the FieldValue suffix; infoAreaFieldValue2 is a Button as
 * well. Code that reads typed input from these must treat them as Buttons.
 */
@NonNull
public final Button infoAreaFieldValue;

@NonNull
public final Button infoAreaFieldValue2;

@NonNull
public final TextView infoAreaTitle;

/**
 * The only field typed AppCompatEditText; every other text input here is a plain EditText. bind
 * therefore requires the view at R.id.info_brith_day_field_value to be an AppCompatEditText or a
 * subclass of it; a plain EditText there fails the cast.
 */
@NonNull
public final AppCompatEditText infoBrithDayFieldValue;

@NonNull
public final TextView infoBrithDayTitle;

@NonNull
public final TextView infoBrithTitle;

/**
 * EditText bound from R.id.info_card_balance_field_value. In this family the suffixes 1 and 3 are
 * Buttons while the bare name and the suffixes 2, 4 and 5 are EditTexts, so code treating them as
 * one group must handle both types.
 */
@NonNull
public final EditText infoCardBalanceFieldValue;

/**
 * Button, unlike its EditText neighbours in the card balance field family; bound from
 * R.id.info_card_balance_field_value1.
 */
@NonNull
public final Button infoCardBalanceFieldValue1;

@NonNull
public final EditText infoCardBalanceFieldValue2;

@NonNull
public final Button infoCardBalanceFieldValue3;

@NonNull
public final EditText infoCardBalanceFieldValue4;

@NonNull
public final EditText infoCardBalanceFieldValue5;

/**
 * TextView bound from R.id.info_card_balance_title. The titles come only in the bare form and the
 * suffixes 1 and 4, matching cardBalanceRl, cardBalanceRl1 and cardBalanceRl4 by suffix.
 */
@NonNull
public final TextView infoCardBalanceTitle;

@NonNull
public final TextView infoCardBalanceTitle1;

@NonNull
public final TextView infoCardBalanceTitle4;

/**
 * EditText bound from R.id.info_card_score_field_value4; infoCardScoreFieldValue5 is the only
 * other card score field value, and both are EditTexts.
 */
@NonNull
public final EditText infoCardScoreFieldValue4;

@NonNull
public final EditText infoCardScoreFieldValue5;

@NonNull
public final TextView infoCardScoreTitle4;

/**
 * EditText bound from R.id.info_coumse_day_field_value. Every coumse Day field value is an
 * EditText, whereas infoCoumseNorecentlyFieldValue and infoCoumseRecentlyFieldValue, which lack
 * Day, are Buttons.
 */
@NonNull
public final EditText infoCoumseDayFieldValue;

/**
 * RelativeLayout bound from R.id.info_coumse_day_rl. Each coumse Day group has its own Rl, Title
 * and FieldValue fields, and bind checks all three separately.
 */
@NonNull
public final RelativeLayout infoCoumseDayRl;

@NonNull
public final TextView infoCoumseDayTitle;

/**
 * EditText bound from R.id.info_coumse_field_value; infoCoumseFieldValue2 is a second EditText
 * with its own ID and is looked up right after this one.
 */
@NonNull
public final EditText infoCoumseFieldValue;

@NonNull
public final EditText infoCoumseFieldValue2;

/**
 * EditText bound from R.id.info_coumse_frequency_day_field_value, one of the longest IDs here. Its
 * field name follows the underscore rule exactly.
 */
@NonNull
public final EditText infoCoumseFrequencyDayFieldValue;

@NonNull
public final RelativeLayout infoCoumseFrequencyDayRl;

@NonNull
public final TextView infoCoumseFrequencyDayTitle;

@NonNull
public final EditText infoCoumseFrequencyFieldValue;

@NonNull
public final TextView infoCoumseFrequencyTitle;

@NonNull
public final EditText infoCoumseNorecentlyDayFieldValue;

@NonNull
public final RelativeLayout infoCoumseNorecentlyDayRl;

@NonNull
public final TextView infoCoumseNorecentlyDayTitle;

/**
 * A Button even though its Day counterpart infoCoumseNorecentlyDayFieldValue is an EditText.
 * Reading text from it as typed input would need a different API than the EditText fields use.
 */
@NonNull
public final Button infoCoumseNorecentlyFieldValue;

@NonNull
public final TextView infoCoumseNorecentlyTitle;

@NonNull
public final EditText infoCoumseRecentlyDayFieldValue;

@NonNull
public final RelativeLayout infoCoumseRecentlyDayRl;

@NonNull
public final TextView infoCoumseRecentlyDayTitle;

/**
 * A Button bound from R.id.info_coumse_recently_field_value, mirroring
 * infoCoumseNorecentlyFieldValue; infoCoumseRecentlyDayFieldValue beside it is an EditText.
 */
@NonNull
public final Button infoCoumseRecentlyFieldValue;

@NonNull
public final TextView infoCoumseRecentlyTitle;

@NonNull
public final TextView infoCoumseTitle;

/**
 * Bound from R.id.info__custoomer_field_value, which has a double underscore, while
 * infoCustoomerFieldValue2 comes from info_custoomer_field_value2 with a single one. The empty
 * segment between the two underscores adds nothing to the field name, so both fields look alike
 * even though their IDs differ in form.
 */
@NonNull
public final Button infoCustoomerFieldValue;

@NonNull
public final Button infoCustoomerFieldValue2;

@NonNull
public final TextView infoCustoomerTitle;

/**
 * EditText bound from R.id.info_frequency_field_value2. Note it uses the info_frequency stem, not
 * info_coumse_frequency.
 */
@NonNull
public final EditText infoFrequencyFieldValue2;

/**
 * EditText bound from R.id.info_input_field_value; infoInputFieldValue2 is the second input of
 * this kind and is also an EditText.
 */
@NonNull
public final EditText infoInputFieldValue;

@NonNull
public final EditText infoInputFieldValue2;

/**
 * TextView bound from R.id.info_input_show_require. The related fields infoInputShowRequireg and
 * infoInputShowRequireg1 come from IDs ending in requireg and requireg1, spelled exactly as they
 * stand.
 */
@NonNull
public final TextView infoInputShowRequire;

@NonNull
public final TextView infoInputShowRequireg;

@NonNull
public final TextView infoInputShowRequireg1;

@NonNull
public final TextView infoInputShowTitle;

@NonNull
public final TextView infoInputShowTitles;

@NonNull
public final TextView infoInputShowTitles1;

/**
 * TextView bound from R.id.info_input_show_value. The show value family uses the suffixes 1, 6, 8,
 * f, fs and fs1; all seven are TextViews and each is looked up by its own ID.
 */
@NonNull
public final TextView infoInputShowValue;

@NonNull
public final TextView infoInputShowValue1;

@NonNull
public final TextView infoInputShowValue6;

@NonNull
public final TextView infoInputShowValue8;

@NonNull
public final TextView infoInputShowValuef;

@NonNull
public final TextView infoInputShowValuefs;

@NonNull
public final TextView infoInputShowValuefs1;

/**
 * TextView bound from R.id.info_input_title, distinct from infoInputShowTitle and its Titles
 * variants, which come from the info_input_show_title stem.
 */
@NonNull
public final TextView infoInputTitle;

@NonNull
public final TextView infoNewCardTitle;

/**
 * A RelativeLayout despite the Tag suffix, bound from R.id.info_new_ccustomer_tag; the doubled c
 * is part of the ID, and infoNewCcustomerTitle shares that spelling.
 */
@NonNull
public final RelativeLayout infoNewCcustomerTag;

@NonNull
public final TextView infoNewCcustomerTitle;

@NonNull
public final TextView infoNewCoumseTitle;

@NonNull
public final TextView infoNewFrequencyTitle;

@NonNull
public final TextView infoNewRecentlyTitle;

@NonNull
public final TextView infoNoRecentlyTitle;

/**
 * Button bound from R.id.info_norecently_field_value2; infoRecentlyFieldValue2 is its Button
 * counterpart from info_recently_field_value2.
 */
@NonNull
public final Button infoNorecentlyFieldValue2;

@NonNull
public final Button infoRecentlyFieldValue2;

/**
 * LinearLayout bound from R.id.ll_base. The ll prefix does not fix the type: llBase, llBaseBirth,
 * llBaseCustomerPost and llBaseCustomerTime are LinearLayouts, while llBaseFour, llBaseFrequency,
 * llBaseRecently, llBaseThird and llBasenoRecently are RelativeLayouts.
 */
@NonNull
public final LinearLayout llBase;

@NonNull
public final LinearLayout llBaseBirth;

@NonNull
public final LinearLayout llBaseCustomerPost;

@NonNull
public final LinearLayout llBaseCustomerTime;

/**
 * RelativeLayout bound from R.id.ll_base_four. Changing its declared class to LinearLayout here
 * without changing the layout would make the cast in bind fail.
 */
@NonNull
public final RelativeLayout llBaseFour;

@NonNull
public final RelativeLayout llBaseFrequency;

@NonNull
public final RelativeLayout llBaseRecently;

@NonNull
public final RelativeLayout llBaseThird;

/**
 * Bound from R.id.ll_baseno_recently. Because the ID joins baseno as one segment, the field reads
 * llBasenoRecently with a lowercase n.
 */
@NonNull
public final RelativeLayout llBasenoRecently;

/**
 * RadioButton bound from R.id.nocardpro; nocardpro1 and nocardpro9 are its siblings. These IDs
 * contain no underscores, so the field names equal the IDs.
 */
@NonNull
public final RadioButton nocardpro;

@NonNull
public final RadioButton nocardpro1;

@NonNull
public final RadioButton nocardpro9;

/**
 * RelativeLayout bound from R.id.rlBaseInfo, an ID already in camelCase. This ID and the other
 * camelCase ones, such as rlCardItemBg and tvBaseFour, keep their exact spelling in the field
 * name.
 */
@NonNull
public final RelativeLayout rlBaseInfo;

/**
 * RelativeLayout bound from R.id.rlCardItemBg. Its siblings carry the suffixes 1, 4 and 8 and are
 * looked up one after another in bind.
 */
@NonNull
public final RelativeLayout rlCardItemBg;

@NonNull
public final RelativeLayout rlCardItemBg1;

@NonNull
public final RelativeLayout rlCardItemBg4;

@NonNull
public final RelativeLayout rlCardItemBg8;

@NonNull
public final RelativeLayout rlCustomerInfo;

@NonNull
public final RelativeLayout rlFive;

/**
 * RelativeLayout bound from R.id.rlcusume, all lowercase, so the field name is identical to the
 * ID.
 */
@NonNull
public final RelativeLayout rlcusume;

/**
 * The only NestedScrollView field. Binding it as NestedScrollView means the view at R.id.scroll
 * must be that class or a subclass; a plain ScrollView would fail the cast.
 */
@NonNull
public final NestedScrollView scroll;

@NonNull
public final RelativeLayout second;

/**
 * TextView bound from R.id.selectccard, spelled as it stands in the layout.
 */
@NonNull
public final TextView selectccard;

/**
 * RadioButton bound from R.id.specify_card_item. The family also holds specifyCardItem1,
 * specifyCardItem2, specifyCardItem9 and specifyCardItemType, all RadioButtons with their own IDs.
 */
@NonNull
public final RadioButton specifyCardItem;

@NonNull
public final RadioButton specifyCardItem1;

@NonNull
public final RadioButton specifyCardItem2;

@NonNull
public final RadioButton specifyCardItem9;

@NonNull
public final RadioButton specifyCardItemType;

/**
 * Button bound from R.id.submit7; submit8 is the only other field in this numbered pair.
 */
@NonNull
public final Button submit7;

@NonNull
public final Button submit8;

@NonNull
public final RelativeLayout third;

/**
 * TextView bound from R.id.tv_age_tag. Tag TextViews use either the tv_ prefix with underscores or
 * the tvinfo_ prefix, and the field names differ in case accordingly, such as tvAgeTag against
 * tvinfoCoumseTag.
 */
@NonNull
public final TextView tvAgeTag;

@NonNull
public final TextView tvAreaTag;

/**
 * Bound from the camelCase ID R.id.tvBaseFour; tvBaseSecond and tvBaseThird follow the same
 * pattern, while tvbase comes from the all-lowercase ID tvbase.
 */
@NonNull
public final TextView tvBaseFour;

@NonNull
public final TextView tvBaseSecond;

@NonNull
public final TextView tvBaseThird;

@NonNull
public final TextView tvBrithDayTag;

@NonNull
public final TextView tvCardBalanceTag;

@NonNull
public final TextView tvCardBalanceTag1;

@NonNull
public final TextView tvCardBalanceTag4;

@NonNull
public final TextView tvCardScoreTag4;

@NonNull
public final TextView tvCoumseFrequencyTag;

@NonNull
public final TextView tvCoumseNorecentlyTag;

@NonNull
public final TextView tvCoumseRecentlyTag;

@NonNull
public final TextView tvCoumseTag;

/**
 * Bound from R.id.tv__custoomer_tag with a double underscore, matching the double underscore in
 * info__custoomer_field_value rather than the single one in info_custoomer_title.
 */
@NonNull
public final TextView tvCustoomerTag;

@NonNull
public final TextView tvbase;

/**
 * TextView bound from R.id.tvinfo_coumse_tag; tvinfoFrequencyTag, tvinfoNorecentlyTag and
 * tvinfoRecentlyTag complete this group, and tvinfoRecentlyTag is the last view bind checks.
 */
@NonNull
public final TextView tvinfoCoumseTag;

@NonNull
public final TextView tvinfoFrequencyTag;

@NonNull
public final TextView tvinfoNorecentlyTag;

@NonNull
public final TextView tvinfoRecentlyTag;

/**
 * Stores each looked-up view in its field without change. It is private, so bind is the only way
 * to obtain an instance, and the non-null rule for each field rests on bind's checks. The
 * parameter order must match the argument list at the end of bind position by position; because
 * many parameters share a type, such as the TextViews, a swap would still compile but would bind
 * the wrong views.
 */
private ActivityFilterCustomerBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RelativeLayout ageRl, @NonNull RadioButton allCardItem,
                                      @NonNull RadioButton allCardItem1, @NonNull RadioButton allCardItem2,
                                      @NonNull RadioButton allCardItem9, @NonNull RelativeLayout areaRl,
                                      @NonNull RelativeLayout brithDayRl, @NonNull RelativeLayout brithRl,
                                      @NonNull RelativeLayout cardBalanceRl, @NonNull RelativeLayout cardBalanceRl1,
                                      @NonNull RelativeLayout cardBalanceRl4, @NonNull RadioGroup cardLayout,
                                      @NonNull RadioGroup cardLayout2, @NonNull RadioGroup cardLayout3,
                                      @NonNull RadioGroup cardLayout9, @NonNull RelativeLayout cardScoreRl,
                                      @NonNull RelativeLayout coumseFrequencyRl,
                                      @NonNull RelativeLayout coumseNorecentlyRl,
                                      @NonNull RelativeLayout coumseRecentlyRl, @NonNull RelativeLayout coumseRl,
                                      @NonNull Button customerToday2Submit, @NonNull Button customerTodaySubmit2,
                                      @NonNull Button customerTomotSubmit3, @NonNull Button customerTomotSubmit4,
                                      @NonNull RelativeLayout custoomerAreaRl, @NonNull RelativeLayout first,
                                      @NonNull View firstLine, @NonNull Button fitlerSubmit,
                                      @NonNull Button fitlerSubmit1, @NonNull RelativeLayout four,
                                      @NonNull RelativeLayout holidaySPerson, @NonNull RelativeLayout holidaySPerson2,
                                      @NonNull RelativeLayout holidaySPerson3, @NonNull Button holidaySubmit,
                                      @NonNull Button holidaySubmit2, @NonNull Button holidaySubmit2Birth,
                                      @NonNull Button holidaySubmit3, @NonNull Button holidaySubmitBirth,
                                      @NonNull TextView infoAgeTitle, @NonNull Button infoAreaFieldValue,
                                      @NonNull Button infoAreaFieldValue2, @NonNull TextView infoAreaTitle,
                                      @NonNull AppCompatEditText infoBrithDayFieldValue,
                                      @NonNull TextView infoBrithDayTitle, @NonNull TextView infoBrithTitle,
                                      @NonNull EditText infoCardBalanceFieldValue,
                                      @NonNull Button infoCardBalanceFieldValue1,
                                      @NonNull EditText infoCardBalanceFieldValue2,
                                      @NonNull Button infoCardBalanceFieldValue3,
                                      @NonNull EditText infoCardBalanceFieldValue4,
                                      @NonNull EditText infoCardBalanceFieldValue5,
                                      @NonNull TextView infoCardBalanceTitle,
                                      @NonNull TextView infoCardBalanceTitle1,
                                      @NonNull TextView infoCardBalanceTitle4,
                                      @NonNull EditText infoCardScoreFieldValue4,
                                      @NonNull EditText infoCardScoreFieldValue5,
                                      @NonNull TextView infoCardScoreTitle4,
                                      @NonNull EditText infoCoumseDayFieldValue,
                                      @NonNull RelativeLayout infoCoumseDayRl, @NonNull TextView infoCoumseDayTitle,
                                      @NonNull EditText infoCoumseFieldValue, @NonNull EditText infoCoumseFieldValue2,
                                      @NonNull EditText infoCoumseFrequencyDayFieldValue,
                                      @NonNull RelativeLayout infoCoumseFrequencyDayRl,
                                      @NonNull TextView infoCoumseFrequencyDayTitle,
                                      @NonNull EditText infoCoumseFrequencyFieldValue,
                                      @NonNull TextView infoCoumseFrequencyTitle,
                                      @NonNull EditText infoCoumseNorecentlyDayFieldValue,
                                      @NonNull RelativeLayout infoCoumseNorecentlyDayRl,
                                      @NonNull TextView infoCoumseNorecentlyDayTitle,
                                      @NonNull Button infoCoumseNorecentlyFieldValue,
                                      @NonNull TextView infoCoumseNorecentlyTitle,
                                      @NonNull EditText infoCoumseRecentlyDayFieldValue,
                                      @NonNull RelativeLayout infoCoumseRecentlyDayRl,
                                      @NonNull TextView infoCoumseRecentlyDayTitle,
                                      @NonNull Button infoCoumseRecentlyFieldValue,
                                      @NonNull TextView infoCoumseRecentlyTitle, @NonNull TextView infoCoumseTitle,
                                      @NonNull Button infoCustoomerFieldValue, @NonNull Button infoCustoomerFieldValue2,
                                      @NonNull TextView infoCustoomerTitle,
                                      @NonNull EditText infoFrequencyFieldValue2,
                                      @NonNull EditText infoInputFieldValue, @NonNull EditText infoInputFieldValue2,
                                      @NonNull TextView infoInputShowRequire, @NonNull TextView infoInputShowRequireg,
                                      @NonNull TextView infoInputShowRequireg1, @NonNull TextView infoInputShowTitle,
                                      @NonNull TextView infoInputShowTitles, @NonNull TextView infoInputShowTitles1,
                                      @NonNull TextView infoInputShowValue, @NonNull TextView infoInputShowValue1,
                                      @NonNull TextView infoInputShowValue6, @NonNull TextView infoInputShowValue8,
                                      @NonNull TextView infoInputShowValuef, @NonNull TextView infoInputShowValuefs,
                                      @NonNull TextView infoInputShowValuefs1, @NonNull TextView infoInputTitle,
                                      @NonNull TextView infoNewCardTitle, @NonNull RelativeLayout infoNewCcustomerTag,
                                      @NonNull TextView infoNewCcustomerTitle, @NonNull TextView infoNewCoumseTitle,
                                      @NonNull TextView infoNewFrequencyTitle, @NonNull TextView infoNewRecentlyTitle,
                                      @NonNull TextView infoNoRecentlyTitle,
                                      @NonNull Button infoNorecentlyFieldValue2,
                                      @NonNull Button infoRecentlyFieldValue2, @NonNull LinearLayout llBase,
                                      @NonNull LinearLayout llBaseBirth, @NonNull LinearLayout llBaseCustomerPost,
                                      @NonNull LinearLayout llBaseCustomerTime, @NonNull RelativeLayout llBaseFour,
                                      @NonNull RelativeLayout llBaseFrequency, @NonNull RelativeLayout llBaseRecently,
                                      @NonNull RelativeLayout llBaseThird, @NonNull RelativeLayout llBasenoRecently,
                                      @NonNull RadioButton nocardpro, @NonNull RadioButton nocardpro1,
                                      @NonNull RadioButton nocardpro9, @NonNull RelativeLayout rlBaseInfo,
                                      @NonNull RelativeLayout rlCardItemBg, @NonNull RelativeLayout rlCardItemBg1,
                                      @NonNull RelativeLayout rlCardItemBg4, @NonNull RelativeLayout rlCardItemBg8,
                                      @NonNull RelativeLayout rlCustomerInfo, @NonNull RelativeLayout rlFive,
                                      @NonNull RelativeLayout rlcusume, @NonNull NestedScrollView scroll,
                                      @NonNull RelativeLayout second, @NonNull TextView selectccard,
                                      @NonNull RadioButton specifyCardItem, @NonNull RadioButton specifyCardItem1,
                                      @NonNull RadioButton specifyCardItem2, @NonNull RadioButton specifyCardItem9,
                                      @NonNull RadioButton specifyCardItemType, @NonNull Button submit7,
                                      @NonNull Button submit8, @NonNull RelativeLayout third,
                                      @NonNull TextView tvAgeTag, @NonNull TextView tvAreaTag,
                                      @NonNull TextView tvBaseFour, @NonNull TextView tvBaseSecond,
                                      @NonNull TextView tvBaseThird, @NonNull TextView tvBrithDayTag,
                                      @NonNull TextView tvCardBalanceTag, @NonNull TextView tvCardBalanceTag1,
                                      @NonNull TextView tvCardBalanceTag4, @NonNull TextView tvCardScoreTag4,
                                      @NonNull TextView tvCoumseFrequencyTag, @NonNull TextView tvCoumseNorecentlyTag,
                                      @NonNull TextView tvCoumseRecentlyTag, @NonNull TextView tvCoumseTag,
                                      @NonNull TextView tvCustoomerTag, @NonNull TextView tvbase,
                                      @NonNull TextView tvinfoCoumseTag, @NonNull TextView tvinfoFrequencyTag,
                                      @NonNull TextView tvinfoNorecentlyTag, @NonNull TextView tvinfoRecentlyTag) {
    // The root is stored first; getRoot returns exactly this reference and never rebuilds it.
    this.rootView = rootView;
    this.ageRl = ageRl;
    this.allCardItem = allCardItem;
    this.allCardItem1 = allCardItem1;
    this.allCardItem2 = allCardItem2;
    this.allCardItem9 = allCardItem9;
    this.areaRl = areaRl;
    this.brithDayRl = brithDayRl;
    this.brithRl = brithRl;
    this.cardBalanceRl = cardBalanceRl;
    this.cardBalanceRl1 = cardBalanceRl1;
    this.cardBalanceRl4 = cardBalanceRl4;
    this.cardLayout = cardLayout;
    this.cardLayout2 = cardLayout2;
    this.cardLayout3 = cardLayout3;
    this.cardLayout9 = cardLayout9;
    this.cardScoreRl = cardScoreRl;
    this.coumseFrequencyRl = coumseFrequencyRl;
    this.coumseNorecentlyRl = coumseNorecentlyRl;
    this.coumseRecentlyRl = coumseRecentlyRl;
    this.coumseRl = coumseRl;
    this.customerToday2Submit = customerToday2Submit;
    this.customerTodaySubmit2 = customerTodaySubmit2;
    this.customerTomotSubmit3 = customerTomotSubmit3;
    this.customerTomotSubmit4 = customerTomotSubmit4;
    this.custoomerAreaRl = custoomerAreaRl;
    this.first = first;
    this.firstLine = firstLine;
    this.fitlerSubmit = fitlerSubmit;
    this.fitlerSubmit1 = fitlerSubmit1;
    this.four = four;
    this.holidaySPerson = holidaySPerson;
    this.holidaySPerson2 = holidaySPerson2;
    this.holidaySPerson3 = holidaySPerson3;
    this.holidaySubmit = holidaySubmit;
    this.holidaySubmit2 = holidaySubmit2;
    this.holidaySubmit2Birth = holidaySubmit2Birth;
    this.holidaySubmit3 = holidaySubmit3;
    this.holidaySubmitBirth = holidaySubmitBirth;
    this.infoAgeTitle = infoAgeTitle;
    this.infoAreaFieldValue = infoAreaFieldValue;
    this.infoAreaFieldValue2 = infoAreaFieldValue2;
    this.infoAreaTitle = infoAreaTitle;
    this.infoBrithDayFieldValue = infoBrithDayFieldValue;
    this.infoBrithDayTitle = infoBrithDayTitle;
    this.infoBrithTitle = infoBrithTitle;
    this.infoCardBalanceFieldValue = infoCardBalanceFieldValue;
    this.infoCardBalanceFieldValue1 = infoCardBalanceFieldValue1;
    this.infoCardBalanceFieldValue2 = infoCardBalanceFieldValue2;
    this.infoCardBalanceFieldValue3 = infoCardBalanceFieldValue3;
    this.infoCardBalanceFieldValue4 = infoCardBalanceFieldValue4;
    this.infoCardBalanceFieldValue5 = infoCardBalanceFieldValue5;
    this.infoCardBalanceTitle = infoCardBalanceTitle;
    this.infoCardBalanceTitle1 = infoCardBalanceTitle1;
    this.infoCardBalanceTitle4 = infoCardBalanceTitle4;
    this.infoCardScoreFieldValue4 = infoCardScoreFieldValue4;
    this.infoCardScoreFieldValue5 = infoCardScoreFieldValue5;
    this.infoCardScoreTitle4 = infoCardScoreTitle4;
    this.infoCoumseDayFieldValue = infoCoumseDayFieldValue;
    this.infoCoumseDayRl = infoCoumseDayRl;
    this.infoCoumseDayTitle = infoCoumseDayTitle;
    this.infoCoumseFieldValue = infoCoumseFieldValue;
    this.infoCoumseFieldValue2 = infoCoumseFieldValue2;
    this.infoCoumseFrequencyDayFieldValue = infoCoumseFrequencyDayFieldValue;
    this.infoCoumseFrequencyDayRl = infoCoumseFrequencyDayRl;
    this.infoCoumseFrequencyDayTitle = infoCoumseFrequencyDayTitle;
    this.infoCoumseFrequencyFieldValue = infoCoumseFrequencyFieldValue;
    this.infoCoumseFrequencyTitle = infoCoumseFrequencyTitle;
    this.infoCoumseNorecentlyDayFieldValue = infoCoumseNorecentlyDayFieldValue;
    this.infoCoumseNorecentlyDayRl = infoCoumseNorecentlyDayRl;
    this.infoCoumseNorecentlyDayTitle = infoCoumseNorecentlyDayTitle;
    this.infoCoumseNorecentlyFieldValue = infoCoumseNorecentlyFieldValue;
    this.infoCoumseNorecentlyTitle = infoCoumseNorecentlyTitle;
    this.infoCoumseRecentlyDayFieldValue = infoCoumseRecentlyDayFieldValue;
    this.infoCoumseRecentlyDayRl = infoCoumseRecentlyDayRl;
    this.infoCoumseRecentlyDayTitle = infoCoumseRecentlyDayTitle;
    this.infoCoumseRecentlyFieldValue = infoCoumseRecentlyFieldValue;
    this.infoCoumseRecentlyTitle = infoCoumseRecentlyTitle;
    this.infoCoumseTitle = infoCoumseTitle;
    this.infoCustoomerFieldValue = infoCustoomerFieldValue;
    this.infoCustoomerFieldValue2 = infoCustoomerFieldValue2;
    this.infoCustoomerTitle = infoCustoomerTitle;
    this.infoFrequencyFieldValue2 = infoFrequencyFieldValue2;
    this.infoInputFieldValue = infoInputFieldValue;
    this.infoInputFieldValue2 = infoInputFieldValue2;
    this.infoInputShowRequire = infoInputShowRequire;
    this.infoInputShowRequireg = infoInputShowRequireg;
    this.infoInputShowRequireg1 = infoInputShowRequireg1;
    this.infoInputShowTitle = infoInputShowTitle;
    this.infoInputShowTitles = infoInputShowTitles;
    this.infoInputShowTitles1 = infoInputShowTitles1;
    this.infoInputShowValue = infoInputShowValue;
    this.infoInputShowValue1 = infoInputShowValue1;
    this.infoInputShowValue6 = infoInputShowValue6;
    this.infoInputShowValue8 = infoInputShowValue8;
    this.infoInputShowValuef = infoInputShowValuef;
    this.infoInputShowValuefs = infoInputShowValuefs;
    this.infoInputShowValuefs1 = infoInputShowValuefs1;
    this.infoInputTitle = infoInputTitle;
    this.infoNewCardTitle = infoNewCardTitle;
    this.infoNewCcustomerTag = infoNewCcustomerTag;
    this.infoNewCcustomerTitle = infoNewCcustomerTitle;
    this.infoNewCoumseTitle = infoNewCoumseTitle;
    this.infoNewFrequencyTitle = infoNewFrequencyTitle;
    this.infoNewRecentlyTitle = infoNewRecentlyTitle;
    this.infoNoRecentlyTitle = infoNoRecentlyTitle;
    this.infoNorecentlyFieldValue2 = infoNorecentlyFieldValue2;
    this.infoRecentlyFieldValue2 = infoRecentlyFieldValue2;
    this.llBase = llBase;
    this.llBaseBirth = llBaseBirth;
    this.llBaseCustomerPost = llBaseCustomerPost;
    this.llBaseCustomerTime = llBaseCustomerTime;
    this.llBaseFour = llBaseFour;
    this.llBaseFrequency = llBaseFrequency;
    this.llBaseRecently = llBaseRecently;
    this.llBaseThird = llBaseThird;
    this.llBasenoRecently = llBasenoRecently;
    this.nocardpro = nocardpro;
    this.nocardpro1 = nocardpro1;
    this.nocardpro9 = nocardpro9;
    this.rlBaseInfo = rlBaseInfo;
    this.rlCardItemBg = rlCardItemBg;
    this.rlCardItemBg1 = rlCardItemBg1;
    this.rlCardItemBg4 = rlCardItemBg4;
    this.rlCardItemBg8 = rlCardItemBg8;
    this.rlCustomerInfo = rlCustomerInfo;
    this.rlFive = rlFive;
    this.rlcusume = rlcusume;
    this.scroll = scroll;
    this.second = second;
    this.selectccard = selectccard;
    this.specifyCardItem = specifyCardItem;
    this.specifyCardItem1 = specifyCardItem1;
    this.specifyCardItem2 = specifyCardItem2;
    this.specifyCardItem9 = specifyCardItem9;
    this.specifyCardItemType = specifyCardItemType;
    this.submit7 = submit7;
    this.submit8 = submit8;
    this.third = third;
    this.tvAgeTag = tvAgeTag;
    this.tvAreaTag = tvAreaTag;
    this.tvBaseFour = tvBaseFour;
    this.tvBaseSecond = tvBaseSecond;
    this.tvBaseThird = tvBaseThird;
    this.tvBrithDayTag = tvBrithDayTag;
    this.tvCardBalanceTag = tvCardBalanceTag;
    this.tvCardBalanceTag1 = tvCardBalanceTag1;
    this.tvCardBalanceTag4 = tvCardBalanceTag4;
    this.tvCardScoreTag4 = tvCardScoreTag4;
    this.tvCoumseFrequencyTag = tvCoumseFrequencyTag;
    this.tvCoumseNorecentlyTag = tvCoumseNorecentlyTag;
    this.tvCoumseRecentlyTag = tvCoumseRecentlyTag;
    this.tvCoumseTag = tvCoumseTag;
    this.tvCustoomerTag = tvCustoomerTag;
    this.tvbase = tvbase;
    this.tvinfoCoumseTag = tvinfoCoumseTag;
    this.tvinfoFrequencyTag = tvinfoFrequencyTag;
    this.tvinfoNorecentlyTag = tvinfoNorecentlyTag;
    this.tvinfoRecentlyTag = tvinfoRecentlyTag;
}

/**
 * Narrows ViewBinding's View return type to RelativeLayout, which Java permits as a covariant
 * override, so callers get the root without a cast.
 */
@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

/**
 * Inflates with no parent and without attaching, so any layout_ attributes on the layout's root
 * element have no container to supply layout parameters. The caller must attach getRoot() to a
 * view hierarchy itself.
 */
@NonNull
public static ActivityFilterCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflates R.layout.activity_filter_customer and binds the result. Passing attachToParent as true
 * with a null parent ends in NullPointerException at parent.addView, since parent is dereferenced
 * only on that branch.
 */
@NonNull
public static ActivityFilterCustomerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only to build layout parameters and
    // returns the layout's own root instead of parent. bind needs that root, and attaching is done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_filter_customer, parent, false);
    if (attachToParent) {
        // addView(View) keeps the layout parameters the inflater built from parent, so the root is
        // sized by its own layout attributes.
        parent.addView(root);
    }
    // On the attach branch the root is already added to parent before bind runs, so a missing
    // required view throws after the root has joined parent, and it stays attached.
    return bind(root);
}

/**
 * Binds a view tree that already exists, such as one inflated elsewhere. The root must be a
 * RelativeLayout and every listed ID must exist below it. Lookups run in declaration order and
 * only the first missing ID is reported, so fixing one may reveal the next on a later run.
 */
@NonNull
public static ActivityFilterCustomerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so it can be reported below.
    int id;
    // The block either returns the new binding or is left by break, so the two statements after it
    // run only for a missing view.
    missingId: {
        // id is reassigned before every lookup, so at a break it holds exactly the ID that failed.
        // Example: if age_rl resolves but all_card_item does not, id equals R.id.all_card_item
        // when the break fires and the message names all_card_item.
        id = R.id.age_rl;
        // findChildViewById returns null when the ID is absent below the root. Its generic return
        // type is inferred from the variable, so a view of another class under this ID throws
        // ClassCastException at the assignment, not null, and the null check never sees it.
        RelativeLayout ageRl = ViewBindings.findChildViewById(rootView, id);
        if (ageRl == null) {
            break missingId;
        }

        id = R.id.all_card_item;
        RadioButton allCardItem = ViewBindings.findChildViewById(rootView, id);
        if (allCardItem == null) {
            break missingId;
        }

        id = R.id.all_card_item1;
        RadioButton allCardItem1 = ViewBindings.findChildViewById(rootView, id);
        if (allCardItem1 == null) {
            break missingId;
        }

        id = R.id.all_card_item2;
        RadioButton allCardItem2 = ViewBindings.findChildViewById(rootView, id);
        if (allCardItem2 == null) {
            break missingId;
        }

        id = R.id.all_card_item9;
        RadioButton allCardItem9 = ViewBindings.findChildViewById(rootView, id);
        if (allCardItem9 == null) {
            break missingId;
        }

        id = R.id.area_rl;
        RelativeLayout areaRl = ViewBindings.findChildViewById(rootView, id);
        if (areaRl == null) {
            break missingId;
        }

        id = R.id.brith_day_rl;
        RelativeLayout brithDayRl = ViewBindings.findChildViewById(rootView, id);
        if (brithDayRl == null) {
            break missingId;
        }

        id = R.id.brith_rl;
        RelativeLayout brithRl = ViewBindings.findChildViewById(rootView, id);
        if (brithRl == null) {
            break missingId;
        }

        id = R.id.card_balance_rl;
        RelativeLayout cardBalanceRl = ViewBindings.findChildViewById(rootView, id);
        if (cardBalanceRl == null) {
            break missingId;
        }

        id = R.id.card_balance_rl1;
        RelativeLayout cardBalanceRl1 = ViewBindings.findChildViewById(rootView, id);
        if (cardBalanceRl1 == null) {
            break missingId;
        }

        id = R.id.card_balance_rl4;
        RelativeLayout cardBalanceRl4 = ViewBindings.findChildViewById(rootView, id);
        if (cardBalanceRl4 == null) {
            break missingId;
        }

        id = R.id.card_layout;
        RadioGroup cardLayout = ViewBindings.findChildViewById(rootView, id);
        if (cardLayout == null) {
            break missingId;
        }

        // Worked example of the order: if card_layout2 is missing, the twelve lookups from age_rl
        // through card_layout succeed first, then id is set to R.id.card_layout2, the break fires,
        // and none of the later IDs are checked.
        id = R.id.card_layout2;
        RadioGroup cardLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (cardLayout2 == null) {
            break missingId;
        }

        id = R.id.card_layout3;
        RadioGroup cardLayout3 = ViewBindings.findChildViewById(rootView, id);
        if (cardLayout3 == null) {
            break missingId;
        }

        id = R.id.card_layout9;
        RadioGroup cardLayout9 = ViewBindings.findChildViewById(rootView, id);
        if (cardLayout9 == null) {
            break missingId;
        }

        id = R.id.card_score_rl;
        RelativeLayout cardScoreRl = ViewBindings.findChildViewById(rootView, id);
        if (cardScoreRl == null) {
            break missingId;
        }

        id = R.id.coumse_frequency_rl;
        RelativeLayout coumseFrequencyRl = ViewBindings.findChildViewById(rootView, id);
        if (coumseFrequencyRl == null) {
            break missingId;
        }

        id = R.id.coumse_norecently_rl;
        RelativeLayout coumseNorecentlyRl = ViewBindings.findChildViewById(rootView, id);
        if (coumseNorecentlyRl == null) {
            break missingId;
        }

        id = R.id.coumse_recently_rl;
        RelativeLayout coumseRecentlyRl = ViewBindings.findChildViewById(rootView, id);
        if (coumseRecentlyRl == null) {
            break missingId;
        }

        id = R.id.coumse_rl;
        RelativeLayout coumseRl = ViewBindings.findChildViewById(rootView, id);
        if (coumseRl == null) {
            break missingId;
        }

        id = R.id.customer_today2_submit;
        Button customerToday2Submit = ViewBindings.findChildViewById(rootView, id);
        if (customerToday2Submit == null) {
            break missingId;
        }

        id = R.id.customer_today_submit2;
        Button customerTodaySubmit2 = ViewBindings.findChildViewById(rootView, id);
        if (customerTodaySubmit2 == null) {
            break missingId;
        }

        id = R.id.customer_tomot_submit3;
        Button customerTomotSubmit3 = ViewBindings.findChildViewById(rootView, id);
        if (customerTomotSubmit3 == null) {
            break missingId;
        }

        id = R.id.customer_tomot_submit4;
        Button customerTomotSubmit4 = ViewBindings.findChildViewById(rootView, id);
        if (customerTomotSubmit4 == null) {
            break missingId;
        }

        id = R.id.custoomer_area_rl;
        RelativeLayout custoomerAreaRl = ViewBindings.findChildViewById(rootView, id);
        if (custoomerAreaRl == null) {
            break missingId;
        }

        id = R.id.first;
        RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
        if (first == null) {
            break missingId;
        }

        // Assigned to a plain View, so this lookup can only fail by returning null, never with
        // ClassCastException.
        id = R.id.firstLine;
        View firstLine = ViewBindings.findChildViewById(rootView, id);
        if (firstLine == null) {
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

        id = R.id.four;
        RelativeLayout four = ViewBindings.findChildViewById(rootView, id);
        if (four == null) {
            break missingId;
        }

        id = R.id.holiday_s_person;
        RelativeLayout holidaySPerson = ViewBindings.findChildViewById(rootView, id);
        if (holidaySPerson == null) {
            break missingId;
        }

        id = R.id.holiday_s_person2;
        RelativeLayout holidaySPerson2 = ViewBindings.findChildViewById(rootView, id);
        if (holidaySPerson2 == null) {
            break missingId;
        }

        id = R.id.holiday_s_person3;
        RelativeLayout holidaySPerson3 = ViewBindings.findChildViewById(rootView, id);
        if (holidaySPerson3 == null) {
            break missingId;
        }

        id = R.id.holiday_submit;
        Button holidaySubmit = ViewBindings.findChildViewById(rootView, id);
        if (holidaySubmit == null) {
            break missingId;
        }

        id = R.id.holiday_submit2;
        Button holidaySubmit2 = ViewBindings.findChildViewById(rootView, id);
        if (holidaySubmit2 == null) {
            break missingId;
        }

        id = R.id.holiday_submit2_birth;
        Button holidaySubmit2Birth = ViewBindings.findChildViewById(rootView, id);
        if (holidaySubmit2Birth == null) {
            break missingId;
        }

        id = R.id.holiday_submit3;
        Button holidaySubmit3 = ViewBindings.findChildViewById(rootView, id);
        if (holidaySubmit3 == null) {
            break missingId;
        }

        id = R.id.holiday_submit_birth;
        Button holidaySubmitBirth = ViewBindings.findChildViewById(rootView, id);
        if (holidaySubmitBirth == null) {
            break missingId;
        }

        id = R.id.info_age_title;
        TextView infoAgeTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoAgeTitle == null) {
            break missingId;
        }

        id = R.id.info_area_field_value;
        Button infoAreaFieldValue = ViewBindings.findChildViewById(rootView, id);
        if (infoAreaFieldValue == null) {
            break missingId;
        }

        id = R.id.info_area_field_value2;
        Button infoAreaFieldValue2 = ViewBindings.findChildViewById(rootView, id);
        if (infoAreaFieldValue2 == null) {
            break missingId;
        }

        id = R.id.info_area_title;
        TextView infoAreaTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoAreaTitle == null) {
            break missingId;
        }

        // The target type here is AppCompatEditText, so an EditText that is not an
        // AppCompatEditText at this ID throws ClassCastException, even though most other text
        // inputs in this method accept a plain EditText.
        id = R.id.info_brith_day_field_value;
        AppCompatEditText infoBrithDayFieldValue = ViewBindings.findChildViewById(rootView, id);
        if (infoBrithDayFieldValue == null) {
            break missingId;
        }

        id = R.id.info_brith_day_title;
        TextView infoBrithDayTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoBrithDayTitle == null) {
            break missingId;
        }

        id = R.id.info_brith_title;
        TextView infoBrithTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoBrithTitle == null) {
            break missingId;
        }

        id = R.id.info_card_balance_field_value;
        EditText infoCardBalanceFieldValue = ViewBindings.findChildViewById(rootView, id);
        if (infoCardBalanceFieldValue == null) {
            break missingId;
        }

        // Switches to Button in the middle of the EditText card balance lookups; a view under this
        // ID must be a Button or a subclass of it.
        id = R.id.info_card_balance_field_value1;
        Button infoCardBalanceFieldValue1 = ViewBindings.findChildViewById(rootView, id);
        if (infoCardBalanceFieldValue1 == null) {
            break missingId;
        }

        id = R.id.info_card_balance_field_value2;
        EditText infoCardBalanceFieldValue2 = ViewBindings.findChildViewById(rootView, id);
        if (infoCardBalanceFieldValue2 == null) {
            break missingId;
        }

        id = R.id.info_card_balance_field_value3;
        Button infoCardBalanceFieldValue3 = ViewBindings.findChildViewById(rootView, id);
        if (infoCardBalanceFieldValue3 == null) {
            break missingId;
        }

        id = R.id.info_card_balance_field_value4;
        EditText infoCardBalanceFieldValue4 = ViewBindings.findChildViewById(rootView, id);
        if (infoCardBalanceFieldValue4 == null) {
            break missingId;
        }

        id = R.id.info_card_balance_field_value5;
        EditText infoCardBalanceFieldValue5 = ViewBindings.findChildViewById(rootView, id);
        if (infoCardBalanceFieldValue5 == null) {
            break missingId;
        }

        id = R.id.info_card_balance_title;
        TextView infoCardBalanceTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoCardBalanceTitle == null) {
            break missingId;
        }

        id = R.id.info_card_balance_title1;
        TextView infoCardBalanceTitle1 = ViewBindings.findChildViewById(rootView, id);
        if (infoCardBalanceTitle1 == null) {
            break missingId;
        }

        id = R.id.info_card_balance_title4;
        TextView infoCardBalanceTitle4 = ViewBindings.findChildViewById(rootView, id);
        if (infoCardBalanceTitle4 == null) {
            break missingId;
        }

        id = R.id.info_card_score_field_value4;
        EditText infoCardScoreFieldValue4 = ViewBindings.findChildViewById(rootView, id);
        if (infoCardScoreFieldValue4 == null) {
            break missingId;
        }

        id = R.id.info_card_score_field_value5;
        EditText infoCardScoreFieldValue5 = ViewBindings.findChildViewById(rootView, id);
        if (infoCardScoreFieldValue5 == null) {
            break missingId;
        }

        id = R.id.info_card_score_title4;
        TextView infoCardScoreTitle4 = ViewBindings.findChildViewById(rootView, id);
        if (infoCardScoreTitle4 == null) {
            break missingId;
        }

        id = R.id.info_coumse_day_field_value;
        EditText infoCoumseDayFieldValue = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseDayFieldValue == null) {
            break missingId;
        }

        id = R.id.info_coumse_day_rl;
        RelativeLayout infoCoumseDayRl = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseDayRl == null) {
            break missingId;
        }

        id = R.id.info_coumse_day_title;
        TextView infoCoumseDayTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseDayTitle == null) {
            break missingId;
        }

        id = R.id.info_coumse_field_value;
        EditText infoCoumseFieldValue = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseFieldValue == null) {
            break missingId;
        }

        id = R.id.info_coumse_field_value2;
        EditText infoCoumseFieldValue2 = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseFieldValue2 == null) {
            break missingId;
        }

        id = R.id.info_coumse_frequency_day_field_value;
        EditText infoCoumseFrequencyDayFieldValue = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseFrequencyDayFieldValue == null) {
            break missingId;
        }

        id = R.id.info_coumse_frequency_day_rl;
        RelativeLayout infoCoumseFrequencyDayRl = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseFrequencyDayRl == null) {
            break missingId;
        }

        id = R.id.info_coumse_frequency_day_title;
        TextView infoCoumseFrequencyDayTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseFrequencyDayTitle == null) {
            break missingId;
        }

        id = R.id.info_coumse_frequency_field_value;
        EditText infoCoumseFrequencyFieldValue = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseFrequencyFieldValue == null) {
            break missingId;
        }

        id = R.id.info_coumse_frequency_title;
        TextView infoCoumseFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseFrequencyTitle == null) {
            break missingId;
        }

        id = R.id.info_coumse_norecently_day_field_value;
        EditText infoCoumseNorecentlyDayFieldValue = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseNorecentlyDayFieldValue == null) {
            break missingId;
        }

        id = R.id.info_coumse_norecently_day_rl;
        RelativeLayout infoCoumseNorecentlyDayRl = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseNorecentlyDayRl == null) {
            break missingId;
        }

        id = R.id.info_coumse_norecently_day_title;
        TextView infoCoumseNorecentlyDayTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseNorecentlyDayTitle == null) {
            break missingId;
        }

        id = R.id.info_coumse_norecently_field_value;
        Button infoCoumseNorecentlyFieldValue = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseNorecentlyFieldValue == null) {
            break missingId;
        }

        id = R.id.info_coumse_norecently_title;
        TextView infoCoumseNorecentlyTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseNorecentlyTitle == null) {
            break missingId;
        }

        id = R.id.info_coumse_recently_day_field_value;
        EditText infoCoumseRecentlyDayFieldValue = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseRecentlyDayFieldValue == null) {
            break missingId;
        }

        id = R.id.info_coumse_recently_day_rl;
        RelativeLayout infoCoumseRecentlyDayRl = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseRecentlyDayRl == null) {
            break missingId;
        }

        id = R.id.info_coumse_recently_day_title;
        TextView infoCoumseRecentlyDayTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseRecentlyDayTitle == null) {
            break missingId;
        }

        id = R.id.info_coumse_recently_field_value;
        Button infoCoumseRecentlyFieldValue = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseRecentlyFieldValue == null) {
            break missingId;
        }

        id = R.id.info_coumse_recently_title;
        TextView infoCoumseRecentlyTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseRecentlyTitle == null) {
            break missingId;
        }

        id = R.id.info_coumse_title;
        TextView infoCoumseTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoCoumseTitle == null) {
            break missingId;
        }

        // The ID has a double underscore, unlike the next lookup's info_custoomer_field_value2;
        // renaming either one in the layout must be mirrored here exactly.
        id = R.id.info__custoomer_field_value;
        Button infoCustoomerFieldValue = ViewBindings.findChildViewById(rootView, id);
        if (infoCustoomerFieldValue == null) {
            break missingId;
        }

        id = R.id.info_custoomer_field_value2;
        Button infoCustoomerFieldValue2 = ViewBindings.findChildViewById(rootView, id);
        if (infoCustoomerFieldValue2 == null) {
            break missingId;
        }

        id = R.id.info_custoomer_title;
        TextView infoCustoomerTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoCustoomerTitle == null) {
            break missingId;
        }

        id = R.id.info_frequency_field_value2;
        EditText infoFrequencyFieldValue2 = ViewBindings.findChildViewById(rootView, id);
        if (infoFrequencyFieldValue2 == null) {
            break missingId;
        }

        id = R.id.info_input_field_value;
        EditText infoInputFieldValue = ViewBindings.findChildViewById(rootView, id);
        if (infoInputFieldValue == null) {
            break missingId;
        }

        id = R.id.info_input_field_value2;
        EditText infoInputFieldValue2 = ViewBindings.findChildViewById(rootView, id);
        if (infoInputFieldValue2 == null) {
            break missingId;
        }

        id = R.id.info_input_show_require;
        TextView infoInputShowRequire = ViewBindings.findChildViewById(rootView, id);
        if (infoInputShowRequire == null) {
            break missingId;
        }

        id = R.id.info_input_show_requireg;
        TextView infoInputShowRequireg = ViewBindings.findChildViewById(rootView, id);
        if (infoInputShowRequireg == null) {
            break missingId;
        }

        id = R.id.info_input_show_requireg1;
        TextView infoInputShowRequireg1 = ViewBindings.findChildViewById(rootView, id);
        if (infoInputShowRequireg1 == null) {
            break missingId;
        }

        id = R.id.info_input_show_title;
        TextView infoInputShowTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoInputShowTitle == null) {
            break missingId;
        }

        id = R.id.info_input_show_titles;
        TextView infoInputShowTitles = ViewBindings.findChildViewById(rootView, id);
        if (infoInputShowTitles == null) {
            break missingId;
        }

        id = R.id.info_input_show_titles1;
        TextView infoInputShowTitles1 = ViewBindings.findChildViewById(rootView, id);
        if (infoInputShowTitles1 == null) {
            break missingId;
        }

        id = R.id.info_input_show_value;
        TextView infoInputShowValue = ViewBindings.findChildViewById(rootView, id);
        if (infoInputShowValue == null) {
            break missingId;
        }

        id = R.id.info_input_show_value1;
        TextView infoInputShowValue1 = ViewBindings.findChildViewById(rootView, id);
        if (infoInputShowValue1 == null) {
            break missingId;
        }

        id = R.id.info_input_show_value6;
        TextView infoInputShowValue6 = ViewBindings.findChildViewById(rootView, id);
        if (infoInputShowValue6 == null) {
            break missingId;
        }

        id = R.id.info_input_show_value8;
        TextView infoInputShowValue8 = ViewBindings.findChildViewById(rootView, id);
        if (infoInputShowValue8 == null) {
            break missingId;
        }

        id = R.id.info_input_show_valuef;
        TextView infoInputShowValuef = ViewBindings.findChildViewById(rootView, id);
        if (infoInputShowValuef == null) {
            break missingId;
        }

        id = R.id.info_input_show_valuefs;
        TextView infoInputShowValuefs = ViewBindings.findChildViewById(rootView, id);
        if (infoInputShowValuefs == null) {
            break missingId;
        }

        id = R.id.info_input_show_valuefs1;
        TextView infoInputShowValuefs1 = ViewBindings.findChildViewById(rootView, id);
        if (infoInputShowValuefs1 == null) {
            break missingId;
        }

        id = R.id.info_input_title;
        TextView infoInputTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoInputTitle == null) {
            break missingId;
        }

        id = R.id.info_new_card_title;
        TextView infoNewCardTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoNewCardTitle == null) {
            break missingId;
        }

        // A RelativeLayout is expected under this tag ID, so a TextView placed there would throw
        // ClassCastException at this assignment.
        id = R.id.info_new_ccustomer_tag;
        RelativeLayout infoNewCcustomerTag = ViewBindings.findChildViewById(rootView, id);
        if (infoNewCcustomerTag == null) {
            break missingId;
        }

        id = R.id.info_new_ccustomer_title;
        TextView infoNewCcustomerTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoNewCcustomerTitle == null) {
            break missingId;
        }

        id = R.id.info_new_coumse_title;
        TextView infoNewCoumseTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoNewCoumseTitle == null) {
            break missingId;
        }

        id = R.id.info_new_frequency_title;
        TextView infoNewFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoNewFrequencyTitle == null) {
            break missingId;
        }

        id = R.id.info_new_recently_title;
        TextView infoNewRecentlyTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoNewRecentlyTitle == null) {
            break missingId;
        }

        id = R.id.info_no_recently_title;
        TextView infoNoRecentlyTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoNoRecentlyTitle == null) {
            break missingId;
        }

        id = R.id.info_norecently_field_value2;
        Button infoNorecentlyFieldValue2 = ViewBindings.findChildViewById(rootView, id);
        if (infoNorecentlyFieldValue2 == null) {
            break missingId;
        }

        id = R.id.info_recently_field_value2;
        Button infoRecentlyFieldValue2 = ViewBindings.findChildViewById(rootView, id);
        if (infoRecentlyFieldValue2 == null) {
            break missingId;
        }

        // The first of four LinearLayout lookups; the ll_base lookups from ll_base_four onward
        // expect RelativeLayout instead.
        id = R.id.ll_base;
        LinearLayout llBase = ViewBindings.findChildViewById(rootView, id);
        if (llBase == null) {
            break missingId;
        }

        id = R.id.ll_base_birth;
        LinearLayout llBaseBirth = ViewBindings.findChildViewById(rootView, id);
        if (llBaseBirth == null) {
            break missingId;
        }

        id = R.id.ll_base_customer_post;
        LinearLayout llBaseCustomerPost = ViewBindings.findChildViewById(rootView, id);
        if (llBaseCustomerPost == null) {
            break missingId;
        }

        id = R.id.ll_base_customer_time;
        LinearLayout llBaseCustomerTime = ViewBindings.findChildViewById(rootView, id);
        if (llBaseCustomerTime == null) {
            break missingId;
        }

        id = R.id.ll_base_four;
        RelativeLayout llBaseFour = ViewBindings.findChildViewById(rootView, id);
        if (llBaseFour == null) {
            break missingId;
        }

        id = R.id.ll_base_frequency;
        RelativeLayout llBaseFrequency = ViewBindings.findChildViewById(rootView, id);
        if (llBaseFrequency == null) {
            break missingId;
        }

        id = R.id.ll_base_recently;
        RelativeLayout llBaseRecently = ViewBindings.findChildViewById(rootView, id);
        if (llBaseRecently == null) {
            break missingId;
        }

        id = R.id.ll_base_third;
        RelativeLayout llBaseThird = ViewBindings.findChildViewById(rootView, id);
        if (llBaseThird == null) {
            break missingId;
        }

        id = R.id.ll_baseno_recently;
        RelativeLayout llBasenoRecently = ViewBindings.findChildViewById(rootView, id);
        if (llBasenoRecently == null) {
            break missingId;
        }

        id = R.id.nocardpro;
        RadioButton nocardpro = ViewBindings.findChildViewById(rootView, id);
        if (nocardpro == null) {
            break missingId;
        }

        id = R.id.nocardpro1;
        RadioButton nocardpro1 = ViewBindings.findChildViewById(rootView, id);
        if (nocardpro1 == null) {
            break missingId;
        }

        id = R.id.nocardpro9;
        RadioButton nocardpro9 = ViewBindings.findChildViewById(rootView, id);
        if (nocardpro9 == null) {
            break missingId;
        }

        id = R.id.rlBaseInfo;
        RelativeLayout rlBaseInfo = ViewBindings.findChildViewById(rootView, id);
        if (rlBaseInfo == null) {
            break missingId;
        }

        id = R.id.rlCardItemBg;
        RelativeLayout rlCardItemBg = ViewBindings.findChildViewById(rootView, id);
        if (rlCardItemBg == null) {
            break missingId;
        }

        id = R.id.rlCardItemBg1;
        RelativeLayout rlCardItemBg1 = ViewBindings.findChildViewById(rootView, id);
        if (rlCardItemBg1 == null) {
            break missingId;
        }

        id = R.id.rlCardItemBg4;
        RelativeLayout rlCardItemBg4 = ViewBindings.findChildViewById(rootView, id);
        if (rlCardItemBg4 == null) {
            break missingId;
        }

        id = R.id.rlCardItemBg8;
        RelativeLayout rlCardItemBg8 = ViewBindings.findChildViewById(rootView, id);
        if (rlCardItemBg8 == null) {
            break missingId;
        }

        id = R.id.rlCustomerInfo;
        RelativeLayout rlCustomerInfo = ViewBindings.findChildViewById(rootView, id);
        if (rlCustomerInfo == null) {
            break missingId;
        }

        id = R.id.rlFive;
        RelativeLayout rlFive = ViewBindings.findChildViewById(rootView, id);
        if (rlFive == null) {
            break missingId;
        }

        id = R.id.rlcusume;
        RelativeLayout rlcusume = ViewBindings.findChildViewById(rootView, id);
        if (rlcusume == null) {
            break missingId;
        }

        // The view under R.id.scroll must be a NestedScrollView or a subclass; any other scroll
        // container fails the cast.
        id = R.id.scroll;
        NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
        if (scroll == null) {
            break missingId;
        }

        id = R.id.second;
        RelativeLayout second = ViewBindings.findChildViewById(rootView, id);
        if (second == null) {
            break missingId;
        }

        id = R.id.selectccard;
        TextView selectccard = ViewBindings.findChildViewById(rootView, id);
        if (selectccard == null) {
            break missingId;
        }

        id = R.id.specify_card_item;
        RadioButton specifyCardItem = ViewBindings.findChildViewById(rootView, id);
        if (specifyCardItem == null) {
            break missingId;
        }

        id = R.id.specify_card_item1;
        RadioButton specifyCardItem1 = ViewBindings.findChildViewById(rootView, id);
        if (specifyCardItem1 == null) {
            break missingId;
        }

        id = R.id.specify_card_item2;
        RadioButton specifyCardItem2 = ViewBindings.findChildViewById(rootView, id);
        if (specifyCardItem2 == null) {
            break missingId;
        }

        id = R.id.specify_card_item9;
        RadioButton specifyCardItem9 = ViewBindings.findChildViewById(rootView, id);
        if (specifyCardItem9 == null) {
            break missingId;
        }

        id = R.id.specify_card_item_type;
        RadioButton specifyCardItemType = ViewBindings.findChildViewById(rootView, id);
        if (specifyCardItemType == null) {
            break missingId;
        }

        id = R.id.submit7;
        Button submit7 = ViewBindings.findChildViewById(rootView, id);
        if (submit7 == null) {
            break missingId;
        }

        id = R.id.submit8;
        Button submit8 = ViewBindings.findChildViewById(rootView, id);
        if (submit8 == null) {
            break missingId;
        }

        id = R.id.third;
        RelativeLayout third = ViewBindings.findChildViewById(rootView, id);
        if (third == null) {
            break missingId;
        }

        id = R.id.tv_age_tag;
        TextView tvAgeTag = ViewBindings.findChildViewById(rootView, id);
        if (tvAgeTag == null) {
            break missingId;
        }

        id = R.id.tv_area_tag;
        TextView tvAreaTag = ViewBindings.findChildViewById(rootView, id);
        if (tvAreaTag == null) {
            break missingId;
        }

        id = R.id.tvBaseFour;
        TextView tvBaseFour = ViewBindings.findChildViewById(rootView, id);
        if (tvBaseFour == null) {
            break missingId;
        }

        id = R.id.tvBaseSecond;
        TextView tvBaseSecond = ViewBindings.findChildViewById(rootView, id);
        if (tvBaseSecond == null) {
            break missingId;
        }

        id = R.id.tvBaseThird;
        TextView tvBaseThird = ViewBindings.findChildViewById(rootView, id);
        if (tvBaseThird == null) {
            break missingId;
        }

        id = R.id.tv_brith_day_tag;
        TextView tvBrithDayTag = ViewBindings.findChildViewById(rootView, id);
        if (tvBrithDayTag == null) {
            break missingId;
        }

        id = R.id.tv_card_balance_tag;
        TextView tvCardBalanceTag = ViewBindings.findChildViewById(rootView, id);
        if (tvCardBalanceTag == null) {
            break missingId;
        }

        id = R.id.tv_card_balance_tag1;
        TextView tvCardBalanceTag1 = ViewBindings.findChildViewById(rootView, id);
        if (tvCardBalanceTag1 == null) {
            break missingId;
        }

        id = R.id.tv_card_balance_tag4;
        TextView tvCardBalanceTag4 = ViewBindings.findChildViewById(rootView, id);
        if (tvCardBalanceTag4 == null) {
            break missingId;
        }

        id = R.id.tv_card_score_tag4;
        TextView tvCardScoreTag4 = ViewBindings.findChildViewById(rootView, id);
        if (tvCardScoreTag4 == null) {
            break missingId;
        }

        id = R.id.tv_coumse_frequency_tag;
        TextView tvCoumseFrequencyTag = ViewBindings.findChildViewById(rootView, id);
        if (tvCoumseFrequencyTag == null) {
            break missingId;
        }

        id = R.id.tv_coumse_norecently_tag;
        TextView tvCoumseNorecentlyTag = ViewBindings.findChildViewById(rootView, id);
        if (tvCoumseNorecentlyTag == null) {
            break missingId;
        }

        id = R.id.tv_coumse_recently_tag;
        TextView tvCoumseRecentlyTag = ViewBindings.findChildViewById(rootView, id);
        if (tvCoumseRecentlyTag == null) {
            break missingId;
        }

        id = R.id.tv_coumse_tag;
        TextView tvCoumseTag = ViewBindings.findChildViewById(rootView, id);
        if (tvCoumseTag == null) {
            break missingId;
        }

        // Uses the double-underscore ID tv__custoomer_tag, matching the field value ID checked
        // earlier at info__custoomer_field_value.
        id = R.id.tv__custoomer_tag;
        TextView tvCustoomerTag = ViewBindings.findChildViewById(rootView, id);
        if (tvCustoomerTag == null) {
            break missingId;
        }

        id = R.id.tvbase;
        TextView tvbase = ViewBindings.findChildViewById(rootView, id);
        if (tvbase == null) {
            break missingId;
        }

        id = R.id.tvinfo_coumse_tag;
        TextView tvinfoCoumseTag = ViewBindings.findChildViewById(rootView, id);
        if (tvinfoCoumseTag == null) {
            break missingId;
        }

        id = R.id.tvinfo_frequency_tag;
        TextView tvinfoFrequencyTag = ViewBindings.findChildViewById(rootView, id);
        if (tvinfoFrequencyTag == null) {
            break missingId;
        }

        id = R.id.tvinfo_norecently_tag;
        TextView tvinfoNorecentlyTag = ViewBindings.findChildViewById(rootView, id);
        if (tvinfoNorecentlyTag == null) {
            break missingId;
        }

        // The last lookup; passing this check means every required view was found, and control
        // reaches the constructor call.
        id = R.id.tvinfo_recently_tag;
        TextView tvinfoRecentlyTag = ViewBindings.findChildViewById(rootView, id);
        if (tvinfoRecentlyTag == null) {
            break missingId;
        }

        // rootView is cast to RelativeLayout only after every child is found, so a root of another
        // ViewGroup class with all children present fails here with ClassCastException rather than
        // with the missing-view message. The argument order mirrors the constructor's parameters
        // one to one.
        return new ActivityFilterCustomerBinding((RelativeLayout) rootView, ageRl, allCardItem,
                allCardItem1, allCardItem2, allCardItem9, areaRl, brithDayRl, brithRl, cardBalanceRl,
                cardBalanceRl1, cardBalanceRl4, cardLayout, cardLayout2, cardLayout3, cardLayout9,
                cardScoreRl, coumseFrequencyRl, coumseNorecentlyRl, coumseRecentlyRl, coumseRl,
                customerToday2Submit, customerTodaySubmit2, customerTomotSubmit3, customerTomotSubmit4,
                custoomerAreaRl, first, firstLine, fitlerSubmit, fitlerSubmit1, four, holidaySPerson,
                holidaySPerson2, holidaySPerson3, holidaySubmit, holidaySubmit2, holidaySubmit2Birth,
                holidaySubmit3, holidaySubmitBirth, infoAgeTitle, infoAreaFieldValue,
                infoAreaFieldValue2, infoAreaTitle, infoBrithDayFieldValue, infoBrithDayTitle,
                infoBrithTitle, infoCardBalanceFieldValue, infoCardBalanceFieldValue1,
                infoCardBalanceFieldValue2, infoCardBalanceFieldValue3, infoCardBalanceFieldValue4,
                infoCardBalanceFieldValue5, infoCardBalanceTitle, infoCardBalanceTitle1,
                infoCardBalanceTitle4, infoCardScoreFieldValue4, infoCardScoreFieldValue5,
                infoCardScoreTitle4, infoCoumseDayFieldValue, infoCoumseDayRl, infoCoumseDayTitle,
                infoCoumseFieldValue, infoCoumseFieldValue2, infoCoumseFrequencyDayFieldValue,
                infoCoumseFrequencyDayRl, infoCoumseFrequencyDayTitle, infoCoumseFrequencyFieldValue,
                infoCoumseFrequencyTitle, infoCoumseNorecentlyDayFieldValue, infoCoumseNorecentlyDayRl,
                infoCoumseNorecentlyDayTitle, infoCoumseNorecentlyFieldValue, infoCoumseNorecentlyTitle,
                infoCoumseRecentlyDayFieldValue, infoCoumseRecentlyDayRl, infoCoumseRecentlyDayTitle,
                infoCoumseRecentlyFieldValue, infoCoumseRecentlyTitle, infoCoumseTitle,
                infoCustoomerFieldValue, infoCustoomerFieldValue2, infoCustoomerTitle,
                infoFrequencyFieldValue2, infoInputFieldValue, infoInputFieldValue2, infoInputShowRequire,
                infoInputShowRequireg, infoInputShowRequireg1, infoInputShowTitle, infoInputShowTitles,
                infoInputShowTitles1, infoInputShowValue, infoInputShowValue1, infoInputShowValue6,
                infoInputShowValue8, infoInputShowValuef, infoInputShowValuefs, infoInputShowValuefs1,
                infoInputTitle, infoNewCardTitle, infoNewCcustomerTag, infoNewCcustomerTitle,
                infoNewCoumseTitle, infoNewFrequencyTitle, infoNewRecentlyTitle, infoNoRecentlyTitle,
                infoNorecentlyFieldValue2, infoRecentlyFieldValue2, llBase, llBaseBirth,
                llBaseCustomerPost, llBaseCustomerTime, llBaseFour, llBaseFrequency, llBaseRecently,
                llBaseThird, llBasenoRecently, nocardpro, nocardpro1, nocardpro9, rlBaseInfo,
                rlCardItemBg, rlCardItemBg1, rlCardItemBg4, rlCardItemBg8, rlCustomerInfo, rlFive,
                rlcusume, scroll, second, selectccard, specifyCardItem, specifyCardItem1,
                specifyCardItem2, specifyCardItem9, specifyCardItemType, submit7, submit8, third,
                tvAgeTag, tvAreaTag, tvBaseFour, tvBaseSecond, tvBaseThird, tvBrithDayTag,
                tvCardBalanceTag, tvCardBalanceTag1, tvCardBalanceTag4, tvCardScoreTag4,
                tvCoumseFrequencyTag, tvCoumseNorecentlyTag, tvCoumseRecentlyTag, tvCoumseTag,
                tvCustoomerTag, tvbase, tvinfoCoumseTag, tvinfoFrequencyTag, tvinfoNorecentlyTag,
                tvinfoRecentlyTag);
    }
    // Reached only through break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry, for example one ending in id/card_layout2, so the message names the layout
    // entry rather than a number. It throws Resources.NotFoundException if the ID has no name in
    // the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so code that catches failures from
    // bind or either inflate overload must catch that type; bind itself leaves the view tree
    // unchanged before throwing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
