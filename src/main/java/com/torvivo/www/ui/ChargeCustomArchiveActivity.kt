/*
 * Collects how a recharge amount is split among up to four sales people, then hands a ChargeModel
 * to PrePayActivity. onCreate reads the incoming ChargeModel and shows its total in a read-only
 * field. It builds two lists from picked invitees: removable labels, and editable per-person
 * amounts that start as an even split. Once a card-type tier list loads, amount changes turn into
 * a donate value kept in itemDonate. When the coupon and ticket list arrives, the submit button is
 * wired: it checks totals, builds sales records, fills tickets, coupons, amount and pay according
 * to the global chargeTag, updates the shared KEY_USER_OPEN_CARD values and opens PrePayActivity.
 */
package com.torvivo.www.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.KEY_USER_OPEN_CARD_AMOUNT
import com.torvivo.www.KEY_USER_OPEN_CARD_COUPON_PRICE
import com.torvivo.www.KEY_USER_OPEN_CARD_DONATE
import com.torvivo.www.KEY_USER_OPEN_CARD_ENTRANCE
import com.torvivo.www.KEY_USER_OPEN_CARD_ISDISCOUNT
import com.torvivo.www.KEY_USER_OPEN_CARD_TICKET_PRICE
import com.torvivo.www.R
import com.torvivo.www.chargeTag
import com.torvivo.www.couponCache
import com.torvivo.www.couponTypeList
import com.torvivo.www.itemTicket
import com.torvivo.www.databinding.ActivityChargeCustomArchiveBinding
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.model.ChargeModel
import com.torvivo.www.ui.model.SalesInfo
import com.torvivo.www.ui.model.Ticket
import com.torvivo.www.ui.view.InfoInputShowView
import com.torvivo.www.ui.view.InfoInputView
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.doubleValue
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.isEmpty
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.picker.InvitePersonModel
import com.torvivo.www.utils.picker.pickerInviteMulti
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.mapNotNull
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Opened with a ChargeModel under "key_obj" and an optional int "charge_type" that defaults to 1;
 * it passes its result on under the same "key_obj" key.
 */
class ChargeCustomArchiveActivity : BaseActionbarActivity() {
    /**
     * Binds to baseContentView from the base activity rather than to the activity root, and the
     * getters below read through this binding on each access.
     */
    private val vb by viewBinding { _: ChargeCustomArchiveActivity ->
        ActivityChargeCustomArchiveBinding.bind(baseContentView)
    }

    private val charge_custom_amount: InfoInputView
        get() = vb.chargeCustomAmount
    private val charge_custom_invite: InfoInputShowView
        get() = vb.chargeCustomInvite
    private val charge_custom_invite_rv: RecyclerView
        get() = vb.chargeCustomInviteRv
    private val charge_custom_invite_rv_et: RecyclerView
        get() = vb.chargeCustomInviteRvEt
    private val charge_custom_submit: Button
        get() = vb.chargeCustomSubmit

    var lastClickTime = 0L
    val doubleClickInterval = 500L
    /**
     * Parsed again from the amount field on every read, so the shares computed in the adapters
     * always follow the field's current text.
     */
    private val amountCharge: Double
        get() = charge_custom_amount.value.doubleValue


