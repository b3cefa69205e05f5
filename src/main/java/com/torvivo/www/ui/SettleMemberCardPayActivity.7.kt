package com.torvivo.www.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.edit
import com.torvivo.www.KEY_SXF_SETTLE_IS
import com.torvivo.www.common.model.net.ResDiscListByRolePerson
import com.torvivo.www.net.model.CustomerCardModel
import com.torvivo.www.net.model.CustomerCouponModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.ResPaymentTypeListModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.ChargeModel
import com.torvivo.www.ui.model.PaymentResult
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.oe
import com.torvivo.www.utils.getShp
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.onClick
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

class SettleMemberCardPayActivity : BaseActivity() {
    private var consumeListArr = mutableListOf<ResConsumeListModel.RetData.Consume>()
    private var parMemberCard: CustomerCardModel? = null
    private var showPaymentList: List<ResPaymentTypeListModel.RetData>? = null
    private var payAmount: Double = 0.0
    private var stillNeedPayAmount: Double = 0.0
    private var wholeCoupon: CustomerCouponModel? = null
    private var favorableAmount: Double? = null
    private var currentDis : ResDiscListByRolePerson.Item? = null
    private var remainHandCode : MutableList<String>? = null
    private var handYaJinAmount : Double = 0.0 // 折算押金金额
    private var payMapAmount : Double = 0.0

    companion object {

        /**
         * 输入对应扣款金额
         */
        private fun mapPayActionTouch(
            activity: SettleMemberCardPayActivity,
            etInput: AppCompatEditText,
            mapData: ResPaymentTypeListModel.RetData,
            _view: View,
            event: MotionEvent
        ): Boolean {
            // 算出可用的
            val mapAction = activity
            val totalApply = mapAction.payMapAmount
            // The tapped row is left out of the sum, so its own earlier value is not held against
            // it when it is refilled.
            val nowHasInput = mapAction.showPaymentList?.filter {
                (it.payMoney != null) and (it.id != mapData.id)
            }?.sumOf { (it.payMoney).oe }.oe

            // Amount left for this row: payMapAmount minus the other rows, rounded to 2 places
            // with HALF_DOWN. For example, 100 total with other rows of 30 and 50 gives 20. It is
            // floored at 0 when the other rows already exceed the total.
            var needApply = totalApply - BigDecimal(nowHasInput).setScale(2, RoundingMode.HALF_DOWN).toDouble()
            if (needApply < 0.0) {
                needApply = 0.0
            }
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 去掉金额末尾多余的 0 和小数点
                val moneyText = needApply.getMoney().trimEnd('0').trimEnd('.')
                etInput.setText(moneyText)
                etInput.setSelection(moneyText.length)
            }
            // This runs on the same ACTION_DOWN, right after the fill above. A value of exactly 0
            // is cleared, and so is text starting with '.'. Text that does not parse counts as
            // non-zero and is kept unless it starts with '.'.
            if (event.action == MotionEvent.ACTION_DOWN) {
                val curText = etInput.text.toString()
                val curValue = curText.toDoubleOrNull()
                if (curValue != 0.0) {
                    val firstS = curText.firstOrNull()
                    if (firstS == '.') {
                        etInput.setText(null)
                    }
                } else {
                    etInput.setText(null)
                }
            }
            // The touch is not consumed, so the field still gets its normal focus and cursor
            // handling.
            return false
        }

