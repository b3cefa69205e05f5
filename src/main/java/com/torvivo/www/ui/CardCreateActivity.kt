/*
 * Collects the details for opening a member card and hands them on to a charge screen. onCreate
 * fills one shared CardModel from intent extras (card type, name, phone, first minimum charge,
 * expiry value) and from stored preferences (sex, birthday, discount flag, expiry time). Two
 * TextWatchers then keep the card number and inner code in that model as the user types. The
 * submit handler checks the model and the password pair, then picks the next screen from the
 * stored discount flag: 0 leads to ChargeCardOpenActivity and any other value to
 * ChargeCustomActivity, each receiving the model under "key_obj".
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityCardCreateBinding
import com.torvivo.www.net.model.isFlagship
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.model.CardModel
import com.torvivo.www.utils.dateBy
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.oe
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.getDoubleValue
import com.torvivo.www.utils.onClick
import dev.androidbroadcast.vbpd.viewBinding
import com.torvivo.www.KEY_USER_OPEN_CARD_EXPIIRE_VALLUE
import com.torvivo.www.KEY_USER_OPEN_CARD_SEX
import com.torvivo.www.KEY_USER_OPEN_CARD_BIRTHDAY
import com.torvivo.www.KEY_USER_OPEN_CARD_FIRST_MIN_CHARGE
import com.torvivo.www.KEY_USER_OPEN_CARD_ISDISCOUNT
import com.torvivo.www.KEY_USER_OPEN_CARD_EXPIRETIME
import com.torvivo.www.chargeTag

/**
 * Intent extra keys read in onCreate; the card-type key fills both cardTypeId and id of the model.
 */
internal const val KEY_CARDTYPEID_INFO = "key_card_typeid_obj"
internal const val KEY_NAME_INFO = "key_name_obj"
internal const val KEY_PHONE_INFO = "key_phone_obj"
class CardCreateActivity : BaseActionbarActivity(R.layout.activity_card_create) {
    private val vb: ActivityCardCreateBinding by viewBinding { ActivityCardCreateBinding.bind(baseContentView) }
    /**
     * The single model that onCreate, both TextWatchers and the submit handler write into; it is
     * the object passed on at submit.
     */
    val cardModel =  CardModel()
    private val card_open_no get() = vb.cardOpenNo//会员卡号
    private val card_open_code get() = vb.cardOpenCode//卡内码
    private val card_open_is_overdue get() = vb.cardOpenIsOverdue//是否逾期
    private val card_open_overdue get() = vb.cardOpenOverdue//逾期值
    private val card_open_submit get() = vb.cardOpenSubmit//提交开卡

    /**
     * Expiry value from the intent, 0 when the extra is absent; it is read only at submit, to
     * build expireTime on the discount-flag-0 path.
     */
    var exprire_time:Int = 0

    private val info_input_field_value get() = vb.infoInputFieldValue//备注
    private val card_open_pwd get() = vb.cardOpenPwd//密码
    private val card_open_confirm get() = vb.cardOpenConfirm//再次确认
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "开卡"
        cardModel.cardNo=""
        cardModel.cardPing = ""
        if (intent.getBooleanExtra("isRecharge", false)) {
            // With isRecharge true, both codes are the current millisecond time as text with its
            // first 3 and last 1 characters dropped, so a 13-digit value gives 9 digits; each line
            // reads the clock on its own, so the two codes can differ by a tick.
            cardModel.cardNo = System.currentTimeMillis().toString().substring(3, System.currentTimeMillis().toString().length - 1)
            cardModel.cardPing = System.currentTimeMillis().toString().substring(3, System.currentTimeMillis().toString().length - 1)
            card_open_no.value=cardModel.cardNo
            card_open_code.value= cardModel.cardPing
        } else {
            // Without the extra, as when ChargeActivity opens this screen, both fields start empty
            // and must be typed in before submit passes its checks.
            cardModel.cardNo = ""
            cardModel.cardPing = ""
            card_open_no.value=cardModel.cardNo
            card_open_code.value= cardModel.cardPing
        }
        exprire_time =  intent.getIntExtra(KEY_USER_OPEN_CARD_EXPIIRE_VALLUE,0)
        cardModel.cardTypeId= intent.getStringExtra(KEY_CARDTYPEID_INFO)
        cardModel.memberName= intent.getStringExtra(KEY_NAME_INFO)
        cardModel.memberPhone= intent.getStringExtra(KEY_PHONE_INFO)
        cardModel.sex = me.shp.getInt(KEY_USER_OPEN_CARD_SEX, 2)
        cardModel.birthDay = me.shp.getString(KEY_USER_OPEN_CARD_BIRTHDAY, "")
        cardModel.id = intent.getStringExtra(KEY_CARDTYPEID_INFO)
        cardModel.firstMinCharge = intent.getDoubleExtra(KEY_USER_OPEN_CARD_FIRST_MIN_CHARGE, 0.0)
        // A stored flag of 1 takes the stored expiry time and hides the overdue choice; 0 and the
        // default -1 keep the choice visible.
        if (me.shp.getInt(KEY_USER_OPEN_CARD_ISDISCOUNT, -1) == 1) {
            cardModel.expireTime = me.shp.getString(KEY_USER_OPEN_CARD_EXPIRETIME, "")
            card_open_is_overdue.visibility = View.GONE
        }
        card_open_is_overdue.value = "请选择"
        // The overdue amount input is shown only while the overdue choice reports true; the value
        // is cast to Boolean, so any other type would throw here.
        card_open_is_overdue.onChange = { value -> card_open_overdue.visibility = if (value as Boolean) View.VISIBLE else View.GONE }