    /**
     * Donate passed on to the pay step as text. It starts from the incoming model, is replaced by
     * the tier calculation whenever the amount changes, and is parsed back with doubleValue on
     * submit.
     */
    var itemDonate = "0.0"
    /**
     * Discount flag read once from preferences in onCreate; -1 means nothing was stored, and any
     * other value sends submit through the branch that sets type again.
     */
    var dicountType = -1

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charge_custom_archive)
        dicountType = me.shp.getInt(KEY_USER_OPEN_CARD_ISDISCOUNT, -1)
        titleActivity = "业绩分配"

        // Without a ChargeModel extra, onCreate returns here after the layout and title are set,
        // so no lists, requests or listeners are created.
        val chargeModel = intent.getParcelableExtra<ChargeModel>("key_obj") ?: return
        itemDonate = chargeModel.donate.toString()

        // The starting total adds the globally stored ticket and coupon prices to the scheme
        // amount, e.g. 1000 + 100 + 20 shows 1120.00.
        charge_custom_amount.value =
            String.format("%.2f", chargeModel.amount + KEY_USER_OPEN_CARD_TICKET_PRICE + KEY_USER_OPEN_CARD_COUPON_PRICE)
        val card = chargeModel.card
        // The inner input is disabled, so the amount shown is this computed total rather than
        // typed text.
        charge_custom_amount.info_input_value.isEnabled = false


        // Holds the amount list. The label close buttons, the amount change handler and submit all
        // capture it, and each run of initInvite replaces it.
        var inviteAdapter: BaseQuickAdapter<PersonModel, *>? = null

        // Rebuilds both invitee lists from a fresh pick; edits to earlier shares are not carried
        // over, because new PersonModel objects are made.
        fun initInvite(invitees: List<InvitePersonModel>) {
            adapterCreate(R.layout.item_label_close, invitees)
            {
                onHasItem {
                    val invite = this
                    setText(R.id.item_label_txt, "(${invite.code}) ${invite.name}")
                    // Closing a label removes the row at the same position from inviteAdapter, the
                    // amount list, not from this label list.
                    removeBy(R.id.item_label_close) {
                        inviteAdapter?.removeAt(position)
                    }
                }
            }.withRecyclerView(charge_custom_invite_rv)
            // Only the first four invitees get amount rows, while the label list above shows all
            // of them.
            val inviteLs = invitees.take(4)
                .map { PersonModel(name = it.name, code = it.code, id = it.id) }
            inviteAdapter = adapterCreate(R.layout.item_invite_et, inviteLs)
            {
                onHasItem {
                    val personModel = this

                    // Each bind assigns the even share, truncated to two decimals: 100 over 3
                    // people gives 33.333…, which RoundingMode.DOWN makes 33.33.
                    personModel.amount = "${(amountCharge / this@adapterCreate.data.size)}".toBigDecimal().setScale(2, RoundingMode.DOWN).toDouble()
                    //处理最后一个
                    if (isLast()) {
                        // The last row takes up the gap left by truncation: 33.33 × 3 = 99.99, so
                        // the 0.01 difference is added and that row shows 33.34; a negative gap
                        // would be subtracted instead.
                        val last =
                            (personModel.amount.doubleValue ?: 0.0) * this@adapterCreate.data.size
                        val cha = amountCharge - (last)
                        personModel.amount += if (cha > 0) {
                            (amountCharge - (last)).getMoney().toDouble()
                        } else {
                            -(last - amountCharge).getMoney().toDouble()
                        }
                    }
                    setText(R.id.item_invite_et_name, "(${personModel.code}) ${personModel.name}")
                    setText(R.id.item_invite_et_num, String.format("%.2f",    personModel.amount))
                    // Typed text replaces the row's amount in the model, and submit sums these
                    // values and copies them into SalesInfo.
                    setOnTextChange(R.id.item_invite_et_num){

                        personModel.amount = it.doubleValue
                    }
                }
            }.withRecyclerView(charge_custom_invite_rv_et)
        }


        // Picking new people replaces both lists through initInvite.
        charge_custom_invite.onClick {
            pickerInviteMulti { invitees ->
                initInvite(invitees)
            }
        }
        // Starts with the user held in userBean as the only invitee, so the whole amount goes to
        // them until others are picked.
        initInvite(
            listOf(
                InvitePersonModel(
                    name = userBean.name,
                    code = userBean.code,
                    id = userBean.id
                )
            )
        )



        // A non-empty cardTypeIdMap is sent as the card type argument; otherwise the card's
        // cardTypeId is used, and that is null when there is no card.
        val cardTypeIdMap = card?.cardTypeIdMap
        val cardTypeId = if (cardTypeIdMap == null || cardTypeIdMap.isEmpty()) {
            card?.cardTypeId
        } else cardTypeIdMap

        netClient.getCardTypeChargeList(cardTypeId).sub{
            val chargeList = this
            // This change handler exists only after the tier list arrives; before then, amount
            // changes update neither the shares nor itemDonate.
            charge_custom_amount.onChange = {charge ->
                val chargeDouble = charge.doubleValue
                inviteAdapter?.data?.map {
                    // Resets every share to the truncated even split; notifyDataSetChanged then
                    // rebinds the rows, where the last row gets the remainder added back.
                    it.amount = "${(amountCharge / inviteAdapter!!.data.size)}".toBigDecimal().setScale(2, RoundingMode.DOWN).toDouble()
                }
                inviteAdapter?.notifyDataSetChanged()
                itemDonate = if (chargeList.retData?.find { maxAmount ->  chargeDouble in maxAmount?.minAmount.getOe()..maxAmount?.maxAmount.getOe() }?.donateType==0){
                    String.format("%.2f",chargeList.retData?.find { maxAmount ->  chargeDouble in maxAmount?.minAmount.getOe()..maxAmount?.maxAmount.getOe() }?.donate?:0.0)
                } else if(chargeList.retData?.find { maxAmount ->  chargeDouble in maxAmount?.minAmount.getOe()..maxAmount?.maxAmount.getOe() }?.donateType==1){
                    String.format("%.2f",(chargeList.retData?.find { maxAmount ->  chargeDouble in maxAmount?.minAmount.getOe()..maxAmount?.maxAmount.getOe() }?.donate?:0.0)*chargeDouble*0.01)
                }else{
                    "0"
                }
            }
        }

        // Emissions with a null retData are dropped, so the submit handler is set only once a
        // non-null list arrives, and it is set again on each later emission.
        netClient.getCouponsTicketAll().mapNotNull { it.retData }.sub{
            val couponsTicket = this
            //充值按钮监听
            charge_custom_submit.onClick {
                val chargeDouble = charge_custom_amount.value.doubleValue
                NSLog("充值金额不能低于2")
                // A charge below the card's firstMinCharge stops submit with a toast that shows
                // that minimum to two decimals.
                if (chargeDouble < card?.firstMinCharge.getOe()) {
                    showToast(String.format("充值金额不能低于%.2f", (card?.firstMinCharge?.getOe())))
                    return@onClick
                }

                // Shares may add up to less than the charge but not more; with no amount list, the
                // sum counts as 0.0.
                val inviteAmount = inviteAdapter?.data?.sumOf { it.amount } ?: 0.0

                if (inviteAmount >  chargeDouble) {
                    showToast("推销员推销金额不能大于充值金额")
                    return@onClick
                }

                val amount = charge_custom_amount.value.doubleValue
                val donate = "${itemDonate}".doubleValue
                // Only tickets with a positive count go into the model, and the filtered list is
                // cast to MutableList<Ticket>?.
                val ticketList = couponsTicket.filter { i ->  i.ticketNum > 0 }
                val couponList = couponCache

                // Built from the field's amount and the parsed donate; the branches below may
                // replace its ticket, coupon, amount, pay and type fields.
                val payModel = ChargeModel(amount, donate,ticketList as MutableList<Ticket>?,couponList)
                payModel.card = card
                payModel.schemeName = chargeModel.schemeName
                payModel.type=  intent.getIntExtra("charge_type",1)
                payModel.chargeSchemeType = 2
                //添加业绩归属
                payModel.salesInfo = inviteAdapter?.data?.map {
                    SalesInfo().apply {
                        this.rechargeMoney =  it.amount
                        this.salesCode = it.code
                        this.salesName = it.name
                        this.salesId = it.id
                    }
                }

                //如果是三业绩归属人、或者四业绩归属人  需要将最后一个的金额四舍五入
                //最后一个人需要四舍五入
                if (payModel.salesInfo!!.size  == 4) {

                    // With four people, the last share is rounded HALF_UP to two decimals through
                    // its string form; three people get the same in the next branch, and one or
                    // two are left unchanged.
                    payModel.salesInfo!!.let {
                        salesInfos ->
                        //处理第四个人的
                        salesInfos[salesInfos.size - 1].rechargeMoney = BigDecimal(salesInfos[salesInfos.size - 1].rechargeMoney.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
                    }

                }else if (payModel.salesInfo!!.size  == 3) {

                    payModel.salesInfo!!.let {
                        salesInfos ->
                        //处理第三个人的
                        salesInfos[salesInfos.size - 1].rechargeMoney = BigDecimal(salesInfos[salesInfos.size - 1].rechargeMoney.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
                    }

                }


                //买课入口标志
                val openCardEntrance =
                    me.shp.getInt(KEY_USER_OPEN_CARD_ENTRANCE, -1)
                // The stored entrance flag picks the type: 0 gives 2, and any other value,
                // including -1 when nothing is stored, gives 1.
                if (openCardEntrance != -1 && openCardEntrance == 0) {
                    payModel.type = 2
                } else {
                    payModel.type = 1
                }
                // chargeTag selects how tickets, coupons, amount and pay are filled, with separate
                // paths for 2, 4, 5 and any other value.
                if (chargeTag == 2) {
                    // Tag 2 keeps the scheme amount in preferences under chargeSchemePrice.
                    me.shp.edit().putString("chargeSchemePrice", chargeModel.amount.toString()).apply()
                    payModel.schemeName = chargeModel.schemeName
                    payModel.id = chargeModel.id
                    // Tickets of type 3 or 4 and coupons of type 1 or 2 are split out of the
                    // incoming ticketList; entries of any other type are dropped.
                    payModel.ticketList =
                        chargeModel.ticketList?.filter { i -> i?.ticketType in listOf(3, 4) }
                    payModel.couponList =
                        chargeModel.ticketList?.filter { i -> i?.ticketType in listOf(1, 2) }
                    // For tag 2, amount and pay are equal: the base plus price × count of each
                    // ticket and coupon, e.g. 1000 + 50×2 + 20×1 = 1120.
                    payModel.amount = chargeModel.amount +
                            chargeModel.ticketList?.filterNotNull()
                                ?.filter { i -> i.ticketType in listOf(3, 4) }
                                ?.sumOf { i -> i.price.getOe() * i.ticketNum.getOe() }
                                .getOe() +
                            chargeModel.ticketList?.filterNotNull()
                                ?.filter { i -> i.ticketType in listOf(1, 2) }
                                ?.sumOf { i -> i.price.getOe() * i.ticketNum.getOe() }
                                .getOe()

                    payModel.pay = chargeModel.amount +
                            chargeModel.ticketList?.filterNotNull()
                                ?.filter { i -> i.ticketType in listOf(3, 4) }
                                ?.sumOf { i -> i.price.getOe() * i.ticketNum.getOe() }
                                .getOe() +
                            chargeModel.ticketList?.filterNotNull()
                                ?.filter { i -> i.ticketType in listOf(1, 2) }
                                ?.sumOf { i -> i.price.getOe() * i.ticketNum.getOe() }
                                .getOe()


                    // These shared values are what onCreate adds into the starting total, so the
                    // next opening of this screen starts from them.
                    KEY_USER_OPEN_CARD_AMOUNT = chargeModel.amount
                    KEY_USER_OPEN_CARD_DONATE = chargeModel.donate
                    KEY_USER_OPEN_CARD_TICKET_PRICE = payModel.ticketList?.filterNotNull()
                        ?.filter { i -> i.ticketType in listOf(3, 4) }
                        ?.sumOf { i -> i.price.getOe() * i.ticketNum.getOe() }
                        .getOe()
                    // The coupon price sums every entry in couponList without filtering by type
                    // again, because that list already holds only types 1 and 2.
                    KEY_USER_OPEN_CARD_COUPON_PRICE = payModel.couponList?.filterNotNull()
                        ?.sumOf { i -> i.price.getOe() * i.ticketNum.getOe() }
                        .getOe()



                    // Both branches open PrePayActivity with payModel; when a discount flag is
                    // stored, type is set again from the entrance flag and ends as 1 unless the
                    // entrance is 0.
                    when {
                        dicountType != -1 -> {
                            payModel.type = 2
                            //当前存在折扣，按买课入口标志确定类型
                            if (openCardEntrance != -1 && openCardEntrance == 0) {
                                payModel.type = 2
                            } else {
                                payModel.type = 1
                            }
                            if (openCardEntrance == 1) {
                                payModel.type = 1
                            }
                            jump(PrePayActivity::class.java, "key_obj", payModel)
                        }

                        else -> {
                            //直接跳转
                            jump(PrePayActivity::class.java, "key_obj", payModel)
                        }
                    }


                } else {

                    // Tag 4 splits the incoming tickets and coupons by type in the same way as tag
                    // 2.
                    if (chargeTag == 4) {
                        payModel.ticketList =
                            chargeModel.ticketList?.filter { i -> i?.ticketType in listOf(3, 4) }
                        payModel.couponList =
                            chargeModel.ticketList?.filter { i -> i?.ticketType in listOf(1, 2) }

                        // Tag 4 keeps amount at the bare scheme amount, while pay still adds the
                        // ticket and coupon totals.
                        payModel.amount = chargeModel.amount
                        payModel.pay = chargeModel.amount +
                                payModel.ticketList?.filterNotNull()
                                    ?.filter { i -> i.ticketType in listOf(3, 4) }
                                    ?.sumOf { i -> i.price.getOe() * i.ticketNum.getOe() }
                                    .getOe() +
                                payModel.couponList?.filterNotNull()
                                    ?.filter { i -> i.ticketType in listOf(1, 2) }
                                    ?.sumOf { i -> i.price.getOe() * i.ticketNum.getOe() }
                                    .getOe()

                        KEY_USER_OPEN_CARD_AMOUNT = chargeModel.amount
                        KEY_USER_OPEN_CARD_DONATE = chargeModel.donate
                        KEY_USER_OPEN_CARD_TICKET_PRICE = payModel.ticketList?.filterNotNull()
                            ?.filter { i -> i.ticketType in listOf(3, 4) }
                            ?.sumOf { i -> i.price.getOe() * i.ticketNum.getOe() }
                            .getOe()
                        KEY_USER_OPEN_CARD_COUPON_PRICE = payModel.couponList?.filterNotNull()
                            ?.sumOf { i -> i.price.getOe() * i.ticketNum.getOe() }
                            .getOe()

                        when {
                            dicountType != -1 -> {
                                payModel.type = 2
                                //当前存在折扣，按买课入口标志确定类型
                                if (openCardEntrance != -1 && openCardEntrance == 0) {
                                    payModel.type = 2
                                } else {
                                    payModel.type = 1
                                }
                                if (openCardEntrance == 1) {
                                    payModel.type = 1
                                }
                                jump(PrePayActivity::class.java, "key_obj", payModel)
                            }

                            else -> {
                                //直接跳转
                                jump(PrePayActivity::class.java, "key_obj", payModel)
                            }
                        }


                    } else if (chargeTag == 5) {
                        payModel.ticketList =
                            chargeModel.ticketList?.filter { i -> i?.ticketType in listOf(3, 4) }
                        payModel.couponList =
                            chargeModel.ticketList?.filter { i -> i?.ticketType in listOf(1, 2) }

                        // Tag 5 builds amount from the global itemTicket and couponTypeList
                        // selections, each price × used count. The !! operators throw if those
                        // lists, or any count or price they read, are null.
                        payModel.amount = chargeModel.amount +
                                itemTicket!!.filter { useNum -> useNum.useNum!! > 0 }
                                    .sumOf { (it.price!! * it.useNum!!) } +
                                couponTypeList?.filter { useNum -> useNum?.useSelectNum!! > 0 }!!
                                    .sumOf { (it.price!! * it.useSelectNum!!) }


                        // Pay for tag 5 adds only the incoming tickets of type 3 or 4, not
                        // coupons, so it can differ from amount.
                        payModel.pay = chargeModel.amount +
                                payModel.ticketList!!.filter { useNum -> useNum?.ticketType in listOf(3, 4) }
                                    .sumOf { (it?.price!! * it?.ticketNum!!) }

                        KEY_USER_OPEN_CARD_AMOUNT = chargeModel.amount
                        KEY_USER_OPEN_CARD_DONATE = chargeModel.donate
                        KEY_USER_OPEN_CARD_TICKET_PRICE =
                            payModel.ticketList!!.filter { useNum -> useNum?.ticketType in listOf(3, 4) }
                                .sumOf { (it?.price!! * it?.ticketNum!!) }


                        // The coupon total is taken from couponList, which here holds types 1 and
                        // 2.
                        KEY_USER_OPEN_CARD_COUPON_PRICE =
                            payModel.couponList!!.filter { useNum -> useNum?.ticketType in listOf(1, 2) }
                                .sumOf { (it?.price!! * it?.ticketNum!!) }

                        when {
                            dicountType != -1 -> {
                                payModel.type = 2
                                //当前存在折扣，按买课入口标志确定类型
                                if (openCardEntrance != -1 && openCardEntrance == 0) {
                                    payModel.type = 2
                                } else {
                                    payModel.type = 1
                                }
                                if (openCardEntrance == 1) {
                                    payModel.type = 1
                                }
                                jump(PrePayActivity::class.java, "key_obj", payModel)
                            }

                            else -> {
                                //直接跳转
                                jump(PrePayActivity::class.java, "key_obj", payModel)
                            }
                        }


                    } else {
                        // Any other tag leaves amount as the field value, and pay adds only
                        // itemTicket entries with a positive useNum, e.g. 1000 + 30×2 = 1060.
                        payModel.pay = chargeModel.amount +
                                itemTicket!!.filter { useNum -> useNum.useNum!! > 0 }
                                    .sumOf { (it.price!! * it.useNum!!) }

                        KEY_USER_OPEN_CARD_AMOUNT = chargeModel.amount
                        KEY_USER_OPEN_CARD_DONATE = chargeModel.donate
                        KEY_USER_OPEN_CARD_TICKET_PRICE =
                            itemTicket!!.filter { useNum -> useNum.useNum!! > 0 }
                                .sumOf { (it.price!! * it.useNum!!) }


                        // The coupon total here comes from the couponTypeList selections, not from
                        // the incoming ticket list.
                        KEY_USER_OPEN_CARD_COUPON_PRICE =
                            couponTypeList?.filter { useNum -> useNum?.useSelectNum!! > 0 }!!
                                .sumOf { (it.price!! * it.useSelectNum!!) }

                        when {
                            dicountType != -1 -> {
                                payModel.type = 2
                                //当前存在折扣，按买课入口标志确定类型
                                if (openCardEntrance != -1 && openCardEntrance == 0) {
                                    payModel.type = 2
                                } else {
                                    payModel.type = 1
                                }
                                if (openCardEntrance == 1) {
                                    payModel.type = 1
                                }
                                jump(PrePayActivity::class.java, "key_obj", payModel)
                            }

                            else -> {
                                //直接跳转
                                jump(PrePayActivity::class.java, "key_obj", payModel)
                            }
                        }


                    }
                }


            }
        }



        // Bus event 256 closes this screen through onBackPressed.
        busListen(256) {
            onBackPressed()
        }



    }
}
