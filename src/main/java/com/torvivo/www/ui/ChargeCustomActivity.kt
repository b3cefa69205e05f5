/*
 * Builds a custom recharge for the card passed under "key_obj". The user types an amount and an
 * optional donate, picks count cards and coupons, and splits performance across up to four
 * salespeople; submit then sends a ChargeModel to PrePayActivity. The global lists couponTypeList,
 * couponTypeList2, itemTicket and ticketCache are cleared on create. The picker callbacks,
 * amountCharge and submit read them back afterwards. When the open-card discount flag is 1, the
 * amount comes read-only from preferences and the screen becomes a performance allocation view.
 * Donate editing and both pickers are gated by permission codes chosen from isTech and the global
 * KEY_OPEN_CARD_CHARGE and KEY_OPEN_CARD_CHARGE2 flags.
 */
package com.torvivo.www.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.KEY_OPEN_CARD_CHARGE
import com.torvivo.www.KEY_OPEN_CARD_CHARGE2
import com.torvivo.www.KEY_USER_OPEN_CARD_AMOUNT
import com.torvivo.www.KEY_USER_OPEN_CARD_AMOUNT_DISCOUNT
import com.torvivo.www.KEY_USER_OPEN_CARD_COUPON_PRICE
import com.torvivo.www.KEY_USER_OPEN_CARD_DONATE
import com.torvivo.www.KEY_USER_OPEN_CARD_ENTRANCE
import com.torvivo.www.KEY_USER_OPEN_CARD_EXPIRETIME
import com.torvivo.www.KEY_USER_OPEN_CARD_ISDISCOUNT
import com.torvivo.www.KEY_USER_OPEN_CARD_PHONE
import com.torvivo.www.KEY_USER_OPEN_CARD_TICKET_PRICE
import com.torvivo.www.R
import com.torvivo.www.chargeTag
import com.torvivo.www.couponCache
import com.torvivo.www.couponTypeList
import com.torvivo.www.couponTypeList2
import com.torvivo.www.databinding.ActivityChargeCustomBinding
import com.torvivo.www.itemTicket
import com.torvivo.www.net.model.ReqChargeCouponMode
import com.torvivo.www.net.model.ReqNewCardModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ticketCache
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.model.CardModel
import com.torvivo.www.ui.model.ChargeModel
import com.torvivo.www.ui.model.SalesInfo
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.authGiftCheck
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.doubleValue
import com.torvivo.www.utils.intValue
import com.torvivo.www.utils.isEmpty
import com.torvivo.www.utils.oe
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.InvitePersonModel
import com.torvivo.www.utils.picker.pickerCardNum2
import com.torvivo.www.utils.picker.pickerInviteMulti
import com.torvivo.www.utils.picker.pickerJuan2
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Same string the submit handler reads as an intent extra, with default 1, for ChargeModel.type.
 */
const val KEY_CHARGE_TYPE="charge_type"

class ChargeCustomActivity : BaseActionbarActivity() {

    private val vb: ActivityChargeCustomBinding by viewBinding { ActivityChargeCustomBinding.bind(baseContentView) }
    /**
     * Time of the last accepted click, read and updated only by isFastClick.
     */
    private var lastClickTime: Long = 0
    private val interval: Long = 1000
    /**
     * Holds the latest donate typed by the user; on submit any positive value overrides the
     * model's donate.
     */
    var amountDonte = 0.0
    /**
     * Typed amount plus price × useNum over selected tickets, e.g. 200 typed with two tickets of
     * 50 gives 300; requires itemTicket non-null with price and useNum set on used entries.
     */
    private fun amountCharge(): Double {
        return vb.chargeCustomAmount.value.doubleValue + itemTicket!!.filter { it.useNum!! > 0 }.sumByDouble { it.price!! * it.useNum!! }
    }