        card_open_no.info_input_require.visibility = View.GONE
        card_open_no.info_input_value.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An emptied field keeps the last non-empty text in cardNo, so clearing the input
                // does not clear the value the submit check reads; the inner-code watcher below
                // works the same way.
                cardModel.cardNo =  if (TextUtils.isEmpty(card_open_no.value.toString())) cardModel.cardNo else card_open_no.value.toString()
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        card_open_code.info_input_value.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                cardModel.cardPing = if (TextUtils.isEmpty(card_open_code.value.toString())) cardModel.cardPing else card_open_code.value.toString()
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        card_open_submit.onClick {
            cardModel.remark = info_input_field_value.text.toString()
            // Checks run in this order and stop at the first failure with a toast: inner code,
            // card number, then matching password entries.
            if (TextUtils.isEmpty(cardModel.cardPing)) {
                showToast("会员卡内码不能为空")
                return@onClick
            }
            if (TextUtils.isEmpty(cardModel.cardNo)) {
                showToast("会员卡号不能为空")
                return@onClick
            }
            if (card_open_pwd.value != card_open_confirm.value) {
                showToast("两次密码输入不一致")
                return@onClick
            }
            // Only a stored flag of 0 takes this path, where expireTime is rebuilt from
            // exprire_time as a yyyy-MM-dd string; flags 1 and -1 go to the else branch with the
            // model as onCreate filled it.
            if (me.shp.getInt(KEY_USER_OPEN_CARD_ISDISCOUNT, -1) == 0) {
                chargeTag = 4
                cardModel.let {
                    it.memberName = cardModel.memberName
                    it.memberPhone = cardModel.memberPhone
                    it.sex = cardModel.sex
                    it.birthDay = cardModel.birthDay
                    it.id = cardModel.id
                    // The password is read here even when the flagship check has hidden both
                    // password inputs.
                    it.password= card_open_pwd.value.toString()
                    it.expireTime = "yyyy-MM-dd".formatDate(dateBy(exprire_time.oe, 2))
                    it.isOverdue = card_open_is_overdue.valueBoolean
                    // The overdue amount: the parsed value when enabled, otherwise 0.0.
                    it.overdue = if (card_open_is_overdue.valueBoolean) card_open_overdue.value.getDoubleValue() else 0.0
                    jump(ChargeCardOpenActivity::class.java, "key_obj", it)
                }

            } else {
                chargeTag = 5
                // This branch passes the model together with charge_type 2; for flag 1 the model
                // carries the expiry time read from preferences in onCreate.
                jump(ChargeCustomActivity::class.java, "key_obj" to cardModel, "charge_type" to 2)
            }

        }

        // Closes this screen when bus event 256 is received.
        busListen(256) {
            onBackPressed()
        }
        // On flagship both password inputs are hidden, yet the submit check still compares their
        // values.
        if(isFlagship()){
        card_open_pwd.visibility = View.GONE
        card_open_confirm.visibility = View.GONE
            }

    }


}