        /**
         * 直接支付
         */
        private fun zhiJieZhiFu(activity: SettleMemberCardPayActivity, cash_back: Boolean) {
            if (activity.parMemberCard != null) {
                val cushPrice = activity.curCashPrice()
                if (cushPrice > 0.0) { // 当前的现金商品
                    val yhjeValue = activity.favorableAmount.oe
                    val inputValue = activity.showPaymentList?.filter {
                        (it.payMoney != null)
                    }?.sumOf {
                        (it.payMoney).oe
                    }.oe

                    val stillNeedPayAmount = activity.stillNeedPayAmount
                    // Cash-only goods must be covered by everything except stored balance:
                    // discount, combination inputs, the still-unpaid part and the deposit. For
                    // example, cash price 50 against 10 + 20 + 0 + 0 = 30 blocks payment.
                    val otherPay = yhjeValue + inputValue + stillNeedPayAmount + activity.handYaJinAmount
                    NSLog("yhjeValue=$yhjeValue,inputValue=$inputValue" +
                            ",stillNeedPayAmount=$stillNeedPayAmount,otherPay=$otherPay, cushPrice=$cushPrice")
                    if (otherPay < cushPrice) {
                        activity.showToast("现金商品累计金额¥${cushPrice.getMoney()}，这部分请使用储值余额之外的支付方式")
                        return
                    }
                }

                // 所选的券是否都可以与储值余额同时使用
                var isCanUseCard = true
                // A coupon whose isCanUseCard is null is not treated as forbidding stored balance;
                // only an explicit false is.
                activity.consumeListArr.filter {
                    it.selCoupon != null
                }.map {
                    it.selCoupon
                }.forEach {
                    if (it?.isCanUseCard == false) {
                        isCanUseCard = false
                    }
                }

                var tipMsg = "您有使用的项目券不可与储值余额同时使用，请重新调整"
                // The whole-order coupon is only checked when couponFlag is 2, and its message
                // replaces the project-coupon one.
                if (activity.wholeCoupon != null) {
                    val wholeIsProject: Boolean =
                        activity.wholeCoupon?.couponFlag == 2
                    if (wholeIsProject) {
                        // 整单券使用的是项目券
                        // 整单券不支持同储值
                        if (activity.wholeCoupon?.isCanUseCard == false) {
                            tipMsg = "您有使用的整单券不可与储值余额同时使用，请重新调整"
                            isCanUseCard = false
                        }
                    }
                }

                if (!isCanUseCard) {
                    // Forbidden coupons only block payment when the card balance actually used is
                    // above 0.
                    if (activity.parMemberCard?.curUseBalance().oe > 0.0) {
                        activity.showToast(tipMsg)
                        return
                    }
                }
            }
            // 实现正常的结算
            val model = activity.configChargeModel()
            model.noChange = cash_back
            if (cash_back) {
                // stillNeedPayAmount is negative on this path, so the overpaid part is added on
                // top. For example, 100 with -5 gives 105, kept as no change due.
                model.payMoney = model.payMoney - activity.stillNeedPayAmount
            } else {
                // Without the no-change option, a negative amount is never sent and is raised to
                // 0.
                if (model.payMoney < 0.0) {
                    model.payMoney = 0.0
                }
            }
            if (activity.parMemberCard == null) {
                model.settleChannel = 6
                activity.jumpNewVC(model, null, null)
            } else {
                model.settleChannel = 1
                // A member card with a discount selected still settles on channel 6, like no card
                // at all.
                if ((activity.parMemberCard != null) && (activity.currentDis != null)) {
                    model.settleChannel = 6
                }
                // 验证手机号
                activity.verifyPhone(
                    activity.parMemberCard?.memberPhone,
                    activity.parMemberCard?.id
                ) { sms, pwd ->
                    activity.jumpNewVC(model, sms, pwd)
                }
            }

        }
    }

    /**
     * 重置地图支付的数据
     */
    private fun resetMapPlay() {
        // Every row is reset to 0 so the next tap's remaining amount starts from the full total.
        this.showPaymentList?.forEach {
            it.payMoney = 0.0
        }
        this.viewCombinationPayInfo.value = null
        this.viewCombinationPayInfo?.hint = "请选择组合支付方式"
    }

    /**
     * 立即支付
     */
    private fun lijiPayAction() {
        val activity = this
        this.viewPay.onClick {
            // Bills with a notice that is not cancelled cannot be settled from the phone.
            val filter = activity.consumeListArr.filter { (it.isNotice == true) and (!it.isCancel) }
            if (filter.count() > 0) {
                activity.showToast("有通知单不允许手机结账")
                return@onClick
            }
            // 先检查账单金额是否符合
            val (_, _, resultType) = activity.realNeedPayTriple()
            if (resultType == 3) {
                activity.showToast("账单支付金额不符，请校验后再支付！")
                return@onClick
            }
            // 在下面是多收或者是正常结算的时候，进入
            if ((resultType == 1) && (activity.stillNeedPayAmount < 0.0)) {
                // 是否可以用来找零的付款方式
                val remainHandCodeEmpty = activity.remainHandCode.isNullOrEmpty()
                val hasRegisterActionDe = (activity.handYaJinAmount > 0.0) and (activity.payAmount < 0.0)
                // Payment skips the confirm dialog only when hand codes remain and a positive
                // deposit meets a negative payAmount. Otherwise the user must confirm taking the
                // extra without change.
                if (remainHandCodeEmpty or !hasRegisterActionDe) {
                    activity.dialog("应付金额多收取¥${abs(activity.stillNeedPayAmount).getMoney()}元，是否继续收款？",
                        null, "取消支付", false,
                        "确认不找零", false) {
                        zhiJieZhiFu(activity, true)
                    }
                    return@onClick
                } else {
                    // 可以找零的继续使用第三方现金
                    zhiJieZhiFu(activity, false)
                    return@onClick
                }
            }
            zhiJieZhiFu(activity, false)
        }
    }

    private fun jumpNewVC(model: ChargeModel, sxf_sendCode: String?, sxf_sendPassword: String?) {
        // The result type is computed again here rather than passed in; 2 selects the SXF route.
        val pValue = this.realNeedPayTriple().third
        // 随行付的入口
        if (pValue == 2) {
            getMe().getShp().edit {
                this.putInt(KEY_SXF_SETTLE_IS, 1)
            }
            this.sxfConfigSettleModel(model)
            // 检测是否配置了随行付
            if (model.settleDetailList?.any {
                    (it.paymentType == 24) and (it.paymentId == null)
                } == true) {
                getMe().showToast("不存在随行付支付方式，请确认是否配置")
                return
            }
            // 配置密码等参数
            model.settleDetailList?.firstOrNull {
                it.paymentType == 3
            }?.also {
                it.password = sxf_sendPassword
            }
            model.settleDetailList?.firstOrNull {
                it.paymentType == 3
            }?.also {
                it.smsVerifCode = sxf_sendCode
            }
            this.dealWithSXFOld(model)
        } else {
            getMe().getShp().edit {
                this.putInt(KEY_SXF_SETTLE_IS, 0)
            }
            model.settleDetailList?.firstOrNull {
                it.paymentType == 3
            }?.also {
                it.password = sxf_sendPassword
            }
            model.settleDetailList?.firstOrNull {
                it.paymentType == 3
            }?.also {
                it.smsVerifCode = sxf_sendCode
            }
            val bundle = Bundle()
            val result = PaymentResult()
            result.reqModel = model
            bundle.putParcelable("info", result)
            jump(PayResultNewActivity::class.java, bundle)
        }
    }

}
