/*
 * Shows the outcome screen after a payment and, when created, sends the follow-up server request
 * that records that payment. onCreate reads the PaymentResult extra and the optional pay-state
 * extra. dealWithModel then picks a request builder by reqModel.type (the 1 to 4 values in the
 * type note below), fills the amount label and starts one network call. The builders take their
 * money fields from values not declared in this class, such as chargeTag, itemTicket and
 * couponTypeList2, and from stored strings like chargeSchemePrice. Each reply callback writes the
 * returned id into settleId before it calls payActionResult, which sets the icon, the text and the
 * print button, so that order decides whether a reprint is offered.
 */
package com.torvivo.www.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.torvivo.www.*
import com.torvivo.www.databinding.ActivityPayResultNewWithprintBinding
import com.torvivo.www.net.model.ConsumeDetailVm
import com.torvivo.www.net.model.ReqCardChargeModel
import com.torvivo.www.net.model.ReqDoSettleModel
import com.torvivo.www.net.model.ReqNewCardModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.RetQueryPayStateModel
import com.torvivo.www.net.model.SXFTradeDetailModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.ChargeModel
import com.torvivo.www.ui.model.PaymentResult
import com.torvivo.www.ui.model.Ticket
import com.torvivo.www.ui.print.PrintFragment
import com.torvivo.www.utils.*
import com.torvivo.www.utils.dialog.dialogProgress
import dev.androidbroadcast.vbpd.viewBinding
import java.math.BigDecimal
import kotlinx.coroutines.flow.catch

class PayResultNewActivity : BaseActivity(R.layout.activity_pay_result_new_withprint) {

    private val vb by viewBinding(ActivityPayResultNewWithprintBinding::bind)

    /**
     * These getters go through the binding's contentView on every access; the views are not cached
     * in fields.
     */
    private val baseActionLayout get() = vb.contentView.baseActionLayout
    private val printBtn get() = vb.contentView.printBtn
    private val viewAmount get() = vb.contentView.viewAmount
    private val viewBack get() = vb.contentView.viewBack
    private val viewBackBtn get() = vb.contentView.viewBackBtn
    private val viewBackHome get() = vb.contentView.viewBackHome
    private val viewPayState get() = vb.contentView.viewPayState
    private val viewPayStateImg get() = vb.contentView.viewPayStateImg

    /**
     * Filled from the server reply (tradeId, or settleId for type 3). It stays null when the
     * request fails, which keeps the reprint button hidden and makes its click do nothing.
     */
    private var settleId: String?=null
    /**
     * Copied from reqModel.type in dealWithModel. Together with settleId, it must be present
     * before a reprint can start.
     */
    private var payType: Int?=null

    /**
     * Required extra under the key info; without it the screen finishes.
     */
    private var parPaymentResult:PaymentResult?=null
    /**
     * Optional extra under payResultScanInfo. When it is absent, sxfTraModel passes null to every
     * request.
     */
    private var parPaymentState:RetQueryPayStateModel?=null
    /**
     * Read from the stored KEY_USER_OPEN_CARD_ISDISCOUNT int. It is -1 when unset, which
     * judgeDicountType treats as false.
     */
    private var parDicountType=-1

    /**
     * Evaluated on every read, so print visibility and the NeedPrint flags follow
     * PrintFragment.isSupportedDevice at that moment.
     */
    private val canPrint: Boolean get() = PrintFragment.isSupportedDevice()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before dealWithModel, which reads parPaymentResult.
        obtainIntentData()

        (baseActionLayout.layoutParams as ViewGroup.MarginLayoutParams).run {
            // Pushes the action layout down by the status bar height. Assigning the params back
            // makes the view lay out again with the new margin.
            topMargin = StatusBarUtil.shared().getStatusBarHeight(this@PayResultNewActivity)
            baseActionLayout.layoutParams = this
        }

