package com.torvivo.www.ui

import android.view.View
import com.torvivo.www.getLocMealGroupConsumeList
import com.torvivo.www.net.model.CustomerCardModel
import com.torvivo.www.net.model.CustomerCouponModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.ResPaymentTypeListModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getMoneyDouble
import com.torvivo.www.utils.getOe
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettleMemberCardPayActivity : BaseActivity() {

    /**
     * 手牌码收款信息
     */
    private var handYaJinAmount = 0.00

    private var parMemberCard: CustomerCardModel? = null

    /**
     * 整单券
     */
    private var wholeCoupon: CustomerCouponModel? = null

    /**
     * 整单券数量
     */
    private var wholeCouponCount = 0

    private var wholeCouponSelectedItems:List<Pair<CustomerCouponModel,Int>>? = null

    private var consumeListArr:MutableList<ResConsumeListModel.RetData.Consume> = mutableListOf()


    //订单原价
    private var orderPrice: Double= 0.00

    /**
     * 应付金额
     */
    private var payAmount = 0.00

    /**
     * 币种-还需支付
     */
    private var stillNeedPayAmount = 0.00

    /**
     * 优惠金额
     */
    private var favorableAmount:Double? = null

    /**
     * 币种-应付
     */
    private var payMapAmount = 0.00

    /**
     * 支付类型entity
     */
    private var showPaymentList: MutableList<ResPaymentTypeListModel.RetData>? = null

    /*
     * 部分项目使用整单券时，需要选择哪些商品。此属性为选择的商品id
     */
    private var wholePartConsumeList = listOf<String>()

    var avertAfterTextChanged = true

    /**
     * 更新当前支付结果(重要) isUpdateZFJE 是否更新实付金额
     */
    private fun updateBalancePrice(isUpdateZFJE:Boolean = true) {
        NSLog("SM---------------------------------------Start")
        // （订单）原价
        orderPrice = consumeListArr.filter { !it.isDonate }
            .sumOf { if (isItemDontUseDiscount(it, wholeCoupon))  it.receivableNotDiscountAmountTakeOutCombo else it.receivableAmountTakeOutCombo }
        //应收
        payAmount = calculateConsumeTotal() - calculateWholeCoupon()
        //减免不能小于0
        if(payAmount < 0){
            payAmount = 0.00
        }
        viewCombinationPay.visibility = View.VISIBLE
        val hdyjAmount = favorableAmount.getOe()
        if (hdyjAmount > 0) {
            payAmount -= hdyjAmount
        }

        payAmount = getMoneyDouble(payAmount)
        //实付原始金额（不包含手牌码押金收取金额）

        NSLog("SM-payAmount=${payAmount}")

        // 减去手牌码的收款信息
        payAmount -= handYaJinAmount

        if (isUpdateZFJE) {
            var balance = 0.00
            if (null != parMemberCard) {
                balance = parMemberCard?.curUseBalance() ?: 0.0
                //当前消费还能使用余额上限
                var payWithBalanceLimit = curCashPrice()
                // The balance cap is curCashPrice() less favorableAmount and handYaJinAmount, and
                // never goes below 0. For example, with a cash price of 30, a favorable amount of
                // 10 and a hand amount of 0, the limit is 20.
                if(hdyjAmount + handYaJinAmount > 0){
                    if (hdyjAmount + handYaJinAmount > payWithBalanceLimit){
                        payWithBalanceLimit = 0.00
                    }else{
                        payWithBalanceLimit -= (hdyjAmount + handYaJinAmount)
                    }
                }
                // With payAmount 100 and a limit of 20, at most 80 is taken from the card. A
                // balance of 150 becomes 80, and a balance of 50 stays 50.
                val rechargeGiftMoney = getMoneyDouble(payAmount - payWithBalanceLimit)
                if (balance >= rechargeGiftMoney) {
                    balance = rechargeGiftMoney
                }
            }
            if (balance < 0) {
                balance = 0.00
            }
            // The flag is false while the amount field is filled in here, and is set back to true
            // from a coroutine about 50 ms after setText.
            avertAfterTextChanged = false
            viewPayAmountEdit.setText(getMoney(balance))
            GlobalScope.launch {
                delay(50)
                avertAfterTextChanged = true
            }

        }
        // 更新币种
        payMapAmount = payAmount
        if (null != parMemberCard) {
            val balance2 = (viewPayAmountEdit.text?.toString() ?: "0").ifBlank { "0" }.toDouble()
            if (balance2 > 0) {
                payMapAmount -= balance2
            }
            updateViewCardBalanceText()
        }
        NSLog("SM-payMapAmount=${payMapAmount}")
        //逻辑适用于支付多种方式
        val zhzf = showPaymentList?.filter { it.payMoney != null }?.sumOf { it.payMoney.getOe() }.getOe()
        NSLog("SM-zhzf=${zhzf}-组合支付")
        // Payment entries with a null payMoney are left out. For example, 80 due with 30 and 20
        // entered leaves 30.
        stillNeedPayAmount = getMoneyDouble(payMapAmount - zhzf)
        NSLog("SM-stillNeedPayAmount=${stillNeedPayAmount}-仍需支付")
        updateUI()
        NSLog("SM---------------------------------------End")
    }

    /**
     * 判断整单优惠券能否使用
     * quanCount: Int
     */
    private fun judgeCanUseWholeCoupon(item: CustomerCouponModel?, quanCount: Int): Boolean{
        //无选中优惠券、未被启用,次数用完
        if (item?.couponFlag != 2|| (item.sumNotUsedNum ?: 0) <= 0) return false

        //- 是部分项目使用整单券
        if (wholeIsPartUse(item)) {
            val list = obtainPartConsumeList(item)
            if (list.isEmpty()) {
                showToast("未匹配到可使用整单券的项目或商品")
                return false
            }else{
                //判断满减 - 金额
                val matchedCanUseDiscAmount = calculateWholeConsumeTotal(list, item)
                // For couponType 4, a zero discount means the spend threshold is not met.
                if (item.couponType == 4 && item.discAmount(matchedCanUseDiscAmount, quanCount).getOe() <= 0.0) {
                    showToast("未达到满减的最低消费金额")
                    return false
                }
                //最终可用金额
                if (matchedCanUseDiscAmount <= 0) {
                    showToast("未匹配到可使用整单券的项目或商品")
                    return false
                }
                return true

            }

        }else{
            val consumeList = consumeListArr.filter { it.isChoosable == true && it.isFullcut == false && it.canDisc == true && it.isOnlyCash == false && getLocMealGroupConsumeList()?.map { it.consumeId }?.contains(it.consumeId) == false}

            if (consumeList.isNotEmpty()) {
                //判断满减 - 金额
                val matchedCanUseDiscAmount = calculateWholeConsumeTotal(emptyList(),item)
                if (item.couponType == 4 && item.discAmount(matchedCanUseDiscAmount, quanCount).getOe() <= 0.0) {
                    showToast("未达到满减的最低消费金额")
                    return false
                }
                return true

            }else{
                showToast("未匹配到可使用整单券的项目或商品")
                return false
            }
        }
    }

    private fun updateWholeCoupon(model: CustomerCouponModel?, quanCount: Int,selectedCouponItems:List<Pair<CustomerCouponModel,Int>>) {
        wholeCouponSelectedItems = selectedCouponItems
        /*
         * 部分项目使用整单券时，需要选择哪些商品。
         */
        wholePartConsumeList = listOf()

        if (model == null) {
            wholeCoupon = null
            wholeCouponCount = 0
            return
        }

        wholeCoupon = model
        wholeCouponCount = quanCount

        /*
         * 部分项目使用整单券时，需要选择哪些商品。
         * 在这里更新wholePartConsumeList
         */
        if (wholeIsPartUse(model)) {

            wholePartConsumeList = obtainPartConsumeList(model)
        }



    }

    /*
     * 部分项目使用整单券时，需要选择哪些商品。
     * 在订单商品中找到属于整单券部分项目的商品，并返回这些商品的id。
     */
    private fun obtainPartConsumeList(model:CustomerCouponModel?): List<String> {
        // Uses the same filter as the total, narrowed to the coupon's itemIds. Items with a null
        // consumeId are dropped.
        return consumeListArr.filter { it.isChoosable == true && it.isFullcut == false && it.canDisc == true && it.isOnlyCash == false  && getLocMealGroupConsumeList()?.map { it.consumeId }?.contains(it.consumeId) == false
                && (model?.itemList?.map { it.itemId }?.filterNotNull() ?: listOf()).contains(it.itemId) }
            .map { it.consumeId }
            .filterNotNull()
    }

    /* 判断传入的couponM是否为部分项目可用
     */
    private fun wholeIsPartUse(vo: CustomerCouponModel?): Boolean {
        // Part-use means couponFlag 2 with a non-empty itemList.
        return vo?.couponFlag == 2 && (vo.itemList?.size ?: 0) > 0
    }

    //判断具体消费时 整单券和固定券及促销券一起使用 是否直接不使用折扣
    private fun isItemDontUseDiscount(model: ResConsumeListModel.RetData.Consume,wholeCoupon :CustomerCouponModel?): Boolean {
        // Only the coupon decides the result, so it is the same for every item: true for
        // couponFlag 2 with shareableDiscount 0.
        return wholeCoupon?.couponFlag == 2 && wholeCoupon?.shareableDiscount == 0
    }

    /**
     * 计算整单优惠券优惠总额
     * @return 总额
     */
    private fun calculateWholeCoupon(): Double {
        val wholeCoupon = this.wholeCoupon ?: return 0.0
        val tempWholeCouponCount = wholeCouponCount

        //计算可用金额
        val matchedCanUseAmount = calculateWholeConsumeTotal(wholePartConsumeList,wholeCoupon)

        NSLog("000000=$matchedCanUseAmount")

        //计算优惠金额
        val discAmount = wholeCoupon.discAmount(matchedCanUseAmount, tempWholeCouponCount).getOe()

        NSLog("111111=$discAmount")
        NSLog("222222=${getMoneyDouble(discAmount)}")
        return getMoneyDouble(discAmount)
    }

    private fun calculateWholeConsumeTotal(partItems:List<String>, whoModel:CustomerCouponModel?): Double {
        // If getLocMealGroupConsumeList() returns null, `== false` fails and no item counts. Each
        // item's own coupon (at count 1) and ticket discounts are subtracted.
        return consumeListArr?.filter { it.isChoosable == true && it.isFullcut == false && it.canDisc == true && it.isOnlyCash == false  && getLocMealGroupConsumeList()?.map { it.consumeId }?.contains(it.consumeId) == false
                && ((!(whoModel != null && wholeIsPartUse(whoModel))) || partItems.contains(it.consumeId)) }
            ?.sumOf { if (isItemDontUseDiscount(it, whoModel))  it.receivableNotDiscountAmountTakeOutCombo.getOe() - it.selCoupon?.discAmount(it.price, 1).getOe() - it.selTicket?.discAmount(it.price).getOe() else it.receivableAmountTakeOutCombo.getOe() - it.selCoupon?.discAmount(it.price, 1).getOe() - it.selTicket?.discAmount(it.price).getOe() }.getOe()
    }

}