    /**
     * 检查是否快速点击，需要在点击事件前检测
     * @return boolean
     */
    val isFastClick: Boolean
        get() {
            // The getter has a side effect: an accepted click resets the window. With a 1000 ms
            // interval, calls at 0 ms, 500 ms and 1200 ms return false, true and false.
            val time = System.currentTimeMillis()
            return if (time - lastClickTime >= interval) {
                lastClickTime = time
                false
            } else {
                true
            }
        }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charge_custom)
        // Clears selections left in the shared globals by earlier screens, so amountCharge and the
        // submit totals start from zero.
        couponTypeList?.clear()
        couponTypeList2?.clear()
        itemTicket?.clear()
        ticketCache?.clear()

        titleActivity = "自定义充值"
        val obj = intent.getParcelableExtra<CardModel>("key_obj")
        vb.apply {
            chargeCustomJuan.info_input_show_require.visibility = View.INVISIBLE
            chargeCustomCardNum.info_input_show_require.visibility = View.INVISIBLE
            // The donate field stays read-only unless the gift permission check passes; tech users
            // are checked against a different code.
            chargeCustomDonate.info_input_value.isEnabled = false
            if (userBean.isTech) {
                authGiftCheck("APP_JSD_KKCZ_KK_ZJ") {
                    chargeCustomDonate.info_input_value.isEnabled = true
                }
            } else {
                authGiftCheck("APP_KKCZ_KK_ZJ") {
                    chargeCustomDonate.info_input_value.isEnabled = true
                }
            }
        }
        // Flag 1 loads the allocatable amount from preferences and blocks typing with TYPE_NULL
        // and a null key listener. It hides the amount, donate and info views and shows the amount
        // as plain text instead.
        if (me.shp.getInt(KEY_USER_OPEN_CARD_ISDISCOUNT, -1) == 1) {
            vb.chargeCustomAmount.title = "可分配业绩"
            titleActivity = "业绩分配"
            vb.chargeCustomAmount.value = me.shp.getString(KEY_USER_OPEN_CARD_AMOUNT_DISCOUNT, "")
            vb.chargeCustomAmount.info_input_value.inputType = InputType.TYPE_NULL
            vb.chargeCustomAmount.info_input_value.keyListener = null
            vb.chargeCustomDonate.visibility = View.GONE
            vb.infoShowView.visibility = View.GONE
            vb.chargeCustomAmount.visibility = View.GONE
            vb.tvchargeAmount.text = "可分配业绩：" + me.shp.getString(KEY_USER_OPEN_CARD_AMOUNT_DISCOUNT, "")
        } else {
            vb.tvchargeAmount.visibility = View.GONE
        }

        // Assigned inside f so the close buttons and the amount handlers can reach the current
        // editable list.
        var personAdapter: BaseQuickAdapter<PersonModel, *>? = null
        // Rebuilds both salesperson lists from the picked people, keeping only the first four: a
        // label list with close buttons and a list of editable amount rows.
        val f: (List<InvitePersonModel>) -> Unit = {
            adapterCreate(R.layout.item_label_close, it.take(4)) {
                val holder = this
                onHasItem<InvitePersonModel> {
                    val invitePerson = this
                    holder.setText(R.id.item_label_txt, "(" + invitePerson.code + ") " + invitePerson.name)
                    holder.removeBy<InvitePersonModel>(R.id.item_label_close) {
                        // Removes the row at the same position from personAdapter, so the two
                        // lists stay aligned.
                        personAdapter?.removeAt(holder.position)
                    }
                }
            }.withRecyclerView(vb.chargeCustomInviteRv)

            personAdapter = adapterCreate(R.layout.item_invite_et, it.take(4).map { PersonModel(it.name, it.code, it.id) }) {
                val holder = this
                onHasItem<PersonModel> {
                    val person = this
                    // Every bind resets the share to an equal split rounded down, e.g. 100 / 3 =
                    // 33.333 becomes 33.33. Any later notifyDataSetChanged therefore replaces
                    // amounts the user typed.
                    person.amount = BigDecimal(amountCharge().div(holder.data.size).toString()).setScale(2, RoundingMode.DOWN).toDouble()
                    holder.setText(R.id.item_invite_et_name, "(" + person.code + ") " + person.name)
                    holder.setText(R.id.item_invite_et_num, String.format("%.2f", person.amount))
                    // The summary text ends up showing the share of the last row bound.
                    vb.tvchargeAmount.text = "可分配业绩：" + String.format("%.2f", person.amount)
                    // Typed amounts update the person directly, and submit sums them against the
                    // total.
                    holder.setOnTextChange(R.id.item_invite_et_num) { i ->
                        person.amount = i.doubleValue
                    }
                }
            }.withRecyclerView(vb.chargeCustomInviteRvEt)
        }
        vb.chargeCustomInvite.onClick {
            pickerInviteMulti { f(it) }
        }
        vb.addCustomer.onClick {
            pickerInviteMulti { f(it) }
        }
        // Starts with the logged-in user as the only salesperson.
        f(listOf(InvitePersonModel(userBean.code, userBean.id, userBean.name)))

        // cardTypeIdMap is used unless it is null or empty, in which case cardTypeId is used.
        val cardId = if (obj?.cardTypeIdMap.let { it == null || it.isEmpty() }) {
            obj?.cardTypeId
        } else obj?.cardTypeIdMap
        vb.chargeCustomDonate.onChange = {
            amountDonte = it.doubleValue
        }
        // The amount handler is installed only once the donate rules arrive, so typing before the
        // response does not refresh shares or donate.
        netClient.getCardTypeChargeList(cardId).sub {
            val resp = this
            vb.chargeCustomAmount.onChange = { n ->
                val amount = n.doubleValue
                personAdapter?.data?.let { data ->
                    data.forEach {
                        // Re-splits amountCharge evenly across the current rows whenever the
                        // amount changes.
                        it.amount = BigDecimal(amountCharge().div(data.size).toString()).setScale(2, RoundingMode.DOWN).toDouble()
                    }
                }
                personAdapter?.notifyDataSetChanged()
                if (me.shp.getInt(KEY_USER_OPEN_CARD_ISDISCOUNT, -1) != 1) {
                    // first donate rule whose amount range contains the entered amount
                    vb.chargeCustomDonate.value = resp.retData?.firstOrNull { amount <= it?.maxAmount.oe && it?.minAmount.oe <= amount }?.let {
                        // Type 0 gives a fixed donate and type 1 a percentage, e.g. amount 500
                        // with donate 10 gives "50.00". Any other type, or no matching rule, gives
                        // "0". Not applied in discount mode.
                        when (it.donateType) {
                            0 -> String.format("%.2f", it.donate ?: 0.0)
                            1 -> String.format("%.2f", (it.donate ?: 0.0) * amount * 0.01)
                            else -> "0"
                        }
                    } ?: "0"
                }
            }
        }
        vb.chargeCustomCardNum.onClick {
            val target = this
            if (!isFastClick) {
                // Loads page 1 of 30 tickets and offers only ticket types 3 and 4 whose state is
                // neither 0 nor 2.
                val f = {
                    netClient.getUserTicketList(1, 30).sub {
                        val resp = this
                        pickerCardNum2(resp.retData?.ticket!!.filter { it.ticketType in listOf(3, 4) && it.state != 2 && it.state != 0 }) {
                            if (itemTicket != null && itemTicket!!.isNotEmpty()) {
                                // The field shows the total of the selected tickets, and the
                                // salesperson rows are rebound so their shares include it.
                                target.value = String.format("%.2f", itemTicket!!.filter { it.useNum!! > 0 }.sumByDouble { it.price!! * it.useNum!! })
                                personAdapter?.notifyDataSetChanged()
                            } else {
                                showToast("请选择次卡")
                            }
                        }
                    }
                }
                // When KEY_OPEN_CARD_CHARGE is -1, the charge-side code "APP_JSD_KKCZ_CZ_CK" is
                // checked. Otherwise the open-card code is chosen by isTech. Whenever
                // KEY_OPEN_CARD_CHARGE2 is 0, the picker opens with no check.
                if (KEY_OPEN_CARD_CHARGE == -1 && KEY_OPEN_CARD_CHARGE != 0) {
                    if (KEY_OPEN_CARD_CHARGE == -1 || KEY_OPEN_CARD_CHARGE == 1) {
                        if (userBean.isTech) {
                            if (KEY_OPEN_CARD_CHARGE2 != 0) {
                                authCheck("APP_JSD_KKCZ_CZ_CK") {
                                    f()
                                }
                            } else {
                                f()
                            }
                        } else if (KEY_OPEN_CARD_CHARGE2 != 0) {
                            authCheck("APP_JSD_KKCZ_CZ_CK") {
                                f()
                            }
                        } else {
                            f()
                        }
                    }
                } else if (userBean.isTech) {
                    if (KEY_OPEN_CARD_CHARGE2 != 0) {
                        authCheck("APP_JSD_KKCZ_KK_CK") {
                            f()
                        }
                    } else {
                        f()
                    }
                } else if (KEY_OPEN_CARD_CHARGE2 != 0) {
                    authCheck("APP_KKCZ_KK_CK") {
                        f()
                    }
                } else {
                    f()
                }
            }
        }
        vb.chargeCustomJuan.onClick {
            val target = this
            if (!isFastClick) {
                // Coupons are looked up by the phone stored in preferences, defaulting to the
                // user's phone. Only entries with useNum above 0, state 1 and stock left
                // (couponNum − receiveNum > 0) are offered.
                val f = {
                    val mode = ReqChargeCouponMode(this@ChargeCustomActivity)
                    netClient.postGetCouponTypeList(mode, (me.shp.getString(KEY_USER_OPEN_CARD_PHONE, userBean.phone))).sub {
                        val resp = this
                        pickerJuan2(resp.retData?.coupon_TypeList!!.filter { it.useNum!! > 0 }.filter { it.state == 1 }.filter { it.couponNum!! - it.receiveNum!! > 0 }) {
                            // couponTypeList2 is rebuilt from scratch on each pick, mirroring id,
                            // name, selected count and price from couponTypeList.
                            couponTypeList2?.clear()
                            if (couponTypeList != null && couponTypeList!!.isNotEmpty()) {
                                couponTypeList!!.forEach {
                                    couponTypeList2?.add(ReqNewCardModel.CouponType().also { c ->
                                        c.id = it.id
                                        c.name = it.name
                                        c.num = it.useSelectNum.intValue
                                        c.price = it.price
                                    })
                                }
                                // Shows the coupon total, e.g. two at 30 and one at 15 gives
                                // "75.00".
                                target.value = String.format("%.2f", couponTypeList!!.sumByDouble { it.price!! * it.useSelectNum!! })
                                personAdapter?.notifyDataSetChanged()
                            } else {
                                showToast("请选择券")
                            }
                        }
                    }
                }

                // Same branching as the count-card picker, choosing among coupon permission codes.
                if (KEY_OPEN_CARD_CHARGE == -1 && KEY_OPEN_CARD_CHARGE != 0) {
                    if (KEY_OPEN_CARD_CHARGE == -1 || KEY_OPEN_CARD_CHARGE == 1) {
                        if (userBean.isTech) {
                            if (KEY_OPEN_CARD_CHARGE2 != 0) {
                                authCheck("APP_KKCZ_KK_YHQ") {
                                    f()
                                }
                            } else {
                                f()
                            }
                        } else if (KEY_OPEN_CARD_CHARGE2 != 0) {
                            authCheck("APP_JSD_KKCZ_CZ_YHQ") {
                                f()
                            }
                        } else {
                            f()
                        }
                    }
                } else if (userBean.isTech) {
                    if (KEY_OPEN_CARD_CHARGE2 != 0) {
                        authCheck("APP_JSD_KKCZ_KK_YHQ") {
                            f()
                        }
                    } else {
                        f()
                    }
                } else if (KEY_OPEN_CARD_CHARGE2 != 0) {
                    authCheck("APP_KKCZ_KK_YHQ") {
                        f()
                    }
                } else {
                    f()
                }
            }
        }

        vb.chargeCustomSubmit.onClick {
            var f = false
            // An empty amount becomes "0", and the flag marks it so donate is cleared further
            // down.
            if (vb.chargeCustomAmount.value == "") {
                vb.chargeCustomAmount.value = "0"
                f = true
            }
            // Accepts "12", "12.5" or ".5"; "12." fails both tests and gets the dialog.
            if (vb.chargeCustomAmount.value?.matches(Regex("[0-9]*[.,][0-9]+"))!! || vb.chargeCustomAmount.value?.toString()?.toIntOrNull() != null) {
                // The minimum-charge check uses the total of amount, count-card field and coupon
                // field.
                val amount = vb.chargeCustomAmount.value.doubleValue + vb.chargeCustomCardNum.value.doubleValue + vb.chargeCustomJuan.value.doubleValue
                NSLog("充值金额不能低于1")
                if (amount < obj?.firstMinCharge.oe) {
                    showToast("充值金额不能低于%.2f".format(obj?.firstMinCharge?.oe))
                    return@onClick
                }
                // The salespeople's amounts together must not exceed that same total.
                if ((personAdapter?.data?.sumByDouble {
                            it.amount
                        } ?: 0.0) > amount) {
                    showToast("推销员推销金额不能大于充值金额")
                    return@onClick
                }

                val chargeModel = ChargeModel(vb.chargeCustomAmount.value.doubleValue,
                        vb.chargeCustomDonate.value.doubleValue,
                        ticketCache?.filter { it.useNum!! > 0 },
                        couponCache)
                me.shp.edit()
                    .putString("chargeSchemePrice", vb.chargeCustomAmount.value.toString())
                    .apply()
                chargeModel.card = obj
                if (chargeTag == 5) {
                    chargeModel.amount = chargeModel.amount
                }
                // Later steps assign type again; the entrance check further down has the last
                // word.
                chargeModel.type = intent.getIntExtra("charge_type", 1)
                // Value 2 here, where the preset scheme screen uses 1.
                chargeModel.chargeSchemeType = 2
                chargeModel.salesInfo = personAdapter?.data?.map {
                    SalesInfo().apply {
                        rechargeMoney = String.format(Locale.US, "%.2f", it.amount).toDouble()
                        salesCode = it.code
                        salesName = it.name
                        salesId = it.id
                    }
                }
                // With three or four salespeople, only the last entry is rounded half-up to two
                // decimals.
                if (chargeModel.salesInfo!!.size == 4) {
                    chargeModel.salesInfo!![chargeModel.salesInfo!!.size - 1].rechargeMoney = BigDecimal(chargeModel.salesInfo!![chargeModel.salesInfo!!.size - 1].rechargeMoney.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
                } else if (chargeModel.salesInfo!!.size == 3) {
                    chargeModel.salesInfo!![chargeModel.salesInfo!!.size - 1].rechargeMoney = BigDecimal(chargeModel.salesInfo!![chargeModel.salesInfo!!.size - 1].rechargeMoney.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
                }

                if (me.shp.getInt(KEY_USER_OPEN_CARD_ISDISCOUNT, -1) == 0
                        && me.shp.getInt(KEY_USER_OPEN_CARD_ISDISCOUNT, -1) == 1
                        && me.shp.getInt(KEY_USER_OPEN_CARD_ISDISCOUNT, -1) == 2) {
                    chargeModel.type = 2
                }
                // Discount mode copies the stored expire time onto the card, which needs the
                // intent's CardModel to be present.
                if (me.shp.getInt(KEY_USER_OPEN_CARD_ISDISCOUNT, -1) == 1) {
                    //可分配业绩
                    chargeModel.card!!.expireTime = me.shp.getString(KEY_USER_OPEN_CARD_EXPIRETIME, "")
                }
                if (me.shp.getInt(KEY_USER_OPEN_CARD_ISDISCOUNT, -1) == -1) {
                    chargeModel.type = 1
                }
                // The empty-amount case clears donate first, but a positive typed donate below
                // still wins.
                if (f) {
                    chargeModel.donate = 0.0
                }
                if (amountDonte > 0) {
                    chargeModel.donate = amountDonte
                }
                // Decides the final type: entrance 0 gives 2, and any other value or a missing key
                // (-1) gives 1.
                if (me.shp.getInt(KEY_USER_OPEN_CARD_ENTRANCE, -1) != -1 && me.shp.getInt(KEY_USER_OPEN_CARD_ENTRANCE, -1) == 0) {
                    chargeModel.type = 2
                } else {
                    chargeModel.type = 1
                }
                // Globals read by the following screens; the coupon total requires couponTypeList
                // non-null.
                KEY_USER_OPEN_CARD_AMOUNT = chargeModel.amount
                KEY_USER_OPEN_CARD_DONATE = chargeModel.donate
                KEY_USER_OPEN_CARD_TICKET_PRICE = itemTicket!!.filter { it.useNum!! > 0 }.sumByDouble { it.price!! * it.useNum!! }
                KEY_USER_OPEN_CARD_COUPON_PRICE = couponTypeList?.filter { it?.useSelectNum!! > 0 }!!.sumByDouble { it.price!! * it.useSelectNum!! }
                // pay is the amount plus the ticket total; coupons and donate are not included.
                chargeModel.pay = chargeModel.amount + itemTicket!!.filter { it.useNum!! > 0 }.sumByDouble { it.price!! * it.useNum!! }
                jump(PrePayActivity::class.java, "key_obj", chargeModel)
            } else {
                dialog("您输入的充值金额不合法，请重新输入") {
                    it.dismiss()
                }
            }
        }
        // Bus event 256 closes this screen through onBackPressed.
        busListen(256) {
            onBackPressed()
        }
    }
}
