package com.torvivo.www.ui

import android.view.View
import com.torvivo.www.common.model.net.ResDiscListByRolePerson
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.CustomerCardModel
import com.torvivo.www.net.model.CustomerCouponModel
import com.torvivo.www.net.model.ReqConsumeListModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.RetCustomerBriefModel
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.pages.lou.report.getAmountStr
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getMoneyDouble
import com.torvivo.www.utils.getOe
import kotlin.math.abs

class SettleMemberCardPayActivity : BaseActivity() {
    private var codeListArr: List<String>? = null
    private var currentDis: ResDiscListByRolePerson.Item? = null
    private var currentDisBuKeYong = false
    private var currentDisDefSet = false
    private var customerBrief: RetCustomerBriefModel? = null
    private var customerZheKouList: List<ResDiscListByRolePerson.Item>? = null
    private var parMemberCard: CustomerCardModel? = null
    private var preferentialConsumeList: List<ResConsumeListModel.RetData.Consume>? = null
    private var unPreferentialConsumeList: List<ResConsumeListModel.RetData.Consume>? = null
    private var wholeCoupon: CustomerCouponModel? = null
    private var orderPrice :Double = 0.0
    private var handYaJinAmount  :Double = 0.0
    private var stillNeedPayAmount = 0.0
    private var payAmount = 0.0
    private var favorableAmount :Double? = null
    private fun calculateConsumeTotal() :Double{

        // Donated items add nothing to the total.
        val totalPrice = consumeListArr?.filter { !it.isDonate() } // 未赠送的项目
            ?.fold(0.0 as Double) { acc, model ->
                // 不可用整单券
                if(isItemDontUseDiscount(model,wholeCoupon)){
                    // 应收-套内结账 - 券优惠(只减项目券) - 扣次
                    val price = getOe( model.receivableNotDiscountAmountTakeOutCombo) -getOe(model.selCoupon?.discAmount(model.price,1)) -getOe(model.selTicket?.discAmount(model.price))
                    acc + price
                }else{
                    // 应收-套内结账 - 券优惠(只减项目券) - 扣次
                    val price = getOe(model.receivableAmountTakeOutCombo) -getOe(model.selCoupon?.discAmount(model.price,1)) -getOe(model.selTicket?.discAmount(model.price))
                    acc + price
                }
            }
        return getOe(totalPrice)
    }


    private fun updateUI(){
        // Only preferential items are counted and summed here. A null list gives a count of 0.
        val selCoupon = preferentialConsumeList?.count { it.selCoupon != null }?:0
        val favorableAmount = preferentialConsumeList?.fold(0.0 as Double,{acc, item->
            acc  +  getOe(item.selCoupon?.discAmount(item.price,1))
        })
        viewProjCoupon.setValue("已选${selCoupon}张项目券 ${favorableAmount.getMoney()}")


        val  selTicket = preferentialConsumeList?.count { it.selTicket != null }?:0
        var deductionTotal = preferentialConsumeList?.fold(0.0 as Double,{acc, item->
            acc  + getOe(item.selTicket?.discAmount(item.price))
        })
        viewTicket.setValue("已扣除${selTicket}次项目 ${deductionTotal.getMoney()}")

        viewAmount.text = orderPrice.getMoney()
        vewPayNeedAmount.text = realNeedPayTriple().second
        val realNeedPay = realNeedPayTriple()
        NSLog("payAmount=$payAmount, favorableAmount, ${this.favorableAmount}, stillNeedPayAmount=${stillNeedPayAmount}, realNeedPay=${realNeedPay.first}")


    }

    private fun curCashPrice() : Double {
        // Only unsettled, uncancelled, undonated items whose isOnlyCash() is exactly true are
        // summed. A null flag is excluded.
        val cashCanDiscountAmount = consumeListArr.filter {
            !it.isSettle() && !it.isCancel() && !it.isDonate() && it.isOnlyCash() == true
        }.fold(0.0) { acc, item ->
            if (isItemDontUseDiscount(item,wholeCoupon)){
                acc + (getOe(item.receivableNotDiscountAmountTakeOutCombo) - getOe(item.selCoupon?.discAmount(item.price,1)) - getOe(item.selTicket?.discAmount(item.price)))
            }else{
                acc + (getOe(item.receivableAmountTakeOutCombo) - getOe(item.selCoupon?.discAmount(item.price,1)) - getOe(item.selTicket?.discAmount(item.price)))
            }
        }
        return getOe(cashCanDiscountAmount)
    }
    private fun realNeedPayTriple(): Triple<Double,String,Int>{

        val realNeedPay =  this.stillNeedPayAmount

        val t2:String
        val t3:Int
        val t1:Double

        var moneyDouble = 0.0

        // A positive balance returns the rounded amount, with code 2 when payType is 4 and code 3
        // otherwise. A negative balance shows the change due as an absolute value, with amount 0
        // and code 1. For example, -12.5 gives (0.0, change label, 1).
        if (realNeedPay > 0) {
            if (app.orgSet?.payType == 4) {
                moneyDouble = realNeedPay.getMoneyDouble()
                t2 = "随行付(¥${moneyDouble})"
                t3 = 2
                t1  = moneyDouble
            }else{
                moneyDouble = realNeedPay.getMoneyDouble()
                t2 = "仍需支付(¥${moneyDouble})"
                t3 = 3
                t1  = moneyDouble
            }
        } else if (realNeedPay < 0) {
            t1  = moneyDouble
            t2 = "找零¥${abs(realNeedPay).getMoney()}"
            t3 = 1
        }else{
            t1  = moneyDouble
            t2 = "立即支付"
            t3 = 1
        }

        return Triple(t1,t2,t3)
    }