        setupUI()
        // Starts the single network request for this screen. The amount label is written right
        // away, while the reply arrives later through the callbacks.
        dealWithModel()
    }

    private fun obtainIntentData() {
        parPaymentState = intent.getParcelableExtra("payResultScanInfo")
        // If the info extra is missing, the activity finishes and this method returns early.
        // onCreate still continues; dealWithModel then sees a null reqModel and finishes without
        // sending anything.
        parPaymentResult = intent.getParcelableExtra("info")?:finish().let { return }
        parDicountType = me.shp.getInt(KEY_USER_OPEN_CARD_ISDISCOUNT,-1)
    }

    private fun setupUI() {
        // Both back controls go through the dispatcher, so any registered back callbacks still
        // run.
        viewBack.onClick {
            onBackPressedDispatcher.onBackPressed()
        }
        viewBackBtn.onClick {
            onBackPressedDispatcher.onBackPressed()
        }
        viewBackHome.onClick {
            // The home target depends on whether the signed-in user is flagged isTech.
            if (userBean.isTech){
                jumpFinish(HomeActivity::class.java)
            }else{
                jumpFinish(HomeManagerActivity::class.java)
            }
        }
        printBtn.onClick {
            // A reprint needs both the server id and the payment type. A tap before the reply
            // arrives, or after a failed reply that carried no id, does nothing.
            val id = settleId?:return@onClick
            val type = payType?:return@onClick
            // 补打单据
            (supportFragmentManager.findFragmentById(R.id.fragment_container_print) as PrintFragment)
                .startPrint(id, type, false, null)
        }
    }

    /**
     * Draws the result and, on success, moves the screen into its finished state. With isShow
     * false, the icon and text are skipped but the success changes below are still applied.
     */
    private fun payActionResult(succeed:Boolean,errorMsg:String?,isShow:Boolean=true){
        NSLog("支付结果succeed=${succeed}, errorMsg=${errorMsg}")

        if (isShow){
            // Success and failure use different drawables, set as the view background rather than
            // as an image source.
            viewPayStateImg.background = if(succeed){ AppCompatResources.getDrawable(me, R.mipmap.ic_succeed)}else{ AppCompatResources.getDrawable(me, R.mipmap.ic_failure)}
            viewPayStateImg.visibility = View.VISIBLE
            // On failure the given message is shown as it is; a null message leaves the text
            // empty.
            viewPayState.text = if (succeed) { "收款成功"}else{errorMsg}
            viewPayState.setTextColor(Color.parseColor(
                if (succeed) { "#00B536"}else{"#FF0000"}
            ))
            viewPayState.visibility = View.VISIBLE
        }

        if (succeed){
            // After a success, both back controls are removed from the layout (GONE).
            viewBack.visibility = View.GONE
            viewBackBtn.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the button's space in the layout. For example, on a
            // supported device where settleId came back from the reply but payType is null, the
            // button stays invisible.
            printBtn.visibility = if (!canPrint || settleId == null || payType == null) View.INVISIBLE else View.VISIBLE

            // Event code 4 is posted only on success.
            busSend(4)
        }
    }

    /**
     * Clears the amount, dispatches on the charge type, and sets the amount label from values
     * worked out in each branch. Each builder runs before its label line.
     */
    private fun dealWithModel(){

        // Cleared first so that no stale value shows if the method returns early.
        viewAmount.text = ""
        NSLog("66[付款类型 1充值2开卡3结账4次卡]: charge.type = ${parPaymentResult?.reqModel?.type}")

        val charge = parPaymentResult?.reqModel
        // With no request model there is nothing to submit, so the screen closes.
        if (charge == null){
            finish()
            return
        }

        // 支付类型 1充值2开卡3结账4次卡
        payType = charge.type
        when (charge.type) {
            1 -> {//充值
                chongzhi(charge)

                // Tags 2 and 4 take their price from the stored scheme price and
                // charge.ticketList; other tags use charge.amount plus the selected item tickets.
                // Example: useNum 2 at price 15 and useNum 0 at price 40 give a ticketMoney of 30,
                // which is added to the amount.
                if (chargeTag != 2 && chargeTag != 4) {
                    val ticketMoney = itemTicket?.filter { it.useNum!!>0}!!.sumOf { it.price!! * it.useNum!!}
                    viewAmount.text = String.format("\uffe5%.2f", charge.amount.oe + ticketMoney)
                }else{
                    // Ticket types 3 and 4 are summed as tickets and types 1 and 2 as coupons,
                    // each as price times ticketNum. The stored chargeSchemePrice text is parsed
                    // with BigDecimal, with "0" as the default; a non-numeric value throws.
                    viewAmount.text = String.format("\uffe5%.2f", BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble() + charge.ticketList?.filter { it?.ticketType in listOf(3, 4)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe + charge.ticketList?.filter { it?.ticketType in listOf(1, 2)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe)
                }
            }
            2 -> {//开卡
                kaika(charge)
                // A null itemTicket yields 0.0 here.
                val ticketMoney = itemTicket?.filter { it.useNum!!>0}?.sumOf { it.price!! * it.useNum!!} ?:0.0

                // The rules apply in order: a stored discount flag of 1 wins, then chargeTag 1,
                // and otherwise the plain amount. chargeTag 4 then replaces whichever value was
                // chosen.
                if (me.shp.getInt(KEY_USER_OPEN_CARD_ISDISCOUNT,-1) == 1 ) {
                    viewAmount.text = String.format("\uffe5%.2f", charge.amount.oe + ticketMoney + couponTypeList2?.sumOf { it?.price.oe * it?.num.oe}.oe)
                }
                else if (chargeTag == 1 ) {
                    viewAmount.text = String.format("\uffe5%.2f", BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble() + itemTicket?.sumOf { it?.price.oe * it?.useNum.oe}.oe + couponTypeList2?.sumOf { it?.price.oe * it?.num.oe}.oe)
                } else {
                    viewAmount.text = String.format("\uffe5%.2f", charge.amount.oe)
                }
                // For tag 4, the label shows the amount plus type 3 and 4 entries of ticketList
                // and type 1 and 2 entries of couponList. For example, a type 3 ticket at 10 times
                // 2 adds 20, and a type 1 coupon at 5 times 1 adds 5.
                if (chargeTag==4  ){
                    viewAmount.text = String.format("\uffe5%.2f", charge.amount.oe + charge.ticketList?.filter { it?.ticketType in listOf(3, 4)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe + charge.couponList?.filter { it?.ticketType in listOf(1, 2)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe)
                }
            }
            3 -> {//结账
                jiezhang(charge)
                // Settlement shows showOrderPrice rather than payMoney.
                viewAmount.text = String.format("\uffe5%.2f", charge.showOrderPrice)
            }
            4 -> {//次卡
                cika(charge)
                viewAmount.text = String.format("\uffe5%.2f", charge.payMoney)
            }

            else -> {
                // Unknown types show payMoney when showOrderPrice is zero and payMoney is
                // positive; for example, 0.0 and 25.0 show ¥25.00. Otherwise showOrderPrice is
                // shown. The screen then reports failure without sending any request.
                val mm = if(charge.showOrderPrice==0.0 && charge.payMoney>0.0){charge.payMoney}else{charge.showOrderPrice}
                viewAmount.text = String.format("\uffe5%.2f", mm)
                payActionResult(false,"支付失败",true)
            }
        }
    }

    /**
     * True when the stored discount flag is 0, 1 or 2; the unset default of -1 gives false. The
     * callbacks use it to post event 819 even when the reply is not a success.
     */
    private fun judgeDicountType(): Boolean {
        return (parDicountType == 0||parDicountType == 1||parDicountType == 2)
    }

    /**
     * Builds and sends the card charge request for type 1. Its money fields come from one of three
     * sources chosen by chargeTag: tag 5, tags 2 and 4, or any other tag. It also writes
     * charge.payMoney back into the charge object passed in.
     */
    private fun chongzhi( charge:ChargeModel){
        println("==chargeSchemePrice===${chargeTag}")

        val reqModel = ReqCardChargeModel(me)
        // A stored schemeId sets the scheme id and takes the scheme name from the charge. An empty
        // schemeId leaves both fields unset at this point.
        if ( me.shp.getString("schemeId","") != ""){
            reqModel.chargeSchemeId = me.shp.getString("schemeId","")
            reqModel.chargeSchemeName = charge.schemeName
        }

        reqModel.cardId = parPaymentResult?.reqModel?.card?.id
        reqModel.cardTypeId = parPaymentResult?.reqModel?.cardTypeId
        // This trade detail is replaced in the tags 2 and 4 branch below, so its pay value is sent
        // only for the other tags.
        reqModel.cardTradeDetailList = listOf(
            ReqCardChargeModel.CardTradeDetail().also {
                it.paymentId = parPaymentResult?.paymentId
                it.pay =  if (chargeTag == 2) {
                    charge.amount.oe + charge.ticketList?.filter { it?.ticketType in listOf(3, 4)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe + charge.ticketList?.filter { it?.ticketType in listOf(1, 2)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe
                }else{charge.amount.oe + itemTicket?.sumOf { it?.price.oe * it?.useNum.oe}.oe + couponTypeList2?.sumOf { it?.price.oe * it?.num.oe}.oe }

                it.salesName = userBean.name
                it.salesCode = userBean.code
                it.salesId = userBean.id
            }
        )

        charge.payMoney = if (chargeTag != 2 && chargeTag != 4) {
            charge.amount.oe + itemTicket?.sumOf { it?.price.oe * it?.useNum.oe}.oe + couponTypeList2?.sumOf { it?.price.oe * it?.num.oe}.oe
        }else{
            charge.amount.oe + charge.ticketList?.filter { it?.ticketType in listOf(3, 4)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe + charge.ticketList?.filter { it?.ticketType in listOf(1, 2)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe
        }

        reqModel.rechargeSalesList = charge.salesInfo
        reqModel.chargeSchemeType = charge.chargeSchemeType
        reqModel.donate = charge.donate //赠送金额
        reqModel.money = charge.amount
        // Must come after the donate assignment above, because it adds reqModel.donate. Tags 5, 2
        // and 4 later replace money and totalMoney.
        reqModel.totalMoney  =  charge.amount + reqModel.donate

        if (chargeTag != 2 && chargeTag != 4) {
            // Tag 5 uses the stored scheme price together with charge.ticketList and couponList;
            // the other tags here use itemTicket and couponTypeList2.
            if (chargeTag == 5) {
                reqModel.chargeSchemeType = 1
                reqModel.money = BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble()
                reqModel.totalMoney = BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble() + reqModel.donate
                reqModel.chargeSchemePrice = BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble()
                reqModel.chargeSchemeName = me.shp.getString("chargeSchemePrice","0")
                reqModel.chargeSchemeId = me.shp.getString("chargeSchemeid","0")

                reqModel.totalTicketMoney = charge.ticketList?.filter { it?.ticketType in listOf(3, 4)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe
                reqModel.totalCoponMoney = charge.ticketList?.filter { it?.ticketType in listOf(1, 2)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe

                // onEach changes the filtered Ticket objects in place, copying price into
                // ticketPrice and ticketNum into num, so the entries in charge.ticketList change
                // as well.
                reqModel.ticketList = charge.ticketList?.filterNotNull()?.filter { it.ticketType in listOf(3, 4)}?.onEach {
                    it.ticketPrice = it.price
                }?.onEach {
                    it.num = it.ticketNum
                }
                reqModel.couponTypeList = arrayListOf()
                charge.couponList?.filterNotNull()?.forEach {
                    reqModel.couponTypeList!!.add(
                        ReqCardChargeModel.CouponType().also {it01->
                            it01.id = it.ticketId
                            it01.name = it.ticketName
                            it01.num = it.ticketNum.toInt()
                            it01.price = it.deductionAmount
                        }
                    )
                }
            }else{
                reqModel.totalTicketMoney = itemTicket?.sumOf { it?.price.oe * it?.useNum.oe}.oe
                reqModel.totalCoponMoney = couponTypeList2?.sumOf { it?.price.oe * it?.num.oe}.oe

                // Each selected item ticket becomes a Ticket whose items are its detail rows.
                // useNum and ticketDetail must be non-null here, or this throws.
                reqModel.ticketList = itemTicket!!.filterNotNull().map {
                    Ticket().also{ it01->
                        it01.ticketId = it.id
                        it01.ticketName = it.name

                        it01.ticketNum = it.useNum!!.toDouble()
                        it01.ticketPrice = it.price

                        it01.ticketType = it.ticketType
                        it01.days = it.days

                        it01.itemList = it.ticketDetail!!.filterNotNull().map { detail ->
                            Ticket.Item().also { it02 ->
                                it02.itemId = detail.id
                                it02.itemName = detail.itemName
                                it02.itemNum = detail.count
                            }
                        }
                    }
                }
                reqModel.couponTypeList = arrayListOf()
                couponTypeList2?.filterNotNull()?.forEach {
                    reqModel.couponTypeList!!.add(
                        ReqCardChargeModel.CouponType().also{ it01->
                            it01.id = it.id
                            it01.name = it.name
                            it01.num = it.num
                            it01.price = it.price
                        }
                    )
                }
            }
        }else{
            // For tags 2 and 4, money comes from the stored scheme price. The trade detail is
            // rebuilt with the scheme price plus the type 3/4 and type 1/2 sums from
            // charge.ticketList.
            reqModel.money = BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble()
            reqModel.totalMoney = BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble() + reqModel.donate
            reqModel.chargeSchemePrice =  BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble()
            reqModel.cardTradeDetailList  = listOf(
                ReqCardChargeModel.CardTradeDetail().also {
                    it.paymentId = parPaymentResult?.paymentId
                    it.pay =  if (chargeTag != 2 && chargeTag != 4) {
                        charge.amount.oe + itemTicket?.sumOf { it?.price.oe * it?.useNum.oe}.oe + couponTypeList2?.sumOf { it?.price.oe * it?.num.oe}.oe
                    }else{BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble() + charge.ticketList?.filter { it?.ticketType in listOf(3, 4)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe + charge.ticketList?.filter { it?.ticketType in listOf(1, 2)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe }
                    it.salesName = userBean.name
                    it.salesCode = userBean.code
                    it.salesId = userBean.id
                }
            )

            charge.payMoney = if (chargeTag != 2 && chargeTag != 4) {
                charge.amount.oe + itemTicket?.sumOf { it?.price.oe * it?.useNum.oe}.oe + couponTypeList2?.sumOf { it?.price.oe * it?.num.oe}.oe
            }else{
                charge.amount.oe + charge.ticketList?.filter { it?.ticketType in listOf(3, 4)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe + charge.ticketList?.filter { it?.ticketType in listOf(1, 2)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe
            }

            reqModel.chargeSchemeType = 1

            reqModel.totalTicketMoney = charge.ticketList?.filter { it?.ticketType in listOf(3, 4)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe
            // This coupon total sums all of charge.couponList, with no type filter.
            reqModel.totalCoponMoney = charge.couponList?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe

            reqModel.ticketList = charge.ticketList?.filterNotNull()?.filter { it.ticketType in listOf(3, 4)}?.onEach {
                it.ticketPrice = it.price
            }?.onEach {
                it.num = it.ticketNum
            }
            reqModel.couponTypeList = arrayListOf()
            charge.couponList?.filterNotNull()?.forEach {
                reqModel.couponTypeList!!.add(
                    ReqCardChargeModel.CouponType().also {it01->
                        it01.id = it.ticketId
                        it01.name = it.ticketName
                        it01.num = it.ticketNum.toInt()
                        it01.price = it.deductionAmount
                    }
                )
            }
        }

        reqModel.customerId = (me.shp.getString(KEY_USER_OPEN_CARD_CUSTOMERID,""))

        // The card type is taken from the card, replacing the value set from reqModel.cardTypeId
        // above.
        reqModel.cardTypeId = charge.card?.cardTypeId

        // True on devices that PrintFragment does not support.
        reqModel.NeedPrint = !canPrint

        // catch reports a generic failure and leaves settleId null, so the reprint button stays
        // hidden.
        netClient.cardCharge(reqModel,sxfTraModel()).dialogProgress(me)
            .catch {
                payActionResult(false,"收银失败")
            }.sub {
                // Event 819 is posted on success, or whenever judgeDicountType holds.
                if (isSuccess()||judgeDicountType()){
                    busSend(819)
                }
                // Assigned before payActionResult so that the print button check sees it.
                this@PayResultNewActivity.settleId = retData?.tradeId
                payActionResult(isSuccess(),msg)
            }
    }

    /**
     * Builds and sends the new card request for type 2, and returns without a request when the
     * charge has no card. Fields are filled in the chargeTag 4, 1 or 5 branches; other tags send
     * only the common fields set before and after them.
     */
    private fun kaika(charge: ChargeModel){
        val card = charge.card ?: return
        val reqModel = ReqNewCardModel(me, card)

        reqModel.chargeSchemeType = charge.typeOpt

        reqModel.rechargeSalesList = charge.salesInfo

        // Tag 1 maps to scheme type 2 and every other tag to 1. Tag 5 is set to 2 again in its
        // branch below.
        if (chargeTag == 1){
            reqModel.chargeSchemeType = 2
        }else if (chargeTag == 4){
            reqModel.chargeSchemeType = 1
        }else if (chargeTag == 5){
            reqModel.chargeSchemeType = 1
        }else{
            reqModel.chargeSchemeType = 1
        }

        if (chargeTag == 4){
            if (me.shp.getString("schemeId","") != "" ){
                reqModel.chargeSchemeId = me.shp.getString("schemeId","")
                reqModel.chargeSchemeName = charge.schemeName
            }

            reqModel.chargeSchemePrice = BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble()

            reqModel.donate = charge.donate //赠送金额
            reqModel.money = BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble()
            reqModel.totalMoney = BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble() + charge.donate

            reqModel.cardTradeDetailList  = listOf(
                ReqNewCardModel.CardTradeDetail().also {
                    it.paymentId = parPaymentResult?.paymentId
                    // With a non-empty couponList, pay adds the type 3/4 tickets and the type 1/2
                    // coupons to the scheme price. Otherwise pay is the scheme price alone; for
                    // example, a stored "200" gives 200.0.
                    it.pay =  if (charge.couponList != null && charge.couponList!!.isNotEmpty()) {
                        BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble() + charge.ticketList?.filter { it?.ticketType in listOf(3, 4)}?.sumOf { it?.price.oe * it?.ticketNum.oe }.oe + charge.couponList?.filter { it?.ticketType in listOf(1, 2)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe
                    }else {BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble() +  0.0  }

                    it.salesName = userBean.name
                    it.salesCode = userBean.code
                    it.salesId = userBean.id
                }
            )

            // paymoney checks ticketList instead, so a charge that has tickets but no coupons
            // still adds both sums.
            if (charge.ticketList != null && charge.ticketList!!.isNotEmpty()) {
                reqModel.paymoney = BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble() + charge.ticketList?.filter { it?.ticketType in listOf(3, 4)}?.sumOf { it?.price.oe * it?.ticketNum.oe }.oe + charge.couponList?.filter { it?.ticketType in listOf(1, 2)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe
                reqModel.totalTicketMoney = charge.ticketList?.filter { it?.ticketType in listOf(3, 4)}?.sumOf { it?.price.oe * it?.ticketNum.oe }.oe
            } else {
                reqModel.paymoney = BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble()+0.0 + 0.0
                reqModel.totalTicketMoney = 0.0
            }

            // An empty couponTypeList2 falls back to charge.couponList; a non-empty one is used
            // directly.
            if (couponTypeList2?.size == 0) {
                reqModel.totalCoponMoney  =  charge.couponList?.filter { it?.ticketType in listOf(1, 2)}?.sumOf { it?.price.oe * it?.ticketNum.oe}.oe
                if (charge.couponList != null && charge.couponList!!.isNotEmpty()) {
                    reqModel.couponTypeList = charge.couponList?.filter { it?.ticketType in listOf(1, 2)}?.filterNotNull()?.map {
                        ReqNewCardModel.CouponType().also {it01->
                            it01.id = it.ticketId
                            it01.name = it.ticketName
                            it01.num = it.ticketNum.intValue
                            it01.price = it.deductionAmount
                        }
                    }
                }
            }else{
                reqModel.totalCoponMoney = couponTypeList2?.sumOf { it?.price.oe * it?.num.oe}.oe
                reqModel.couponTypeList = couponTypeList2!!.filterNotNull().map {
                    ReqNewCardModel.CouponType().also {it01->
                        it01.id = it.id
                        it01.name = it.name
                        it01.num = it.num.intValue
                        it01.price = it.price
                    }
                }
            }

            if (charge.ticketList != null && charge.ticketList!!.isNotEmpty()) {
                // Keeps types 3 and 4 and copies price into ticketPrice on the same objects.
                reqModel.ticketList =  charge.ticketList?.filter { it?.ticketType in listOf(3, 4)}?.filterNotNull()?.filter { it.ticketType in listOf(3, 4)}?.onEach {
                    it.ticketPrice = it.price
                }
            }
        }else if (chargeTag == 1){

            // The money fields use the charge amount, while the trade detail pays the stored
            // scheme price plus all item tickets and couponTypeList2.
            reqModel.donate = charge.donate //赠送金额
            reqModel.money = charge.amount
            reqModel.totalMoney = charge.amount + charge.donate

            reqModel.chargeSchemePrice = BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble()
            reqModel.cardTradeDetailList  = listOf(
                ReqNewCardModel.CardTradeDetail().also {
                    it.paymentId = parPaymentResult?.paymentId
                    it.pay =  BigDecimal(me.shp.getString("chargeSchemePrice","0")).toDouble() + itemTicket?.sumOf { it?.price.oe * it?.useNum.oe}.oe + couponTypeList2?.sumOf { it?.price.oe * it?.num.oe}.oe

                    it.salesName = userBean.name
                    it.salesCode = userBean.code
                    it.salesId = userBean.id
                }
            )

            reqModel.totalCoponMoney = couponTypeList2?.sumOf { it?.price.oe * it?.num.oe}.oe
            reqModel.totalTicketMoney =  itemTicket?.sumOf { it?.price.oe * it?.useNum.oe}.oe

            reqModel.couponTypeList = couponTypeList2!!.filterNotNull().map {
                ReqNewCardModel.CouponType().also {it01->
                    it01.id = it.id
                    it01.name = it.name
                    it01.num = it.num.intValue
                    it01.price = it.price
                }
            }

            reqModel.ticketList=itemTicket!!.filterNotNull().map {
                Ticket().also{ it01->
                    it01.ticketId = it.id
                    it01.ticketName = it.name

                    it01.ticketNum = it.useNum!!.toDouble()
                    it01.ticketPrice = it.price

                    it01.ticketType = it.ticketType
                    it01.days = it.days

                    it01.itemList = it.ticketDetail!!.filterNotNull().map { detail ->
                        Ticket.Item().also { it02 ->
                            it02.itemId = detail.id
                            it02.itemName = detail.itemName
                            it02.itemNum = detail.count
                        }
                    }
                }
            }
        }else if (chargeTag == 5){

            // pay and paymoney use the stored KEY_USER_OPEN_CARD_AMOUNT_DISCOUNT value and only
            // the type 3/4 item tickets, while totalTicketMoney sums all item tickets.
            reqModel.donate = charge.donate //赠送金额
            reqModel.money = charge.amount
            reqModel.totalMoney = charge.amount + charge.donate

            reqModel.chargeSchemeType = 2

            reqModel.cardTradeDetailList  = listOf(
                ReqNewCardModel.CardTradeDetail().also {
                    it.paymentId = parPaymentResult?.paymentId
                    it.pay =  BigDecimal(me.shp.getString(KEY_USER_OPEN_CARD_AMOUNT_DISCOUNT,"0")).toDouble() + itemTicket?.filter{ it?.ticketType in listOf(3,4) }?.sumOf { it?.price.oe * it?.useNum.oe}.oe + couponTypeList2?.sumOf { it?.price.oe * it?.num.oe}.oe

                    it.salesName = userBean.name
                    it.salesCode = userBean.code
                    it.salesId = userBean.id
                }
            )

            reqModel.paymoney =   BigDecimal(me.shp.getString(KEY_USER_OPEN_CARD_AMOUNT_DISCOUNT,"0")).toDouble() +  itemTicket?.filter{ it?.ticketType in listOf(3,4) }?.sumOf { it?.price.oe * it?.useNum.oe}.oe + couponTypeList2?.sumOf { it?.price.oe * it?.num.oe}.oe

            reqModel.totalCoponMoney = couponTypeList2?.sumOf { it?.price.oe * it?.num.oe}.oe
            reqModel.totalTicketMoney =  itemTicket?.sumOf { it?.price.oe * it?.useNum.oe}.oe

            reqModel.couponTypeList = couponTypeList2!!.filterNotNull().map {
                ReqNewCardModel.CouponType().also {it01->
                    it01.id = it.id
                    it01.name = it.name
                    it01.num = it.num.intValue
                    it01.price = it.price
                }
            }

            reqModel.ticketList=itemTicket!!.filterNotNull().map {
                Ticket().also{ it01->
                    it01.ticketId = it.id
                    it01.ticketName = it.name

                    it01.ticketNum = it.useNum!!.toDouble()
                    it01.ticketPrice = it.price

                    it01.ticketType = it.ticketType
                    it01.days = it.days

                    it01.itemList = it.ticketDetail!!.filterNotNull().map { detail ->
                        Ticket.Item().also { it02 ->
                            it02.itemId = detail.id
                            it02.itemName = detail.itemName
                            it02.itemNum = detail.count
                        }
                    }
                }
            }
        }

        reqModel.NeedPrint = !canPrint

        // Customer and card type are sent only when the stored discount flag is 0, 1 or 2.
        if (judgeDicountType()){
            reqModel.customerId = (me.shp.getString(KEY_USER_OPEN_CARD_CUSTOMERID,""))

            reqModel.cardTypeId = charge.card?.cardTypeId
        }
        netClient.newCard(reqModel,sxfTraModel()).dialogProgress(me)
            .catch {
                payActionResult(false,"收银失败")
            }.sub {
                if (isSuccess()||judgeDicountType()){
                    busSend(819)
                }
                this@PayResultNewActivity.settleId = retData?.tradeId
                payActionResult(isSuccess(),msg)
            }
    }

    /**
     * Builds and sends the settlement request for type 3 and passes tranType 1 to sxfTraModel. No
     * dialogProgress wrapper is applied to this call.
     */
    private fun jiezhang(charge:ChargeModel){
        val reqModel = ReqDoSettleModel(me)

        // Flattens the consumes, including package group rows, into the request.
        reqModel.consumeDetailList = consumeDetailList(charge.consumeList, charge.isRestoresPrice)
        reqModel.isCheckOutRoom = charge.isCheckOutRoom
        reqModel.stayHandCardCodeList = charge.stayHandCardCodeList
        reqModel.discId = charge.discId

        reqModel.payMoney = charge.payMoney.getMoney()
        // Sums price times count over donated items; for example, 2 at 8.0 plus 1 at 5.0 gives
        // 21.0 before getMoneyDouble.
        reqModel.donate = charge.consumeList?.filter { it.isDonate}?.fold(0.0,{sum,it01 -> sum+it01.price * it01.count}).getMoneyDouble().oe
        reqModel.handCardCodeList = charge.handCardCodeList?.toMutableList()
        // Empty or null room codes are dropped.
        reqModel.roomCodeList = charge.roomCodeList?.filter { !TextUtils.isEmpty(it) }

        reqModel.settleDetailList = charge.settleDetailList

        reqModel.settleChannel = charge.settleChannel
        reqModel.isAA = charge.isAA

        // Total of the per-item discounts across all consumes.
        reqModel.discTotalMoney =  charge.consumeList?.sumOf { it.discount }.getMoneyDouble().oe

        reqModel.favour = charge.favour
        reqModel.customerId = charge.customerId

        reqModel.couponTypeId = charge.wCoupon?.couponId
        reqModel.CouponTypeNum = charge.wCouponCount
        reqModel.couponTypeMoney = charge.wCoupon?.couponMoney

        reqModel.NeedPrint = !canPrint
        reqModel.IsNoChange = charge.isNoChange

        netClient.doSettle(reqModel,sxfTraModel(1))
            .catch {
                payActionResult(false,"收银失败")
            }.sub {
                // Settlement replies carry settleId rather than tradeId, and this callback posts
                // no event 819.
                this@PayResultNewActivity.settleId = retData?.settleId
                payActionResult(isSuccess(),msg)
            }
    }

    /**
     * Maps consumes to request rows in their original order; null input yields an empty list. A
     * row flagged isTC45 is followed by its mealGroupIdArr rows, built recursively without
     * tempIsRestoresPrice, so those nested rows get a null isRestoresPrice.
     */
    private fun consumeDetailList(chargeConsumeList: List<ResConsumeListModel.RetData.Consume>?, tempIsRestoresPrice :Boolean? = null): MutableList<ConsumeDetailVm>{
        val list = mutableListOf<ConsumeDetailVm>()
        chargeConsumeList?.forEach { consume ->
            list.add(ConsumeDetailVm().also{
                it.settleId = consume.settleId
                it.consumeId = consume.consumeId
                it.discount = consume.discount.getMoneyDouble()
                it.disRate = consume.discRatio
                it.isDonate = consume.isDonate

                it.itemId = consume.itemId

                it.price = consume.price.getMoneyDouble()
                it.count = consume.count
                it.isRestoresPrice = tempIsRestoresPrice

                // Coupon and ticket are attached only when one is selected; otherwise they are
                // null.
                it.cardCoupon = consume.selCoupon?.let { selCoupon ->
                    ConsumeDetailVm.CardCoupon().also {
                        it.id = selCoupon.couponId
                        it.name = selCoupon.couponName
                    }
                }

                it.ticket = consume.selTicket?.let { selTicket ->
                    Ticket().also {
                        it.ticketId = selTicket.ticketId
                        it.ticketName = selTicket.ticketName
                    }
                }
            })

            // 套餐项目需把组内明细一并提交
            if (consume.isTC45){
                NSLog("1111111，${consume.mealGroupIdArr?.size?.toString()}")
                val consumeconsumeTicketList = consumeDetailList(consume.mealGroupIdArr) ?: emptyList()
                if (consumeconsumeTicketList.isNotEmpty()){
                    NSLog("1111113")
                    list.addAll(consumeconsumeTicketList)
                }
            }
        }
        return list
    }

    /**
     * Builds and sends the ticket and coupon recharge for type 4, and returns when the charge has
     * no card.
     */
    private fun cika(charge:ChargeModel){
        val card = charge.card ?: return
        val reqModel  = ReqNewCardModel(me, card)

        reqModel.cardTradeDetailList  = listOf(
            ReqNewCardModel.CardTradeDetail().also {
                it.paymentId = parPaymentResult?.paymentId
                // Pay adds ticketPrice once for each ticket whose ticketNum is above zero, without
                // multiplying by the count. For example, tickets at 30 with num 2 and at 50 with
                // num 0 give 30.
                it.pay =  charge.ticketList?.filter { (it?.ticketNum!!>0.0)}?.sumOf { it?.ticketPrice.oe }.oe
                it.salesName = userBean.name
                it.salesCode = userBean.code
                it.salesId = userBean.id
            }
        )
        reqModel.sex = charge.card!!.sex
        reqModel.chargeSchemeType = 1
        reqModel.rechargeSalesList = charge.salesInfo

        reqModel.donate = charge.donate

        // paymoney, totalMoney and totalTicketMoney repeat that same sum.
        reqModel.paymoney =   charge.ticketList?.filter { (it?.ticketNum!!>0.0)}?.sumOf { it?.ticketPrice.oe }.oe
        reqModel.totalMoney =   charge.ticketList?.filter { (it?.ticketNum!!>0.0)}?.sumOf { it?.ticketPrice.oe }.oe
        reqModel.totalTicketMoney =   charge.ticketList?.filter { (it?.ticketNum!!>0.0)}?.sumOf { it?.ticketPrice.oe }.oe
        // Only tickets with a positive ticketNum are sent.
        reqModel.ticketList = charge.ticketList?.filterNotNull()?.filter {it.ticketNum>0.0 }
        reqModel.NeedPrint = !canPrint
        reqModel.customerId = (me.shp.getString(KEY_USER_OPEN_CARD_CUSTOMERID,""))

        netClient.postRechargeTicketAndCoupon(reqModel,sxfTraModel()).dialogProgress(me)
            .catch {
                payActionResult(false,"收银失败")
            }.sub {
                if (isSuccess()||judgeDicountType()){
                    // Clears selectTicketArr on success, or when judgeDicountType holds.
                    selectTicketArr = arrayListOf()
                    busSend(819)
                }
                this@PayResultNewActivity.settleId = retData?.tradeId
                payActionResult(isSuccess(),msg)
            }
    }

    /**
     * Builds the trade detail from the optional pay state, and returns null when payResultScanInfo
     * was not supplied. Inside run, an unqualified name resolves to a member of parPaymentState
     * first, wherever that model declares one.
     */
    private fun sxfTraModel(theTranType:Int=2): SXFTradeDetailModel? {
        parPaymentState?.run {
            return  SXFTradeDetailModel().also {
                it.orgId = me.userBean.orgId

                // Defaults to 2; jiezhang passes 1.
                it.tranType = theTranType

                it.payTime = payTime
                it.payType = payType
                it.payWay = payWay

                it.payAmount = totalOffstAmt
                it.tQUuid = uuid
                it.orderNo = ordNo

                it.pointAmount = pointAmount
                it.incomeAmount = settleAmt
                it.tranAmount = oriTranAmt

                // sxfUuid, state and recFeeAmt are fixed values rather than taken from the pay
                // state.
                it.sxfUuid = ""
                it.state = 1

                it.recFeeAmt = 0.0
            }
        }
        return null
    }
}