    private var consumeListArr : List<ResConsumeListModel.RetData.Consume> = mutableListOf()
    private fun loadCustomerConsumeList(callback: (() -> Unit)? = null) {
        sub(
            netClient.getConsumeListPC_Settle(
                ReqConsumeListModel(me).also {
                    it.discId = currentDis?.id
                    it.cancelDisc = false
                    it.cardId = parMemberCard?.id
                    it.cardNo = parMemberCard?.cardNo
                    it.cardTypeId = parMemberCard?.cardTypeId
                    it.customerId = customerBrief?.customerAggregatedInfo?.id
                    it.cancel = false
                    it.settle = false
                    it.singleHandCard = true
                    it.singleRoom = true
                    // Hand-plate orders send the codes as hand cards, and all others send them as
                    // room codes.
                    if (this.isHandPlate) {
                        it.handCardCodeList = codeListArr
                    } else {
                        it.roomCodeList = codeListArr
                    }
                })
        ) {
            customerZheKouList = it.retData?.availableDiscountType
            // This is true only when isDisced is explicitly false. A missing retData or a null
            // isDisced leaves it false.
            currentDisBuKeYong = (it.retData?.isDisced == false )

            // 当前可用的折扣
            val currentDiscId = it.retData?.currentDiscId
            // The server's default discount is applied only on the first load that returns a
            // currentDiscId. The flag is set even when a discount was already chosen or no id
            // matches, so later reloads never replace the user's choice.
            if(!currentDisDefSet && currentDiscId != null){
                if (currentDis == null) {
                    customerZheKouList?.apply {
                        forEach {
                            if (currentDiscId == it.id) {
                                currentDis = it
                            }
                        }
                    }
                }
                currentDisDefSet =true
            }
            updateDiscountText()
            // The hand-card deposit counts only when the org enables useHandCardPrepay. Otherwise
            // it is 0 and its row is hidden.
            handYaJinAmount = (if( app.orgSet?.useHandCardPrepay == true) it.retData?.prepayAmount.orZero() else 0.0)
            vb.handYaJinAmountLv.visibility =  (if(handYaJinAmount>0) View.VISIBLE else View.GONE)
            vb.handYaJinAmount.setValue( handYaJinAmount.getAmountStr()+"元")
            updateBalancePrice()
            // A missing consume list is treated as empty before remapping.
            updateConsumeList(BillListActivity.reMapList(it.retData?.consumeList ?: listOf()))
            callback?.invoke()
        }
    }


    /**
     * Server items are matched to both local lists by consumeId. Entries with no match are
     * skipped, and null fullcut or donate flags become false.
     */
    private fun updateConsumeList(consumeLi: List<ResConsumeListModel.RetData.Consume?>?) {
        consumeLi?.forEach { item ->
            preferentialConsumeList?.find { it.consumeId == item?.consumeId }?.also {
                it.discMoney = getOe(item?.discMoney)
                it.discount = getOe(item?.discount)
                it.setOnlyCash(item?.isOnlyCash()) // 是否现金不可折扣
                it.setFullcut(item?.isFullcut() ?:false)//是否满减
                it.setDonate(item?.isDonate()  ?:false)//是否赠送
            }
            unPreferentialConsumeList?.find { it.consumeId == item?.consumeId }?.also {
                it.discMoney = getOe(item?.discMoney)
                it.discount = getOe(item?.discount)
                it.setOnlyCash(item?.isOnlyCash()) // 是否现金不可折扣
                it.setFullcut(item?.isFullcut() ?:false)//是否满减
                it.setDonate(item?.isDonate() ?:false)//是否赠送
            }
        }
        // This runs after the flags are merged, so the rebuilt list reflects the server values.
        createConsumeList()
    }
}
